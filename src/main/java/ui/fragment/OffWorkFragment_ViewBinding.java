/*
 * Connects OffWorkFragment to its inflated layout. The constructor looks up each view by id, casts
 * it, stores it in the fragment's fields, and routes four clickable views to onViewClicked. unbind
 * reverses this by clearing the fields and removing those listeners, and it may run only once per
 * binding.
 */
package ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.fyzf.R;

public class OffWorkFragment_ViewBinding implements Unbinder {
  public OffWorkFragment fragment;

  /**
   * These four fields keep the clickable views so unbind can still detach their listeners after
   * the fragment's own fields are nulled.
   */
  public View uploadImgView;

  public View uploadHousingView;

  public View issueView;

  public View text1View;

  @UiThread
  public OffWorkFragment_ViewBinding(final OffWorkFragment target, View source) {
    // fragment doubles as the bound flag that unbind checks and clears.
    fragment = target;

    // findRequiredViewAsType throws with a message naming the field when the id is missing or the
    // view has another type, so a layout mismatch shows up at bind time.
    target.tvStep = Utils.findRequiredViewAsType(source, R.id.tv_step, "field 'tvStep'", TextView.class);
    target.progressPhoto = Utils.findRequiredViewAsType(source, R.id.progress_photo, "field 'progressPhoto'", ProgressBar.class);
    View view;
    // Clickable views are found as plain View first, so one reference serves the stored listener
    // field and is then cast for the fragment field.
    view = Utils.findRequiredView(source, R.id.tv_upload_img, "field 'tvUploadImg' and method 'onViewClicked'");
    target.tvUploadImg = Utils.castView(view, R.id.tv_upload_img, "field 'tvUploadImg'", TextView.class);
    uploadImgView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until it re-enables itself on
    // the main thread, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progressHousing = Utils.findRequiredViewAsType(source, R.id.progress_housing, "field 'progressHousing'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_upload_housing, "field 'tvUploadHousing' and method 'onViewClicked'");
    target.tvUploadHousing = Utils.castView(view, R.id.tv_upload_housing, "field 'tvUploadHousing'", TextView.class);
    uploadHousingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progressXuqiu = Utils.findRequiredViewAsType(source, R.id.progress_xuqiu, "field 'progressXuqiu'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_issue, "field 'tvIssue' and method 'onViewClicked'");
    target.tvIssue = Utils.castView(view, R.id.tv_issue, "field 'tvIssue'", TextView.class);
    issueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // text1 gets the same routing to onViewClicked as the three task buttons.
    view = Utils.findRequiredView(source, R.id.text1, "field 'text1' and method 'onViewClicked'");
    target.text1 = Utils.castView(view, R.id.text1, "field 'text1'", TextView.class);
    text1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMisson = Utils.findRequiredViewAsType(source, R.id.ll_misson, "field 'llMisson'", LinearLayout.class);
    target.etHousingCount = Utils.findRequiredViewAsType(source, R.id.et_housing_count, "field 'etHousingCount'", EditText.class);
    target.etHousingFllow = Utils.findRequiredViewAsType(source, R.id.et_housing_fllow, "field 'etHousingFllow'", EditText.class);
    target.etHousingTake = Utils.findRequiredViewAsType(source, R.id.et_housing_take, "field 'etHousingTake'", EditText.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    target.llLog = Utils.findRequiredViewAsType(source, R.id.ll_log, "field 'llLog'", LinearLayout.class);
    target.llCheckWork = Utils.findRequiredViewAsType(source, R.id.ll_check_work, "field 'llCheckWork'", LinearLayout.class);
    target.tvSignin = Utils.findRequiredViewAsType(source, R.id.tv_signin, "field 'tvSignin'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvJifen1 = Utils.findRequiredViewAsType(source, R.id.tv_jifen1, "field 'tvJifen1'", TextView.class);
    target.tvJifen2 = Utils.findRequiredViewAsType(source, R.id.tv_jifen2, "field 'tvJifen2'", TextView.class);
    target.tvJifen3 = Utils.findRequiredViewAsType(source, R.id.tv_jifen3, "field 'tvJifen3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OffWorkFragment target = fragment;
    // A second unbind throws, because fragment is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    fragment = null;

    // After this, fragment code that touches these views finds null.
    target.tvStep = null;
    target.progressPhoto = null;
    target.tvUploadImg = null;
    target.progressHousing = null;
    target.tvUploadHousing = null;
    target.progressXuqiu = null;
    target.tvIssue = null;
    target.text1 = null;
    target.llMisson = null;
    target.etHousingCount = null;
    target.etHousingFllow = null;
    target.etHousingTake = null;
    target.tvUpdate = null;
    target.llLog = null;
    target.llCheckWork = null;
    target.tvSignin = null;
    target.tvLocation = null;
    target.tvJifen1 = null;
    target.tvJifen2 = null;
    target.tvJifen3 = null;

    // Listeners are removed through the stored references, since the fragment's fields are already
    // null by this point.
    uploadImgView.setOnClickListener(null);
    uploadImgView = null;
    uploadHousingView.setOnClickListener(null);
    uploadHousingView = null;
    issueView.setOnClickListener(null);
    issueView = null;
    text1View.setOnClickListener(null);
    text1View = null;
  }
}
