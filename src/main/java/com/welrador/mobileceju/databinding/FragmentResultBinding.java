/*
 * Links the fragment_result layout to a ResultFragment page and a ResultViewModel without exposing
 * any child view as a field. inflate builds the view tree and the binding together, while bind
 * wraps a tree already created, and both pass fragment_result's id to ViewDataBinding. Assigning a
 * variable goes through abstract setters implemented by a subclass, and each getter returns the
 * protected field, which is null until assigned.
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
import com.welrador.mobileceju.module.home.distance.result.ResultFragment;
import com.welrador.mobileceju.module.home.distance.result.ResultViewModel;

public abstract class FragmentResultBinding extends ViewDataBinding {
  @Bindable
  protected ResultFragment mPage;

  @Bindable
  protected ResultViewModel mViewModel;

  /**
   * Only the base arguments are taken, since no view references are kept here.
   */
  public FragmentResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable ResultFragment page);

  @Nullable
  public ResultFragment getPage() {
    // Null until a subclass setter has run.
    return mPage;
  }

  public abstract void setViewModel(@Nullable ResultViewModel viewModel);

  @Nullable
  public ResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, possibly null, to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, attaching the returned root view is up to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, and otherwise root only lends
    // layout parameters.
    return ViewDataBinding.<FragmentResultBinding>inflateInternal(inflater, R.layout.fragment_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentResultBinding>inflateInternal(inflater, R.layout.fragment_result, null, false, component);
  }

  public static FragmentResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view belonging to a fragment_result tree, matching the id passed.
    return (FragmentResultBinding)bind(component, view, R.layout.fragment_result);
  }
}
