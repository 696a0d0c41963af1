/*
 * A bottom wheel picker over parallel lists of labels and integer values, set up with chainable
 * setters and opened with show. The content view is inflated once in the constructor and reused on
 * every show, so the wheel and the stored selectedIndex carry over from one opening to the next.
 * Scrolling the wheel updates selectedIndex and selectedValue together, and the caller reads the
 * index back through getSelectedIndex.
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
import com.weigan.loopview.LoopView;

import java.util.List;

public class IntLoopPickerPopup {
    public Context context;
    public List<String> items;
    public List<Integer> values;
    public String title;
    public com.example.zhouwei.library.CustomPopWindow popupWindow;
    /**
     * Stays null until the wheel reports a selection.
     */
    public Integer selectedValue;
    public int selectedIndex = 0;
    public final View contentView;

    public IntLoopPickerPopup(Context context) {
        this.context = context;
        this.contentView = LayoutInflater.from(context).inflate(R.layout.popwindow_loop_view, null, false);
    }

    public IntLoopPickerPopup setItems(List<String> items) {
        this.items = items;
        return this;
    }

    public IntLoopPickerPopup setTitle(String title) {
        this.title = title;
        return this;
    }

    public IntLoopPickerPopup setValues(List<Integer> values) {
        this.values = values;
        return this;
    }

    /**
     * Boxes the int field, so it never returns null; it is 0 before any scroll.
     */
    public Integer getSelectedIndex() {
        return selectedIndex;
    }

    public View findViewById(int viewId) {
        return contentView.findViewById(viewId);
    }

    public void dismiss() {
        if (popupWindow != null) popupWindow.dissmiss();
    }

    public void show(View anchorView) {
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
        // The wheel opens on selectedIndex: row 0 at first, the last choice on a later show.
        loopView.setInitPosition(selectedIndex);
        loopView.setItems(items);
        // values must hold an entry at selectedIndex, or this get throws IndexOutOfBoundsException
        // before the listener is set.
        Integer initialValue = values.get(selectedIndex);
        loopView.setListener(new com.weigan.loopview.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                Log.e("onItemSelected", index + "");
                // items and values are read by the same index, so both lists must have the same
                // length; with values 10, 20, 30, stopping on index 2 sets selectedValue to 30.
                selectedIndex = index;
                selectedValue = values.get(selectedIndex);
            }
        });
        contentView.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dissmiss();
            }
        });
    }
}
