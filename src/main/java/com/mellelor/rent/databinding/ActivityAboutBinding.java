/*
 * Gives typed access to the views of the activity_about layout. The abstract class holds one final
 * field for each view with an id, filled through the protected constructor by a concrete subclass.
 * Its static methods create instances. The inflate overloads build a new view tree, and bind wraps
 * a tree that already exists. Each path reaches ViewDataBinding with R.layout.activity_about and a
 * binding component, which is DataBindingUtil's default unless the caller passes one.
 */
package com.mellelor.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellelor.rent.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView back;

  @NonNull
  public final TextView company;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageFilterView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView rights;

  @NonNull
  public final TextView service;

  @NonNull
  public final TextView version;

  /**
   * The nine view arguments follow the field order, and a subclass must keep that order when it
   * casts its collected views. _localFieldCount is the number of observed fields the binding
   * tracks.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView back, TextView company, Guideline guideline5, ImageFilterView icon,
      TextView name, TextView privacy, TextView rights, TextView service, TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.company = company;
    this.guideline5 = guideline5;
    this.icon = icon;
    this.name = name;
    this.privacy = privacy;
    this.rights = rights;
    this.service = service;
    this.version = version;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout params, and the new tree is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component parameter is deprecated; callers are meant to use the overload without it,
    // which passes the default component.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one, again with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the given view is expected to come from.
    // The result is cast to this binding type.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
