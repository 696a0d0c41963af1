/*
 * Shows a share sheet 500 px tall at the bottom of the screen; its content is inflated anew on
 * each show, and the cancel view closes it.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fy.fyzf.R;

public class HousingSharePopup {
    public com.example.zhouwei.library.CustomPopWindow popupWindow;
    public View contentView;
    public Context context;

    public HousingSharePopup(Context context) {
        this.context = context;
    }

    public void show(View view) {
        contentView = LayoutInflater.from(context).inflate(R.layout.popwindow_housing_share, null, false);
        //构建并显示弹窗
        com.example.zhouwei.library.CustomPopWindow.PopupWindowBuilder builder = new com.example.zhouwei.library.CustomPopWindow.PopupWindowBuilder(context);
        builder.setView(contentView);
        builder.size(ViewGroup.LayoutParams.MATCH_PARENT, 500);
        builder.setFocusable(true);
        builder.setOutsideTouchable(false);
        builder.enableBackgroundDark(true);
        com.example.zhouwei.library.CustomPopWindow window = builder.create();
        window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popupWindow = window;
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dissmiss();
            }
        });
    }

    /**
     * contentView is null until the first show, so lookups must come after show; later shows
     * replace it, so looked-up views belong to the latest sheet.
     */
    public View findViewById(int viewId) {
        return contentView.findViewById(viewId);
    }

    /**
     * Does nothing before the first show; afterwards it closes the most recent window.
     */
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dissmiss();
        }
    }
}
