/*
 * Binds MyPassengerSourceActivity's title bar, a refreshable list and a customer card of texts,
 * plus five clickable views: the call icon, tv_match, the edit_demand layout, tv_sign and
 * tv_daikan. Every click lands in the activity's single onViewClicked with the tapped view, so
 * that method decides by the view what to do. The constructor sets all twenty activity fields, and
 * unbind nulls all of them before detaching the five listeners through the views kept in this
 * class. unbind is for one call only.
 */
package ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.fyzf.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyPassengerSourceActivity_ViewBinding implements Unbinder {
  public MyPassengerSourceActivity target;

  /**
   * Each of these five fields keeps a clickable view so that unbind can still reach it after
   * nulling the activity's matching field.
   */
  public View viewIvCall;

  public View viewTvMatch;

  public View viewEditDemand;

  public View viewTvSign;

  public View viewTvDaikan;

  @UiThread
  public MyPassengerSourceActivity_ViewBinding(final MyPassengerSourceActivity target, View source) {
    this.target = target;

    View view;
    // back, right and rightImage are only stored, and this binding attaches no click listener to
    // them.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    target.rightImage = Utils.findRequiredViewAsType(source, R.id.rightImage, "field 'rightImage'", ImageView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    // The lookup requires a SmartRefreshLayout under smartRefresh, otherwise castView throws
    // during binding.
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
    // titleLine is fetched as a plain View without a type check, so any view under that id binds.
    target.titleLine = Utils.findRequiredView(source, R.id.titleLine, "field 'titleLine'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    // ivCall is looked up as an ImageView, and binding fails if iv_call is some other type.
    view = Utils.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'onViewClicked'");
    target.ivCall = Utils.castView(view, R.id.iv_call, "field 'ivCall'", ImageView.class);
    viewIvCall = view;
    // The debouncing listener drops a tap that arrives before the main thread re-enables the
    // shared flag, so a double tap on the call icon reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_match, "field 'tvMatch' and method 'onViewClicked'");
    target.tvMatch = Utils.castView(view, R.id.tv_match, "field 'tvMatch'", TextView.class);
    viewTvMatch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.leftView = Utils.findRequiredViewAsType(source, R.id.leftView, "field 'leftView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_demand, "field 'editDemand' and method 'onViewClicked'");
    // edit_demand is a RelativeLayout, so the whole row is the tap target, wired through the same
    // debounced route as the text buttons.
    target.editDemand = Utils.castView(view, R.id.edit_demand, "field 'editDemand'", RelativeLayout.class);
    viewEditDemand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    viewTvSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_daikan, "field 'tvDaikan' and method 'onViewClicked'");
    target.tvDaikan = Utils.castView(view, R.id.tv_daikan, "field 'tvDaikan'", TextView.class);
    viewTvDaikan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The centre title gets no listener. Because each lookup stands alone, its place after the
    // listeners does not change the result.
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPassengerSourceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second call throws here, since target was already nulled by the first unbind.
    this.target = null;

    target.back = null;
    target.title = null;
    target.right = null;
    target.rightImage = null;
    target.recycleView = null;
    target.smartRefresh = null;
    target.titleBar = null;
    target.titleLine = null;
    target.tvName = null;
    target.tvTel = null;
    target.tvPrice = null;
    target.tvArea = null;
    target.tvLocation = null;
    target.ivCall = null;
    target.tvMatch = null;
    target.leftView = null;
    target.editDemand = null;
    target.tvSign = null;
    target.tvDaikan = null;
    target.tvCenterTitle = null;

    // Each listener captures target, so detaching all five lets the activity be released from its
    // views.
    viewIvCall.setOnClickListener(null);
    viewIvCall = null;
    viewTvMatch.setOnClickListener(null);
    viewTvMatch = null;
    viewEditDemand.setOnClickListener(null);
    viewEditDemand = null;
    viewTvSign.setOnClickListener(null);
    viewTvSign = null;
    viewTvDaikan.setOnClickListener(null);
    viewTvDaikan = null;
  }
}
