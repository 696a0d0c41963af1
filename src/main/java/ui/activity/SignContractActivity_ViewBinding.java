/*
 * Connects SignContractActivity's fields to views found under a root view. It looks up the three
 * required views and casts them into the activity's fields. It also puts a debounced click
 * listener on rightImage that forwards to onViewClicked. unbind undoes this once, clearing the
 * fields and the listener.
 */
package ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.fyzf.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SignContractActivity_ViewBinding implements Unbinder {
  public SignContractActivity activity;

  public View rightImageView;

  @UiThread
  public SignContractActivity_ViewBinding(final SignContractActivity target, View source) {
    this.activity = target;

    View view;
    // The description string is used in the error thrown when the view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.rightImage, "field 'rightImage' and method 'onViewClicked'");
    target.rightImage = Utils.castView(view, R.id.rightImage, "field 'rightImage'", ImageView.class);
    // Kept so unbind can remove the listener after the activity's field has been cleared.
    rightImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignContractActivity target = this.activity;
    // A second unbind finds activity already null and throws, so the bindings are released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.rightImage = null;
    target.recycleView = null;
    target.smartRefresh = null;

    rightImageView.setOnClickListener(null);
    rightImageView = null;
  }
}
