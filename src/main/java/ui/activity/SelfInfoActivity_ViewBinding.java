/*
 * Puts the views of a SelfInfoActivity layout into the activity's fields and routes taps on the
 * save view to its onViewClicked; unbind reverses both. The constructor looks up each view by id
 * under source. It also keeps the save view in viewTvSave so unbind can detach that view's
 * listener after the activity's fields are nulled. A binding can be unbound once; a second call
 * throws.
 */
package ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.fyzf.R;

public class SelfInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which reads null as already released.
   */
  public SelfInfoActivity target;

  public View viewTvSave;

  @UiThread
  public SelfInfoActivity_ViewBinding(final SelfInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'ivPortrait'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.rbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
    target.rbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'rbWoman'", RadioButton.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etJoinTime = Utils.findRequiredViewAsType(source, R.id.et_join_time, "field 'etJoinTime'", EditText.class);
    target.etCard = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'etCard'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etHousehold = Utils.findRequiredViewAsType(source, R.id.et_household, "field 'etHousehold'", EditText.class);
    // Fetched once, then cast into tvSave and kept in viewTvSave, because only a view with a
    // listener needs a reference here for unbind.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewTvSave = view;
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
    SelfInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second call stop at the check above.
    this.target = null;

    target.ivPortrait = null;
    target.tvName = null;
    target.tvCompany = null;
    target.rbMan = null;
    target.rbWoman = null;
    target.etPhone = null;
    target.etJoinTime = null;
    target.etCard = null;
    target.etAddress = null;
    target.etHousehold = null;
    target.tvSave = null;

    // The listener captured the activity, so removing it cuts the save view's path back to the
    // activity.
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
