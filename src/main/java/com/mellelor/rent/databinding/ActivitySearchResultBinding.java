/*
 * Base binding for the search-result layout, exposing an edit text, close and image views, three
 * ConstraintLayouts c1 to c3 with texts bt1 to bt3, filter and parameter containers, a
 * SmartRefreshLayout with its ClassicsHeader and ClassicsFooter, a RecyclerView, and a bindable
 * SearchResultActivity variable. The subclass fills the view fields through the constructor and
 * implements setActivity. Callers get an instance through the inflate or bind overloads, which
 * locate the layout by id and fall back to DataBindingUtil's default component.
 */
package com.mellelor.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellelor.rent.R;
import com.mellelor.rent.activity.SearchResultActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView back;

  @NonNull
  public final TextView bt1;

  @NonNull
  public final TextView bt2;

  @NonNull
  public final TextView bt3;

  @NonNull
  public final ConstraintLayout c1;

  @NonNull
  public final ConstraintLayout c2;

  @NonNull
  public final ConstraintLayout c3;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText edittext;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View empty;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Also a plain View rather than a specific widget type.
   */
  @NonNull
  public final View searchBg;

  @NonNull
  public final ConstraintLayout searchFilterView;

  @NonNull
  public final ConstraintLayout searchParamContainerView;

  /**
   * Set through the subclass's setActivity and null until then, so any use of it must allow null.
   */
  @Bindable
  protected SearchResultActivity mActivity;

  /**
   * 21 views arrive in field-name order; the subclass must pass each from the matching bindings
   * slot, and a swapped pair of the same type, such as two ConstraintLayouts, would still compile.
   */
  protected ActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView back, TextView bt1, TextView bt2, TextView bt3, ConstraintLayout c1,
      ConstraintLayout c2, ConstraintLayout c3, ImageView close, EditText edittext, View empty,
      ImageView imageView, ImageView imageView2, ImageView imageView4, ImageView imageView5,
      RecyclerView recyclerView, ClassicsFooter refreshFooter, ClassicsHeader refreshHeader,
      SmartRefreshLayout refreshLayout, View searchBg, ConstraintLayout searchFilterView,
      ConstraintLayout searchParamContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bt1 = bt1;
    this.bt2 = bt2;
    this.bt3 = bt3;
    this.c1 = c1;
    this.c2 = c2;
    this.c3 = c3;
    this.close = close;
    this.edittext = edittext;
    this.empty = empty;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.recyclerView = recyclerView;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.searchBg = searchBg;
    this.searchFilterView = searchFilterView;
    this.searchParamContainerView = searchParamContainerView;
  }

  /**
   * Abstract, so the layout-specific subclass decides how the activity is stored and rebound.
   */
  public abstract void setActivity(@Nullable SearchResultActivity activity);

  @Nullable
  public SearchResultActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_search_result, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached.
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, null, false, component);
  }

  public static ActivitySearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_search_result.
    return (ActivitySearchResultBinding)bind(component, view, R.layout.activity_search_result);
  }
}
