/*
 * Gives typed access to the views of activity_house_info, including the floor, price and
 * tvHouseArea EditTexts, the direction and rent-type views, a back control and a next button,
 * together with a PublishViewModel variable. The inflate overloads expand
 * R.layout.activity_house_info, and bind wraps a view tree that is already inflated. Both use
 * DataBindingUtil's default component unless a component is passed. A subclass supplies every view
 * through the protected constructor and implements setViewModle, while getViewModle returns the
 * stored mViewModle.
 */
package com.mellelor.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.mellelor.rent.R;
import com.mellelor.rent.viewModel.PublishViewModel;

public abstract class ActivityHouseInfoBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once in the constructor from the matching
   * parameter.
   */
  @NonNull
  public final View aline1;

  @NonNull
  public final View aline3;

  @NonNull
  public final View aline4;

  @NonNull
  public final View aline5;

  @NonNull
  public final View aline51;

  @NonNull
  public final ImageFilterView back;

  @NonNull
  public final TextView direction;

  @NonNull
  public final View directionLine;

  /**
   * floor, price and tvHouseArea are EditText fields, so their current text is read with getText()
   * and may be empty.
   */
  @NonNull
  public final EditText floor;

  @NonNull
  public final TextView houseDirection;

  @NonNull
  public final TextView houseType2;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView inputDirectionImg;

  @NonNull
  public final Button next;

  @NonNull
  public final EditText price;

  @NonNull
  public final ConstraintLayout rentType;

  @NonNull
  public final TextView rentType2;

  @NonNull
  public final ImageView rightImg1;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvHouseAddress;

  @NonNull
  public final EditText tvHouseArea;

  @NonNull
  public final TextView tvHouseIntroduce;

  @NonNull
  public final TextView tvHousePic;

  @NonNull
  public final View view3;

  @Bindable
  protected PublishViewModel mViewModle;

  /**
   * Views must be passed in this parameter order. _localFieldCount is the number of observable
   * fields the binding tracks.
   */
  protected ActivityHouseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View aline1, View aline3, View aline4, View aline5, View aline51, ImageFilterView back,
      TextView direction, View directionLine, EditText floor, TextView houseDirection,
      TextView houseType2, ImageView imageView6, ImageView inputDirectionImg, Button next,
      EditText price, ConstraintLayout rentType, TextView rentType2, ImageView rightImg1,
      TextView textView10, TextView textView12, TextView textView13, TextView textView51,
      TextView textView6, TextView tvHouseAddress, EditText tvHouseArea,
      TextView tvHouseIntroduce, TextView tvHousePic, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aline1 = aline1;
    this.aline3 = aline3;
    this.aline4 = aline4;
    this.aline5 = aline5;
    this.aline51 = aline51;
    this.back = back;
    this.direction = direction;
    this.directionLine = directionLine;
    this.floor = floor;
    this.houseDirection = houseDirection;
    this.houseType2 = houseType2;
    this.imageView6 = imageView6;
    this.inputDirectionImg = inputDirectionImg;
    this.next = next;
    this.price = price;
    this.rentType = rentType;
    this.rentType2 = rentType2;
    this.rightImg1 = rightImg1;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView51 = textView51;
    this.textView6 = textView6;
    this.tvHouseAddress = tvHouseAddress;
    this.tvHouseArea = tvHouseArea;
    this.tvHouseIntroduce = tvHouseIntroduce;
    this.tvHousePic = tvHousePic;
    this.view3 = view3;
  }

  /**
   * Left abstract, so the subclass decides whether setting the view model marks the binding dirty
   * or requests a rebind.
   */
  public abstract void setViewModle(@Nullable PublishViewModel viewModle);

  @Nullable
  public PublishViewModel getViewModle() {
    // Returns null if no view model has been set.
    return mViewModle;
  }

  @NonNull
  public static ActivityHouseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is added
    // to it.
    return ViewDataBinding.<ActivityHouseInfoBinding>inflateInternal(inflater, R.layout.activity_house_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHouseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place binding.getRoot()
    // itself.
    return ViewDataBinding.<ActivityHouseInfoBinding>inflateInternal(inflater, R.layout.activity_house_info, null, false, component);
  }

  @NonNull
  public static ActivityHouseInfoBinding bind(@NonNull View view) {
    // Use this for a tree already inflated from activity_house_info.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.activity_house_info.
    return (ActivityHouseInfoBinding)bind(component, view, R.layout.activity_house_info);
  }
}
