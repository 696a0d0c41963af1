/*
 * Shows a fixed-height sheet at the bottom of the screen for area choices and tells the host
 * screen to refresh its area text when the sheet closes. init must run before showPopup or
 * findViewById, since it inflates the content and stores the anchor; each showPopup builds a fresh
 * window over that same content.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.fy.fyzf.R;

import ui.activity.IssueDemandActivity;

public class AreaPopup {

    public Context context;
    public View contentView;
    public com.example.zhouwei.library.CustomPopWindow popupWindow;
    public View anchorView;

    public AreaPopup(Context context) {
        this.context = context;
    }

    public AreaPopup init(View anchorView) {
        this.anchorView = anchorView;
        contentView = LayoutInflater.from(context).inflate(R.layout.popwindow_area, null, false);
        return this;
    }

    public AreaPopup showPopup() {
        // The context must be an IssueDemandActivity; any other context throws ClassCastException
        // here.
        final IssueDemandActivity activity = (IssueDemandActivity) this.context;
        //构建并显示弹窗
        com.example.zhouwei.library.CustomPopWindow.PopupWindowBuilder builder = new com.example.zhouwei.library.CustomPopWindow.PopupWindowBuilder(context);
        builder.setView(contentView);
        builder.size(ViewGroup.LayoutParams.MATCH_PARENT, 400);
        builder.setFocusable(true);
        // Runs whenever the window closes, so the activity's area text is updated after each
        // visit.
        builder.setOnDissmissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                activity.updateAreaText();
            }
        });
        builder.setOutsideTouchable(false);
        builder.enableBackgroundDark(true);
        com.example.zhouwei.library.CustomPopWindow window = builder.create();
        window.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        this.popupWindow = window;
        return this;
    }

    /**
     * Does nothing before the first showPopup, when no window exists yet.
     */
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dissmiss();
        }
    }

    public View findViewById(int resId) {
        return contentView.findViewById(resId);
    }
}
