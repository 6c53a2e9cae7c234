/*
 * Typed access to the fragment_main layout: city, filter and search TextViews, a RecyclerView, and
 * the SmartRefreshLayout held in refreshLayout. Callers get an instance by inflating fragment_main
 * or by binding an existing root of it. The short overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which reach
 * ViewDataBinding.inflateInternal or bind with the fragment_main layout id. The fields are final
 * and assigned once by the protected constructor, whose parameter order the subclass must follow.
 */
package com.mellelor.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellelor.rent.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView city;

  @NonNull
  public final TextView filter;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as SmartRefreshLayout, so callers can use that class's refresh API on this field without
   * a cast.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView search;

  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView city, TextView filter, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.city = city;
    this.filter = filter;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.search = search;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a container with attachToRoot false gives the tree layout params from the container
    // without adding it to the container.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent means the XML layout params of the root are not applied.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes view is the root of a fragment_main inflation.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
