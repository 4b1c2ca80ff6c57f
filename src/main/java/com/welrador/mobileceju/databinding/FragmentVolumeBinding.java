/*
 * Binds the fragment_volume layout to three variables, a click listener, a VolumeFragment page and
 * a VolumeVm view model, and exposes two EditText views from the layout as public final fields. A
 * concrete subclass supplies those views to the constructor and implements the abstract setters;
 * the getters only return the protected fields the setters fill. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_volume, and the shorter
 * overloads pass DataBindingUtil.getDefaultComponent().
 */
package com.welrador.mobileceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrador.mobileceju.R;
import com.welrador.mobileceju.module.conversion.volume.VolumeFragment;
import com.welrador.mobileceju.module.conversion.volume.VolumeVm;

public abstract class FragmentVolumeBinding extends ViewDataBinding {
  /**
   * Listener stored through setOnclickAdd; null until set, and returned unchanged by
   * getOnclickAdd.
   */
  @Bindable
  protected View.OnClickListener mOnclickAdd;

  /**
   * Set once in the constructor and never reassigned; NonNull means the subclass must pass a real
   * view.
   */
  @NonNull
  public final EditText inputText1;

  @NonNull
  public final EditText inputText2;

  /**
   * Stays null until a subclass implementation of setPage stores a value.
   */
  @Bindable
  protected VolumeFragment mPage;

  @Bindable
  protected VolumeVm mViewModel;

  /**
   * The EditText arguments are taken by position, inputText1 then inputText2, so their order at
   * the call site decides the field mapping.
   */
  public FragmentVolumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputText1, EditText inputText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText1 = inputText1;
    this.inputText2 = inputText2;
  }

  public abstract void setOnclickAdd(@Nullable View.OnClickListener onclickAdd);

  @Nullable
  public View.OnClickListener getOnclickAdd() {
    return mOnclickAdd;
  }

  public abstract void setPage(@Nullable VolumeFragment page);

  @Nullable
  public VolumeFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable VolumeVm viewModel);

  @Nullable
  public VolumeVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a null root, LayoutInflater ignores attachToRoot and returns the view unattached.
    return ViewDataBinding.<FragmentVolumeBinding>inflateInternal(inflater, R.layout.fragment_volume, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach: the caller must add the returned view to a hierarchy.
    return ViewDataBinding.<FragmentVolumeBinding>inflateInternal(inflater, R.layout.fragment_volume, null, false, bindingComponent);
  }

  public static FragmentVolumeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVolumeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of a fragment_volume layout.
    return (FragmentVolumeBinding)bind(bindingComponent, view, R.layout.fragment_volume);
  }
}
