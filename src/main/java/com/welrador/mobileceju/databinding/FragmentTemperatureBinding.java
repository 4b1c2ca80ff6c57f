/*
 * Binds the fragment_temperature layout to three variables, a click listener, a
 * TemperatureFragment page and a TemperatureVm view model, and exposes two EditText views from
 * that layout as public final fields. A concrete subclass supplies those views to the constructor
 * and implements each abstract setter; the getters only return the protected fields the setters
 * fill. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_temperature, the shorter ones passing DataBindingUtil.getDefaultComponent() as
 * the component.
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
import com.welrador.mobileceju.module.conversion.temperature.TemperatureFragment;
import com.welrador.mobileceju.module.conversion.temperature.TemperatureVm;

public abstract class FragmentTemperatureBinding extends ViewDataBinding {
  /**
   * Listener given through setOnclickAdd; null until stored, and returned unchanged by
   * getOnclickAdd.
   */
  @Bindable
  protected View.OnClickListener mOnclickAdd;

  /**
   * Set once in the constructor and never reassigned; the NonNull mark requires the subclass to
   * pass a real view.
   */
  @NonNull
  public final EditText inputText1;

  @NonNull
  public final EditText inputText2;

  /**
   * Stays null until a subclass implementation of setPage stores a value.
   */
  @Bindable
  protected TemperatureFragment mPage;

  @Bindable
  protected TemperatureVm mViewModel;

  /**
   * The EditText arguments are matched by position, inputText1 before inputText2, so their order
   * at the call site decides which field gets which view.
   */
  public FragmentTemperatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setPage(@Nullable TemperatureFragment page);

  @Nullable
  public TemperatureFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable TemperatureVm viewModel);

  @Nullable
  public TemperatureVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When root is null, LayoutInflater ignores attachToRoot and the view is returned unattached.
    return ViewDataBinding.<FragmentTemperatureBinding>inflateInternal(inflater, R.layout.fragment_temperature, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach: the caller must add the returned view to a hierarchy.
    return ViewDataBinding.<FragmentTemperatureBinding>inflateInternal(inflater, R.layout.fragment_temperature, null, false, bindingComponent);
  }

  public static FragmentTemperatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemperatureBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from fragment_temperature.
    return (FragmentTemperatureBinding)bind(bindingComponent, view, R.layout.fragment_temperature);
  }
}
