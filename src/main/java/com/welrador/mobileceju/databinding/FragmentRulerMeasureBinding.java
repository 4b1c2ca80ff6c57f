/*
 * Ties the fragment_ruler_measure layout to a RulerMeasureFragment page and a
 * RulerMeasureViewModel and stores no child views, so the UI is reached through the root view or
 * those variables. An instance comes from inflate, which creates the tree, or from bind, which
 * wraps a tree that already exists, and both give ViewDataBinding this layout's id. Page and view
 * model setters are abstract and implemented by a subclass, and the getters return the protected
 * fields, null until assigned.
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
import com.welrador.mobileceju.module.home.ruler.RulerMeasureFragment;
import com.welrador.mobileceju.module.home.ruler.RulerMeasureViewModel;

public abstract class FragmentRulerMeasureBinding extends ViewDataBinding {
  @Bindable
  protected RulerMeasureFragment mPage;

  @Bindable
  protected RulerMeasureViewModel mViewModel;

  /**
   * Needs only the base arguments because no view fields exist to fill.
   */
  public FragmentRulerMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable RulerMeasureFragment page);

  @Nullable
  public RulerMeasureFragment getPage() {
    // Stays null until a subclass setter assigns it.
    return mPage;
  }

  public abstract void setViewModel(@Nullable RulerMeasureViewModel viewModel);

  @Nullable
  public RulerMeasureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRulerMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Looks up the default component, which is null unless registered, and forwards to the
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRulerMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with root null and attachToRoot false, so the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRulerMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, provides layout parameters, and attachToRoot true also adds the tree to it.
    return ViewDataBinding.<FragmentRulerMeasureBinding>inflateInternal(inflater, R.layout.fragment_ruler_measure, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRulerMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRulerMeasureBinding>inflateInternal(inflater, R.layout.fragment_ruler_measure, null, false, component);
  }

  public static FragmentRulerMeasureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRulerMeasureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_ruler_measure, the id passed here.
    return (FragmentRulerMeasureBinding)bind(component, view, R.layout.fragment_ruler_measure);
  }
}
