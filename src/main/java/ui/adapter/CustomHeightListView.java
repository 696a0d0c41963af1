/*
 * A ListView whose height is capped by the display metrics of the Activity it was created with.
 */
package ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.ListView;

public class CustomHeightListView extends ListView {
    public Context context;

    public CustomHeightListView(Context context) {
        this(context,null);
    }

    public CustomHeightListView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public CustomHeightListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setContext(context);
    }

    public final void setContext(Context context) {
        this.context = context;
    }


    // Limits the list height to at most half of the screen height
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        try{
            // The cast requires the stored context to be an Activity. Any failure is printed, and
            // the original height spec is then used unchanged.
            Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();
            display.getMetrics(dm);
            // AT_MOST lets shorter content stay short; on a display 1920 pixels high, the list is
            // at most 960 pixels tall.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(dm.heightPixels/2, MeasureSpec.AT_MOST);
        }catch(Exception e){
            e.printStackTrace();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }
}
