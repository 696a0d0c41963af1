/*
 * Connects PeerFragment's RecyclerView and SmartRefreshLayout fields to views in an inflated
 * layout, and clears them in unbind. Lookups use findRequiredViewAsType, which throws if an id is
 * absent or of another type.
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

public class PeerFragment_ViewBinding implements Unbinder {
  public PeerFragment target;

  @UiThread
  public PeerFragment_ViewBinding(PeerFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeerFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.smartRefresh = null;
  }
}
