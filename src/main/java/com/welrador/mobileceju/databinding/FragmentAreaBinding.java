/*
 * Binds the fragment_area layout of the home area module, which is a different AreaFragment from
 * the conversion module's class of the same simple name, as the imports show. It exposes a
 * FrameLayout container and an AreaMeasureView as final fields. It keeps bindable references to
 * the page and its AreaViewModel, read by plain getters and written only through abstract setters
 * in a subclass. All inflate and bind overloads resolve to R.layout.fragment_area.
 */
package com.welrador.mobileceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrador.mobileceju.R;
import com.welrador.mobileceju.module.home.area.AreaFragment;
import com.welrador.mobileceju.module.home.area.AreaViewModel;
import com.welrador.mobileceju.widget.AreaMeasureView;

public abstract class FragmentAreaBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout areaMeasureLayout;

  @NonNull
  public final AreaMeasureView areaMeasureView;

  @Bindable
  protected AreaFragment mPage;

  @Bindable
  protected AreaViewModel mViewModel;

  /**
   * The container and the measuring view arrive as separate arguments in that order and are stored
   * without checks.
   */
  public FragmentAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout areaMeasureLayout, AreaMeasureView areaMeasureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaMeasureLayout = areaMeasureLayout;
    this.areaMeasureView = areaMeasureView;
  }

  @Nullable
  public AreaFragment getPage() {
    return mPage;
  }

  @Nullable
  public AreaViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The parameter is the home-module AreaFragment; passing the conversion module's AreaFragment
   * does not compile here.
   */
  public abstract void setPage(@Nullable AreaFragment page);

  public abstract void setViewModel(@Nullable AreaViewModel viewModel);

  @NonNull
  public static FragmentAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAreaBinding>inflateInternal(inflater, R.layout.fragment_area, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAreaBinding>inflateInternal(inflater, R.layout.fragment_area, null, false, component);
  }

  public static FragmentAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result to this binding type for fragment_area views.
    return (FragmentAreaBinding)bind(component, view, R.layout.fragment_area);
  }
}
