/*
 * Binds the item_conversion_layout layout to one String variable, imgName, and provides static
 * inflate and bind factories for it. setImgName is abstract; ItemConversionLayoutBindingImpl
 * implements it by storing the value, marking it dirty and asking for a rebind, while getImgName
 * returns the stored field. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_conversion_layout, the shorter overloads using
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemConversionLayoutBinding extends ViewDataBinding {
  /**
   * Null until setImgName runs; the implementation passes it to the image binding even when null.
   */
  @Bindable
  protected String mImgName;

  /**
   * No view fields are exposed, so only the component, root and local field count reach
   * ViewDataBinding.
   */
  public ItemConversionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImgName(@Nullable String imgName);

  @Nullable
  public String getImgName() {
    return mImgName;
  }

  @NonNull
  public static ItemConversionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConversionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When root is null, attachToRoot is ignored and the inflated view comes back unattached.
    return ViewDataBinding.<ItemConversionLayoutBinding>inflateInternal(inflater, R.layout.item_conversion_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemConversionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConversionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach: the caller places the returned view.
    return ViewDataBinding.<ItemConversionLayoutBinding>inflateInternal(inflater, R.layout.item_conversion_layout, null, false, bindingComponent);
  }

  public static ItemConversionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConversionLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from item_conversion_layout.
    return (ItemConversionLayoutBinding)bind(bindingComponent, view, R.layout.item_conversion_layout);
  }
}
