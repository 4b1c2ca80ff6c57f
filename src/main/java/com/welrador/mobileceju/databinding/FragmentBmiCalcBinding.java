/*
 * Binds the BMI calculator fragment layout, holding six views as final fields. These are a gender
 * icon, a linear container, the calculate button, height and weight CustomRuler widgets, and the
 * height text. The page and BmiCalcViewModel references are bindable and protected, read by plain
 * getters and written through abstract setters in a subclass. Every inflate and bind overload
 * resolves to R.layout.fragment_bmi_calc, the shorter forms supplying DataBindingUtil's default
 * component.
 */
package com.welrador.mobileceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrador.mobileceju.R;
import com.welrador.mobileceju.module.home.bmi.BmiCalcFragment;
import com.welrador.mobileceju.module.home.bmi.BmiCalcViewModel;
import com.welrador.mobileceju.widget.CustomRuler;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class FragmentBmiCalcBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bmiGenderIc;

  @NonNull
  public final LinearLayout bmiLl1;

  @NonNull
  public final QMUIRoundButton calcBtn;

  @NonNull
  public final CustomRuler rulerHeight;

  @NonNull
  public final CustomRuler rulerWeight;

  @NonNull
  public final TextView tvHeight;

  /**
   * Null until a subclass's setPage assigns it.
   */
  @Bindable
  protected BmiCalcFragment mPage;

  @Bindable
  protected BmiCalcViewModel mViewModel;

  /**
   * The six views must be passed in parameter order, since two share the CustomRuler type and
   * swapping rulerHeight with rulerWeight would still compile.
   */
  public FragmentBmiCalcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bmiGenderIc, LinearLayout bmiLl1, QMUIRoundButton calcBtn, CustomRuler rulerHeight,
      CustomRuler rulerWeight, TextView tvHeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmiGenderIc = bmiGenderIc;
    this.bmiLl1 = bmiLl1;
    this.calcBtn = calcBtn;
    this.rulerHeight = rulerHeight;
    this.rulerWeight = rulerWeight;
    this.tvHeight = tvHeight;
  }

  @Nullable
  public BmiCalcFragment getPage() {
    return mPage;
  }

  @Nullable
  public BmiCalcViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract so the concrete subclass controls how the page reference reaches the layout.
   */
  public abstract void setPage(@Nullable BmiCalcFragment page);

  public abstract void setViewModel(@Nullable BmiCalcViewModel viewModel);

  @NonNull
  public static FragmentBmiCalcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBmiCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form lets the caller choose the parent and attachment while still using
    // the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBmiCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBmiCalcBinding>inflateInternal(inflater, R.layout.fragment_bmi_calc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBmiCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBmiCalcBinding>inflateInternal(inflater, R.layout.fragment_bmi_calc, null, false, component);
  }

  public static FragmentBmiCalcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBmiCalcBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only for views from fragment_bmi_calc.
    return (FragmentBmiCalcBinding)bind(component, view, R.layout.fragment_bmi_calc);
  }
}
