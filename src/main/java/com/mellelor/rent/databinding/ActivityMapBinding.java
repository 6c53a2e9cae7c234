/*
 * Gives typed access to the activity_map layout: a map view, two text views named address and
 * cityAndArea, a text view save and a button next. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_map. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). The views are final fields set
 * once in the constructor from whatever the subclass located.
 */
package com.mellelor.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.mellelor.rent.R;

public abstract class ActivityMapBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final MapView bmapView;

  @NonNull
  public final TextView cityAndArea;

  @NonNull
  public final Button next;

  @NonNull
  public final TextView save;

  /**
   * Parameters follow field-name order, not layout order. A subclass must pass each view in its
   * matching position, because the types alone cannot tell address, cityAndArea and save apart.
   */
  protected ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, MapView bmapView, TextView cityAndArea, Button next, TextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.bmapView = bmapView;
    this.cityAndArea = cityAndArea;
    this.next = next;
    this.save = save;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the inflated root stands alone and gets no parent layout params.
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, null, false, component);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_map layout.
    return (ActivityMapBinding)bind(component, view, R.layout.activity_map);
  }
}
