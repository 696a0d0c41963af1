/*
 * Binds WithGlassesHousingActivity's back and rightImage image views, its PinnedHeaderListView and
 * its linear layout from source. Taps on both image views go to onViewClicked, which receives the
 * tapped view and must tell them apart by id. viewBack and viewRightImage keep those two views so
 * unbind can detach their listeners after nulling the activity's four fields. A second unbind
 * throws.
 */
package ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.fyzf.R;
import com.fy.fyzf.weight.PinnedHeaderListView;

public class WithGlassesHousingActivity_ViewBinding implements Unbinder {
  public WithGlassesHousingActivity target;

  public View viewBack;

  public View viewRightImage;

  @UiThread
  public WithGlassesHousingActivity_ViewBinding(final WithGlassesHousingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if id back is missing from source; the cast below throws unless it is an ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The right image follows the same steps and shares the same target method as back.
    view = Utils.findRequiredView(source, R.id.rightImage, "field 'rightImage' and method 'onViewClicked'");
    target.rightImage = Utils.castView(view, R.id.rightImage, "field 'rightImage'", ImageView.class);
    viewRightImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the layout get no listener, so nothing is stored for them and unbind only nulls
    // their fields.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", PinnedHeaderListView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithGlassesHousingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.rightImage = null;
    target.listView = null;
    target.linear = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRightImage.setOnClickListener(null);
    viewRightImage = null;
  }
}
