/*
 * Declares the binding for R.layout.fragment_flash_light: two image views, flashlight and
 * switcher, plus the fragment and view model as bindable variables. A generated subclass
 * implements the setters. Instances come from the static inflate and bind methods, which all route
 * through ViewDataBinding with this layout resource.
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
import com.welrador.mobileceju.module.home.flashlight.FlashLightFragment;
import com.welrador.mobileceju.module.home.flashlight.FlashLightViewModel;

public abstract class FragmentFlashLightBinding extends ViewDataBinding {
  /**
   * The lamp image and the switcher image are separate fields, so code can update either one on
   * its own.
   */
  @NonNull
  public final ImageView flashlight;

  @NonNull
  public final ImageView switcher;

  /**
   * Bindable state is written only by the subclass setters. The getters return the last value set,
   * or null.
   */
  @Bindable
  protected FlashLightFragment mPage;

  @Bindable
  protected FlashLightViewModel mViewModel;

  /**
   * Views arrive in alphabetical id order, flashlight then switcher. Both are ImageView, so
   * swapping the arguments would compile but swap the views.
   */
  public FragmentFlashLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flashlight, ImageView switcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flashlight = flashlight;
    this.switcher = switcher;
  }

  public abstract void setPage(@Nullable FlashLightFragment page);

  @Nullable
  public FlashLightFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable FlashLightViewModel viewModel);

  @Nullable
  public FlashLightViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFlashLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFlashLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFlashLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlashLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only to build layout parameters.
    return ViewDataBinding.<FragmentFlashLightBinding>inflateInternal(inflater, R.layout.fragment_flash_light, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFlashLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the inflated root is left detached.
    return ViewDataBinding.<FragmentFlashLightBinding>inflateInternal(inflater, R.layout.fragment_flash_light, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFlashLightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches the layout resource passed to bind.
    return (FragmentFlashLightBinding)bind(component, view, R.layout.fragment_flash_light);
  }
}
