/*
 * Binds the fragment_strong layout to three variables, a click listener, a StrongFragment page and
 * a StrongVm view model, and exposes two EditText views from that layout as public final fields. A
 * concrete subclass passes those views to the constructor and implements the abstract setters,
 * while the getters only return the protected fields those setters fill. The static inflate and
 * bind overloads all end in ViewDataBinding.inflateInternal or bind with R.layout.fragment_strong,
 * and the shorter ones supply DataBindingUtil.getDefaultComponent().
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
import com.welrador.mobileceju.module.conversion.strong.StrongFragment;
import com.welrador.mobileceju.module.conversion.strong.StrongVm;

public abstract class FragmentStrongBinding extends ViewDataBinding {
  /**
   * Holds the listener given to setOnclickAdd; it is null until one is stored, and getOnclickAdd
   * returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnclickAdd;

  /**
   * Assigned once in the constructor and never reassigned; the NonNull mark means the subclass
   * must pass a real view.
   */
  @NonNull
  public final EditText inputText1;

  @NonNull
  public final EditText inputText2;

  @Bindable
  protected StrongFragment mPage;

  @Bindable
  protected StrongVm mViewModel;

  /**
   * The EditText arguments are matched by position, inputText1 then inputText2, so swapping them
   * at the call site swaps the fields.
   */
  public FragmentStrongBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setPage(@Nullable StrongFragment page);

  @Nullable
  public StrongFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable StrongVm viewModel);

  @Nullable
  public StrongVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When root is null, LayoutInflater ignores attachToRoot and returns the view unattached.
    return ViewDataBinding.<FragmentStrongBinding>inflateInternal(inflater, R.layout.fragment_strong, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentStrongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach: the returned root view is detached and must be added by the caller.
    return ViewDataBinding.<FragmentStrongBinding>inflateInternal(inflater, R.layout.fragment_strong, null, false, bindingComponent);
  }

  public static FragmentStrongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStrongBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from fragment_strong.
    return (FragmentStrongBinding)bind(bindingComponent, view, R.layout.fragment_strong);
  }
}
