/*
 * Wires HouseResouceFragment to its layout. The constructor finds twenty-one views in source by id
 * and assigns them to the fragment's fields. For the nine clickable ones it attaches a debouncing
 * listener that forwards to the fragment's onViewClicked, and keeps its own reference to each. The
 * rest, including the refresh layout, both lists, the three count labels, the banner and the app
 * bar, are stored only. unbind is to be called once after the constructor; it nulls every field
 * and then detaches the nine listeners.
 */
package ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.fyzf.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public class HouseResouceFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is nulled by unbind, which uses that null to reject a second
   * call.
   */
  public HouseResouceFragment target;

  /**
   * Kept references to the nine clickable views. unbind needs them because it nulls the fragment's
   * own fields before it removes the listeners.
   */
  public View viewTvAdd;

  public View viewTvCancel;

  /**
   * Holds the et_search view. That view takes a click listener even though it is an EditText.
   */
  public View view2131296460;

  public View viewIvMap;

  public View viewRlArea;

  public View viewRlPrice;

  public View viewRlMianji;

  public View viewRlMore;

  public View viewTvMore;

  /**
   * Must run on the main thread. The lookups run in the order written, so a missing view throws
   * only after every earlier field and listener has been set.
   */
  @UiThread
  public HouseResouceFragment_ViewBinding(final HouseResouceFragment target, View source) {
    this.target = target;

    View view;
    // A plain lookup combines find and cast. A missing smartRefresh id, or a view there that is
    // not a SmartRefreshLayout, throws with the quoted field name.
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    viewTvAdd = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself. It captures
    // the final constructor parameter target, so it keeps the fragment reachable until unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor passes its own view as p0 to the same onViewClicked,
        // which is the only click entry point on the fragment.
        target.onViewClicked(p0);
      }
    });
    // ivTest, llSearch, llChoose and the count labels are looked up for display only and get no
    // listener.
    target.ivTest = Utils.findRequiredViewAsType(source, R.id.iv_test, "field 'ivTest'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // et_search is bound with both a field and a click handler, so tapping the search box reaches
    // onViewClicked like the buttons do.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    view2131296460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_map, "field 'ivMap' and method 'onViewClicked'");
    target.ivMap = Utils.castView(view, R.id.iv_map, "field 'ivMap'", ImageView.class);
    viewIvMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_area, "field 'rlArea' and method 'onViewClicked'");
    target.rlArea = Utils.castView(view, R.id.rl_area, "field 'rlArea'", RelativeLayout.class);
    viewRlArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_price, "field 'rlPrice' and method 'onViewClicked'");
    target.rlPrice = Utils.castView(view, R.id.rl_price, "field 'rlPrice'", RelativeLayout.class);
    viewRlPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mianji, "field 'rlMianji' and method 'onViewClicked'");
    target.rlMianji = Utils.castView(view, R.id.rl_mianji, "field 'rlMianji'", RelativeLayout.class);
    viewRlMianji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more, "field 'rlMore' and method 'onViewClicked'");
    target.rlMore = Utils.castView(view, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    viewRlMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llChoose = Utils.findRequiredViewAsType(source, R.id.ll_choose, "field 'llChoose'", LinearLayout.class);
    target.tvCount1 = Utils.findRequiredViewAsType(source, R.id.tv_count1, "field 'tvCount1'", TextView.class);
    target.tvCount2 = Utils.findRequiredViewAsType(source, R.id.tv_count2, "field 'tvCount2'", TextView.class);
    target.tvCount3 = Utils.findRequiredViewAsType(source, R.id.tv_count3, "field 'tvCount3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    viewTvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The scrollView id is cast to CoordinatorLayout and stored in nestedScrollView. If the layout
    // puts another type at that id, castView throws here.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'nestedScrollView'", CoordinatorLayout.class);
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    target.recommendRecycle = Utils.findRequiredViewAsType(source, R.id.recommend_recycle, "field 'recommendRecycle'", RecyclerView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbarLayout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseResouceFragment target = this.target;
    // After the first call target is null, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so even a partly finished unbind leaves
    // later calls rejected.
    this.target = null;

    // Null all twenty-one fragment fields so the fragment no longer refers to the old views.
    target.smartRefresh = null;
    target.recycleView = null;
    target.tvAdd = null;
    target.ivTest = null;
    target.tvCancel = null;
    target.etSearch = null;
    target.llSearch = null;
    target.ivMap = null;
    target.rlArea = null;
    target.rlPrice = null;
    target.rlMianji = null;
    target.rlMore = null;
    target.llChoose = null;
    target.tvCount1 = null;
    target.tvCount2 = null;
    target.tvCount3 = null;
    target.tvMore = null;
    target.nestedScrollView = null;
    target.xbanner = null;
    target.recommendRecycle = null;
    target.appBarLayout = null;

    // Each listener is removed before its kept reference is dropped. Once the reference is null,
    // the listener could no longer be reached from here.
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    view2131296460.setOnClickListener(null);
    view2131296460 = null;
    viewIvMap.setOnClickListener(null);
    viewIvMap = null;
    viewRlArea.setOnClickListener(null);
    viewRlArea = null;
    viewRlPrice.setOnClickListener(null);
    viewRlPrice = null;
    viewRlMianji.setOnClickListener(null);
    viewRlMianji = null;
    viewRlMore.setOnClickListener(null);
    viewRlMore = null;
    viewTvMore.setOnClickListener(null);
    viewTvMore = null;
  }
}
