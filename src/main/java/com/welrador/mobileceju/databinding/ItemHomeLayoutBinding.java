/*
 * Binds the item_home_layout layout to two nullable values, an icon held as a boxed Integer and a
 * title string, which the concrete subclass applies through its setters. Instances come from the
 * static inflate overloads, which all reach ViewDataBinding.inflateInternal with
 * R.layout.item_home_layout, or from bind on a view already inflated from that layout. Overloads
 * without a component use DataBindingUtil's default one.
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

public abstract class ItemHomeLayoutBinding extends ViewDataBinding {
  /**
   * Boxed, so an icon that was never set stays null rather than defaulting to zero.
   */
  @Bindable
  protected Integer mImgIcon;

  @Bindable
  protected String mTitle;

  public ItemHomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public Integer getImgIcon() {
    return mImgIcon;
  }

  /**
   * Abstract: storing the value and refreshing the views is left to the concrete subclass.
   */
  public abstract void setImgIcon(@Nullable Integer imgIcon);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static ItemHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeLayoutBinding>inflateInternal(inflater, R.layout.item_home_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false, so the returned root has no parent until the caller
    // adds it.
    return ViewDataBinding.<ItemHomeLayoutBinding>inflateInternal(inflater, R.layout.item_home_layout, null, false, component);
  }

  public static ItemHomeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeLayoutBinding)bind(component, view, R.layout.item_home_layout);
  }
}
