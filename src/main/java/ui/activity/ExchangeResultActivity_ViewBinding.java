/*
 * Binds the back image, the result text and two clickable text views, right and tv_ok, of
 * ExchangeResultActivity. Clicks on both clickable views go to the one onViewClicked, which
 * receives the tapped view and has to tell them apart itself. unbind nulls the fields first and
 * then detaches both listeners through the views kept here, and it may be called once.
 */
package ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.fyzf.R;

public class ExchangeResultActivity_ViewBinding implements Unbinder {
  public ExchangeResultActivity target;

  /**
   * Holds the same view as target.right so unbind can still reach it and remove its listener after
   * the activity field has been nulled.
   */
  public View viewRight;

  public View viewTvOk;

  @UiThread
  public ExchangeResultActivity_ViewBinding(final ExchangeResultActivity target, View source) {
    this.target = target;

    View view;
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    viewRight = view;
    // The debouncing listener ignores a click that arrives before the main thread runs the
    // re-enable posted by the previous click. That flag is shared by every such listener, so a
    // double tap, or a tap on right and tv_ok at once, calls onViewClicked a single time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    viewTvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.right = null;
    target.tvResult = null;
    target.tvOk = null;

    // The anonymous listener captures target, so leaving it on the view would keep the activity
    // reachable from that view.
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
  }
}
