/*
 * Finds the RecyclerView of OwnerListActivity's layout and stores it in the activity, and unbind,
 * allowed once, nulls it again. No listener is attached.
 */
package ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fy.fyzf.R;

public class OwnerListActivity_ViewBinding implements Unbinder {
  public OwnerListActivity target;

  @UiThread
  public OwnerListActivity_ViewBinding(OwnerListActivity target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnerListActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
  }
}
