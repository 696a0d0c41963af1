/*
 * Binds the building list's RecyclerView and SmartRefreshLayout onto the activity's fields and
 * clears them again in unbind.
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

/**
 * AllBuildingActivity ViewBinding
 */
public class AllBuildingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so any later unbind call throws IllegalStateException.
   */
  public AllBuildingActivity activity;

  @UiThread
  public AllBuildingActivity_ViewBinding(AllBuildingActivity target, View source) {
    activity = target;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllBuildingActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.recycleView = null;
    target.smartRefresh = null;
  }
}
