/*
 * Binds the fragment_turorial layout to a TuTorialFragment page and a TutorialViewModel, and
 * offers static factories that inflate the layout or attach to a view already inflated from it.
 * The protected fields hold what the abstract setters store, and a concrete subclass must
 * implement those setters; the getters only read the fields back. Each factory overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_turorial, and the shorter
 * overloads supply DataBindingUtil.getDefaultComponent().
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
import com.welrador.mobileceju.module.home.distance.tutorial.TuTorialFragment;
import com.welrador.mobileceju.module.home.distance.tutorial.TutorialViewModel;

public abstract class FragmentTurorialBinding extends ViewDataBinding {
  /**
   * Backing field for getPage; nothing in this class assigns it, so it stays null until a subclass
   * setter stores a value.
   */
  @Bindable
  protected TuTorialFragment mPage;

  @Bindable
  protected TutorialViewModel mViewModel;

  /**
   * No view fields are exposed for this layout, so the constructor only forwards the component,
   * root and count of observed local fields.
   */
  public FragmentTurorialBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable TuTorialFragment page);

  @Nullable
  public TuTorialFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable TutorialViewModel viewModel);

  @Nullable
  public TutorialViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTurorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTurorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentTurorialBinding>inflateInternal(inflater, R.layout.fragment_turorial, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentTurorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTurorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns the view detached, for the caller to place.
    return ViewDataBinding.<FragmentTurorialBinding>inflateInternal(inflater, R.layout.fragment_turorial, null, false, bindingComponent);
  }

  public static FragmentTurorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTurorialBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of a fragment_turorial layout.
    return (FragmentTurorialBinding)bind(bindingComponent, view, R.layout.fragment_turorial);
  }
}
