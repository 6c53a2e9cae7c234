/*
 * Gives typed access to the three id-tagged views of activity_house_image (an ImageFilterView back
 * control, a next Button and a RecyclerView) and provides the inflate and bind factories for that
 * layout. It declares no binding variable, so it only gives view access. A subclass supplies the
 * views through the protected constructor.
 */
package com.mellelor.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellelor.rent.R;

public abstract class ActivityHouseImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView back;

  @NonNull
  public final Button next;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A subclass must pass back, next and recyclerView in this order. Each is assigned once into a
   * final field.
   */
  protected ActivityHouseImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView back, Button next, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.next = next;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityHouseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is added
    // to it.
    return ViewDataBinding.<ActivityHouseImageBinding>inflateInternal(inflater, R.layout.activity_house_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHouseImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place binding.getRoot()
    // itself.
    return ViewDataBinding.<ActivityHouseImageBinding>inflateInternal(inflater, R.layout.activity_house_image, null, false, component);
  }

  @NonNull
  public static ActivityHouseImageBinding bind(@NonNull View view) {
    // Use this for a tree already inflated from activity_house_image.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.activity_house_image.
    return (ActivityHouseImageBinding)bind(component, view, R.layout.activity_house_image);
  }
}
