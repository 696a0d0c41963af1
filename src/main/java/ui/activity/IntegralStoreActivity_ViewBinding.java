/*
 * Binds IntegralStoreActivity's points text, a tab layout, a view pager and three clickable views:
 * tv_detail, tv_rule and the rightImage icon. All three clicks pass through debouncing listeners
 * to the single onViewClicked, which receives the tapped view. Each clickable view is also held in
 * a field of this class, because unbind nulls the activity's fields first and still needs those
 * views to drop their listeners. unbind is meant to run once, and a second call throws.
 */
package ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.fyzf.R;
import com.google.android.material.tabs.TabLayout;

public class IntegralStoreActivity_ViewBinding implements Unbinder {
  public IntegralStoreActivity target;

  public View viewTvDetail;

  public View viewTvRule;

  public View viewRightImage;

  @UiThread
  public IntegralStoreActivity_ViewBinding(final IntegralStoreActivity target, View source) {
    this.target = target;

    View view;
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    viewTvDetail = view;
    // Because the debouncing flag is shared, a second tap on any of the three views before the
    // main thread re-enables it is dropped, so onViewClicked runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onViewClicked'");
    target.tvRule = Utils.castView(view, R.id.tv_rule, "field 'tvRule'", TextView.class);
    viewTvRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab layout and the pager are only looked up and stored here, and no listener is attached
    // to either.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // The layout id is rightImage while the activity field is ivRight. The error text names the
    // field, so a missing rightImage is reported as field 'ivRight'.
    view = Utils.findRequiredView(source, R.id.rightImage, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.rightImage, "field 'ivRight'", ImageView.class);
    viewRightImage = view;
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
    IntegralStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJifen = null;
    target.tvDetail = null;
    target.tvRule = null;
    target.tablayout = null;
    target.viewpager = null;
    target.ivRight = null;

    viewTvDetail.setOnClickListener(null);
    viewTvDetail = null;
    viewTvRule.setOnClickListener(null);
    viewTvRule = null;
    // Removing the listener releases the captured target, so the view no longer keeps the activity
    // alive.
    viewRightImage.setOnClickListener(null);
    viewRightImage = null;
  }
}
