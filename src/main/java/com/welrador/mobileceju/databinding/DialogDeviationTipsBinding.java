/*
 * Gives typed access to the confirm view of the dialog_deviation_tips layout, held in a final
 * field set by the constructor. Instances come from the static inflate and bind methods. The
 * overloads without a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * ones, which pass the layout id to ViewDataBinding so the library builds the concrete binding.
 */
package com.welrador.mobileceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrador.mobileceju.R;

/**
 * Binding base for R.layout.dialog_deviation_tips; confirm closes the dialog.
 */
public abstract class DialogDeviationTipsBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers can only use View methods such as setOnClickListener without a
   * cast.
   */
  @NonNull
  public final View confirm;

  public DialogDeviationTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
  }

  @NonNull
  public static DialogDeviationTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeviationTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only lends its
    // layout params.
    return ViewDataBinding.<DialogDeviationTipsBinding>inflateInternal(inflater, R.layout.dialog_deviation_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeviationTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeviationTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDeviationTipsBinding>inflateInternal(inflater, R.layout.dialog_deviation_tips, null, false, component);
  }

  public static DialogDeviationTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeviationTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout; the view must be that layout's
    // root.
    return (DialogDeviationTipsBinding)bind(component, view, R.layout.dialog_deviation_tips);
  }
}
