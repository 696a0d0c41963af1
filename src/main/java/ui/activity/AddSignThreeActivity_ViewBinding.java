/*
 * Binds the step-three signing screen's views onto its activity. The constructor looks up each
 * required view in the given root, casts it and stores it on the activity's fields. For the
 * payment-time, previous-step and next controls it also installs a click listener that forwards to
 * the activity's onViewClicked. unbind reverses this once: it clears the activity's fields and
 * detaches the three listeners, using the binding's own saved references to those views.
 */
package ui.activity;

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

/**
 * AddSignThreeActivity ViewBinding
 */
public class AddSignThreeActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared, so a second unbind
   * throws.
   */
  public AddSignThreeActivity activity;

  /**
   * Kept so unbind can remove the click listener after the activity's own field has been nulled.
   */
  public View paymentTimeView;

  public View lastStepView;

  public View nextView;

  @UiThread
  public AddSignThreeActivity_ViewBinding(AddSignThreeActivity target, View source) {
    activity = target;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etContacts = Utils.findRequiredViewAsType(source, R.id.et_contacts, "field 'etContacts'", EditText.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.recycleView1 = Utils.findRequiredViewAsType(source, R.id.recycleView1, "field 'recycleView1'", RecyclerView.class);
    target.etOwnerComm = Utils.findRequiredViewAsType(source, R.id.et_owner_comm, "field 'etOwnerComm'", EditText.class);
    // The view is looked up once and reused for both the typed field and the listener; the
    // description string appears in the error Utils raises when the id is missing from the layout.
    View view = Utils.findRequiredView(source, R.id.tv_payment_time, "field 'tvPaymentTime' and method 'onViewClicked'");
    target.tvPaymentTime = Utils.castView(view, R.id.tv_payment_time, "field 'tvPaymentTime'", TextView.class);
    paymentTimeView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the first one is
    // handled, so a double tap calls onViewClicked once.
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
    // The same lookup-then-cast pattern; the local view variable is reused for each clickable
    // control.
    view = Utils.findRequiredView(source, R.id.tv_last_step, "field 'tvLastStep' and method 'onViewClicked'");
    target.tvLastStep = Utils.castView(view, R.id.tv_last_step, "field 'tvLastStep'", TextView.class);
    lastStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    nextView = view;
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
    AddSignThreeActivity target = activity;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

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

    // Listeners are removed through the binding's saved references, because the activity's fields
    // were already cleared above.
    paymentTimeView.setOnClickListener(null);
    paymentTimeView = null;
    lastStepView.setOnClickListener(null);
    lastStepView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
