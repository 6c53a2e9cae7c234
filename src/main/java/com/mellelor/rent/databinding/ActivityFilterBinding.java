/*
 * Gives typed access to the views of the activity_filter layout: five TagFlowLayouts for budget,
 * elevator, gender, other and rent type, plus back, clear and search views. Unlike the plain view
 * bindings, it also holds one layout variable, a FilterActivity, which is written through the
 * abstract setter and read through the getter. The static inflate and bind methods create
 * instances through ViewDataBinding with R.layout.activity_filter and DataBindingUtil's default
 * component unless one is passed.
 */
package com.mellelor.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellelor.rent.R;
import com.mellelor.rent.activity.FilterActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView back;

  @NonNull
  public final TagFlowLayout budgetFlowLayout;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TagFlowLayout elevatorFlowLayout;

  @NonNull
  public final TagFlowLayout genderFlowLayout;

  @NonNull
  public final TagFlowLayout otherFlowLayout;

  @NonNull
  public final TagFlowLayout rentTypeFlowLayout;

  @NonNull
  public final TextView search;

  @Bindable
  protected FilterActivity mFilterActivity;

  /**
   * The eight view arguments follow the field order, and a subclass must match that order when it
   * casts its collected views. The constructor does not set mFilterActivity.
   */
  protected ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView back, TagFlowLayout budgetFlowLayout, TextView clear,
      TagFlowLayout elevatorFlowLayout, TagFlowLayout genderFlowLayout,
      TagFlowLayout otherFlowLayout, TagFlowLayout rentTypeFlowLayout, TextView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.budgetFlowLayout = budgetFlowLayout;
    this.clear = clear;
    this.elevatorFlowLayout = elevatorFlowLayout;
    this.genderFlowLayout = genderFlowLayout;
    this.otherFlowLayout = otherFlowLayout;
    this.rentTypeFlowLayout = rentTypeFlowLayout;
    this.search = search;
  }

  /**
   * Implemented by the concrete binding. The Nullable annotation allows null, which clears the
   * variable.
   */
  public abstract void setFilterActivity(@Nullable FilterActivity filterActivity);

  @Nullable
  public FilterActivity getFilterActivity() {
    // Returns whatever setFilterActivity last stored, or null if it has never been called, since
    // the constructor leaves the field unset.
    return mFilterActivity;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component parameter is deprecated; the three-argument overload passes the default
    // component instead.
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, null, false, component);
  }

  public static ActivityFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree instead of inflating one. The view must come from
    // activity_filter, which is the layout id passed here.
    return (ActivityFilterBinding)bind(component, view, R.layout.activity_filter);
  }
}
