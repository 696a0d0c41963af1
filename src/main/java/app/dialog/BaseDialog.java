/*
 * Builds an Android Dialog from a layout at construction and gives subclasses cached view lookup
 * and a show/hide switch. The constructor fills every field before calling initDialog, so
 * subclasses can call findViewById right after super returns. Hiding through toggle also disposes
 * the shared CompositeDisposable.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.fy.fyzf.R;

public class BaseDialog {
    /*上下文对象 */
    public Context context;
    /*布局id */
    public int layoutResId;
    /*对话框控件的存储 */
    public SparseArray<View> views;
    /*对话框显示的位置 */
    public int gravity = Gravity.CENTER;

    /*点击空白地方对话框是否消失 */
    public boolean cancelOnTouchOutside;
    /*对话框 */
    public Dialog dialog;
    /*事件处理者 */
    public io.reactivex.disposables.CompositeDisposable disposables;
    /*是否以底部弹出的样式显示 */
    public boolean isUp;

    public BaseDialog(Context mContext, int layoutResId, int gravity, boolean cancelOnTouchOutside, boolean isUp) {
        this.context = mContext;
        this.layoutResId = layoutResId;
        this.gravity = gravity;
        this.cancelOnTouchOutside = cancelOnTouchOutside;
        this.isUp = isUp;
        views = new SparseArray<>();
        disposables = new io.reactivex.disposables.CompositeDisposable();
        initDialog();
    }

    public BaseDialog(Context mContext, int layoutResId, int gravity, boolean cancelOnTouchOutside) {
        // Defaults to the centered, non-sheet style.
        this(mContext, layoutResId, gravity, cancelOnTouchOutside, false);
    }

    /*初始化对话框 */
    public final void initDialog() {
        // With isUp false the window is centered, transparent and sized to its content; with isUp
        // true it is a full-width sheet that uses the menu animation style.
        if (!isUp) {
            dialog = new Dialog(context);
            dialog.setContentView(layoutResId);
            dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
            //设置背景为透明
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setGravity(gravity);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(params);
        } else {
            View view = View.inflate(context, layoutResId, null);
            dialog = new Dialog(context, R.style.transparentFrameWindowStyle);
            dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            Window window = dialog.getWindow();
            //设置窗口弹出动画
            window.setWindowAnimations(R.style.main_menu_animstyle);
            //设置窗口的大小和位置
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.x = 0;
            wl.y = window.getWindowManager().getDefaultDisplay().getHeight();
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.onWindowAttributesChanged(wl);//设置点击外围解散
            dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        }
    }

    /*根据id来查找控件 */
    public <T extends View> T findViewById(int viewId) {
        // Looks in the cache first; on a miss it asks the dialog and stores the result. Because a
        // stored null reads back as a miss, an id that is absent is searched again on each call.
        View view = views.get(viewId);
        if (view == null) {
            view = dialog.findViewById(viewId);
            views.put(viewId, view);
        }
        // This cast is unchecked: if the view's type differs from the caller's variable, the call
        // fails with ClassCastException at the call site.
        return (T) view;
    }

    /*显示或者隐藏 */
    public void toggle() {
        // Showing and hiding alternate, and each hide also disposes the subscriptions. A disposed
        // CompositeDisposable disposes anything added to it later, so work added after the first
        // hide does not run.
        if (dialog == null) return;
        if (dialog.isShowing()) {
            dialog.dismiss();
            dispose();
        } else {
            dialog.show();
        }
    }

    /*取消 */
    public void dispose() {
        if (disposables != null) {
            disposables.dispose();
        }
    }
}
