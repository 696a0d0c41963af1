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
    public int selectedPosition = -1;
    public i.h.a.a.a popupWindow;
    public View contentView;
    public PriceFilterAdapter adapter;

    public PriceFilterPopup(Context context) {
        this.context = context;
        initData();
    }

    public final void initData() {
        filterList = new ArrayList<>();
        filterList.add(new PriceFilterBean("全部", null));
        filterList.add(new PriceFilterBean("3元以下", 1));
        filterList.add(new PriceFilterBean("3—4元", 2));
        filterList.add(new PriceFilterBean("4—5元", 3));
        filterList.add(new PriceFilterBean("5—6元", 4));
        filterList.add(new PriceFilterBean("6元以上", 5));
    }

    public void setSelectedPosition(int selectPo) {
        selectedPosition = selectPo;
    }

    public void showPopup(View view) {
        contentView = LayoutInflater.from(context).inflate(R.layout.popwindow_pricew_filter, null, false);
        //构建并显示弹窗
        i.h.a.a.a.c popupWidow = new i.h.a.a.a.c(context);
        popupWidow.f(contentView);
        popupWidow.g(ViewGroup.LayoutParams.MATCH_PARENT, 1000);
        popupWidow.c(true);
        popupWidow.e(false);
        popupWidow.b(true);
        i.h.a.a.a parent = popupWidow.a();
        parent.p(view, 0, -10);
        popupWindow = parent;
        contentView.findViewById(R.id.ll_unuseable).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.o();
            }
        });
        RecyclerView recycleView = contentView.findViewById(R.id.recycleView);
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setAdapter(adapter = new PriceFilterAdapter());
        adapter.Z(filterList);
        adapter.e0(selectedPosition);
    }

    public PriceFilterAdapter getAdapter() {
        return adapter;
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.o();
        }
    }
}
