/*
 * Binds the fragment_area_result layout, exposing no view fields, only bindable references to the
 * ResultFragment page and its ResultAreaViewModel. The getters return the protected fields as
 * stored, and the abstract setters leave assignment and any rebinding to a subclass. Every inflate
 * and bind overload ends with R.layout.fragment_area_result, and the shorter forms fill in
 * DataBindingUtil's default component.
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

import com.welrador.mobileceju.R;
import com.welrador.mobileceju.module.home.area.result.ResultAreaViewModel;
import com.welrador.mobileceju.module.home.area.result.ResultFragment;

public abstract class FragmentAreaResultBinding extends ViewDataBinding {
  @Bindable
  protected ResultFragment mPage;

  @Bindable
  protected ResultAreaViewModel mViewModel;

  /**
   * No view references are taken, so the constructor only forwards the component, root and
   * observable-field count to the base class.
   */
  public FragmentAreaResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public ResultFragment getPage() {
    return mPage;
  }

  @Nullable
  public ResultAreaViewModel getViewModel() {
    // Returns null until a subclass has assigned the view model.
    return mViewModel;
  }

  public abstract void setPage(@Nullable ResultFragment page);

  public abstract void setViewModel(@Nullable ResultAreaViewModel viewModel);

  @NonNull
  public static FragmentAreaResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAreaResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAreaResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAreaResultBinding>inflateInternal(inflater, R.layout.fragment_area_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAreaResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a view not yet attached anywhere, so the caller
    // must add it.
    return ViewDataBinding.<FragmentAreaResultBinding>inflateInternal(inflater, R.layout.fragment_area_result, null, false, component);
  }

  public static FragmentAreaResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAreaResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAreaResultBinding)bind(component, view, R.layout.fragment_area_result);
  }
}
