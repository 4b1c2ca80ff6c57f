/*
 * Gives typed access to the fragment_check_city layout, whose only exposed view is the
 * cityRecycler RecyclerView. It holds two bindable variables, a CheckCityFragment page and a
 * CheckCityViewModel. The setters are abstract, so a concrete subclass stores the values and
 * schedules any rebind, and the getters return the stored fields, which are null until set. Every
 * static inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.fragment_check_city.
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
import androidx.recyclerview.widget.RecyclerView;

import com.welrador.mobileceju.R;
import com.welrador.mobileceju.module.home.todayoilprice.CheckCityFragment;
import com.welrador.mobileceju.module.home.todayoilprice.CheckCityViewModel;

public abstract class FragmentCheckCityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cityRecycler;

  /**
   * Written by the subclass's setPage and returned as stored by getPage.
   */
  @Bindable
  protected CheckCityFragment mPage;

  @Bindable
  protected CheckCityViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields; the
   * RecyclerView comes already found in the inflated layout.
   */
  public FragmentCheckCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cityRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityRecycler = cityRecycler;
  }

  public abstract void setPage(@Nullable CheckCityFragment page);

  @Nullable
  public CheckCityFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable CheckCityViewModel viewModel);

  @Nullable
  public CheckCityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCheckCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates through the (inflater, component) overload with no parent and attachToRoot false,
    // using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCheckCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_check_city and returns its binding, typed as this
    // class.
    return ViewDataBinding.<FragmentCheckCityBinding>inflateInternal(inflater, R.layout.fragment_check_city, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCheckCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckCityBinding>inflateInternal(inflater, R.layout.fragment_check_city, null, false, component);
  }

  public static FragmentCheckCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckCityBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for an already inflated view by the
    // fragment_check_city layout id, then casts it.
    return (FragmentCheckCityBinding)bind(component, view, R.layout.fragment_check_city);
  }
}
