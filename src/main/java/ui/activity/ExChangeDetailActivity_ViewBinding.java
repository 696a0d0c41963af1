/*
 * Finds seven required views in the inflated ExChangeDetailActivity layout, an image and six text
 * views, and stores them in the activity's fields, and unbind later nulls them again. The
 * constructor must run on the UI thread after the layout exists, and unbind may be called only
 * once per binding.
 */
package ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fy.fyzf.R;

public class ExChangeDetailActivity_ViewBinding implements Unbinder {
  public ExChangeDetailActivity target;

  /**
   * Each lookup throws IllegalStateException naming the field when the id is missing from source
   * or the view is not of the requested type. A layout without iv_logo therefore fails here at
   * bind time rather than on first use.
   */
  @UiThread
  public ExChangeDetailActivity_ViewBinding(ExChangeDetailActivity target, View source) {
    this.target = target;

    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExChangeDetailActivity target = this.target;
    // A second unbind finds target already null, because the next line cleared it on the first
    // call, and so it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvName = null;
    target.tvNumber = null;
    target.tvIntegral = null;
    target.tvTime = null;
    target.tvStatus = null;
    target.tvPeople = null;
  }
}
