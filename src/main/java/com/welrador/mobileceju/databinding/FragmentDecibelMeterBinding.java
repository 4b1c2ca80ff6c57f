/*
 * Declares the binding for R.layout.fragment_decibel_meter, the sound-level screen. The only view
 * with an id is the needle image, decibelPointer. The fragment and view model are bindable
 * variables whose setters a generated subclass implements. The static inflate and bind methods are
 * the only ways to get an instance, and each passes this layout resource to ViewDataBinding.
 */
package com.welrador.mobileceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrador.mobileceju.R;
import com.welrador.mobileceju.module.home.decibelmeter.DecibelMeterFragment;
import com.welrador.mobileceju.module.home.decibelmeter.DecibelMeterViewModel;

public abstract class FragmentDecibelMeterBinding extends ViewDataBinding {
  /**
   * The pointer image, exposed so code can move it directly, for example by rotating it.
   */
  @NonNull
  public final ImageView decibelPointer;

  /**
   * Variables stay null until the generated setters run. The getters just read these fields.
   */
  @Bindable
  protected DecibelMeterFragment mPage;

  @Bindable
  protected DecibelMeterViewModel mViewModel;

  /**
   * Stores the single resolved view. _localFieldCount goes unchanged to ViewDataBinding, which
   * sizes its observable tracking with it.
   */
  public FragmentDecibelMeterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView decibelPointer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decibelPointer = decibelPointer;
  }

  public abstract void setPage(@Nullable DecibelMeterFragment page);

  @Nullable
  public DecibelMeterFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable DecibelMeterViewModel viewModel);

  @Nullable
  public DecibelMeterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDecibelMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDecibelMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDecibelMeterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDecibelMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentDecibelMeterBinding>inflateInternal(inflater, R.layout.fragment_decibel_meter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDecibelMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the root view later.
    return ViewDataBinding.<FragmentDecibelMeterBinding>inflateInternal(inflater, R.layout.fragment_decibel_meter, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDecibelMeterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding having been built for fragment_decibel_meter.
    return (FragmentDecibelMeterBinding)bind(component, view, R.layout.fragment_decibel_meter);
  }
}
