/*
 * Gives typed access to the views with ids in the activity_input_secutiry_code layout, including a
 * VerificationCodeEditText from the vcedittext library, the countDown TextView and a Guideline.
 * The static inflate and bind methods pass this layout's resource id to ViewDataBinding and fall
 * back to the default DataBindingComponent. The concrete subclass supplies the views to the
 * protected constructor.
 */
package com.mellelor.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jkb.vcedittext.VerificationCodeEditText;
import com.mellelor.rent.R;

public abstract class ActivityInputSecutiryCodeBinding extends ViewDataBinding {
  /**
   * Here back is a plain ImageView, unlike the title binding of the same name in
   * ActivityInputHouseInfoBinding.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView countDown;

  /**
   * A Guideline only positions other views, but it is still exposed as a field because it has an
   * id in the layout.
   */
  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  /**
   * Its class comes from com.jkb.vcedittext, and the subclass casts slot 8 to it.
   */
  @NonNull
  public final VerificationCodeEditText verificationCodeEditText;

  @NonNull
  public final View view6;

  /**
   * The subclass passes 0 for _localFieldCount, since no field of this layout is observed.
   */
  protected ActivityInputSecutiryCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ConstraintLayout constraintLayout, TextView countDown,
      Guideline guideline6, TextView textView14, TextView textView16, TextView textView17,
      VerificationCodeEditText verificationCodeEditText, View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.constraintLayout = constraintLayout;
    this.countDown = countDown;
    this.guideline6 = guideline6;
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.verificationCodeEditText = verificationCodeEditText;
    this.view6 = view6;
  }

  @NonNull
  public static ActivityInputSecutiryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. Either way, the default
    // component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_input_secutiry_code, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ActivityInputSecutiryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with R.layout.activity_input_secutiry_code.
    return ViewDataBinding.<ActivityInputSecutiryCodeBinding>inflateInternal(inflater, R.layout.activity_input_secutiry_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputSecutiryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: root is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_input_secutiry_code, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ActivityInputSecutiryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInputSecutiryCodeBinding>inflateInternal(inflater, R.layout.activity_input_secutiry_code, null, false, component);
  }

  public static ActivityInputSecutiryCodeBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityInputSecutiryCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by layout id and casts the result to this type.
    return (ActivityInputSecutiryCodeBinding)bind(component, view, R.layout.activity_input_secutiry_code);
  }
}
