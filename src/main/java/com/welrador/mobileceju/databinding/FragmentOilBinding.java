/*
 * Joins the fragment_oil layout with an OilFragment page and an OilViewModel. It keeps no child
 * views as fields, so code reaches the UI only through the root view or the two variables. An
 * instance comes from inflate, which builds the tree, or from bind, which wraps a view that
 * already exists, and both give ViewDataBinding this layout's id. Variables are set through
 * abstract setters that a subclass implements, and the getters return the protected fields.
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
import com.welrador.mobileceju.module.home.todayoilprice.OilFragment;
import com.welrador.mobileceju.module.home.todayoilprice.OilViewModel;

public abstract class FragmentOilBinding extends ViewDataBinding {
  @Bindable
  protected OilFragment mPage;

  @Bindable
  protected OilViewModel mViewModel;

  /**
   * Takes only the three base arguments because the class holds no view references of its own.
   */
  public FragmentOilBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable OilFragment page);

  @Nullable
  public OilFragment getPage() {
    // Null until a subclass setter has assigned the field.
    return mPage;
  }

  public abstract void setViewModel(@Nullable OilViewModel viewModel);

  @Nullable
  public OilViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless one was registered, then inflates
    // through the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOilBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root carries no container layout parameters until the caller
    // adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOilBinding>inflateInternal(inflater, R.layout.fragment_oil, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOilBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOilBinding>inflateInternal(inflater, R.layout.fragment_oil, null, false, component);
  }

  public static FragmentOilBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOilBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_oil, the id passed alongside it.
    return (FragmentOilBinding)bind(component, view, R.layout.fragment_oil);
  }
}
