/*
 * Declares the five views of activity_introduce_house that code can reach and the static ways to
 * get a binding for that layout. The inflate and bind overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads. Those pass
 * R.layout.activity_introduce_house to ViewDataBinding, so each result is this layout's binding
 * typed as this class.
 */
package com.mellelor.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellelor.rent.R;

public abstract class ActivityIntroduceHouseBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final EditText content;

  @NonNull
  public final EditText houseTitle;

  @NonNull
  public final TextView preView;

  @NonNull
  public final Button publish;

  /**
   * The fields are set once here from the views a subclass found, so they stay fixed for the life
   * of the binding.
   */
  protected ActivityIntroduceHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, EditText content, EditText houseTitle, TextView preView, Button publish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.content = content;
    this.houseTitle = houseTitle;
    this.preView = preView;
    this.publish = publish;
  }

  @NonNull
  public static ActivityIntroduceHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroduceHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ActivityIntroduceHouseBinding>inflateInternal(inflater, R.layout.activity_introduce_house, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntroduceHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroduceHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityIntroduceHouseBinding>inflateInternal(inflater, R.layout.activity_introduce_house, null, false, component);
  }

  @NonNull
  public static ActivityIntroduceHouseBinding bind(@NonNull View view) {
    // Use this on a view already inflated from activity_introduce_house to wrap it in a binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroduceHouseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIntroduceHouseBinding)bind(component, view, R.layout.activity_introduce_house);
  }
}
