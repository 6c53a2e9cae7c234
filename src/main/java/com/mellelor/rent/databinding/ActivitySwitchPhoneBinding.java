/*
 * Typed access to the activity_switch_phone layout: a back TextView, a next Button, a phone
 * EditText and a titleName TextView. Instances come from inflate, which builds the view tree, or
 * from bind, which wraps a tree already inflated from that layout. The overloads lacking a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated forms. The
 * subclass resolves the four views and passes them to the protected constructor in its parameter
 * order, so that order and the subclass's argument list must change together.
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

public abstract class ActivitySwitchPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final Button next;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView titleName;

  protected ActivitySwitchPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, Button next, EditText phone, TextView titleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.next = next;
    this.phone = phone;
    this.titleName = titleName;
  }

  @NonNull
  public static ActivitySwitchPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params for the inflated tree, and attachToRoot decides whether the
    // tree is also added to root.
    return ViewDataBinding.<ActivitySwitchPhoneBinding>inflateInternal(inflater, R.layout.activity_switch_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySwitchPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivitySwitchPhoneBinding>inflateInternal(inflater, R.layout.activity_switch_phone, null, false, component);
  }

  @NonNull
  public static ActivitySwitchPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes view came from an activity_switch_phone inflation.
    return (ActivitySwitchPhoneBinding)bind(component, view, R.layout.activity_switch_phone);
  }
}
