/*
 * Fills the fields of a SignContractDetailActivity from the views under source and sends taps on
 * nine of them to the single onViewClicked method. Those nine are the six date and time views and
 * the next, passenger count and search views, and because all share that method, it receives the
 * tapped view and has to tell them apart by id. Each tappable view is also kept in a view field of
 * this binding so unbind can null the activity's fields and then detach every listener. The
 * constructor stops with an exception at the first missing or mistyped view, leaving later fields
 * unassigned.
 */
package ui.activity;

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

public class SignContractDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeated call.
   */
  public SignContractDetailActivity target;

  /**
   * Each of these nine fields keeps one tappable view so unbind can clear its listener; viewTvDate
   * holds the tv_date view, which the activity knows as tvDateClose.
   */
  public View viewTvDate;

  public View viewTvSignDate;

  public View viewTvPaymentTime;

  public View viewTvJiaofangTime;

  public View viewTvStartTime;

  public View viewTvEndTime;

  public View viewTvNext;

  public View viewTvNumberPassenger;

  public View viewTvSearch;

  @UiThread
  public SignContractDetailActivity_ViewBinding(final SignContractDetailActivity target, View source) {
    this.target = target;

    // Reused for every tappable view: the view is found, cast into the activity's field, stored in
    // this binding, then given its listener.
    View view;
    target.tvStaffName = Utils.findRequiredViewAsType(source, R.id.tv_staff_name, "field 'tvStaffName'", TextView.class);
    target.tvConpany = Utils.findRequiredViewAsType(source, R.id.tv_conpany, "field 'tvConpany'", TextView.class);
    // The tv_date id fills the field tvDateClose, so the activity reaches this view under that
    // name and onViewClicked sees the id tv_date.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDateClose' and method 'onViewClicked'");
    target.tvDateClose = Utils.castView(view, R.id.tv_date, "field 'tvDateClose'", TextView.class);
    viewTvDate = view;
    // All nine listeners call the same method with the tapped view; the debouncing base drops
    // rapid repeat taps before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
    // Only views are fetched for the radio buttons and their group; no listener is attached, so
    // selection changes reach the activity only if it registers for them itself.
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    // None of the six RecyclerViews gets an adapter or layout manager here; the activity must
    // supply both before any rows show.
    target.recycleView1 = Utils.findRequiredViewAsType(source, R.id.recycleView1, "field 'recycleView1'", RecyclerView.class);
    target.recycleView2 = Utils.findRequiredViewAsType(source, R.id.recycleView2, "field 'recycleView2'", RecyclerView.class);
    target.etArea = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'etArea'", EditText.class);
    target.recycleViewSource = Utils.findRequiredViewAsType(source, R.id.recycleView_source, "field 'recycleViewSource'", RecyclerView.class);
    target.recycleViewType = Utils.findRequiredViewAsType(source, R.id.recycleView_type, "field 'recycleViewType'", RecyclerView.class);
    target.etRebate = Utils.findRequiredViewAsType(source, R.id.et_rebate, "field 'etRebate'", EditText.class);
    // The sign date view is the second of the nine tappable views and follows the same find, cast,
    // store and listen steps as tv_date.
    view = Utils.findRequiredView(source, R.id.tv_sign_date, "field 'tvSignDate' and method 'onViewClicked'");
    target.tvSignDate = Utils.castView(view, R.id.tv_sign_date, "field 'tvSignDate'", TextView.class);
    viewTvSignDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNumberHousing = Utils.findRequiredViewAsType(source, R.id.tv_number_housing, "field 'tvNumberHousing'", TextView.class);
    target.etCounselor = Utils.findRequiredViewAsType(source, R.id.et_counselor, "field 'etCounselor'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_payment_time, "field 'tvPaymentTime' and method 'onViewClicked'");
    target.tvPaymentTime = Utils.castView(view, R.id.tv_payment_time, "field 'tvPaymentTime'", TextView.class);
    viewTvPaymentTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jiaofang_time, "field 'tvJiaofangTime' and method 'onViewClicked'");
    target.tvJiaofangTime = Utils.castView(view, R.id.tv_jiaofang_time, "field 'tvJiaofangTime'", TextView.class);
    viewTvJiaofangTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_pay_type and tv_rent are cast to EditText, not TextView, so the cast fails if the layout
    // holds a plain TextView at either id.
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", EditText.class);
    target.tvRent = Utils.findRequiredViewAsType(source, R.id.tv_rent, "field 'tvRent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    viewTvStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    viewTvEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etOwnerName = Utils.findRequiredViewAsType(source, R.id.et_owner_name, "field 'etOwnerName'", EditText.class);
    // The et_contacts1 id fills etContactsHz, while et_contacts further down fills etContacts; the
    // two are separate views.
    target.etContactsHz = Utils.findRequiredViewAsType(source, R.id.et_contacts1, "field 'etContactsHz'", EditText.class);
    target.etPhoneStep2 = Utils.findRequiredViewAsType(source, R.id.et_phone_step2, "field 'etPhoneStep2'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etContacts = Utils.findRequiredViewAsType(source, R.id.et_contacts, "field 'etContacts'", EditText.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", EditText.class);
    target.etOwnerComm = Utils.findRequiredViewAsType(source, R.id.et_owner_comm, "field 'etOwnerComm'", EditText.class);
    target.etSelefPerformance = Utils.findRequiredViewAsType(source, R.id.et_selef_performance, "field 'etSelefPerformance'", EditText.class);
    // The next view carries no special handling here; what it does is decided in onViewClicked by
    // its id.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views take no taps, so no reference to them is kept in this binding.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.recycleView3 = Utils.findRequiredViewAsType(source, R.id.recycleView3, "field 'recycleView3'", RecyclerView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    SignContractDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling anything means a second unbind throws at the check instead of
    // touching a released activity.
    this.target = null;

    // The activity's 37 fields are nulled first so it no longer holds any of the layout's views.
    target.tvStaffName = null;
    target.tvConpany = null;
    target.tvDateClose = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rg = null;
    target.recycleView1 = null;
    target.recycleView2 = null;
    target.etArea = null;
    target.recycleViewSource = null;
    target.recycleViewType = null;
    target.etRebate = null;
    target.tvSignDate = null;
    target.tvNumberHousing = null;
    target.etCounselor = null;
    target.tvPaymentTime = null;
    target.tvJiaofangTime = null;
    target.tvPayType = null;
    target.tvRent = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.etOwnerName = null;
    target.etContactsHz = null;
    target.etPhoneStep2 = null;
    target.etName = null;
    target.etPhone = null;
    target.etContacts = null;
    target.etCount = null;
    target.etOwnerComm = null;
    target.etSelefPerformance = null;
    target.tvNext = null;
    target.recycleView = null;
    target.recycleView3 = null;
    target.etRemark = null;
    target.tvNumberPassenger = null;
    target.tvSearch = null;

    // Each stored view loses the listener that captured the activity and is then dropped;
    // viewTvDate pairs with the field tvDateClose.
    viewTvDate.setOnClickListener(null);
    viewTvDate = null;
    viewTvSignDate.setOnClickListener(null);
    viewTvSignDate = null;
    viewTvPaymentTime.setOnClickListener(null);
    viewTvPaymentTime = null;
    viewTvJiaofangTime.setOnClickListener(null);
    viewTvJiaofangTime = null;
    viewTvStartTime.setOnClickListener(null);
    viewTvStartTime = null;
    viewTvEndTime.setOnClickListener(null);
    viewTvEndTime = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
    viewTvNumberPassenger.setOnClickListener(null);
    viewTvNumberPassenger = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
