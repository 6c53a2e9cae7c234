/*
 * Exposes the three views of activity_login_with_wxactivity that code uses, namely the logo image,
 * the button named logonWithWxBtn and the otherLoginWay text. It also gives static inflate and
 * bind methods that return this type. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which carry the layout
 * id.
 */
package com.mellelor.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellelor.rent.R;

public abstract class ActivityLoginWithWxactivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logo;

  @NonNull
  public final Button logonWithWxBtn;

  @NonNull
  public final TextView otherLoginWay;

  /**
   * Stores the views a subclass found; the fields are final and are set only here.
   */
  protected ActivityLoginWithWxactivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo, Button logonWithWxBtn, TextView otherLoginWay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.logonWithWxBtn = logonWithWxBtn;
    this.otherLoginWay = otherLoginWay;
  }

  @NonNull
  public static ActivityLoginWithWxactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginWithWxactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root when attachToRoot is true; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityLoginWithWxactivityBinding>inflateInternal(inflater, R.layout.activity_login_with_wxactivity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginWithWxactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginWithWxactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the caller must add the root view somewhere.
    return ViewDataBinding.<ActivityLoginWithWxactivityBinding>inflateInternal(inflater, R.layout.activity_login_with_wxactivity, null, false, component);
  }

  @NonNull
  public static ActivityLoginWithWxactivityBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginWithWxactivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_login_with_wxactivity.
    return (ActivityLoginWithWxactivityBinding)bind(component, view, R.layout.activity_login_with_wxactivity);
  }
}
