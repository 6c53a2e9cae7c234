/*
 * Base binding for the activity_ppview layout, whose single exposed view is a PPView named abc; it
 * declares no variables. The static inflate overloads inflate that layout by id and the bind
 * overloads wrap an existing view, each using DataBindingUtil's default component when none is
 * passed.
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
import com.mellelor.rent.view.PPView;

public abstract class ActivityPpviewBinding extends ViewDataBinding {
  /**
   * Never null, because it is taken from the bindings array at construction.
   */
  @NonNull
  public final PPView abc;

  /**
   * The subclass passes the PPView from its bindings array; this class only stores it.
   */
  protected ActivityPpviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PPView abc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abc = abc;
  }

  @NonNull
  public static ActivityPpviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPpviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<ActivityPpviewBinding>inflateInternal(inflater, R.layout.activity_ppview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPpviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPpviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached to anything.
    return ViewDataBinding.<ActivityPpviewBinding>inflateInternal(inflater, R.layout.activity_ppview, null, false, component);
  }

  public static ActivityPpviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPpviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_ppview.
    return (ActivityPpviewBinding)bind(component, view, R.layout.activity_ppview);
  }
}
