/*
 * Binds the fragment_take layout to a TakeFragment page and a TakeViewModel, and exposes the
 * layout's CameraX PreviewView as a public final field. A concrete subclass passes that view to
 * the constructor and implements the abstract setters; the getters just return the protected
 * fields the setters fill. All inflate and bind overloads end in ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_take, and the shorter ones supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.welrador.mobileceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrador.mobileceju.R;
import com.welrador.mobileceju.module.home.area.take.TakeFragment;
import com.welrador.mobileceju.module.home.area.take.TakeViewModel;

public abstract class FragmentTakeBinding extends ViewDataBinding {
  /**
   * Camera preview view from the layout, set once in the constructor and never reassigned.
   */
  @NonNull
  public final PreviewView previewView;

  /**
   * Stays null until a subclass implementation of setPage stores a value.
   */
  @Bindable
  protected TakeFragment mPage;

  @Bindable
  protected TakeViewModel mViewModel;

  /**
   * The super call runs first, as Java requires, before the preview view is stored.
   */
  public FragmentTakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PreviewView previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewView = previewView;
  }

  public abstract void setPage(@Nullable TakeFragment page);

  @Nullable
  public TakeFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable TakeViewModel viewModel);

  @Nullable
  public TakeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a null root, attachToRoot has no effect and the view comes back unattached.
    return ViewDataBinding.<FragmentTakeBinding>inflateInternal(inflater, R.layout.fragment_take, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentTakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attach, leaving the caller to place the returned view.
    return ViewDataBinding.<FragmentTakeBinding>inflateInternal(inflater, R.layout.fragment_take, null, false, bindingComponent);
  }

  public static FragmentTakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTakeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of a fragment_take layout.
    return (FragmentTakeBinding)bind(bindingComponent, view, R.layout.fragment_take);
  }
}
