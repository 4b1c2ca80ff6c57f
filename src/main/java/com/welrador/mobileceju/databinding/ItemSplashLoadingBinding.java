/*
 * Binds the item_splash_loading layout to one nullable String held in mViewModel, which the
 * concrete subclass stores through setViewModel. Instances come from the static inflate overloads,
 * which all reach ViewDataBinding.inflateInternal with R.layout.item_splash_loading, or from bind
 * on a view already inflated from that layout. Overloads without a component fill in
 * DataBindingUtil's default component.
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

public abstract class ItemSplashLoadingBinding extends ViewDataBinding {
  /**
   * Holds a String; it is null until setViewModel is called.
   */
  @Bindable
  protected String mViewModel;

  public ItemSplashLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public String getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable String viewModel);

  @NonNull
  public static ItemSplashLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; attachToRoot true adds the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSplashLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSplashLoadingBinding>inflateInternal(inflater, R.layout.item_splash_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSplashLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSplashLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach, so the caller must place the returned root itself.
    return ViewDataBinding.<ItemSplashLoadingBinding>inflateInternal(inflater, R.layout.item_splash_loading, null, false, component);
  }

  public static ItemSplashLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSplashLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSplashLoadingBinding)bind(component, view, R.layout.item_splash_loading);
  }
}
