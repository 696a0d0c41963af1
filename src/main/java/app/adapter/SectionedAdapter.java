/*
 * Flattens a list of sections into one adapter list in which every section contributes a header
 * row followed by its items, so subclasses only supply section counts, item counts and the views
 * for headers and items. A flat position is mapped back to a section and an in-section index by
 * walking the sections in order. Those results, the per-section item counts and the totals are
 * memoized in the caches below. Both notify methods clear every cache, so a subclass must call one
 * of them after its data changes or stale positions are served.
 */
package app.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fy.fyzf.weight.PinnedHeaderListView;

/**
 * SectionedAdapter的作用是使得listview可以有分好类的多个section,
 * SectionedAdapter的重写后省去了BaseAdapter的一些其他复杂的步骤,
 * 只要专注于每个section的header和content就可以了
 */

public abstract class SectionedAdapter extends BaseAdapter implements PinnedHeaderListView.PinnedHeaderAdapter {
    /**
     * Memo tables: the first two are keyed by flat list position (section index and in-section
     * index), the third by section index (item count). All are valid only until the next notify
     * call.
     */
    public SparseArray<Integer> sectionCache;
    public SparseArray<Integer> positionCache;
    public SparseArray<Integer> sectionItemCountCache;
    /**
     * -1 marks a total as not yet computed, since 0 is a valid cached value for an empty adapter.
     */
    public int cachedCount;
    public int cachedSectionCount;
    public static int itemViewType = 0;
    public static int headerViewType = 0;

    public SectionedAdapter() {
        this.sectionCache = new SparseArray<>();
        this.positionCache = new SparseArray<>();
        this.sectionItemCountCache = new SparseArray<>();
        this.cachedCount = -1;
        this.cachedSectionCount = -1;
    }

    @Override
    public void notifyDataSetChanged() {
        this.sectionCache.clear();
        this.positionCache.clear();
        this.sectionItemCountCache.clear();
        this.cachedCount = -1;
        this.cachedSectionCount = -1;
        super.notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetInvalidated() {
        this.sectionCache.clear();
        this.positionCache.clear();
        this.sectionItemCountCache.clear();
        this.cachedCount = -1;
        this.cachedSectionCount = -1;
        super.notifyDataSetInvalidated();
    }

    @Override
    public final int getCount() {
        if (this.cachedCount >= 0) {
            return this.cachedCount;
        } else {
            // Each section adds its items plus one header row, so sections with 2 and 3 items give
            // 3 + 4 = 7 rows.
            int i = 0;
            for (int j = 0; j < getSectionCount(); j++) {
                //每一次的循环都将之前的section的数量加进来
                i = i + getSectionItemCount(j)+1;
            }
            this.cachedCount = i;
            return i;
        }
    }

    @Override
    public final Object getItem(int position) {
        return getItemObject(getSectionForPosition(position), getPositionInSection(position));
    }

    @Override
    public final long getItemId(int position) {
        return getItemIdInSection(getSectionForPosition(position), getPositionInSection(position));
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Headers receive only their section, while items also receive their index within it.
        if (isSectionHeader(position)) {
            return getHeaderView(getSectionForPosition(position), convertView, parent);
        }
        return getItemView(getSectionForPosition(position), getPositionInSection(position), convertView, parent);
    }

    public abstract int computeSectionCount();

    @Override
    public final int getViewTypeCount() {
        return getHeaderTypeCount() + getItemTypeCount();
    }

    @Override
    public final int getItemViewType(int position) {
        if (isSectionHeader(position)) {
            // Header types are offset by getHeaderTypeCount. With the defaults a header reports 1
            // and an item 0, which fits the two types from getViewTypeCount.
            return getHeaderTypeCount() + getHeaderViewType(getSectionForPosition(position));
        }
        return getItemTypeInSection(getSectionForPosition(position), getPositionInSection(position));
    }

    @Override
    public final int getSectionForPosition(int position) {
        Integer cached = this.sectionCache.get(position);
        if (cached != null) {
            return cached.intValue();
        }
        //当前section起始位置
        int j = 0;
        //sI是section分类的应有的索引
        for (int sI = 0; sI < getSectionCount(); sI++) {
            //项目数是该分类中应有的项目数包括头
            int k = getSectionItemCount(sI) + 1;
            // Each section spans k rows starting at j. With sections of 2 and 3 items, position 4
            // falls in [3, 7) and maps to section 1.
            if ((position >= j) && (position < j + k)) {
                this.sectionCache.put(position, Integer.valueOf(sI));
                return sI;
            }
            j += k;
        }
        // A position past the last section falls through to section 0 instead of failing.
        return 0;
    }

    /**
     * 获取该section的header布局
     */
    @Override
    public abstract View getHeaderView(int section, View convertView, ViewGroup parent);

    public int getHeaderTypeCount() {
        return 1;
    }

    @Override
    public int getHeaderViewType(int section) {
        return headerViewType;
    }

    public abstract int getItemCountInSection(int section);

    public abstract View getItemView(int section, int position, View convertView, ViewGroup parent);

    public abstract Object getItemObject(int section, int position);

    public abstract long getItemIdInSection(int section, int position);

    public int getItemTypeInSection(int section, int position) {
        return itemViewType;
    }

    public int getItemTypeCount() {
        return 1;
    }

    public int getPositionInSection(int position) {
        Integer cached = this.positionCache.get(position);
        if (cached != null) {
            return cached.intValue();
        }
        int k = 0;
        for (int j = 0; j < getSectionCount(); j++) {
            //项目数是该分类中应有的项目数，包括头部
            int m = getSectionItemCount(j) + 1;
            if ((position >= k) && (position < k + m)) {
                // Subtracts the section start and its header row. Position 4 with start 3 gives
                // index 0, and a header position itself gives -1.
                int i = position - k - 1;
                this.positionCache.put(position, Integer.valueOf(i));
                return i;
            }
            k += m;
        }
        // Out-of-range positions yield index 0.
        return 0;
    }

    /**
     * Memoizes the subclass's getItemCountInSection so the position walks above do not recompute
     * it for every section on every call.
     */
    public final int getSectionItemCount(int section) {
        Integer cached = this.sectionItemCountCache.get(section);
        if (cached != null) {
            return cached.intValue();
        }
        int i = getItemCountInSection(section);
        this.sectionItemCountCache.put(section, Integer.valueOf(i));
        return i;
    }

    public final int getSectionCount() {
        if (this.cachedSectionCount >= 0) {
            return this.cachedSectionCount;
        } else {
            // Computed once and reused until a notify call resets it to -1.
            this.cachedSectionCount = computeSectionCount();
        }
        return this.cachedSectionCount;
    }

    @Override
    public final boolean isSectionHeader(int position) {
        int j = 0;
        for (int i = 0; i < getSectionCount(); i++) {
            if (position == j) {
                return true;
            }
            // Stops early once the running section start has passed the position, because later
            // starts only grow.
            if (position < j) {
                return false;
            }//求出该分类中项目的总数，包括头部
            j += getSectionItemCount(i) + 1;
        }
        return false;
    }
}
