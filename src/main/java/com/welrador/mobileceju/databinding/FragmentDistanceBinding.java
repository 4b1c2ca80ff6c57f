/*
 * Declares the binding for R.layout.fragment_distance, which shows a camera PreviewView together
 * with a text view for the user's height. It also carries the distance fragment and view model as
 * bindable variables. A generated subclass implements the setters, and the static factories
 * inflate or bind this layout through ViewDataBinding.
 */
package com.welrador.mobileceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrador.mobileceju.R;
import com.welrador.mobileceju.module.home.distance.DistanceFragment;
import com.welrador.mobileceju.module.home.distance.DistanceViewModel;

public abstract class FragmentDistanceBinding extends ViewDataBinding {
  /**
   * Camera preview surface, exposed so a camera use case can be given its surface provider.
   */
  @NonNull
  public final PreviewView previewView;

  /**
   * Text view for the height value, reachable by code without a lookup.
   */
  @NonNull
  public final TextView tvYourHeight;

  @Bindable
  protected DistanceFragment mPage;

  @Bindable
  protected DistanceViewModel mViewModel;

  /**
   * Both views come pre-resolved from the inflated tree. The constructor only stores them and
   * passes the observable field count to the base.
   */
  public FragmentDistanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PreviewView previewView, TextView tvYourHeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewView = previewView;
    this.tvYourHeight = tvYourHeight;
  }

  /**
   * Implemented by the generated subclass, which keeps the value in mPage. The getter returns null
   * until this is called.
   */
  public abstract void setPage(@Nullable DistanceFragment page);

  @Nullable
  public DistanceFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable DistanceViewModel viewModel);

  @Nullable
  public DistanceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDistanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path in this class resolves R.layout.fragment_distance through this call or
    // the next.
    return ViewDataBinding.<FragmentDistanceBinding>inflateInternal(inflater, R.layout.fragment_distance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentDistanceBinding>inflateInternal(inflater, R.layout.fragment_distance, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDistanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, cast to this layout's binding type.
    return (FragmentDistanceBinding)bind(component, view, R.layout.fragment_distance);
  }
}
