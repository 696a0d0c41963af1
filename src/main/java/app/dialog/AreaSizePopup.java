/*
 * Offers a single-choice list of floor-area ranges in a drop-down popup. The six ranges are built
 * once in the constructor, while each showPopup inflates new content, builds a new window and a
 * new adapter, fills the adapter with the ranges and marks selectedPosition. The caller reads the
 * adapter through getAdapter to attach click handling, and stores the chosen row with
 * setSelectedPosition for the next opening.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fy.fyzf.R;
import com.fy.fyzf.bean.PriceFilterBean;

import java.util.ArrayList;
import java.util.List;

import ui.adapter.PriceFilterAdapter;

public class AreaSizePopup {
    public Context context;
    public List<PriceFilterBean> filterList;
    /**
     * -1 means no row is marked; a new value only reaches the list when showPopup next runs.
     */
    public int selectedPosition = -1;
    public com.example.zhouwei.library.CustomPopWindow popupWindow;
    public View contentView;
    public PriceFilterAdapter adapter;

    public AreaSizePopup(Context context) {
        this.context = context;
        initData();
    }

    public final void initData() {
        filterList = new ArrayList<>();
        // The first entry carries a null value and the rest carry 1 to 5 in list order, so
        // position 3 maps to value 3.
        filterList.add(new PriceFilterBean("不限", null));
        filterList.add(new PriceFilterBean("100m²以下", 1));
        filterList.add(new PriceFilterBean("100m²—200m²", 2));
        filterList.add(new PriceFilterBean("200m²—300m²", 3));
        filterList.add(new PriceFilterBean("300m²—400m²", 4));
        filterList.add(new PriceFilterBean("400m²以上", 5));
    }

    public void showPopup(View view) {
        contentView = LayoutInflater.from(context).inflate(R.layout.popwindow_pricew_filter, null, false);
        //构建并显示弹窗
        com.example.zhouwei.library.CustomPopWindow.PopupWindowBuilder builder = new com.example.zhouwei.library.CustomPopWindow.PopupWindowBuilder(context);
        builder.setView(contentView);
        builder.size(ViewGroup.LayoutParams.MATCH_PARENT, 1000);
        builder.setFocusable(true);
        builder.setOutsideTouchable(false);
        builder.enableBackgroundDark(true);
        com.example.zhouwei.library.CustomPopWindow window = builder.create();
        window.showAsDropDown(view, 0, -10);
        popupWindow = window;
        contentView.findViewById(R.id.ll_unuseable).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dissmiss();
            }
        });
        RecyclerView recycleView = contentView.findViewById(R.id.recycleView);
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        // A new adapter is made on every show, so an adapter fetched earlier from getAdapter no
        // longer drives the visible list.
        recycleView.setAdapter(adapter = new PriceFilterAdapter());
        adapter.setNewData(filterList);
        adapter.setSelectedPosition(selectedPosition);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    /**
     * Returns null until the first showPopup.
     */
    public PriceFilterAdapter getAdapter() {
        return adapter;
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dissmiss();
        }
    }
}
