/*
 * A full-width drop-down of filter groups whose child options each carry a selected flag, shown as
 * a list through FiltrateListAdapter. The popup edits the flags inside the list it was given, so
 * the caller reads the choices from that same list after confirm. Reset clears the flags, confirm
 * reports to the listener and then closes, and the empty view only closes.
 */
package app.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fy.fyzf.R;
import com.fy.fyzf.bean.FiltrateBean;

import java.util.List;

import app.adapter.FiltrateListAdapter;
import ui.adapter.CustomHeightListView;

public class FiltrateListPopup extends PopupWindow {
    public CustomHeightListView listView;
    public final Activity activity;
    public final List<FiltrateBean> filtrateList;
    public TextView resetView;
    public TextView confirmView;
    public View nullView;
    public OnConfirmClickListener confirmListener;
    public FiltrateListAdapter adapter;

    public FiltrateListPopup(Activity activity, List<FiltrateBean> filtrateList) {
        this.activity = activity;
        this.filtrateList = filtrateList;
        initViews();
    }

    public final void initViews() {
        View popView = View.inflate(activity, R.layout.flow_pop_listview, null);
        setContentView(popView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);

        // An alpha of 0x33 over black gives a faint dark backdrop.
        setBackgroundDrawable(new ColorDrawable(0x33000000));

        listView = popView.findViewById(R.id.listview);
        resetView = popView.findViewById(R.id.tv_reset);
        confirmView = popView.findViewById(R.id.tv_confirm);
        nullView = popView.findViewById(R.id.view_null);
        adapter = new FiltrateListAdapter(activity, filtrateList);
        listView.setAdapter(adapter);

        resetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Walks every child of every group and clears its flag, then one notify redraws
                // the list; for example, two groups of three children end with all six unselected.
                for (int i = 0; i < filtrateList.size(); i++) {
                    List<FiltrateBean.Children> children = filtrateList.get(i).getChildren();
                    for (int j = 0; j < children.size(); j++) {
                        if (children.get(j).isSelected()) {
                            children.get(j).setSelected(false);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // confirmListener has no null check, so setOnConfirmClickListener must be called
                // before confirm can be tapped; the listener runs before the window closes.
                confirmListener.onConfirm();
                FiltrateListPopup.this.dismiss();
            }
        });

        nullView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing here skips the listener and leaves in place any flags changed during
                // this visit.
                FiltrateListPopup.this.dismiss();
            }
        });
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.confirmListener = onConfirmClickListener;
    }

    public interface OnConfirmClickListener {
        void onConfirm();
    }
}
