/*
 * Binds the layout_editparam layout, a title bar with back and save text views above an edit
 * field, to three values: a title, whether the save view is shown, and whether it is enabled. The
 * views are set once at construction. The values live in protected fields that only the subclass's
 * setters write, because those setters must also mark the views for rebinding. The static inflate
 * and bind methods create an instance for that layout or attach one to it, using the default
 * binding component unless one is passed.
 */
package com.mellelor.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellelor.rent.R;

public abstract class LayoutEditparamBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final EditText editView;

  @NonNull
  public final TextView save;

  /**
   * Read by the subclass to choose between VISIBLE and GONE for the save view.
   */
  @Bindable
  protected boolean mIsRightVisible;

  @Bindable
  protected boolean mSaveEnable;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is the number of observable objects this binding tracks; the subclass passes
   * 0.
   */
  protected LayoutEditparamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, EditText editView, TextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.editView = editView;
    this.save = save;
  }

  /**
   * Each setter also schedules a rebind, so assigning the field directly would leave the views
   * stale.
   */
  public abstract void setIsRightVisible(boolean isRightVisible);

  public boolean getIsRightVisible() {
    return mIsRightVisible;
  }

  public abstract void setSaveEnable(boolean saveEnable);

  public boolean getSaveEnable() {
    return mSaveEnable;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutEditparamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEditparamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // root view itself.
    return ViewDataBinding.<LayoutEditparamBinding>inflateInternal(inflater, R.layout.layout_editparam, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEditparamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEditparamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEditparamBinding>inflateInternal(inflater, R.layout.layout_editparam, null, false, component);
  }

  @NonNull
  public static LayoutEditparamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEditparamBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEditparamBinding)bind(component, view, R.layout.layout_editparam);
  }
}
