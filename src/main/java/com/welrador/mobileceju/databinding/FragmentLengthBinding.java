/*
 * Wraps the views and variables of the fragment_length layout so a LengthFragment can read its two
 * EditText inputs and give the binding a page, a LengthVm and a click listener. The inflate
 * overloads build the view tree and the binding in one step, while bind wraps a view tree that
 * already exists. Both paths pass this layout's id to ViewDataBinding. The variable setters are
 * abstract and left to a subclass, and each getter returns its protected field, which stays null
 * until something assigns it.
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
import com.welrador.mobileceju.module.conversion.length.LengthFragment;
import com.welrador.mobileceju.module.conversion.length.LengthVm;

public abstract class FragmentLengthBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputText1;

  @NonNull
  public final EditText inputText2;

  @Bindable
  protected View.OnClickListener mOnclickAdd;

  @Bindable
  protected LengthFragment mPage;

  @Bindable
  protected LengthVm mViewModel;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, and both EditText arguments are expected
   * to be views inside _root.
   */
  public FragmentLengthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputText1, EditText inputText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText1 = inputText1;
    this.inputText2 = inputText2;
  }

  /**
   * A subclass decides what assigning the listener does; null is accepted, as the annotation
   * allows.
   */
  public abstract void setOnclickAdd(@Nullable View.OnClickListener onclickAdd);

  @Nullable
  public View.OnClickListener getOnclickAdd() {
    return mOnclickAdd;
  }

  public abstract void setPage(@Nullable LengthFragment page);

  @Nullable
  public LengthFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable LengthVm viewModel);

  @Nullable
  public LengthVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLengthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the component DataBindingUtil holds as default, which is null unless one was
    // registered, and passes it to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLengthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLengthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies the layout parameters, and with attachToRoot true the
    // inflated tree is also added to it.
    return ViewDataBinding.<FragmentLengthBinding>inflateInternal(inflater, R.layout.fragment_length, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLengthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLengthBinding>inflateInternal(inflater, R.layout.fragment_length, null, false, component);
  }

  public static FragmentLengthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLengthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_length tree, which is the layout id passed
    // here.
    return (FragmentLengthBinding)bind(component, view, R.layout.fragment_length);
  }
}
