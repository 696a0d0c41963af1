/*
 * Binds each allocation bean to five EditTexts through bindField. bindField gives every EditText
 * one lasting FieldWatcher stored in its tag and points that watcher at the bean shown now. The
 * watcher picks a setter by its EditText's id and writes each edit into that bean. The watcher's
 * item is null while setText runs, so refilling a recycled row never writes one bean's values into
 * another.
 */
package ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fy.fyzf.R;
import com.fy.fyzf.bean.SignDetailBean;

/**
 * The allocation rows (分配信息) of a signing. Type 1 rows are editable, write every edit back
 * into their bean and show the add button; type 2 rows only show the values.
 */
public class FenPeiInfoAdapter extends BaseQuickAdapter<SignDetailBean.PerformanceUserDetailsVosBean, BaseViewHolder> {

    /**
     * 1 enables the fields and shows the add button; any other value makes rows read-only and
     * hides the button.
     */
    public int type;

    public FenPeiInfoAdapter(int type) {
        super(R.layout.item_fen_pei_info);
        this.type = type;
    }

    /**
     * Shows a row the screen has just appended to the list it handed to setNewData.
     */
    public void onItemAdded(int position) {
        // Only the one slot is notified, so position must be the index of the appended bean, e.g.
        // the data size minus one right after the append.
        notifyItemInserted(position);
    }

    @Override
    public void convert(BaseViewHolder helper, SignDetailBean.PerformanceUserDetailsVosBean item) {
        bindField(helper, R.id.et_assign_name, item, item.getAssignName());
        bindField(helper, R.id.et_assign_group_name, item, item.getAssignGroupName());
        bindField(helper, R.id.et_assign_pct, item, item.getAssignPct());
        bindField(helper, R.id.et_assign_turnover, item, item.getAssignTurnover());
        bindField(helper, R.id.et_assign_reason, item, item.getAssignReason());
        helper.getView(R.id.tv_add).setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        // The tap goes to BaseQuickAdapter's item-child click listener; the button is registered
        // even when type hides it.
        helper.addOnClickListener(R.id.tv_add);
    }

    /**
     * A recycled row keeps its watcher; it is pointed at the row's current bean after the text is set.
     */
    private void bindField(BaseViewHolder helper, int viewId, SignDetailBean.PerformanceUserDetailsVosBean item, String value) {
        EditText editText = helper.getView(viewId);
        // The tag holds the watcher from an earlier bind, so a rebound holder reuses it instead of
        // stacking another listener on the EditText.
        FieldWatcher watcher = (FieldWatcher) editText.getTag();
        if (watcher == null) {
            watcher = new FieldWatcher(viewId);
            editText.setTag(watcher);
            editText.addTextChangedListener(watcher);
        }
        // The item is nulled first, so the setText below reaches afterTextChanged with no bean.
        // Otherwise a holder moving from bean A to bean B would copy B's name into A.
        watcher.item = null;
        editText.setText(value);
        watcher.item = item;
        // Runs on every bind, so a recycled row takes on the editable state for this adapter's
        // type.
        editText.setEnabled(type == 1);
    }

    static class FieldWatcher implements TextWatcher {
        /**
         * The id of the EditText this watcher serves; afterTextChanged switches on it to choose
         * the setter.
         */
        final int viewId;
        SignDetailBean.PerformanceUserDetailsVosBean item;

        FieldWatcher(int viewId) {
            this.viewId = viewId;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Null only between bindField's two assignments, so text set by the adapter itself is
            // not written back.
            if (item == null) {
                return;
            }
            String text = s.toString();
            switch (viewId) {
                case R.id.et_assign_name:
                    item.setAssignName(text);
                    break;
                case R.id.et_assign_group_name:
                    item.setAssignGroupName(text);
                    break;
                case R.id.et_assign_pct:
                    item.setAssignPct(text);
                    break;
                case R.id.et_assign_turnover:
                    item.setAssignTurnover(text);
                    break;
                case R.id.et_assign_reason:
                    item.setAssignReason(text);
                    break;
            }
        }
    }
}
