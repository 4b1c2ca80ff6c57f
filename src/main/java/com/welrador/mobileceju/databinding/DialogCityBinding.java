/*
 * Gives typed access to the single RecyclerView of the dialog_city layout, kept in a final field
 * set by the constructor. Instances come from the static inflate and bind methods. The overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to the deprecated ones, which
 * pass R.layout.dialog_city to ViewDataBinding so the library builds the concrete binding.
 */
package com.welrador.mobileceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrador.mobileceju.R;

/**
 * Binding base for R.layout.dialog_city, holding the city list.
 */
public abstract class DialogCityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cityRecycler;

  /**
   * The recycler arrives already found in the inflated tree; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  public DialogCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cityRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityRecycler = cityRecycler;
  }

  @NonNull
  public static DialogCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; either way
    // the binding for the new view is returned.
    return ViewDataBinding.<DialogCityBinding>inflateInternal(inflater, R.layout.dialog_city, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCityBinding>inflateInternal(inflater, R.layout.dialog_city, null, false, component);
  }

  public static DialogCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a dialog_city root; the cast assumes the library returns the binding
    // registered for that layout.
    return (DialogCityBinding)bind(component, view, R.layout.dialog_city);
  }
}
