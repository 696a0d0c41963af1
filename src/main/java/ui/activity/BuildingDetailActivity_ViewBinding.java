/*
 * Connects BuildingDetailActivity's view fields to the views under a given root view and releases
 * them later. The constructor finds each field's view by its id with findRequiredViewAsType, and
 * the quoted field name appears in the error raised when that view is missing or has the wrong
 * type. unbind clears the stored activity before the fields, so a second call throws
 * IllegalStateException instead of running again. Each field is then set to null so the views are
 * no longer held.
 */
package ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fy.fyzf.R;
import com.fy.fyzf.weight.MyViewPager;
import com.google.android.material.tabs.TabLayout;
import com.stx.xhb.androidx.XBanner;

public class BuildingDetailActivity_ViewBinding implements Unbinder {
  public BuildingDetailActivity target;

  @UiThread
  public BuildingDetailActivity_ViewBinding(BuildingDetailActivity target, View source) {
    // Stored so that unbind can reach the same fields; null once unbind has run.
    this.target = target;

    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    target.tvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'tvBuildName'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvLocation1 = Utils.findRequiredViewAsType(source, R.id.tv_location1, "field 'tvLocation1'", TextView.class);
    target.tvSubway = Utils.findRequiredViewAsType(source, R.id.tv_subway, "field 'tvSubway'", TextView.class);
    target.tvAllCount = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tvAllCount'", TextView.class);
    target.recycleView1 = Utils.findRequiredViewAsType(source, R.id.recycleView1, "field 'recycleView1'", RecyclerView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", MyViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycleView2, "field 'recyclerView2'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildingDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call fails the null check above.
    this.target = null;

    target.xbanner = null;
    target.tvBuildName = null;
    target.tvLocation = null;
    target.tvLocation1 = null;
    target.tvSubway = null;
    target.tvAllCount = null;
    target.recycleView1 = null;
    target.viewpager = null;
    target.tablayout = null;
    target.recyclerView2 = null;
  }
}
