/*
 * Connects the fragment_mine layout to a MineFragment page and a MineViewModel. It exposes two
 * children: mineTool, which is itself a binding object for a nested part of the layout, and
 * nativeAdView, an ad view. The inflate overloads create the tree and the binding together, bind
 * wraps an existing root view, and both pass fragment_mine's id to ViewDataBinding. The page and
 * view model setters are abstract, and the getters return the protected fields, which are null
 * until assigned.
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

import com.anythink.nativead.api.ATNativeAdView;
import com.welrador.mobileceju.R;
import com.welrador.mobileceju.module.mine.MineFragment;
import com.welrador.mobileceju.module.mine.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Typed as a binding rather than a View, so callers reach the nested views through mineTool's
   * own fields.
   */
  @NonNull
  public final ToolsLayoutBinding mineTool;

  /**
   * Holds the ad library's view; this class only stores the reference and calls nothing on it.
   */
  @NonNull
  public final ATNativeAdView nativeAdView;

  @Bindable
  protected MineFragment mPage;

  @Bindable
  protected MineViewModel mViewModel;

  /**
   * The nested binding and the ad view are expected to come from the same tree as _root;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolsLayoutBinding mineTool, ATNativeAdView nativeAdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineTool = mineTool;
    this.nativeAdView = nativeAdView;
  }

  public abstract void setPage(@Nullable MineFragment page);

  @Nullable
  public MineFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which may be null, and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with root null and attachToRoot false, leaving attachment to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a fragment_mine tree, matching the layout id passed.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
