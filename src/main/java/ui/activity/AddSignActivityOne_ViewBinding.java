package ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.fyzf.R;

public class AddSignActivityOne_ViewBinding implements Unbinder {
  public AddSignActivityOne target;

  public View viewTvOk;

  public View viewTvNumberPassenger;

  public View viewTvSearch;

  public View viewTvDate;

  @UiThread
  public AddSignActivityOne_ViewBinding(final AddSignActivityOne target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    viewTvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_passenger, "field 'tvNumberPassenger' and method 'onViewClicked'");
    target.tvNumberPassenger = Utils.castView(view, R.id.tv_number_passenger, "field 'tvNumberPassenger'", TextView.class);
    viewTvNumberPassenger = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNumberHousing = Utils.findRequiredViewAsType(source, R.id.tv_number_housing, "field 'tvNumberHousing'", TextView.class);
    target.recycleView1 = Utils.findRequiredViewAsType(source, R.id.recycleView1, "field 'recycleView1'", RecyclerView.class);
    target.recycleView2 = Utils.findRequiredViewAsType(source, R.id.recycleView2, "field 'recycleView2'", RecyclerView.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    viewTvDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCounselor = Utils.findRequiredViewAsType(source, R.id.et_counselor, "field 'etCounselor'", EditText.class);
    target.tvStaffName = Utils.findRequiredViewAsType(source, R.id.tv_staff_name, "field 'tvStaffName'", TextView.class);
    target.tvConpany = Utils.findRequiredViewAsType(source, R.id.tv_conpany, "field 'tvConpany'", TextView.class);
    target.etArea = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'etArea'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSignActivityOne target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOk = null;
    target.tvNumberPassenger = null;
    target.tvNumberHousing = null;
    target.recycleView1 = null;
    target.recycleView2 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rg = null;
    target.tvSearch = null;
    target.tvDate = null;
    target.etCounselor = null;
    target.tvStaffName = null;
    target.tvConpany = null;
    target.etArea = null;

    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
    viewTvNumberPassenger.setOnClickListener(null);
    viewTvNumberPassenger = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewTvDate.setOnClickListener(null);
    viewTvDate = null;
  }
}
