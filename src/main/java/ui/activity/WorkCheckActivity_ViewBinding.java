/*
 * Binds WorkCheckActivity's logo, name text, record row, tab layout and view pager from source and
 * sends taps on the logo and the record row to onViewClicked, which must tell the two apart by the
 * view's id. Those two views are kept in viewLogo and viewRlRecord so unbind can remove their
 * listeners after nulling the activity's five fields. unbind throws if it is called again.
 */
package ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.fyzf.R;
import com.google.android.material.tabs.TabLayout;

public class WorkCheckActivity_ViewBinding implements Unbinder {
  public WorkCheckActivity target;

  public View viewLogo;

  public View viewRlRecord;

  @UiThread
  public WorkCheckActivity_ViewBinding(final WorkCheckActivity target, View source) {
    this.target = target;

    View view;
    // Throws if logo is missing from source; the cast below throws unless it is an ImageView.
    view = Utils.findRequiredView(source, R.id.logo, "field 'logo' and method 'onViewClicked'");
    target.logo = Utils.castView(view, R.id.logo, "field 'logo'", ImageView.class);
    viewLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_record, "field 'rlRecord' and method 'onViewClicked'");
    // The tap target here is the RelativeLayout itself rather than a child, and the cast fails if
    // the layout holds another type at rl_record.
    target.rlRecord = Utils.castView(view, R.id.rl_record, "field 'rlRecord'", RelativeLayout.class);
    viewRlRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    // The viewpager id fills the field viewPager; the tabs and pager are only bound here, and
    // linking them is left to the activity.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.tvName = null;
    target.rlRecord = null;
    target.tablayout = null;
    target.viewPager = null;

    viewLogo.setOnClickListener(null);
    viewLogo = null;
    viewRlRecord.setOnClickListener(null);
    viewRlRecord = null;
  }
}
