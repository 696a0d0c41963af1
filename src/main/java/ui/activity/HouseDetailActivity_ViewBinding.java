/*
 * Connects a HouseDetailActivity to the views of its inflated layout. The constructor finds each
 * view by id, casts it and stores it in the matching field of the target. It also sends taps on
 * four of those views to target.onViewClicked. The binding keeps the target and the four clickable
 * views so that unbind can later null every field and detach the listeners. Because unbind clears
 * target, it can run only once.
 */
package ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.fy.fyzf.R;
import com.stx.xhb.androidx.XBanner;

public class HouseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; a null here is how a repeated unbind is detected.
   */
  public HouseDetailActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. The next three fields do the same
   * for their views.
   */
  public View rightImageClickView;

  public View lookOwnerClickView;

  public View editRemarkClickView;

  public View saveClickView;

  /**
   * Each lookup throws if the id is not found under source or the view has another type. The
   * quoted text names the field in that error. A layout change that drops or retypes one of these
   * views therefore fails here, on binding.
   */
  @UiThread
  public HouseDetailActivity_ViewBinding(final HouseDetailActivity target, View source) {
    this.target = target;

    // Reused for each view that is both a field and a click source. Such a view is needed twice:
    // once cast into the field and once to receive a listener.
    View view;
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xBanner'", XBanner.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.leftView = Utils.findRequiredViewAsType(source, R.id.leftView, "field 'leftView'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Stored as a plain View with no cast, so a view of any type with this id is accepted.
    target.titleLine = Utils.findRequiredView(source, R.id.titleLine, "field 'titleLine'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_Area, "field 'tvArea'", TextView.class);
    target.tvFitment = Utils.findRequiredViewAsType(source, R.id.tv_fitment, "field 'tvFitment'", TextView.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.tvDirection = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'tvDirection'", TextView.class);
    target.tvRoomNumber = Utils.findRequiredViewAsType(source, R.id.tv_room_number, "field 'tvRoomNumber'", TextView.class);
    target.tvSubway = Utils.findRequiredViewAsType(source, R.id.tv_subway, "field 'tvSubway'", TextView.class);
    target.tvFitmentStatus = Utils.findRequiredViewAsType(source, R.id.tv_fitment_status, "field 'tvFitmentStatus'", TextView.class);
    target.tvPurpose = Utils.findRequiredViewAsType(source, R.id.tv_purpose, "field 'tvPurpose'", TextView.class);
    target.tvAddStaff = Utils.findRequiredViewAsType(source, R.id.tv_add_staff, "field 'tvAddStaff'", TextView.class);
    target.tvPriceMonth = Utils.findRequiredViewAsType(source, R.id.tv_price_month, "field 'tvPriceMonth'", TextView.class);
    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", TextView.class);
    target.tvLookType = Utils.findRequiredViewAsType(source, R.id.tv_look_type, "field 'tvLookType'", TextView.class);
    target.tvRentFeeTime = Utils.findRequiredViewAsType(source, R.id.tv_rent_fee_time, "field 'tvRentFeeTime'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvProgressive = Utils.findRequiredViewAsType(source, R.id.tv_progressive, "field 'tvProgressive'", TextView.class);
    target.tvInPose = Utils.findRequiredViewAsType(source, R.id.tv_in_pose, "field 'tvInPose'", TextView.class);
    target.tvEntrustTime = Utils.findRequiredViewAsType(source, R.id.tv_entrust_time, "field 'tvEntrustTime'", TextView.class);
    // The field tvGoofQuality is filled from the id tv_quality_good; the two names differ.
    target.tvGoofQuality = Utils.findRequiredViewAsType(source, R.id.tv_quality_good, "field 'tvGoofQuality'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    // The found view is cast in a separate step so that the same reference can also be saved for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.rightImage, "field 'rightImageView' and method 'onViewClicked'");
    target.rightImageView = Utils.castView(view, R.id.rightImage, "field 'rightImageView'", ImageView.class);
    rightImageClickView = view;
    // The debouncing listener ignores further taps until the main thread re-enables it, so a rapid
    // double tap reaches onViewClicked once. All four clickable views share that one handler,
    // which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.tv_look_owner, "field 'tvLookOwner' and method 'onViewClicked'");
    target.tvLookOwner = Utils.castView(view, R.id.tv_look_owner, "field 'tvLookOwner'", TextView.class);
    lookOwnerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_remark, "field 'editRemark' and method 'onViewClicked'");
    target.editRemark = Utils.castView(view, R.id.edit_remark, "field 'editRemark'", TextView.class);
    editRemarkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvDaiKan is filled from the id tv_look.
    target.tvDaiKan = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tvDaiKan'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvDemandName = Utils.findRequiredViewAsType(source, R.id.tv_demand_name, "field 'tvDemandName'", TextView.class);
    target.llDemand = Utils.findRequiredViewAsType(source, R.id.ll_demand, "field 'llDemand'", LinearLayout.class);
    // llPrcie is filled from ll_price, whereas llFllow and recycleViewFllow below use the same
    // spelling in field and id.
    target.llPrcie = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrcie'", LinearLayout.class);
    target.llFllow = Utils.findRequiredViewAsType(source, R.id.ll_fllow, "field 'llFllow'", LinearLayout.class);
    target.recycleViewFllow = Utils.findRequiredViewAsType(source, R.id.recycleView_Fllow, "field 'recycleViewFllow'", RecyclerView.class);
    target.tvSelleType = Utils.findRequiredViewAsType(source, R.id.tv_sell_type, "field 'tvSelleType'", TextView.class);
  }

  /**
   * Drops every view reference the constructor set on the activity, then detaches the four
   * listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    HouseDetailActivity target = this.target;
    // A second unbind finds target already null and throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind call takes the throwing branch above.
    this.target = null;

    // Each field assigned in the constructor is reset here in the same order. A field added to the
    // constructor needs a matching line in this list.
    target.xBanner = null;
    target.back = null;
    target.leftView = null;
    target.tvCenterTitle = null;
    target.right = null;
    target.titleBar = null;
    target.title = null;
    target.titleLine = null;
    target.tvName = null;
    target.tvTag = null;
    target.tvPrice = null;
    target.tvArea = null;
    target.tvFitment = null;
    target.tvHouseName = null;
    target.tvDirection = null;
    target.tvRoomNumber = null;
    target.tvSubway = null;
    target.tvFitmentStatus = null;
    target.tvPurpose = null;
    target.tvAddStaff = null;
    target.tvPriceMonth = null;
    target.tvCommission = null;
    target.tvLookType = null;
    target.tvRentFeeTime = null;
    target.tvPayType = null;
    target.tvProgressive = null;
    target.tvInPose = null;
    target.tvEntrustTime = null;
    target.tvGoofQuality = null;
    target.tvLocation = null;
    target.rightImageView = null;
    target.mapView = null;
    target.tvLookOwner = null;
    target.editRemark = null;
    target.tvSave = null;
    target.tvDaiKan = null;
    target.ivLogo = null;
    target.tvDemandName = null;
    target.llDemand = null;
    target.llPrcie = null;
    target.llFllow = null;
    target.recycleViewFllow = null;
    target.tvSelleType = null;

    // Listeners are removed through the saved click views because target's fields are already null
    // at this point. Each saved reference is then dropped as well.
    rightImageClickView.setOnClickListener(null);
    rightImageClickView = null;
    lookOwnerClickView.setOnClickListener(null);
    lookOwnerClickView = null;
    editRemarkClickView.setOnClickListener(null);
    editRemarkClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
  }
}
