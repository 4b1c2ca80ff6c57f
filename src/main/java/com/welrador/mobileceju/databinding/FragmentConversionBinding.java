/*
 * Declares the binding for a list-style conversion screen, R.layout.fragment_conversion: a
 * RecyclerView and an ATNativeAdView are the only views with ids. The fragment and view model
 * variables use the conversion package types, which are distinct from the home.conversion ones in
 * FragmentConversion1Binding. The concrete class is FragmentConversionBindingImpl. The static
 * factories inflate or bind fragment_conversion through ViewDataBinding.
 */
package com.welrador.mobileceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.nativead.api.ATNativeAdView;
import com.welrador.mobileceju.R;
import com.welrador.mobileceju.module.conversion.ConversionFragment;
import com.welrador.mobileceju.module.conversion.ConversionViewModel;

/**
 * Abstract so that the generated Impl can own dirty tracking and variable storage.
 */
public abstract class FragmentConversionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView conversionRv;

  /**
   * Ad container view from the imported native-ad library, exposed so the fragment can place an ad
   * into it.
   */
  @NonNull
  public final ATNativeAdView nativeAdView;

  @Bindable
  protected ConversionFragment mPage;

  @Bindable
  protected ConversionViewModel mViewModel;

  /**
   * Receives the views already cast by the Impl from the mapBindings array, index 1 for the list
   * and index 2 for the ad view.
   */
  public FragmentConversionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView conversionRv, ATNativeAdView nativeAdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversionRv = conversionRv;
    this.nativeAdView = nativeAdView;
  }

  public abstract void setPage(@Nullable ConversionFragment page);

  @Nullable
  public ConversionFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable ConversionViewModel viewModel);

  @Nullable
  public ConversionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConversionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters.
    return ViewDataBinding.<FragmentConversionBinding>inflateInternal(inflater, R.layout.fragment_conversion, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConversionBinding>inflateInternal(inflater, R.layout.fragment_conversion, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentConversionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches the resource passed, fragment_conversion.
    return (FragmentConversionBinding)bind(component, view, R.layout.fragment_conversion);
  }
}
