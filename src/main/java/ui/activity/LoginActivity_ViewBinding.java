/*
 * Binds LoginActivity's account and password inputs and three text views, login, forgot password
 * and join us. A click on any of the three calls the activity's onClick with the tapped view. The
 * inputs get no listener, so the activity reads their text itself. unbind clears all five fields
 * and then unhooks the three listeners through the views kept here.
 */
package ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.fyzf.R;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  public View viewTvLogin;

  public View viewTvForgetPwd;

  public View viewTvJoinUs;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    // findRequiredView followed by castView lets one lookup serve both the field and the listener,
    // and castView throws IllegalStateException if tv_login is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    viewTvLogin = view;
    // The debouncing flag is shared by all such listeners. A fast second tap on login, or on
    // another of the three views, before the main thread clears the flag is ignored, so a double
    // tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onClick'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    viewTvForgetPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_join_us, "field 'tvJoinUs' and method 'onClick'");
    target.tvJoinUs = Utils.castView(view, R.id.tv_join_us, "field 'tvJoinUs'", TextView.class);
    viewTvJoinUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A repeated unbind throws here, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccount = null;
    target.etPwd = null;
    target.tvLogin = null;
    target.tvForgetPwd = null;
    target.tvJoinUs = null;

    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewTvForgetPwd.setOnClickListener(null);
    viewTvForgetPwd = null;
    viewTvJoinUs.setOnClickListener(null);
    viewTvJoinUs = null;
  }
}
