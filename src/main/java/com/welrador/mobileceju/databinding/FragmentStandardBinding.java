/*
 * Binds the fragment_standard layout to two variables, a StandardFragment page and a
 * StandardViewModel, and offers static factories that either inflate that layout or attach to a
 * view already inflated from it. The protected fields hold the values given to the abstract
 * setters, which a concrete subclass must implement, and the getters only read them back. Every
 * factory overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_standard, and the shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() as the binding component.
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
import com.welrador.mobileceju.module.home.decibelmeter.StandardFragment;
import com.welrador.mobileceju.module.home.decibelmeter.StandardViewModel;

public abstract class FragmentStandardBinding extends ViewDataBinding {
  /**
   * Backing field for getPage; no code in this class assigns it, so it stays null until a subclass
   * setter stores a value.
   */
  @Bindable
  protected StandardFragment mPage;

  @Bindable
  protected StandardViewModel mViewModel;

  /**
   * The layout exposes no view fields here, so the constructor only forwards the component, the
   * root view and the count of observed local fields to ViewDataBinding.
   */
  public FragmentStandardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable StandardFragment page);

  @Nullable
  public StandardFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable StandardViewModel viewModel);

  @Nullable
  public StandardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the globally registered default component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentStandardBinding>inflateInternal(inflater, R.layout.fragment_standard, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns the inflated view detached, so the caller must
    // add it to a hierarchy itself.
    return ViewDataBinding.<FragmentStandardBinding>inflateInternal(inflater, R.layout.fragment_standard, null, false, bindingComponent);
  }

  public static FragmentStandardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStandardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of a fragment_standard layout.
    return (FragmentStandardBinding)bind(bindingComponent, view, R.layout.fragment_standard);
  }
}
