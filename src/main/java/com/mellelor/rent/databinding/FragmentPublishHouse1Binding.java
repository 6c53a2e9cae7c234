/*
 * Typed access to the fragment_publish_house1 layout: EditTexts for title, content and editPrice,
 * TextViews for price and typeName, a publish Button, a RecyclerView, the LinearLayout pPrice and
 * a PPView named ppview. The class holds no variables. It only keeps the nine views the subclass
 * passes to its protected constructor, in that constructor's parameter order. Callers get an
 * instance from inflate, which builds the layout under an optional parent, or from bind, which
 * wraps an existing root. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.mellelor.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellelor.rent.R;
import com.mellelor.rent.view.PPView;

public abstract class FragmentPublishHouse1Binding extends ViewDataBinding {
  @NonNull
  public final EditText content;

  @NonNull
  public final EditText editPrice;

  /**
   * pPrice is the LinearLayout with id p_price. It is separate from the price TextView and the
   * editPrice EditText, so code that needs the container itself uses this field.
   */
  @NonNull
  public final LinearLayout pPrice;

  /**
   * Exposed as PPView from com.mellelor.rent.view, so that class's own methods are reachable
   * without a cast.
   */
  @NonNull
  public final PPView ppview;

  @NonNull
  public final TextView price;

  @NonNull
  public final Button publish;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText title;

  @NonNull
  public final TextView typeName;

  protected FragmentPublishHouse1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText content, EditText editPrice, LinearLayout pPrice, PPView ppview, TextView price,
      Button publish, RecyclerView recyclerView, EditText title, TextView typeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.editPrice = editPrice;
    this.pPrice = pPrice;
    this.ppview = ppview;
    this.price = price;
    this.publish = publish;
    this.recyclerView = recyclerView;
    this.title = title;
    this.typeName = typeName;
  }

  @NonNull
  public static FragmentPublishHouse1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublishHouse1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params for the tree, and attachToRoot decides whether the tree is also
    // added under root.
    return ViewDataBinding.<FragmentPublishHouse1Binding>inflateInternal(inflater, R.layout.fragment_publish_house1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPublishHouse1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublishHouse1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is returned unattached for the caller to place.
    return ViewDataBinding.<FragmentPublishHouse1Binding>inflateInternal(inflater, R.layout.fragment_publish_house1, null, false, component);
  }

  @NonNull
  public static FragmentPublishHouse1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublishHouse1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes view is the root of a fragment_publish_house1 inflation.
    return (FragmentPublishHouse1Binding)bind(component, view, R.layout.fragment_publish_house1);
  }
}
