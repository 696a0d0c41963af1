/*
 * Finds the recycleView in source for DemandDetailFragment2 and assigns it to the fragment.
 * unbind, allowed once, sets that field and the held target back to null.
 */
package ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fy.fyzf.R;

public class DemandDetailFragment2_ViewBinding implements Unbinder {
  public DemandDetailFragment2 target;

  @UiThread
  public DemandDetailFragment2_ViewBinding(DemandDetailFragment2 target, View source) {
    this.target = target;

    // Throws if recycleView is missing or is not a RecyclerView, naming field 'recycleView' in the
    // message.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemandDetailFragment2 target = this.target;
    // Guards against a second unbind: the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
  }
}
