/*
 * Typed access to the fragment_me layout plus one bindable variable, mMefragment, which holds a
 * MeFragment. Besides the seven views (about, account, icon, logout, myFollow, myPublish and
 * name), the class declares setMefragment abstract so the concrete subclass can mark its dirty
 * state and notify observers. getMefragment just reads the stored field. Instances are created by
 * inflate, which builds fragment_me, or by bind, which wraps an existing root. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.mellelor.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellelor.rent.R;
import com.mellelor.rent.fragment.MeFragment;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final TextView about;

  @NonNull
  public final TextView account;

  /**
   * icon is a CircleImageView from the de.hdodenhof library rather than a framework ImageView, so
   * image calls go through that class.
   */
  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView myFollow;

  @NonNull
  public final TextView myPublish;

  @NonNull
  public final TextView name;

  @Bindable
  protected MeFragment mMefragment;

  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView about, TextView account, CircleImageView icon, TextView logout, TextView myFollow,
      TextView myPublish, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.account = account;
    this.icon = icon;
    this.logout = logout;
    this.myFollow = myFollow;
    this.myPublish = myPublish;
    this.name = name;
  }

  /**
   * Implementations must store the value in mMefragment, because getMefragment reads that field
   * directly. They should also schedule a rebind.
   */
  public abstract void setMefragment(@Nullable MeFragment mefragment);

  @Nullable
  public MeFragment getMefragment() {
    // Returns null if setMefragment was never called or was last given null.
    return mMefragment;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attachment, for callers that add the root view
    // themselves.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes view is the root of a fragment_me inflation.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
