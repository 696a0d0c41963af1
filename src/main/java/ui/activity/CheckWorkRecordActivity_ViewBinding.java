/*
 * Connects CheckWorkRecordActivity's list and refresh-layout fields to the views under a given
 * root view by id, and releases them in unbind. A second unbind call throws IllegalStateException
 * because the stored activity is cleared before the fields are set to null.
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

public class CheckWorkRecordActivity_ViewBinding implements Unbinder {
  public CheckWorkRecordActivity target;

  @UiThread
  public CheckWorkRecordActivity_ViewBinding(CheckWorkRecordActivity target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckWorkRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind fails the null check above.
    this.target = null;

    target.recycleView = null;
    target.smartRefresh = null;
  }
}
