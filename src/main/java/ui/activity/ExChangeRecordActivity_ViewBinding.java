/*
 * Finds the record list and the refresh layout in the given root view and assigns them to
 * ExChangeRecordActivity's fields. Both lookups are required, so a missing id or wrong view type
 * throws. unbind nulls both fields and throws if called a second time.
 */
package ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fy.fyzf.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ExChangeRecordActivity_ViewBinding implements Unbinder {
  public ExChangeRecordActivity target;

  @UiThread
  public ExChangeRecordActivity_ViewBinding(ExChangeRecordActivity target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExChangeRecordActivity target = this.target;
    // The target is nulled first, so any later call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.smartRefresh = null;
  }
}
