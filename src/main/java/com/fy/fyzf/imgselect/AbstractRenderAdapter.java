/*
 * Base RecyclerView adapter that shows the items list with an optional header view before it and
 * an optional footer view after it, each taking one extra row. Header and footer rows get their
 * holders from HeaderOrFooterRender, and each holder's view is tagged with its render.
 * getItemCount, getItemViewType and toDataPosition all depend on whether headerView and footerView
 * are non-null, so setting either one changes the row count and shifts row positions.
 */
package com.fy.fyzf.imgselect;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fy.fyzf.R;

import java.util.List;

public abstract class AbstractRenderAdapter<T> extends RecyclerView.Adapter<AbstractViewHolder> {

    public ItemClickListener itemClickListener;
    public View headerView;
    public View footerView;
    public List<T> items;

    public AbstractRenderAdapter() {
    }


    @Override
    public int getItemViewType(int position) {
        // 0 头部，1 尾部，2 普通条目
        if(position == 0 && hasHeader()){
            return 0;
        }
        // The footer takes the last row. For example, 3 items with both header and footer give 5
        // rows, so position 4 is type 1 and positions 1 to 3 are type 2.
        if(position == getItemCount() - 1 && hasFooter()){
            return 1;
        }
        return 2;
    }

    @TargetApi(Build.VERSION_CODES.DONUT)
    @Override
    public AbstractViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType){
            case 0:
                HeaderOrFooterRender headRender = new HeaderOrFooterRender(headerView);
                AbstractViewHolder headHolder = headRender.getViewHolder();
                headHolder.itemView.setTag(R.id.list_item,headRender);
                return headHolder;
            case 1:
                HeaderOrFooterRender footRender = new HeaderOrFooterRender(footerView);
                AbstractViewHolder footHolder = footRender.getViewHolder();
                footHolder.itemView.setTag(R.id.list_item,footRender);
                return footHolder;
            default:
                break;
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size() + (hasHeader() ? 1 : 0) + (hasFooter() ? 1 : 0);
    }


    /**
     * Subtracts the header row from a non-zero position. With a header, position 3 reads items
     * index 2; without a header the index stays the same.
     */
    public int toDataPosition(int position) {
        return position == 0 ? position : position -(hasHeader() ? 1 : 0);
    }

    public void removeItem(int pos) {
        items.remove(pos);
        this.notifyDataSetChanged();
    }

    public T getItem(int pos){
        // An empty list returns null before any indexing, so a bind on an empty adapter gets null
        // instead of an exception.
        if (items.size()==0){
            return null;
        }
        return items.get(toDataPosition(pos));
    }

    public boolean hasHeader() {
        return headerView != null;
    }

    public boolean hasFooter() {
        return footerView != null;
    }

    public static interface ItemClickListener {
        void onItemClick(View view, int pos);
    }


}
