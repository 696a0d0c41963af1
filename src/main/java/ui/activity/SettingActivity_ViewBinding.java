/*
 * Binds SettingActivity's logout view into tvLoginOut and forwards its taps to onViewClicked
 * through a debouncing listener. unbind nulls that field, removes the listener and throws if it is
 * called a second time.
 */
package ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.fyzf.R;

public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity target;

  public View viewTvLoginOut;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if tv_login_out is missing from source or, in the cast below, is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_login_out, "field 'tvLoginOut' and method 'onViewClicked'");
    target.tvLoginOut = Utils.castView(view, R.id.tv_login_out, "field 'tvLoginOut'", TextView.class);
    // Kept so unbind can still remove the listener after the activity's field has been nulled.
    viewTvLoginOut = view;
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
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoginOut = null;

    viewTvLoginOut.setOnClickListener(null);
    viewTvLoginOut = null;
  }
}
