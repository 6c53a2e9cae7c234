/*
 * Holds typed references to every id-tagged view of the activity_house_detail layout, along with
 * the HouseDetailActivity variable. It also provides the static factories that create a binding.
 * The inflate overloads expand R.layout.activity_house_detail through
 * ViewDataBinding.inflateInternal, and bind attaches to a view tree that is already inflated.
 * Overloads without a component pass DataBindingUtil's default component. A subclass passes the
 * views in through the protected constructor and implements setHouseDetailActivity, which writes
 * mHouseDetailActivity.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellelor.rent.R;
import com.mellelor.rent.activity.HouseDetailActivity;
import com.nex3z.flowlayout.FlowLayout;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityHouseDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once by the constructor, so it is ready as soon as
   * inflate or bind returns.
   */
  @NonNull
  public final View aLine;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView distance;

  @NonNull
  public final RecyclerView facility;

  @NonNull
  public final FlowLayout flow;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final TextView introduceSymbol;

  @NonNull
  public final ImageView navigationIcon;

  @NonNull
  public final RecyclerView otherInfo;

  @NonNull
  public final TextView overview;

  @NonNull
  public final ConstraintLayout postAuthor;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceSymbol;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @Bindable
  protected HouseDetailActivity mHouseDetailActivity;

  /**
   * This parameter order fixes the order in which a subclass must pass its views. _localFieldCount
   * is the number of observable fields the binding tracks.
   */
  protected ActivityHouseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View aLine, ImageView back, Banner banner, TextView distance, RecyclerView facility,
      FlowLayout flow, CircleImageView icon, TextView introduce, TextView introduceSymbol,
      ImageView navigationIcon, RecyclerView otherInfo, TextView overview,
      ConstraintLayout postAuthor, TextView price, TextView priceSymbol, TextView textView26,
      TextView textView27, TextView textView28, TextView textView3, TextView textView4,
      TextView title, TextView tvIntroduce, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aLine = aLine;
    this.back = back;
    this.banner = banner;
    this.distance = distance;
    this.facility = facility;
    this.flow = flow;
    this.icon = icon;
    this.introduce = introduce;
    this.introduceSymbol = introduceSymbol;
    this.navigationIcon = navigationIcon;
    this.otherInfo = otherInfo;
    this.overview = overview;
    this.postAuthor = postAuthor;
    this.price = price;
    this.priceSymbol = priceSymbol;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.title = title;
    this.tvIntroduce = tvIntroduce;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * The subclass stores the activity, sets dirty bit 0x1 and requests a rebind. Click callbacks
   * read the field only when a click happens, so while it is null, clicks do nothing.
   */
  public abstract void setHouseDetailActivity(@Nullable HouseDetailActivity houseDetailActivity);

  @Nullable
  public HouseDetailActivity getHouseDetailActivity() {
    // Returns null if no activity has been set yet.
    return mHouseDetailActivity;
  }

  @NonNull
  public static ActivityHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the new view, and attachToRoot decides whether that view
    // is added to root.
    return ViewDataBinding.<ActivityHouseDetailBinding>inflateInternal(inflater, R.layout.activity_house_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHouseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place binding.getRoot() in a
    // hierarchy itself, for example with setContentView.
    return ViewDataBinding.<ActivityHouseDetailBinding>inflateInternal(inflater, R.layout.activity_house_detail, null, false, component);
  }

  @NonNull
  public static ActivityHouseDetailBinding bind(@NonNull View view) {
    // Use this for a view that was already inflated from activity_house_detail instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_house_detail.
    return (ActivityHouseDetailBinding)bind(component, view, R.layout.activity_house_detail);
  }
}
