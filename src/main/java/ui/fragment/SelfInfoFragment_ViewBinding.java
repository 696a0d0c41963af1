/*
 * Connects SelfInfoFragment to its layout. Seventeen views are looked up in source and stored in
 * the fragment's fields, and eleven views get a debouncing click listener that forwards to the
 * fragment's onViewClicked. Nine of the clickable views are also fields. ll_self and tv_my_housing
 * are bound only for their clicks, so the binding's own references are the sole handles for
 * detaching them. unbind, called once after the constructor, nulls the seventeen fields and then
 * removes all eleven listeners.
 */
package ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.fyzf.R;
import com.fy.fyzf.weight.DragBubbleView;
import com.paradoxie.autoscrolltextview.VerticalTextview;

public class SelfInfoFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. A null value here makes unbind throw.
   */
  public SelfInfoFragment target;

  /**
   * Kept references to the eleven clickable views, used only by unbind to remove their listeners
   * after the fragment's fields are gone.
   */
  public View viewTvSelfInfo;

  public View viewTvCheckWork;

  public View viewTvMySign;

  public View viewTvChangePwd;

  public View viewTvAboutUs;

  public View viewTvUserAgreement;

  public View viewTvIntergralStore;

  public View viewTvSetting;

  public View viewMsgEnter;

  /**
   * Held only here: ll_self has no field on the fragment.
   */
  public View viewLlSelf;

  /**
   * Held only here as well, since tv_my_housing has no fragment field either.
   */
  public View viewTvMyHousing;

  /**
   * Must run on the main thread. Each required lookup throws if its id is missing from source,
   * with the quoted description in the message.
   */
  @UiThread
  public SelfInfoFragment_ViewBinding(final SelfInfoFragment target, View source) {
    this.target = target;

    View view;
    // The five profile views here are display-only lookups that combine find and cast.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_self_info, "field 'tvSelfInfo' and method 'onViewClicked'");
    target.tvSelfInfo = Utils.castView(view, R.id.tv_self_info, "field 'tvSelfInfo'", TextView.class);
    viewTvSelfInfo = view;
    // DebouncingOnClickListener drops a click arriving before it has re-enabled itself, so a
    // double tap runs onViewClicked once. The anonymous class captures the final target parameter,
    // so unbind must clear these listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven listeners forward to this one handler, passing the tapped view as p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_work, "field 'tvCheckWork' and method 'onViewClicked'");
    target.tvCheckWork = Utils.castView(view, R.id.tv_check_work, "field 'tvCheckWork'", TextView.class);
    viewTvCheckWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is tMySign while the id is tv_my_sign and the kept reference is viewTvMySign. The
    // description strings use the field name, so a failure here reports 'tMySign'.
    view = Utils.findRequiredView(source, R.id.tv_my_sign, "field 'tMySign' and method 'onViewClicked'");
    target.tMySign = Utils.castView(view, R.id.tv_my_sign, "field 'tMySign'", TextView.class);
    viewTvMySign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_pwd, "field 'tvChangePwd' and method 'onViewClicked'");
    target.tvChangePwd = Utils.castView(view, R.id.tv_change_pwd, "field 'tvChangePwd'", TextView.class);
    viewTvChangePwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_us, "field 'tvAboutUs' and method 'onViewClicked'");
    target.tvAboutUs = Utils.castView(view, R.id.tv_about_us, "field 'tvAboutUs'", TextView.class);
    viewTvAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'tvUserAgreement' and method 'onViewClicked'");
    target.tvUserAgreement = Utils.castView(view, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    viewTvUserAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvIntergral is only displayed. The next view, tv_intergral_store, is the clickable one.
    target.tvIntergral = Utils.findRequiredViewAsType(source, R.id.tv_intergral, "field 'tvIntergral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_intergral_store, "field 'tvIntergralStore' and method 'onViewClicked'");
    target.tvIntergralStore = Utils.castView(view, R.id.tv_intergral_store, "field 'tvIntergralStore'", TextView.class);
    viewTvIntergralStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    // tv_setting is cast to RelativeLayout, not TextView, so castView throws here if the layout
    // places another type at that id.
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", RelativeLayout.class);
    viewTvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_enter, "field 'msgEnter' and method 'onViewClicked'");
    target.msgEnter = Utils.castView(view, R.id.msg_enter, "field 'msgEnter'", RelativeLayout.class);
    viewMsgEnter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // textBanner and dragBubbleView are stored without listeners. A missing id or a wrong type for
    // either throws, naming its field.
    target.textBanner = Utils.findRequiredViewAsType(source, R.id.textBanner, "field 'textBanner'", VerticalTextview.class);
    target.dragBubbleView = Utils.findRequiredViewAsType(source, R.id.dragBubble, "field 'dragBubbleView'", DragBubbleView.class);
    // The description names only the method, since no field receives this view. A missing ll_self
    // still throws.
    view = Utils.findRequiredView(source, R.id.ll_self, "method 'onViewClicked'");
    viewLlSelf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as ll_self: tv_my_housing is found only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.tv_my_housing, "method 'onViewClicked'");
    viewTvMyHousing = view;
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
    SelfInfoFragment target = this.target;
    // The first unbind leaves target null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Null the seventeen fragment fields. ll_self and tv_my_housing have none, so they are handled
    // only below.
    target.ivLogo = null;
    target.tvAccount = null;
    target.tvRealName = null;
    target.tvRole = null;
    target.tvCompany = null;
    target.tvSelfInfo = null;
    target.tvCheckWork = null;
    target.tMySign = null;
    target.tvChangePwd = null;
    target.tvAboutUs = null;
    target.tvUserAgreement = null;
    target.tvIntergral = null;
    target.tvIntergralStore = null;
    target.tvSetting = null;
    target.msgEnter = null;
    target.textBanner = null;
    target.dragBubbleView = null;

    // Remove each listener, then drop the kept reference. The listeners hold the fragment, so
    // skipping one would keep it reachable from that view.
    viewTvSelfInfo.setOnClickListener(null);
    viewTvSelfInfo = null;
    viewTvCheckWork.setOnClickListener(null);
    viewTvCheckWork = null;
    viewTvMySign.setOnClickListener(null);
    viewTvMySign = null;
    viewTvChangePwd.setOnClickListener(null);
    viewTvChangePwd = null;
    viewTvAboutUs.setOnClickListener(null);
    viewTvAboutUs = null;
    viewTvUserAgreement.setOnClickListener(null);
    viewTvUserAgreement = null;
    viewTvIntergralStore.setOnClickListener(null);
    viewTvIntergralStore = null;
    viewTvSetting.setOnClickListener(null);
    viewTvSetting = null;
    viewMsgEnter.setOnClickListener(null);
    viewMsgEnter = null;
    // These two kept references are the only way to reach ll_self and tv_my_housing here. Without
    // them their listeners could not be removed.
    viewLlSelf.setOnClickListener(null);
    viewLlSelf = null;
    viewTvMyHousing.setOnClickListener(null);
    viewTvMyHousing = null;
  }
}
