/*
 * Binds the item_select layout to one nullable SelectBean, which the concrete subclass
 * ItemSelectBindingImpl turns into the text and text colour of a single label. Instances come from
 * the static inflate overloads, all ending in ViewDataBinding.inflateInternal with
 * R.layout.item_select, or from bind on an already inflated view. Overloads without a component
 * use DataBindingUtil's default.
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
import com.welrador.mobileceju.data.bean.SelectBean;

public abstract class ItemSelectBinding extends ViewDataBinding {
  /**
   * Set by setBean; getBean returns the last value stored, or null before the first call.
   */
  @Bindable
  protected SelectBean mBean;

  public ItemSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public SelectBean getBean() {
    return mBean;
  }

  public abstract void setBean(@Nullable SelectBean bean);

  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectBinding>inflateInternal(inflater, R.layout.item_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return ViewDataBinding.<ItemSelectBinding>inflateInternal(inflater, R.layout.item_select, null, false, component);
  }

  public static ItemSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding for R.layout.item_select is of this type.
    return (ItemSelectBinding)bind(component, view, R.layout.item_select);
  }
}
