/*
 * Ties the fragment_level_measure layout to a LevelFragment page and a LevelViewModel, and exposes
 * one LinearLayout, paddingRoot, for direct access. Callers get an instance from inflate, which
 * builds the views, or from bind, which wraps views already built. Every overload ends in
 * ViewDataBinding with this layout's id. Page and view model are assigned through abstract setters
 * that a subclass implements, and the getters return the protected fields, null until assigned.
 */
package com.welrador.mobileceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrador.mobileceju.R;
import com.welrador.mobileceju.module.home.level.LevelFragment;
import com.welrador.mobileceju.module.home.level.LevelViewModel;

public abstract class FragmentLevelMeasureBinding extends ViewDataBinding {
  /**
   * Final, so it keeps the LinearLayout handed to the constructor for as long as the binding
   * lives.
   */
  @NonNull
  public final LinearLayout paddingRoot;

  @Bindable
  protected LevelFragment mPage;

  @Bindable
  protected LevelViewModel mViewModel;

  /**
   * _localFieldCount passes unchanged to ViewDataBinding, and paddingRoot must belong to the tree
   * under _root.
   */
  public FragmentLevelMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout paddingRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paddingRoot = paddingRoot;
  }

  public abstract void setPage(@Nullable LevelFragment page);

  @Nullable
  public LevelFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable LevelViewModel viewModel);

  @Nullable
  public LevelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLevelMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, which can be null, before reaching the overload that
    // inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLevelMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so no layout parameters come from a container and the caller attaches the
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLevelMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root, while false only uses root, if present, for
    // layout parameters.
    return ViewDataBinding.<FragmentLevelMeasureBinding>inflateInternal(inflater, R.layout.fragment_level_measure, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLevelMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLevelMeasureBinding>inflateInternal(inflater, R.layout.fragment_level_measure, null, false, component);
  }

  public static FragmentLevelMeasureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLevelMeasureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_level_measure, the id given here.
    return (FragmentLevelMeasureBinding)bind(component, view, R.layout.fragment_level_measure);
  }
}
