/*
 * Base binding for the promotion layout, exposing an ImageFilterView named back, a bottom
 * ConstraintLayout, a hint text, a pay button, two RecyclerViews for prices and users, and a
 * title. It declares no bindable variables. The subclass passes the views to the constructor, and
 * callers get an instance through the inflate or bind overloads, which locate the layout by id and
 * use DataBindingUtil's default component when none is supplied.
 */
package com.mellelor.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellelor.rent.R;

public abstract class ActivityPromotionBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView back;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final Button pay;

  /**
   * A separate list from recyclerViewUsers; each RecyclerView needs its own adapter and layout
   * manager.
   */
  @NonNull
  public final RecyclerView recyclerViewPrice;

  @NonNull
  public final RecyclerView recyclerViewUsers;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow the field names in alphabetical order; the subclass passes each from its
   * bindings slot, and a swapped pair of the same type would still compile.
   */
  protected ActivityPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView back, ConstraintLayout bottomView, TextView hint, Button pay,
      RecyclerView recyclerViewPrice, RecyclerView recyclerViewUsers, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bottomView = bottomView;
    this.hint = hint;
    this.pay = pay;
    this.recyclerViewPrice = recyclerViewPrice;
    this.recyclerViewUsers = recyclerViewUsers;
    this.title = title;
  }

  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_promotion and returns its binding.
    return ViewDataBinding.<ActivityPromotionBinding>inflateInternal(inflater, R.layout.activity_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached.
    return ViewDataBinding.<ActivityPromotionBinding>inflateInternal(inflater, R.layout.activity_promotion, null, false, component);
  }

  public static ActivityPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing activity_promotion view instead of inflating one.
    return (ActivityPromotionBinding)bind(component, view, R.layout.activity_promotion);
  }
}
