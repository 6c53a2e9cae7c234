/*
 * Base binding for the activity_p_d_f layout: it declares no view fields or variables, only static
 * factories. Each inflate or bind overload without a component fills in DataBindingUtil's default
 * component and forwards to the overload that takes one, which inflates or binds by layout id.
 */
package com.mellelor.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellelor.rent.R;

public abstract class ActivityPDFBinding extends ViewDataBinding {

  /**
   * Passes the observed-field count straight to ViewDataBinding; the subclass supplies 0.
   */
  protected ActivityPDFBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPDFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPDFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_p_d_f and returns its binding; attachToRoot
    // decides whether the view is added to root.
    return ViewDataBinding.<ActivityPDFBinding>inflateInternal(inflater, R.layout.activity_p_d_f, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPDFBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPDFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated detached, so no parent layout params are applied to it.
    return ViewDataBinding.<ActivityPDFBinding>inflateInternal(inflater, R.layout.activity_p_d_f, null, false, component);
  }

  public static ActivityPDFBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPDFBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_p_d_f; a view from another layout would
    // yield a different binding class and fail here.
    return (ActivityPDFBinding)bind(component, view, R.layout.activity_p_d_f);
  }
}
