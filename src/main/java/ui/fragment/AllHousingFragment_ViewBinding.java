/*
 * Connects AllHousingFragment to the views inside an inflated layout root and later disconnects
 * them. The constructor looks up each view in source by id and stores it in the fragment's field.
 * For the seven clickable views it also attaches a debouncing listener that forwards to the
 * fragment's single onViewClicked handler, and keeps its own reference to each of those views.
 * unbind must follow the constructor exactly once: it nulls the fragment's fields, then detaches
 * the seven listeners through the kept references.
 */
package ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.fyzf.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements Unbinder, whose unbind method undoes everything the constructor set.
 */
public class AllHousingFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  public AllHousingFragment target;

  /**
   * References to the clicked views, held apart from the fragment's fields so unbind can still
   * remove their listeners after it has nulled those fields.
   */
  public View viewTvCancel;

  /**
   * Holds the et_search view so its click listener can be removed in unbind.
   */
  public View view2131296460;

  public View viewRlArea;

  public View viewRlMianji;

  public View viewRlMore;

  public View viewRlPrice;

  public View viewTvSave;

  /**
   * Must run on the main thread. Each required lookup throws if the id is absent from source or
   * the view has another type. The exception message carries the description string; for example,
   * a missing tv_cancel reports field 'tvCancel' and method 'onViewClicked'.
   */
  @UiThread
  public AllHousingFragment_ViewBinding(final AllHousingFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    // DebouncingOnClickListener drops a click that arrives before it has re-enabled itself, so a
    // fast double tap reaches onViewClicked once. The listener captures the constructor's final
    // target, not this.target, which is why unbind has to detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same handler and pass the clicked view, so one method
        // serves every clickable view here.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    view2131296460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // recycleView is only stored. It gets no listener and no kept reference.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_area, "field 'rlArea' and method 'onViewClicked'");
    target.rlArea = Utils.castView(view, R.id.rl_area, "field 'rlArea'", RelativeLayout.class);
    viewRlArea = view;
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
    view = Utils.findRequiredView(source, R.id.rl_price, "field 'rlPrice' and method 'onViewClicked'");
    target.rlPrice = Utils.castView(view, R.id.rl_price, "field 'rlPrice'", RelativeLayout.class);
    viewRlPrice = view;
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
    // smartRefresh is looked up last, so if it is missing the exception is thrown after the click
    // listeners above are already attached.
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllHousingFragment target = this.target;
    // A second call finds target already null and throws, so unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the remaining steps means a later call fails the check above, even if
    // a step below throws.
    this.target = null;

    // Drop the fragment's view references so its fields no longer point into the old view tree.
    target.tvCancel = null;
    target.etSearch = null;
    target.recycleView = null;
    target.rlArea = null;
    target.rlMianji = null;
    target.rlMore = null;
    target.rlPrice = null;
    target.tvSave = null;
    target.smartRefresh = null;

    // Detach each listener before dropping its reference. The listeners still point at the
    // fragment, so leaving them attached would keep the fragment reachable from the views.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    view2131296460.setOnClickListener(null);
    view2131296460 = null;
    viewRlArea.setOnClickListener(null);
    viewRlArea = null;
    viewRlMianji.setOnClickListener(null);
    viewRlMianji = null;
    viewRlMore.setOnClickListener(null);
    viewRlMore = null;
    viewRlPrice.setOnClickListener(null);
    viewRlPrice = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
