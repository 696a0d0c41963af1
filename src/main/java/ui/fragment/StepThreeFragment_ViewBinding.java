/*
 * Connects StepThreeFragment to its layout: each annotated field is looked up by id in the root
 * view and cast to its type, and the three clickable views get debounced listeners that forward to
 * onViewClicked. The fragment keeps this object, and unbind reverses the work, clearing fields and
 * listeners.
 */
package ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.fyzf.R;

public class StepThreeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings have already been released.
   */
  public StepThreeFragment target;

  /**
   * The clickable views are kept so that unbind can remove their listeners later.
   */
  public View view2131297018;

  public View view2131296986;

  public View view2131297007;

  @UiThread
  public StepThreeFragment_ViewBinding(final StepThreeFragment target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw with the quoted field description, so a layout that
    // lacks a view fails at bind time, not at first use.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etContacts = Utils.findRequiredViewAsType(source, R.id.et_contacts, "field 'etContacts'", EditText.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.recycleView1 = Utils.findRequiredViewAsType(source, R.id.recycleView1, "field 'recycleView1'", RecyclerView.class);
    target.etOwnerComm = Utils.findRequiredViewAsType(source, R.id.et_owner_comm, "field 'etOwnerComm'", EditText.class);
    // The payment-time view is both a field and a click target, so it is looked up once, then
    // cast, stored and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_payment_time, "field 'tvPaymentTime' and method 'onViewClicked'");
    target.tvPaymentTime = Utils.castView(view, R.id.tv_payment_time, "field 'tvPaymentTime'", TextView.class);
    view2131297018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSelefPerformance = Utils.findRequiredViewAsType(source, R.id.et_selef_performance, "field 'etSelefPerformance'", EditText.class);
    target.etRebate = Utils.findRequiredViewAsType(source, R.id.et_rebate, "field 'etRebate'", EditText.class);
    target.recycleView2 = Utils.findRequiredViewAsType(source, R.id.recycleView2, "field 'recycleView2'", RecyclerView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.recycleView3 = Utils.findRequiredViewAsType(source, R.id.recycleView3, "field 'recycleView3'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_last_step, "field 'tvLastStep' and method 'onViewClicked'");
    target.tvLastStep = Utils.castView(view, R.id.tv_last_step, "field 'tvLastStep'", TextView.class);
    view2131296986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131297007 = view;
    // The debounced listener drops a repeat tap that arrives too soon, which keeps a quick double
    // tap on save from reaching onViewClicked twice.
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
    // A second call to unbind throws, because the first call cleared target.
    StepThreeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etContacts = null;
    target.etCount = null;
    target.etPhone = null;
    target.recycleView1 = null;
    target.etOwnerComm = null;
    target.tvPaymentTime = null;
    target.etSelefPerformance = null;
    target.etRebate = null;
    target.recycleView2 = null;
    target.etRemark = null;
    target.recycleView3 = null;
    target.tvLastStep = null;
    target.tvNext = null;

    // Removing the listeners means the views no longer hold the fragment through their click
    // handlers.
    view2131297018.setOnClickListener(null);
    view2131297018 = null;
    view2131296986.setOnClickListener(null);
    view2131296986 = null;
    view2131297007.setOnClickListener(null);
    view2131297007 = null;
  }
}
