/*
 * A bottom wheel picker over parallel lists of labels and integer values that reports the chosen
 * label and value. Setters are chained before show, which calls AppUtils.hideInput on the anchor,
 * builds a new window around the content view inflated once in the constructor, and presets the
 * result from selectedIndex. The wheel listener keeps index, text and value in step, and because
 * the content and the index persist, each later show opens on the last choice.
 */
package app.dialog;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fy.fyzf.R;
import com.fy.fyzf.utils.AppUtils;
import com.weigan.loopview.LoopView;

import java.util.List;

public class LoopPickerPopup {
    public Context context;
    public List<String> items;
    public List<Integer> values;
    public String title;
    public String selectedText;
    public com.example.zhouwei.library.CustomPopWindow popupWindow;
    /**
     * null until the first show presets it from values.
     */
    public Integer selectedValue = null;
    public int selectedIndex = 0;
    public final View contentView;

    public LoopPickerPopup(Context context) {
        this.context = context;
        this.contentView = LayoutInflater.from(context).inflate(R.layout.popwindow_loop_view, null, false);
    }

    public LoopPickerPopup setItems(List<String> items) {
        this.items = items;
        return this;
    }

    public LoopPickerPopup setTitle(String title) {
        this.title = title;
        return this;
    }

    public LoopPickerPopup setValues(List<Integer> values) {
        this.values = values;
        return this;
    }

    /**
     * Meant to be read after the sheet closes; before any show it returns null.
     */
    public Integer getSelectedValue() {
        return selectedValue;
    }

    public String getSelectedText() {
        return selectedText;
    }

    public View findViewById(int viewId) {
        return contentView.findViewById(viewId);
    }

    public void dismiss() {
        if (popupWindow != null) popupWindow.dissmiss();
    }

    public void show(View anchorView) {
        AppUtils.hideInput(anchorView);
        //构建并显示弹窗
        com.example.zhouwei.library.CustomPopWindow.PopupWindowBuilder builder = new com.example.zhouwei.library.CustomPopWindow.PopupWindowBuilder(context);
        builder.setView(contentView);
        builder.size(ViewGroup.LayoutParams.MATCH_PARENT, 600);
        builder.setFocusable(true);
        builder.setOutsideTouchable(false);
        builder.enableBackgroundDark(true);
        com.example.zhouwei.library.CustomPopWindow window = builder.create();
        window.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        popupWindow = window;
        final LoopView loopView = contentView.findViewById(R.id.loopView);
        TextView titleView = contentView.findViewById(R.id.tv_title);
        titleView.setText(title);
        loopView.setTextSize(16);
        // selectedIndex must be valid for both lists, since the presets below index items and
        // values with it.
        loopView.setInitPosition(selectedIndex);
        loopView.setItems(items);
        // Preset the result from selectedIndex, the row the wheel opens on, so the getters return
        // a value even if the wheel is never scrolled.
        selectedValue = values.get(selectedIndex);
        selectedText = items.get(selectedIndex);
        loopView.setListener(new com.weigan.loopview.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                Log.e("onItemSelected", index + "");
                selectedIndex = index;
                // Both lists are read at the same index, so they must have the same length; with
                // items A, B, C and values 10, 20, 30, stopping on index 1 gives text B and value
                // 20.
                selectedText = items.get(selectedIndex);
                selectedValue = values.get(selectedIndex);
            }
        });
        // Back only closes the window; the last wheel position stays available through the
        // getters.
        contentView.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dissmiss();
            }
        });
    }
}
