/*
 * Wraps one inflated layout that holds three RecyclerViews into a drop-down popup; the caller
 * fetches the lists by index to fill them and finds other views through findViewById. The content
 * view and its lists exist from construction onward, while the window is built anew on every
 * showPopup and stored for getPopupWindow, which returns null before the first show.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fy.fyzf.R;

public class AreaFilterPopup {
    public Context context;
    public com.example.zhouwei.library.CustomPopWindow popupWindow;
    public View contentView;
    public RecyclerView firstRecycler;
    public RecyclerView secondRecycler;
    public RecyclerView thirdRecycler;


    public AreaFilterPopup(Context context) {
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.popwindow_area_filter, null, false);
        initViews();
    }

    public final void initViews() {
        firstRecycler = contentView.findViewById(R.id.recycleView1);
        secondRecycler = contentView.findViewById(R.id.recycleView2);
        thirdRecycler = contentView.findViewById(R.id.recycleView3);
    }

    /**
     * Index 1 and 2 pick the first and second list; any other value, such as 0 or 3, gets the
     * third.
     */
    public RecyclerView getRecyclerView(int index) {
        if (index == 1) return firstRecycler;
        else if (index == 2) return secondRecycler;
        else return thirdRecycler;
    }

    public com.example.zhouwei.library.CustomPopWindow getPopupWindow() {
        return popupWindow;
    }

    public AreaFilterPopup showPopup(View view) {
        //构建并显示弹窗
        com.example.zhouwei.library.CustomPopWindow.PopupWindowBuilder builder = new com.example.zhouwei.library.CustomPopWindow.PopupWindowBuilder(context);
        builder.setView(contentView);
        // The window is full width and a fixed 1000 px tall; the y offset of -10 used below pulls
        // its top edge 10 px up over the anchor.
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
        return this;
    }

    public View findViewById(int viewId) {
        return contentView.findViewById(viewId);
    }

}
