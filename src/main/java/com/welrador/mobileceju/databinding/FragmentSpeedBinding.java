/*
 * Wraps the fragment_speed layout so a SpeedFragment can read its two EditText inputs and give the
 * binding a page, a SpeedVm and a click listener. The inflate overloads build the view tree and
 * the binding in one call, bind wraps an existing tree, and both pass this layout's id to
 * ViewDataBinding. The three variable setters are abstract and left to a subclass. Each getter
 * returns its protected field, which stays null until assigned.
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
import com.welrador.mobileceju.module.conversion.speed.SpeedFragment;
import com.welrador.mobileceju.module.conversion.speed.SpeedVm;

public abstract class FragmentSpeedBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputText1;

  @NonNull
  public final EditText inputText2;

  @Bindable
  protected View.OnClickListener mOnclickAdd;

  @Bindable
  protected SpeedFragment mPage;

  @Bindable
  protected SpeedVm mViewModel;

  /**
   * _localFieldCount reaches ViewDataBinding unchanged, and the two EditText arguments should be
   * views inside _root.
   */
  public FragmentSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputText1, EditText inputText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText1 = inputText1;
    this.inputText2 = inputText2;
  }

  /**
   * What assigning the listener does is defined by a subclass; null is accepted.
   */
  public abstract void setOnclickAdd(@Nullable View.OnClickListener onclickAdd);

  @Nullable
  public View.OnClickListener getOnclickAdd() {
    return mOnclickAdd;
  }

  public abstract void setPage(@Nullable SpeedFragment page);

  @Nullable
  public SpeedFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable SpeedVm viewModel);

  @Nullable
  public SpeedVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, null unless registered, before delegating to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so the caller attaches the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root, and otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentSpeedBinding>inflateInternal(inflater, R.layout.fragment_speed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpeedBinding>inflateInternal(inflater, R.layout.fragment_speed, null, false, component);
  }

  public static FragmentSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of a fragment_speed tree, the layout id given here.
    return (FragmentSpeedBinding)bind(component, view, R.layout.fragment_speed);
  }
}
