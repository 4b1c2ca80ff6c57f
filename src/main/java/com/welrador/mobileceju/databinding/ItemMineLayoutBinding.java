/*
 * Binds the item_mine_layout layout to three nullable values: a description, an image given as a
 * boxed Integer, and a title. Each value is read back through a getter and written through an
 * abstract setter that the concrete subclass supplies. Instances come from the static inflate
 * overloads, which all reach ViewDataBinding.inflateInternal with R.layout.item_mine_layout, or
 * from bind on an already inflated view. Overloads without a component fill in DataBindingUtil's
 * default.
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

public abstract class ItemMineLayoutBinding extends ViewDataBinding {
  @Bindable
  protected String mDesc;

  /**
   * A boxed Integer, so it stays null until setImgRes is called.
   */
  @Bindable
  protected Integer mImgRes;

  @Bindable
  protected String mTitle;

  public ItemMineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public String getDesc() {
    return mDesc;
  }

  public abstract void setDesc(@Nullable String desc);

  @Nullable
  public Integer getImgRes() {
    return mImgRes;
  }

  public abstract void setImgRes(@Nullable Integer imgRes);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static ItemMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineLayoutBinding>inflateInternal(inflater, R.layout.item_mine_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMineLayoutBinding>inflateInternal(inflater, R.layout.item_mine_layout, null, false, component);
  }

  public static ItemMineLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is an ItemMineLayoutBinding.
    return (ItemMineLayoutBinding)bind(component, view, R.layout.item_mine_layout);
  }
}
