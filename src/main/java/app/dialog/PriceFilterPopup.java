/*
 * Offers a single-choice list of price bands in a drop-down popup, with the same layout and flow
 * as the area size filter. The six bands are built once in the constructor; each showPopup
 * inflates new content, builds a new window and adapter, fills the adapter with the bands and
 * marks selectedPosition.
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

public class PriceFilterPopup {
    public Context context;
    public List<PriceFilterBean> filterList;
    /**
     * -1 leaves every row unmarked; a value set by setSelectedPosition only shows on the next
     * showPopup.
     */
    public int selectedPosition = -1;
    public com.example.zhouwei.library.CustomPopWindow popupWindow;
    public View contentView;
    public PriceFilterAdapter adapter;

    public PriceFilterPopup(Context context) {
        this.context = context;
        initData();
    }

    public final void initData() {
        filterList = new ArrayList<>();
        // The first band has a null value and the rest have 1 to 5 in order, so for positions 1 to
        // 5 a row's position equals its value.
        filterList.add(new PriceFilterBean("全部", null));
        filterList.add(new PriceFilterBean("3元以下", 1));
        filterList.add(new PriceFilterBean("3—4元", 2));
        filterList.add(new PriceFilterBean("4—5元", 3));
        filterList.add(new PriceFilterBean("5—6元", 4));
        filterList.add(new PriceFilterBean("6元以上", 5));
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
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
        // A fresh adapter is made on every show, so an adapter taken earlier from getAdapter no
        // longer drives the visible list; getAdapter returns null before the first show.
        recycleView.setAdapter(adapter = new PriceFilterAdapter());
        adapter.setNewData(filterList);
        adapter.setSelectedPosition(selectedPosition);
    }

    public PriceFilterAdapter getAdapter() {
        return adapter;
    }

    /**
     * Does nothing until showPopup has built a window.
     */
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dissmiss();
        }
    }
}
