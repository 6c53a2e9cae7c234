/*
 * Holds, as public final fields, each view with an id in the activity_input_house_info layout,
 * plus the binding of its included title. The static inflate and bind methods all lead into
 * ViewDataBinding's inflateInternal or bind with this layout's resource id. They use
 * DataBindingUtil's default component when none is passed. The concrete subclass locates the views
 * and calls the protected constructor with them.
 */
package com.mellelor.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellelor.rent.R;
import com.elvotec.common.databinding.NormalTitleBinding;

public abstract class ActivityInputHouseInfoBinding extends ViewDataBinding {
  @NonNull
  public final View aline1;

  @NonNull
  public final View aline2;

  @NonNull
  public final View aline3;

  @NonNull
  public final View aline4;

  /**
   * Not a View but the binding of the included normal_title layout. The subclass registers it as a
   * contained binding and forwards invalidation, pending-binding checks, the lifecycle owner and
   * rebinds to it.
   */
  @NonNull
  public final NormalTitleBinding back;

  @NonNull
  public final TextView houseFeature;

  @NonNull
  public final Button next;

  /**
   * ok1 to ok4 and rightImg1 to rightImg4 are ImageFilterViews from ConstraintLayout's utils
   * package. The subclass fills them from slots 12 to 15 and 22 to 25 of its mapped array.
   */
  @NonNull
  public final ImageFilterView ok1;

  @NonNull
  public final ImageFilterView ok2;

  @NonNull
  public final ImageFilterView ok3;

  @NonNull
  public final ImageFilterView ok4;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ImageFilterView rightImg1;

  @NonNull
  public final ImageFilterView rightImg2;

  @NonNull
  public final ImageFilterView rightImg3;

  @NonNull
  public final ImageFilterView rightImg4;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView textView11;

  /**
   * Each tvHouse text field has a matching Wait field, and both are plain TextViews taken from
   * separate slots. For example, tvHouseAddress comes from slot 5 and tvHouseAddressWait from slot
   * 8.
   */
  @NonNull
  public final TextView tvHouseAddress;

  @NonNull
  public final TextView tvHouseAddressWait;

  @NonNull
  public final TextView tvHouseInfo;

  @NonNull
  public final TextView tvHouseInfoWait;

  @NonNull
  public final TextView tvHouseIntroduce;

  @NonNull
  public final TextView tvHouseIntroduceWait;

  @NonNull
  public final TextView tvHousePic;

  @NonNull
  public final TextView tvHousePicWait;

  @NonNull
  public final View view3;

  /**
   * Only assigns fields. _localFieldCount is the number of observed fields the parent tracks; the
   * subclass passes 1 because back is watched as field 0.
   */
  protected ActivityInputHouseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View aline1, View aline2, View aline3, View aline4, NormalTitleBinding back,
      TextView houseFeature, Button next, ImageFilterView ok1, ImageFilterView ok2,
      ImageFilterView ok3, ImageFilterView ok4, TextView pageTitle, ImageFilterView rightImg1,
      ImageFilterView rightImg2, ImageFilterView rightImg3, ImageFilterView rightImg4, Button save,
      TextView textView11, TextView tvHouseAddress, TextView tvHouseAddressWait,
      TextView tvHouseInfo, TextView tvHouseInfoWait, TextView tvHouseIntroduce,
      TextView tvHouseIntroduceWait, TextView tvHousePic, TextView tvHousePicWait, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aline1 = aline1;
    this.aline2 = aline2;
    this.aline3 = aline3;
    this.aline4 = aline4;
    this.back = back;
    this.houseFeature = houseFeature;
    this.next = next;
    this.ok1 = ok1;
    this.ok2 = ok2;
    this.ok3 = ok3;
    this.ok4 = ok4;
    this.pageTitle = pageTitle;
    this.rightImg1 = rightImg1;
    this.rightImg2 = rightImg2;
    this.rightImg3 = rightImg3;
    this.rightImg4 = rightImg4;
    this.save = save;
    this.textView11 = textView11;
    this.tvHouseAddress = tvHouseAddress;
    this.tvHouseAddressWait = tvHouseAddressWait;
    this.tvHouseInfo = tvHouseInfo;
    this.tvHouseInfoWait = tvHouseInfoWait;
    this.tvHouseIntroduce = tvHouseIntroduce;
    this.tvHouseIntroduceWait = tvHouseIntroduceWait;
    this.tvHousePic = tvHousePic;
    this.tvHousePicWait = tvHousePicWait;
    this.view3 = view3;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true, the inflated layout is
   * added to root.
   */
  @NonNull
  public static ActivityInputHouseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_input_house_info, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ActivityInputHouseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, passing this layout's id, so the returned binding matches
    // activity_input_house_info.
    return ViewDataBinding.<ActivityInputHouseInfoBinding>inflateInternal(inflater, R.layout.activity_input_house_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: root is null and attachToRoot is false.
   */
  @NonNull
  public static ActivityInputHouseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_input_house_info, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ActivityInputHouseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInputHouseInfoBinding>inflateInternal(inflater, R.layout.activity_input_house_info, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ActivityInputHouseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityInputHouseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's id and casts the result to this type.
    return (ActivityInputHouseInfoBinding)bind(component, view, R.layout.activity_input_house_info);
  }
}
