/*
 * Binds the views of IssueDemandActivity's layout onto the activity's fields and routes clicks on
 * five of them to its single onViewClicked handler, then undoes all of it in unbind. The
 * constructor looks up each view by id in source and casts it to the field's type. For each
 * clickable view it also keeps the raw View in a private field, so unbind can detach the listener
 * later. Between construction and unbind every bound field is non-null; after unbind they are all
 * null, and unbind may run only once, because a second call finds target null and throws.
 */
package ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.fyzf.R;

public class IssueDemandActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private IssueDemandActivity target;

  /**
   * Kept only so unbind can remove the click listener; the other four View fields below serve the
   * same purpose for their views.
   */
  private View rlTypeView;

  private View rlAreaView;

  private View rlFitmentView;

  private View rlSchemeView;

  private View tvOkView;

  @UiThread
  public IssueDemandActivity_ViewBinding(final IssueDemandActivity target, View source) {
    this.target = target;

    View view;
    target.tvHousingType = Utils.findRequiredViewAsType(source, R.id.tv_housing_type, "field 'tvHousingType'", TextView.class);
    // findRequiredView throws instead of returning null when the id is absent, and the description
    // names both the field and the method so the error points at both.
    view = Utils.findRequiredView(source, R.id.rl_type, "field 'rlType' and method 'onViewClicked'");
    target.rlType = Utils.castView(view, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    rlTypeView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still being
    // dispatched, so a rapid double tap calls onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this one handler, so onViewClicked must tell them apart
        // by the id of p0.
        target.onViewClicked(p0);
      }
    });
    target.tvHousingArea = Utils.findRequiredViewAsType(source, R.id.tv_housing_area, "field 'tvHousingArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_area, "field 'rlArea' and method 'onViewClicked'");
    target.rlArea = Utils.castView(view, R.id.rl_area, "field 'rlArea'", RelativeLayout.class);
    rlAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The area and budget range inputs get no listeners; they are only looked up here and nulled
    // in unbind.
    target.etAreaStart = Utils.findRequiredViewAsType(source, R.id.et_area_start, "field 'etAreaStart'", EditText.class);
    target.etAreaEnd = Utils.findRequiredViewAsType(source, R.id.et_area_end, "field 'etAreaEnd'", EditText.class);
    target.etBuggetStart = Utils.findRequiredViewAsType(source, R.id.et_bugget_start, "field 'etBuggetStart'", EditText.class);
    target.etBuggetEnd = Utils.findRequiredViewAsType(source, R.id.et_bugget_end, "field 'etBuggetEnd'", EditText.class);
    target.tvFitment = Utils.findRequiredViewAsType(source, R.id.tv_fitment, "field 'tvFitment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_fitment, "field 'rlFitment' and method 'onViewClicked'");
    target.rlFitment = Utils.castView(view, R.id.rl_fitment, "field 'rlFitment'", RelativeLayout.class);
    rlFitmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSchene = Utils.findRequiredViewAsType(source, R.id.tv_schene, "field 'tvSchene'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_scheme, "field 'rlScheme' and method 'onViewClicked'");
    target.rlScheme = Utils.castView(view, R.id.rl_scheme, "field 'rlScheme'", RelativeLayout.class);
    rlSchemeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueDemandActivity target = this.target;
    // Reading target into a local before the check lets a second unbind fail fast here instead of
    // touching the views of an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity release its references to the views once it is torn
    // down.
    target.tvHousingType = null;
    target.rlType = null;
    target.tvHousingArea = null;
    target.rlArea = null;
    target.etAreaStart = null;
    target.etAreaEnd = null;
    target.etBuggetStart = null;
    target.etBuggetEnd = null;
    target.tvFitment = null;
    target.rlFitment = null;
    target.tvSchene = null;
    target.rlScheme = null;
    target.etRemark = null;
    target.tvOk = null;
    target.etName = null;
    target.etTel = null;

    // Listeners are detached before the View references are dropped, because each anonymous
    // listener captures target and would otherwise keep the activity reachable from the view.
    rlTypeView.setOnClickListener(null);
    rlTypeView = null;
    rlAreaView.setOnClickListener(null);
    rlAreaView = null;
    rlFitmentView.setOnClickListener(null);
    rlFitmentView = null;
    rlSchemeView.setOnClickListener(null);
    rlSchemeView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
