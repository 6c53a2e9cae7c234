/*
 * Gives typed access to the activity_my_publish layout. It holds an included title binding, a
 * recycler view inside a pull-to-refresh layout with its header and footer, and one bindable
 * variable of type BaseHeaderBean. The views are final fields set once in the constructor. The
 * variable lives in mHeaderBean, which only the subclass's setHeaderBean writes and getHeaderBean
 * reads. All inflate and bind overloads end in the ViewDataBinding base with
 * R.layout.activity_my_publish, and the ones without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.mellelor.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvotec.common.bean.BaseHeaderBean;
import com.elvotec.common.databinding.NormalTitleBinding;
import com.mellelor.rent.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMyPublishBinding extends ViewDataBinding {
  /**
   * head is itself a binding for the included layout, not a View, and its own views are reached
   * through it.
   */
  @NonNull
  public final NormalTitleBinding head;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final ClassicsHeader refreshHeader;

  /**
   * The recycler view, header and footer are separate fields from this layout, so each can be
   * configured directly.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected BaseHeaderBean mHeaderBean;

  protected ActivityMyPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NormalTitleBinding head, RecyclerView recyclerView, ClassicsFooter refreshFooter,
      ClassicsHeader refreshHeader, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.recyclerView = recyclerView;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The concrete subclass implements this and stores the bean in mHeaderBean. getHeaderBean
   * returns whatever was last set, or null.
   */
  public abstract void setHeaderBean(@Nullable BaseHeaderBean headerBean);

  @Nullable
  public BaseHeaderBean getHeaderBean() {
    return mHeaderBean;
  }

  @NonNull
  public static ActivityMyPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given parent and returns the binding of this
    // type for its root.
    return ViewDataBinding.<ActivityMyPublishBinding>inflateInternal(inflater, R.layout.activity_my_publish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the root is neither attached nor given parent layout params.
    return ViewDataBinding.<ActivityMyPublishBinding>inflateInternal(inflater, R.layout.activity_my_publish, null, false, component);
  }

  @NonNull
  public static ActivityMyPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_my_publish for the cast to hold.
    return (ActivityMyPublishBinding)bind(component, view, R.layout.activity_my_publish);
  }
}
