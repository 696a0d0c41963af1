/*
 * Connects a fragment to four views of its layout: two TextViews are stored in the fragment's
 * fields, and two other views get only a debounced click listener that forwards to onViewClicked.
 * unbind must be called once after the constructor; it nulls the fragment's fields, detaches both
 * listeners and throws if called again.
 */
package ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.fyzf.R;

public class WorkCheckFragment_ViewBinding implements Unbinder {
  public WorkCheckFragment target;

  public View viewRlWorkResult;

  public View viewRlWorkNormal;

  @UiThread
  public WorkCheckFragment_ViewBinding(final WorkCheckFragment target, View source) {
    this.target = target;

    View view;
    target.tvSignin = Utils.findRequiredViewAsType(source, R.id.tv_signin, "field 'tvSignin'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    // This view is looked up only for its click, so no fragment field is set and the description
    // names just the method; the reference is kept solely for unbind.
    view = Utils.findRequiredView(source, R.id.rl_work_result, "method 'onViewClicked'");
    viewRlWorkResult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_work_normal, "method 'onViewClicked'");
    viewRlWorkNormal = view;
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
    WorkCheckFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSignin = null;
    target.tvLocation = null;

    viewRlWorkResult.setOnClickListener(null);
    viewRlWorkResult = null;
    viewRlWorkNormal.setOnClickListener(null);
    viewRlWorkNormal = null;
  }
}
