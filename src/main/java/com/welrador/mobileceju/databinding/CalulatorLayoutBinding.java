/*
 * Abstract binding for the calculator key pad. It holds one click-listener variable, mOnclickAll,
 * while CalulatorLayoutBindingImpl supplies its setter and the logic that applies it to the keys.
 * The static inflate and bind overloads load or bind R.layout.calulator_layout through
 * ViewDataBinding, and the shorter ones fill in DataBindingUtil's default component.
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

/**
 * Binding base for R.layout.calulator_layout, the basic key pad; onclickAll is set on every key.
 */
public abstract class CalulatorLayoutBinding extends ViewDataBinding {
  /**
   * One listener is shared by all keys; onClick receives the clicked view, so the listener tells
   * keys apart by that view, e.g. by its id.
   */
  @Bindable
  protected View.OnClickListener mOnclickAll;

  public CalulatorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnclickAll(@Nullable View.OnClickListener onclickAll);

  /**
   * Returns the last value set, which may already be on the keys or still be waiting for a rebind.
   */
  @Nullable
  public View.OnClickListener getOnclickAll() {
    return mOnclickAll;
  }

  @NonNull
  public static CalulatorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalulatorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalulatorLayoutBinding>inflateInternal(inflater, R.layout.calulator_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CalulatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalulatorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CalulatorLayoutBinding>inflateInternal(inflater, R.layout.calulator_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from calulator_layout.
   */
  public static CalulatorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalulatorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CalulatorLayoutBinding)bind(component, view, R.layout.calulator_layout);
  }
}
