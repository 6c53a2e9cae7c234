/*
 * Abstract binding for normal_title. It holds the layout's one variable, headerBean, in
 * mHeaderBean, which @Bindable marks for change notification. The concrete binding implements
 * setHeaderBean, and getHeaderBean returns whatever was last set, or null before any set. The
 * static overloads mirror the other layout bindings: each reaches inflateInternal or bind with
 * R.layout.normal_title and falls back to DataBindingUtil's default component.
 */
package com.elvotec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvotec.common.R;
import com.elvotec.common.bean.BaseHeaderBean;

/**
 * Binding for normal_title, the title bar included by other layouts. Its views have no ids; all
 * of them are bound from headerBean.
 */
public abstract class NormalTitleBinding extends ViewDataBinding {
  @Bindable
  protected BaseHeaderBean mHeaderBean;

  /**
   * The field count is passed through unchanged; the concrete binding passes 0.
   */
  protected NormalTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left abstract so the implementation can store the bean, raise its dirty flag and request a
   * rebind together.
   */
  public abstract void setHeaderBean(@Nullable BaseHeaderBean headerBean);

  @Nullable
  public BaseHeaderBean getHeaderBean() {
    return mHeaderBean;
  }

  @NonNull
  public static NormalTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NormalTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NormalTitleBinding>inflateInternal(inflater, R.layout.normal_title, root, attachToRoot, component);
  }

  @NonNull
  public static NormalTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NormalTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NormalTitleBinding>inflateInternal(inflater, R.layout.normal_title, null, false, component);
  }

  public static NormalTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NormalTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // A view tagged layout/normal_title_0 becomes a NormalTitleBindingImpl in the common mapper,
    // which makes the cast hold.
    return (NormalTitleBinding)bind(component, view, R.layout.normal_title);
  }
}
