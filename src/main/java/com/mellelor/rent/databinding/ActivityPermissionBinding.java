/*
 * Base binding for the permission layout, exposing an agree button, a location-privacy checkbox,
 * an agreement text and two welcome texts, plus a bindable PermissionActivity variable. The
 * subclass supplies the views through the constructor and implements setPermissionActivity. The
 * static inflate and bind overloads resolve the layout by id, using DataBindingUtil's default
 * component when none is given.
 */
package com.mellelor.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellelor.rent.R;
import com.mellelor.rent.activity.PermissionActivity;

public abstract class ActivityPermissionBinding extends ViewDataBinding {
  /**
   * Never null: the constructor receives it from the layout's bindings array.
   */
  @NonNull
  public final Button btnAgree;

  @NonNull
  public final CheckBox cbLocationPrivacy;

  @NonNull
  public final TextView tvAgreementPrivacy;

  @NonNull
  public final TextView welcome;

  @NonNull
  public final TextView welcomeDesc;

  /**
   * Read by the subclass's click callback; null until setPermissionActivity is called.
   */
  @Bindable
  protected PermissionActivity mPermissionActivity;

  /**
   * Parameters follow the field names in alphabetical order; the subclass maps each from its
   * bindings slot, and a swapped pair of the same type would still compile.
   */
  protected ActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAgree, CheckBox cbLocationPrivacy, TextView tvAgreementPrivacy, TextView welcome,
      TextView welcomeDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.cbLocationPrivacy = cbLocationPrivacy;
    this.tvAgreementPrivacy = tvAgreementPrivacy;
    this.welcome = welcome;
    this.welcomeDesc = welcomeDesc;
  }

  public abstract void setPermissionActivity(@Nullable PermissionActivity permissionActivity);

  @Nullable
  public PermissionActivity getPermissionActivity() {
    return mPermissionActivity;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_permission, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached.
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, null, false, component);
  }

  public static ActivityPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated activity_permission view instead of inflating a new one.
    return (ActivityPermissionBinding)bind(component, view, R.layout.activity_permission);
  }
}
