/*
 * Binds the fragment_vip layout to a VipFragment page and a VipViewModel, and exposes three views
 * from it, two TextViews and a RecyclerView, as public final fields. A concrete subclass hands
 * those views to the constructor and implements the abstract setters, while the getters only
 * return the protected fields those setters fill. All static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_vip, the shorter ones supplying
 * DataBindingUtil.getDefaultComponent().
 */
package com.welrador.mobileceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrador.mobileceju.R;
import com.welrador.mobileceju.module.vip.VipFragment;
import com.welrador.mobileceju.module.vip.VipViewModel;

public abstract class FragmentVipBinding extends ViewDataBinding {
  /**
   * All three view fields are set once in the constructor and never reassigned; NonNull requires
   * real views from the subclass.
   */
  @NonNull
  public final TextView check;

  /**
   * The RecyclerView is exposed as is; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView priceRecyclerView;

  @NonNull
  public final TextView protocol;

  /**
   * Stays null until a subclass implementation of setPage stores a value.
   */
  @Bindable
  protected VipFragment mPage;

  @Bindable
  protected VipViewModel mViewModel;

  /**
   * Views are matched by position, check, priceRecyclerView, protocol, so the two TextView
   * arguments must not be swapped at the call site.
   */
  public FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView check, RecyclerView priceRecyclerView, TextView protocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.priceRecyclerView = priceRecyclerView;
    this.protocol = protocol;
  }

  public abstract void setPage(@Nullable VipFragment page);

  @Nullable
  public VipFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a null root, attachToRoot is ignored and the view returns unattached.
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach: the caller adds the returned view itself.
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, null, false, bindingComponent);
  }

  public static FragmentVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from fragment_vip.
    return (FragmentVipBinding)bind(bindingComponent, view, R.layout.fragment_vip);
  }
}
