package com.mellelor.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellelor.rent.R;
import com.youth.banner.Banner;

/**
 * Binding for activity_imgs. It exposes only the banner, which is set once in the constructor.
 */
public abstract class ActivityImgsBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  protected ActivityImgsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static ActivityImgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component, which is null unless
    // one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_imgs, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ActivityImgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImgsBinding>inflateInternal(inflater, R.layout.activity_imgs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImgsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_imgs, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ActivityImgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the root's layout params are not resolved
    // against a parent.
    return ViewDataBinding.<ActivityImgsBinding>inflateInternal(inflater, R.layout.activity_imgs, null, false, component);
  }

  public static ActivityImgsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityImgsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by layout id, so the view must be the root of an inflated activity_imgs
    // layout.
    return (ActivityImgsBinding)bind(component, view, R.layout.activity_imgs);
  }
}
