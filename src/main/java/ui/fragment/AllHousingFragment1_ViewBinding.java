/*
 * Binds AllHousingFragment1's four rows (rl_mianji, rl_area, rl_more, rl_price), its list, refresh
 * layout, search box and cancel and save views from source. Taps on seven of them go to the
 * fragment's onViewClicked. Each tappable view is also kept in a numbered field of this binding,
 * so unbind can null the fragment's nine fields and then detach the seven listeners. A missing or
 * mistyped view makes the constructor throw, and a second unbind throws as well.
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

public class AllHousingFragment1_ViewBinding implements Unbinder {
  public AllHousingFragment1 target;

  /**
   * Holds the rl_mianji view; the numbered fields below hold rl_area, rl_more, rl_price,
   * et_search, tv_cancel and tv_save in that order, all for unbind.
   */
  public View view2131296768;

  public View view2131296762;

  public View view2131296769;

  public View view2131296772;

  public View view2131296460;

  public View view2131296922;

  public View view2131297046;

  @UiThread
  public AllHousingFragment1_ViewBinding(final AllHousingFragment1 target, View source) {
    this.target = target;

    // Reused for each tappable view: it is found, cast into the fragment's field, stored in its
    // numbered field, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_mianji, "field 'rlMianji' and method 'onViewClicked'");
    target.rlMianji = Utils.castView(view, R.id.rl_mianji, "field 'rlMianji'", RelativeLayout.class);
    view2131296768 = view;
    // All seven listeners call the same method with the tapped view, so onViewClicked must branch
    // on its id; the debouncing base drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_area, "field 'rlArea' and method 'onViewClicked'");
    target.rlArea = Utils.castView(view, R.id.rl_area, "field 'rlArea'", RelativeLayout.class);
    view2131296762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more, "field 'rlMore' and method 'onViewClicked'");
    target.rlMore = Utils.castView(view, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    view2131296769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_price, "field 'rlPrice' and method 'onViewClicked'");
    target.rlPrice = Utils.castView(view, R.id.rl_price, "field 'rlPrice'", RelativeLayout.class);
    view2131296772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and refresh layout take no taps here, so they are bound without keeping a view for
    // unbind.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // The search EditText gets a click listener, so a tap on it reaches onViewClicked like the
    // rows; text changes are not listened to here.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    view2131296460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cancel and save views follow the same steps, kept in view2131296922 and view2131297046.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131296922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view2131297046 = view;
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
    AllHousingFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else so a repeated unbind fails at the check.
    this.target = null;

    // The fragment's nine fields are nulled so it holds none of the layout's views after unbind.
    target.rlMianji = null;
    target.rlArea = null;
    target.rlMore = null;
    target.rlPrice = null;
    target.recycleView = null;
    target.smartRefresh = null;
    target.etSearch = null;
    target.tvCancel = null;
    target.tvSave = null;

    // Each listener captured the fragment; removing it and dropping the stored view leaves this
    // binding holding nothing.
    view2131296768.setOnClickListener(null);
    view2131296768 = null;
    view2131296762.setOnClickListener(null);
    view2131296762 = null;
    view2131296769.setOnClickListener(null);
    view2131296769 = null;
    view2131296772.setOnClickListener(null);
    view2131296772 = null;
    view2131296460.setOnClickListener(null);
    view2131296460 = null;
    view2131296922.setOnClickListener(null);
    view2131296922 = null;
    view2131297046.setOnClickListener(null);
    view2131297046 = null;
  }
}
