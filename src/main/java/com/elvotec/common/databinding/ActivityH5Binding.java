/*
 * Abstract binding for activity_h5 that exposes the layout's WebView as webView, which the
 * concrete binding fills through the protected constructor. Every inflate overload ends in
 * inflateInternal with R.layout.activity_h5. The overloads without a component pass
 * DataBindingUtil's default one, and those without a parent inflate detached, with a null root and
 * attachToRoot false. bind wraps a view that is already inflated.
 */
package com.elvotec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvotec.common.R;

/**
 * Binding for activity_h5: the web view that shows a page. No variables.
 */
public abstract class ActivityH5Binding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  protected ActivityH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityH5Binding>inflateInternal(inflater, R.layout.activity_h5, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityH5Binding>inflateInternal(inflater, R.layout.activity_h5, null, false, component);
  }

  public static ActivityH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityH5Binding bind(@NonNull View view, @Nullable Object component) {
    // A view tagged layout/activity_h5_0 becomes an ActivityH5BindingImpl in the common mapper, so
    // the cast holds; an untagged view makes that mapper throw.
    return (ActivityH5Binding)bind(component, view, R.layout.activity_h5);
  }
}
