/*
 * Looks up every view of the housing edit screen in the given root view and writes it into the
 * matching field of the activity. For fourteen of those views it also installs a debounced click
 * listener that routes every click to the activity's single onViewClicked method, and it keeps
 * each of those views in a field of its own. The constructor must run on the UI thread before the
 * activity touches any of these fields. unbind reverses the work: it nulls the activity's fields,
 * then detaches the listeners through the stored views, and it may be called only once.
 */
package ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.fyzf.R;

/**
 * Holds the bound activity and the clickable views, so that unbind can undo the work the
 * constructor did.
 */
public class EditHousingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; a null value here is what marks the
   * bindings as already cleared.
   */
  public EditHousingActivity target;

  /**
   * This field and the thirteen like it below each keep the uncast View that received a click
   * listener. unbind detaches the listener through them, because by then the activity's own fields
   * have already been nulled.
   */
  public View rightView;

  public View titleLineView;

  public View etQualityView;

  public View etOwnerView;

  public View etLoupanView;

  public View etDongView;

  public View etLoucengView;

  public View tvHuhaoView;

  public View tvFenhuView;

  public View tvPurposeView;

  public View tvStatusView;

  public View tvFitmentStatusView;

  public View tvOwnerInfoView;

  public View tvOkView;

  /**
   * Each lookup runs in layout order and throws if its id is absent from source or the view has
   * the wrong type. A failure part way through therefore leaves the fields bound before it already
   * assigned. The target parameter is final because the anonymous listeners capture it.
   */
  @UiThread
  public EditHousingActivity_ViewBinding(final EditHousingActivity target, View source) {
    this.target = target;

    // Reused for every view that also gets a listener, so the same uncast View can be stored in a
    // field and passed to setOnClickListener.
    View view;
    // Fields without a listener are found and cast in one call; the quoted text only names the
    // field in the exception message if the lookup fails.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.leftView = Utils.findRequiredViewAsType(source, R.id.leftView, "field 'leftView'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.rightImage = Utils.findRequiredViewAsType(source, R.id.rightImage, "field 'rightImage'", ImageView.class);
    // For a clickable view, lookup and cast are split into two steps: findRequiredView returns the
    // plain View, and castView then checks the type for the activity's field while the uncast View
    // is kept in rightView.
    view = Utils.findRequiredView(source, R.id.right, "field 'rightText' and method 'onViewClicked'");
    target.rightText = Utils.castView(view, R.id.right, "field 'rightText'", TextView.class);
    rightView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while an earlier
    // debounced click is still being handled. Rapid double taps on any of these views therefore
    // reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same method with the clicked view, so
        // onViewClicked has to tell the views apart, for example by id.
        target.onViewClicked(p0);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // titleLine is stored as a plain View with no castView step, so any view type in the layout is
    // accepted for it.
    view = Utils.findRequiredView(source, R.id.titleLine, "field 'titleLine' and method 'onViewClicked'");
    target.titleLine = view;
    titleLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQuality = Utils.findRequiredViewAsType(source, R.id.tv_quality, "field 'tvQuality'", TextView.class);
    // Bound as a TextView despite its field name; it is clickable rather than typed into, like the
    // other et fields cast to TextView here.
    view = Utils.findRequiredView(source, R.id.et_quality, "field 'etQuality' and method 'onViewClicked'");
    target.etQuality = Utils.castView(view, R.id.et_quality, "field 'etQuality'", TextView.class);
    etQualityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOwner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'tvOwner'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_owner, "field 'etOwner' and method 'onViewClicked'");
    target.etOwner = Utils.castView(view, R.id.et_owner, "field 'etOwner'", TextView.class);
    etOwnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLoupan = Utils.findRequiredViewAsType(source, R.id.tv_loupan, "field 'tvLoupan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_loupan, "field 'etLoupan' and method 'onViewClicked'");
    // Bound as an EditText that also has a click listener, so a tap both reaches onViewClicked and
    // can focus the field for typing.
    target.etLoupan = Utils.castView(view, R.id.et_loupan, "field 'etLoupan'", EditText.class);
    etLoupanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDong = Utils.findRequiredViewAsType(source, R.id.tv_dong, "field 'tvDong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_dong, "field 'etDong' and method 'onViewClicked'");
    target.etDong = Utils.castView(view, R.id.et_dong, "field 'etDong'", TextView.class);
    etDongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvSubway and etSubway get no listener, so taps on them never reach onViewClicked.
    target.tvSubway = Utils.findRequiredViewAsType(source, R.id.tv_subway, "field 'tvSubway'", TextView.class);
    target.etSubway = Utils.findRequiredViewAsType(source, R.id.et_subway, "field 'etSubway'", TextView.class);
    target.tvLouceng = Utils.findRequiredViewAsType(source, R.id.tv_louceng, "field 'tvLouceng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_louceng, "field 'etLouceng' and method 'onViewClicked'");
    target.etLouceng = Utils.castView(view, R.id.et_louceng, "field 'etLouceng'", TextView.class);
    etLoucengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.huhao = Utils.findRequiredViewAsType(source, R.id.huhao, "field 'huhao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_huhao, "field 'tvHuhao' and method 'onViewClicked'");
    target.tvHuhao = Utils.castView(view, R.id.tv_huhao, "field 'tvHuhao'", TextView.class);
    tvHuhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fenhu = Utils.findRequiredViewAsType(source, R.id.fenhu, "field 'fenhu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fenhu, "field 'tvFenhu' and method 'onViewClicked'");
    target.tvFenhu = Utils.castView(view, R.id.tv_fenhu, "field 'tvFenhu'", TextView.class);
    tvFenhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    // etArea is an EditText with no click listener; its value is only typed in.
    target.etArea = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'etArea'", EditText.class);
    target.yongtu = Utils.findRequiredViewAsType(source, R.id.yongtu, "field 'yongtu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_purpose, "field 'tvPurpose' and method 'onViewClicked'");
    target.tvPurpose = Utils.castView(view, R.id.tv_purpose, "field 'tvPurpose'", TextView.class);
    tvPurposeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    // The field name and the view id differ here: etRentPrice is bound to R.id.et_price. Renaming
    // either side must keep this pairing.
    target.etRentPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etRentPrice'", EditText.class);
    target.zhuangtai = Utils.findRequiredViewAsType(source, R.id.zhuangtai, "field 'zhuangtai'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onViewClicked'");
    target.tvStatus = Utils.castView(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
    tvStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zhuangxiu = Utils.findRequiredViewAsType(source, R.id.zhuangxiu, "field 'zhuangxiu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fitment_status, "field 'tvFitmentStatus' and method 'onViewClicked'");
    target.tvFitmentStatus = Utils.castView(view, R.id.tv_fitment_status, "field 'tvFitmentStatus'", TextView.class);
    tvFitmentStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gongsi = Utils.findRequiredViewAsType(source, R.id.gongsi, "field 'gongsi'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.staff = Utils.findRequiredViewAsType(source, R.id.staff, "field 'staff'", TextView.class);
    target.tvAddStaff = Utils.findRequiredViewAsType(source, R.id.tv_add_staff, "field 'tvAddStaff'", TextView.class);
    target.price2 = Utils.findRequiredViewAsType(source, R.id.price2, "field 'price2'", TextView.class);
    // From here the tv-prefixed fields tvPrice2 to tvSpecRemark are bound as EditText, so the
    // activity's fields must be declared as EditText or a supertype, or castView throws.
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", EditText.class);
    target.yngjin = Utils.findRequiredViewAsType(source, R.id.yngjin, "field 'yngjin'", TextView.class);
    target.tvYongjin = Utils.findRequiredViewAsType(source, R.id.tv_yongjin, "field 'tvYongjin'", EditText.class);
    target.tvLookType = Utils.findRequiredViewAsType(source, R.id.tv_look_type, "field 'tvLookType'", EditText.class);
    target.tvRentFeeTime = Utils.findRequiredViewAsType(source, R.id.tv_rent_fee_time, "field 'tvRentFeeTime'", EditText.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", EditText.class);
    target.tvYearTime = Utils.findRequiredViewAsType(source, R.id.tv_year_time, "field 'tvYearTime'", EditText.class);
    target.tvSpecRemark = Utils.findRequiredViewAsType(source, R.id.tv_spec_remark, "field 'tvSpecRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_owner_info, "field 'tvOwnerInfo' and method 'onViewClicked'");
    target.tvOwnerInfo = Utils.castView(view, R.id.tv_owner_info, "field 'tvOwnerInfo'", TextView.class);
    tvOwnerInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSellPrice = Utils.findRequiredViewAsType(source, R.id.et_sell_price, "field 'etSellPrice'", EditText.class);
    // linearLayout, llOwner, llrent and llSell are containers the activity can show or hide; none
    // of them gets a listener.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linearLayout'", LinearLayout.class);
    target.llOwner = Utils.findRequiredViewAsType(source, R.id.ll_owner, "field 'llOwner'", LinearLayout.class);
    target.llrent = Utils.findRequiredViewAsType(source, R.id.ll_rent, "field 'llrent'", LinearLayout.class);
    target.llSell = Utils.findRequiredViewAsType(source, R.id.ll_sell, "field 'llSell'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
    // tvOk is the last clickable view; its listener is the last one unbind removes.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The final required lookup. Once it returns, every field and all fourteen listeners are in
    // place.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditHousingActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so that the guard above trips even if a later step throws.
    this.target = null;

    // Nulls every activity field bound in the constructor, dropping the activity's references to
    // the view hierarchy.
    target.back = null;
    target.leftView = null;
    target.tvCenterTitle = null;
    target.rightImage = null;
    target.rightText = null;
    target.titleBar = null;
    target.title = null;
    target.titleLine = null;
    target.tvQuality = null;
    target.etQuality = null;
    target.tvOwner = null;
    target.etOwner = null;
    target.tvLoupan = null;
    target.etLoupan = null;
    target.tvDong = null;
    target.etDong = null;
    target.tvSubway = null;
    target.etSubway = null;
    target.tvLouceng = null;
    target.etLouceng = null;
    target.huhao = null;
    target.tvHuhao = null;
    target.fenhu = null;
    target.tvFenhu = null;
    target.area = null;
    target.etArea = null;
    target.yongtu = null;
    target.tvPurpose = null;
    target.price = null;
    target.etRentPrice = null;
    target.zhuangtai = null;
    target.tvStatus = null;
    target.zhuangxiu = null;
    target.tvFitmentStatus = null;
    target.gongsi = null;
    target.tvCompany = null;
    target.staff = null;
    target.tvAddStaff = null;
    target.price2 = null;
    target.tvPrice2 = null;
    target.yngjin = null;
    target.tvYongjin = null;
    target.tvLookType = null;
    target.tvRentFeeTime = null;
    target.tvPayType = null;
    target.tvYearTime = null;
    target.tvSpecRemark = null;
    target.tvOwnerInfo = null;
    target.etSellPrice = null;
    target.linearLayout = null;
    target.llOwner = null;
    target.llrent = null;
    target.llSell = null;
    target.mRecyclerView = null;
    target.tvOk = null;
    target.nestedScrollView = null;

    // Listeners are removed through the stored views, since target.rightText and the others are
    // null by now. Each anonymous listener captures the activity, so detaching it also drops that
    // reference held by the view.
    rightView.setOnClickListener(null);
    rightView = null;
    titleLineView.setOnClickListener(null);
    titleLineView = null;
    etQualityView.setOnClickListener(null);
    etQualityView = null;
    etOwnerView.setOnClickListener(null);
    etOwnerView = null;
    etLoupanView.setOnClickListener(null);
    etLoupanView = null;
    etDongView.setOnClickListener(null);
    etDongView = null;
    etLoucengView.setOnClickListener(null);
    etLoucengView = null;
    tvHuhaoView.setOnClickListener(null);
    tvHuhaoView = null;
    tvFenhuView.setOnClickListener(null);
    tvFenhuView = null;
    tvPurposeView.setOnClickListener(null);
    tvPurposeView = null;
    tvStatusView.setOnClickListener(null);
    tvStatusView = null;
    tvFitmentStatusView.setOnClickListener(null);
    tvFitmentStatusView = null;
    tvOwnerInfoView.setOnClickListener(null);
    tvOwnerInfoView = null;
    // The last of the fourteen stored views; after this, every field of this object is null.
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
