/*
 * Binds a RecyclerView and the tv_save text view of HousingCollectActivity and sends clicks on
 * either to its onViewClicked, which gets the tapped view. Both views are also kept in this class,
 * so unbind, which runs once, can detach their listeners after it has cleared the activity's
 * fields.
 */
package ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.fyzf.R;

public class HousingCollectActivity_ViewBinding implements Unbinder {
  public HousingCollectActivity target;

  /**
   * Holds the recycleView view so that unbind can remove its listener once target.recycleView is
   * already null.
   */
  public View view2131296744;

  public View viewTvSave;

  @UiThread
  public HousingCollectActivity_ViewBinding(final HousingCollectActivity target, View source) {
    this.target = target;

    View view;
    // The RecyclerView itself receives a click listener here. Taps on it and on tv_save therefore
    // both land in the same onViewClicked, which has to compare the view it is given.
    view = Utils.findRequiredView(source, R.id.recycleView, "field 'recycleView' and method 'onViewClicked'");
    target.recycleView = Utils.castView(view, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    view2131296744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HousingCollectActivity target = this.target;
    // After the first unbind, target is null, and any further call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.tvSave = null;

    view2131296744.setOnClickListener(null);
    view2131296744 = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
