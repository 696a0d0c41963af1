/*
 * Connects PassengerSourceFragment's four view fields to views in an inflated layout and clears
 * them again. The constructor looks up each view by id with findRequiredViewAsType, which throws
 * if a view is absent or of another type. unbind nulls the same fields and may run only once.
 */
package ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fy.fyzf.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PassengerSourceFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null to mark the bindings as cleared.
   */
  public PassengerSourceFragment target;

  @UiThread
  public PassengerSourceFragment_ViewBinding(PassengerSourceFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'edSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassengerSourceFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, so code that still runs must not touch
    // them.
    target.recycleView = null;
    target.smartRefresh = null;
    target.ivAdd = null;
    target.edSearch = null;
  }
}
