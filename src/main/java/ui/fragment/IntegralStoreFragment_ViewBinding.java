/*
 * Binds IntegralStoreFragment's RecyclerView and SmartRefreshLayout fields through required
 * lookups, which throw if an id is missing or has another type. unbind sets both fields and the
 * target to null, so a second call throws IllegalStateException.
 */
package ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fy.fyzf.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class IntegralStoreFragment_ViewBinding implements Unbinder {
  public IntegralStoreFragment target;

  @UiThread
  public IntegralStoreFragment_ViewBinding(IntegralStoreFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralStoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.smartRefresh = null;
  }
}
