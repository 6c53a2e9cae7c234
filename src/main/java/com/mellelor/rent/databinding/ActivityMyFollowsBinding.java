/*
 * Binds the activity_my_follows layout, which exposes no views and no variables, so the factory
 * methods are its only members. They either inflate R.layout.activity_my_follows or attach to an
 * already inflated root of it, through the ViewDataBinding base. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() into the deprecated ones.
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

public abstract class ActivityMyFollowsBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, because the layout names no views for direct access.
   */
  protected ActivityMyFollowsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMyFollowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFollowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root to root; with false, root is used only for layout
    // params.
    return ViewDataBinding.<ActivityMyFollowsBinding>inflateInternal(inflater, R.layout.activity_my_follows, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyFollowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFollowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root itself.
    return ViewDataBinding.<ActivityMyFollowsBinding>inflateInternal(inflater, R.layout.activity_my_follows, null, false, component);
  }

  @NonNull
  public static ActivityMyFollowsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFollowsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_my_follows.
    return (ActivityMyFollowsBinding)bind(component, view, R.layout.activity_my_follows);
  }
}
