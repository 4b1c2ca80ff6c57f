/*
 * Gives typed access to the views of the fragment_calc_result layout and holds two bindable
 * variables, a CalcResultFragment page and a CalcResultViewModel. The views are eight TextViews,
 * the ivBmiPointer ImageView and the flBmiDashboard FrameLayout. Every static inflate and bind
 * overload ends in a ViewDataBinding call with R.layout.fragment_calc_result, so the layout id is
 * fixed here. A concrete subclass supplies setPage and setViewModel and fills mPage and
 * mViewModel.
 */
package com.welrador.mobileceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrador.mobileceju.R;
import com.welrador.mobileceju.module.home.bmi.CalcResultFragment;
import com.welrador.mobileceju.module.home.bmi.CalcResultViewModel;

public abstract class FragmentCalcResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView bmiResultTv;

  @NonNull
  public final TextView bodyStatusTv;

  @NonNull
  public final TextView dangerousTv;

  @NonNull
  public final FrameLayout flBmiDashboard;

  @NonNull
  public final TextView heightTv;

  @NonNull
  public final TextView heightTv2;

  @NonNull
  public final ImageView ivBmiPointer;

  @NonNull
  public final TextView standardWeightTv;

  @NonNull
  public final TextView weightTv;

  @NonNull
  public final TextView weightTv2;

  /**
   * Filled by the subclass's setPage; getPage returns it as stored, and it is null until set.
   */
  @Bindable
  protected CalcResultFragment mPage;

  @Bindable
  protected CalcResultViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes the table of observed fields the subclass
   * tracks. The views arrive already found in the inflated hierarchy and are kept in final fields.
   */
  public FragmentCalcResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bmiResultTv, TextView bodyStatusTv, TextView dangerousTv,
      FrameLayout flBmiDashboard, TextView heightTv, TextView heightTv2, ImageView ivBmiPointer,
      TextView standardWeightTv, TextView weightTv, TextView weightTv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmiResultTv = bmiResultTv;
    this.bodyStatusTv = bodyStatusTv;
    this.dangerousTv = dangerousTv;
    this.flBmiDashboard = flBmiDashboard;
    this.heightTv = heightTv;
    this.heightTv2 = heightTv2;
    this.ivBmiPointer = ivBmiPointer;
    this.standardWeightTv = standardWeightTv;
    this.weightTv = weightTv;
    this.weightTv2 = weightTv2;
  }

  public abstract void setPage(@Nullable CalcResultFragment page);

  @Nullable
  public CalcResultFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable CalcResultViewModel viewModel);

  @Nullable
  public CalcResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCalcResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the (inflater, component) overload, so the layout is inflated with no parent
    // and attachToRoot false, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCalcResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; with attachToRoot true the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalcResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_calc_result and returns the binding created for
    // it, typed as this class.
    return ViewDataBinding.<FragmentCalcResultBinding>inflateInternal(inflater, R.layout.fragment_calc_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCalcResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCalcResultBinding>inflateInternal(inflater, R.layout.fragment_calc_result, null, false, component);
  }

  public static FragmentCalcResultBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalcResultBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for view from the fragment_calc_result layout id,
    // and the result is cast to this type.
    return (FragmentCalcResultBinding)bind(component, view, R.layout.fragment_calc_result);
  }
}
