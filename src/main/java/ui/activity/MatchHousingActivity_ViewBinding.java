/*
 * Binds MatchHousingActivity's RecyclerView and SmartRefreshLayout fields by id from source and
 * nulls both in unbind. No click listeners are set, so unbind only clears the fields. A second
 * unbind throws, because target is already null by then.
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

public class MatchHousingActivity_ViewBinding implements Unbinder {
  private MatchHousingActivity target;

  @UiThread
  public MatchHousingActivity_ViewBinding(MatchHousingActivity target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchHousingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.smartRefresh = null;
  }
}
