/*
 * Binds the views of MyDemandDetailActivity: a SlideRecyclerView, a head image, the name, company,
 * type, scheme, remark and response-count texts, a TagFlowLayout, a LinearLayout and tv_close.
 * Clicks on tv_close and on iv_back reach the activity's onViewClicked with the tapped view, and
 * iv_back is reached only through viewIvBack because it has no activity field. unbind nulls the
 * eleven fields, then detaches both listeners, and a second call throws.
 */
package ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.fyzf.R;
import com.fy.fyzf.weight.SlideRecyclerView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MyDemandDetailActivity_ViewBinding implements Unbinder {
  public MyDemandDetailActivity target;

  public View viewTvClose;

  /**
   * This is the only reference to the back view, since the activity has no field for it, and
   * unbind uses it to remove the listener.
   */
  public View viewIvBack;

  @UiThread
  public MyDemandDetailActivity_ViewBinding(final MyDemandDetailActivity target, View source) {
    this.target = target;

    View view;
    // The lookup asks for the SlideRecyclerView type, so a plain RecyclerView under this id makes
    // binding throw.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", SlideRecyclerView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvPeerSchme = Utils.findRequiredViewAsType(source, R.id.tv_peer_schme, "field 'tvPeerSchme'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvResponseCount = Utils.findRequiredViewAsType(source, R.id.tv_response_count, "field 'tvResponseCount'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // A single lookup serves both the tvClose field and its listener, and castView throws if
    // tv_close is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    viewTvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the method is named in the description, so a missing iv_back is reported against
    // 'onViewClicked'.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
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
    MyDemandDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvCompany = null;
    target.flowlayout = null;
    target.tvType = null;
    target.tvPeerSchme = null;
    target.tvRemark = null;
    target.tvResponseCount = null;
    target.ll = null;
    target.tvClose = null;

    // The fields of this class still hold the views after target's fields are cleared, which is
    // what lets the listeners be removed here.
    viewTvClose.setOnClickListener(null);
    viewTvClose = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
