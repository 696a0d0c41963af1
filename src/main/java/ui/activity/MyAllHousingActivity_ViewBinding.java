/*
 * Binds MyAllHousingActivity's RecyclerView and SmartRefreshLayout fields to views found by id in
 * the given source, and unbind clears them. Each lookup is required and typed, so a missing view
 * or a wrong class fails in the constructor.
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

public class MyAllHousingActivity_ViewBinding implements Unbinder {
  public MyAllHousingActivity target;

  @UiThread
  public MyAllHousingActivity_ViewBinding(MyAllHousingActivity target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAllHousingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw rather than clear the fields again.
    this.target = null;

    target.recycleView = null;
    target.smartRefresh = null;
  }
}
