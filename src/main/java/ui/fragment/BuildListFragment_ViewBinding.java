/*
 * Stores BuildListFragment's recycleView, found by id in the layout root given to the constructor,
 * and nulls it again in unbind. No listeners are attached, so unbind only clears that field and
 * the target.
 */
package ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fy.fyzf.R;

public class BuildListFragment_ViewBinding implements Unbinder {
  public BuildListFragment target;

  @UiThread
  public BuildListFragment_ViewBinding(BuildListFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildListFragment target = this.target;
    // target is nulled on the first call, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
  }
}
