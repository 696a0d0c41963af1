/*
 * Binds StepOneFragment to its layout. Fourteen views in source are stored in the fragment's
 * fields, and four of them, tv_date, tv_number_passenger, tv_search and tv_ok, also get debouncing
 * click listeners. Those listeners call the fragment's onViewClicked with the clicked view. The
 * binding keeps its own reference to those four so unbind, which must run once after the
 * constructor, can null the fields and then detach the listeners.
 */
package ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.fyzf.R;

public class StepOneFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set to null by unbind, which then refuses further calls.
   */
  public StepOneFragment target;

  /**
   * Kept references to the four clickable views, needed because unbind nulls the fragment's fields
   * before removing listeners.
   */
  public View viewTvDate;

  public View viewTvNumberPassenger;

  public View viewTvSearch;

  public View viewTvOk;

  /**
   * Must run on the main thread. A missing id or a mismatched type in any lookup throws, with the
   * quoted field name in the message.
   */
  @UiThread
  public StepOneFragment_ViewBinding(final StepOneFragment target, View source) {
    this.target = target;

    View view;
    // tvConpany and tvStaffName are display-only lookups that combine find and cast in one step.
    target.tvConpany = Utils.findRequiredViewAsType(source, R.id.tv_conpany, "field 'tvConpany'", TextView.class);
    target.tvStaffName = Utils.findRequiredViewAsType(source, R.id.tv_staff_name, "field 'tvStaffName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    viewTvDate = view;
    // The debouncing listener ignores a click that arrives before it re-enables itself. It
    // captures the final target parameter, so the fragment stays reachable until unbind removes
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The four listeners share this handler and pass the tapped view, so the fragment has one
        // click entry point.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_passenger, "field 'tvNumberPassenger' and method 'onViewClicked'");
    target.tvNumberPassenger = Utils.castView(view, R.id.tv_number_passenger, "field 'tvNumberPassenger'", TextView.class);
    viewTvNumberPassenger = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNumberHousing = Utils.findRequiredViewAsType(source, R.id.tv_number_housing, "field 'tvNumberHousing'", TextView.class);
    target.etCounselor = Utils.findRequiredViewAsType(source, R.id.et_counselor, "field 'etCounselor'", EditText.class);
    target.recycleView1 = Utils.findRequiredViewAsType(source, R.id.recycleView1, "field 'recycleView1'", RecyclerView.class);
    target.recycleView2 = Utils.findRequiredViewAsType(source, R.id.recycleView2, "field 'recycleView2'", RecyclerView.class);
    target.etArea = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'etArea'", EditText.class);
    // rb2, rb3 and rg are stored without listeners, and no selection handling is attached in this
    // class.
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    viewTvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rg is bound after tv_ok, so a missing RadioGroup throws after all four listeners are already
    // attached.
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StepOneFragment target = this.target;
    // target is already null after the first unbind, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Null all fourteen fragment fields, including the four clickable ones; their listeners are
    // still reachable through the kept references below.
    target.tvConpany = null;
    target.tvStaffName = null;
    target.tvDate = null;
    target.tvNumberPassenger = null;
    target.tvSearch = null;
    target.tvNumberHousing = null;
    target.etCounselor = null;
    target.recycleView1 = null;
    target.recycleView2 = null;
    target.etArea = null;
    target.rb2 = null;
    target.rb3 = null;
    target.tvOk = null;
    target.rg = null;

    // Detach each listener before dropping its kept reference. Otherwise the listener, which
    // captured the fragment, would keep it alive through the view.
    viewTvDate.setOnClickListener(null);
    viewTvDate = null;
    viewTvNumberPassenger.setOnClickListener(null);
    viewTvNumberPassenger = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
  }
}
