/*
 * Binds the fragment_area1 layout of the area-conversion module, holding two EditText inputs as
 * final fields. It has three bindable slots: a click listener, the AreaFragment page and its
 * AreaVm. Getters return the protected fields directly and the setters are abstract, so values
 * flow in through a subclass. Each inflate and bind overload ends at inflateInternal or the base
 * bind with R.layout.fragment_area1, the shorter ones passing DataBindingUtil's default component.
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
import com.welrador.mobileceju.module.conversion.area.AreaFragment;
import com.welrador.mobileceju.module.conversion.area.AreaVm;

public abstract class FragmentArea1Binding extends ViewDataBinding {
  @NonNull
  public final EditText inputText1;

  @NonNull
  public final EditText inputText2;

  /**
   * Stored apart from mPage and mViewModel, so it can be set or replaced on its own through
   * setOnclickAdd.
   */
  @Bindable
  protected View.OnClickListener mOnclickAdd;

  @Bindable
  protected AreaFragment mPage;

  @Bindable
  protected AreaVm mViewModel;

  /**
   * The two EditText arguments are assigned in order, inputText1 first, so a subclass must pass
   * them in that order.
   */
  public FragmentArea1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputText1, EditText inputText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText1 = inputText1;
    this.inputText2 = inputText2;
  }

  @Nullable
  public View.OnClickListener getOnclickAdd() {
    return mOnclickAdd;
  }

  @Nullable
  public AreaFragment getPage() {
    return mPage;
  }

  @Nullable
  public AreaVm getViewModel() {
    return mViewModel;
  }

  public abstract void setOnclickAdd(@Nullable View.OnClickListener onclickAdd);

  public abstract void setPage(@Nullable AreaFragment page);

  public abstract void setViewModel(@Nullable AreaVm viewModel);

  @NonNull
  public static FragmentArea1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentArea1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil's default lookup rather than null, so a default set
    // there applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArea1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArea1Binding>inflateInternal(inflater, R.layout.fragment_area1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentArea1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentArea1Binding>inflateInternal(inflater, R.layout.fragment_area1, null, false, component);
  }

  public static FragmentArea1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArea1Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentArea1Binding)bind(component, view, R.layout.fragment_area1);
  }
}
