/*
 * Exposes the six views of activity_login_with_veryfy_code that code reads: the phone and code
 * fields, the clear control, the security code view with its text, and the login button. The
 * static inflate and bind methods return this type. Those without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that name the
 * layout.
 */
package com.mellelor.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellelor.rent.R;

public abstract class ActivityLoginWithVeryfyCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView clearPhoneNum;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final TextView getSecurityCodeTv;

  @NonNull
  public final FrameLayout getSecurityCodeView;

  @NonNull
  public final Button login;

  @NonNull
  public final EditText verifyCode;

  /**
   * A subclass finds the views and passes them in this order, and each one is stored once in a
   * final field.
   */
  protected ActivityLoginWithVeryfyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clearPhoneNum, EditText etPhoneNum, TextView getSecurityCodeTv,
      FrameLayout getSecurityCodeView, Button login, EditText verifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearPhoneNum = clearPhoneNum;
    this.etPhoneNum = etPhoneNum;
    this.getSecurityCodeTv = getSecurityCodeTv;
    this.getSecurityCodeView = getSecurityCodeView;
    this.login = login;
    this.verifyCode = verifyCode;
  }

  @NonNull
  public static ActivityLoginWithVeryfyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginWithVeryfyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Supplies the layout id, so the caller chooses only the parent, whether to attach and the
    // component.
    return ViewDataBinding.<ActivityLoginWithVeryfyCodeBinding>inflateInternal(inflater, R.layout.activity_login_with_veryfy_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginWithVeryfyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginWithVeryfyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view itself.
    return ViewDataBinding.<ActivityLoginWithVeryfyCodeBinding>inflateInternal(inflater, R.layout.activity_login_with_veryfy_code, null, false, component);
  }

  @NonNull
  public static ActivityLoginWithVeryfyCodeBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as one set by setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginWithVeryfyCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type, so the view must come from
    // activity_login_with_veryfy_code.
    return (ActivityLoginWithVeryfyCodeBinding)bind(component, view, R.layout.activity_login_with_veryfy_code);
  }
}
