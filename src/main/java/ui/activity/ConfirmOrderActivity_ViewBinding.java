package ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.fyzf.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  public ConfirmOrderActivity target;

  public View view2131297061;

  public View view2131297069;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSorce = Utils.findRequiredViewAsType(source, R.id.tv_sorce, "field 'tvSorce'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sorce1, "field 'tvSorce1' and method 'onViewClicked'");
    target.tvSorce1 = Utils.castView(view, R.id.tv_sorce1, "field 'tvSorce1'", TextView.class);
    view2131297061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view2131297069 = view;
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
    ConfirmOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvName = null;
    target.tvSorce = null;
    target.tvSorce1 = null;
    target.tvSure = null;

    view2131297061.setOnClickListener(null);
    view2131297061 = null;
    view2131297069.setOnClickListener(null);
    view2131297069 = null;
  }
}
