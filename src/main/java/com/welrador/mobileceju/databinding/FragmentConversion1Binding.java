/*
 * Declares the binding for a keypad-style conversion layout, R.layout.fragment_conversion1. It
 * exposes ten digit buttons, dot, clear and backspace controls, an EditText for input and a
 * TextView for output. Besides the fragment and view model, it carries a third bindable variable,
 * a click listener, so the layout can route a click to code the caller supplies. The fragment and
 * view model types come from the home.conversion package, not the conversion package used by
 * FragmentConversionBinding. Instances come only from the static inflate and bind methods, and
 * every one of them resolves R.layout.fragment_conversion1.
 */
package com.welrador.mobileceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrador.mobileceju.R;
import com.welrador.mobileceju.module.home.conversion.ConversionFragment;
import com.welrador.mobileceju.module.home.conversion.ConversionViewModel;

public abstract class FragmentConversion1Binding extends ViewDataBinding {
  /**
   * Backspace is an ImageView, not a Button, so code that treats the keys as a group of Buttons
   * must handle it separately.
   */
  @NonNull
  public final ImageView backspaceButton;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final Button dotButton;

  @NonNull
  public final Button eightButton;

  @NonNull
  public final Button fiveButton;

  @NonNull
  public final Button fourButton;

  /**
   * Input field for the keypad. showText below is a separate read-only TextView.
   */
  @NonNull
  public final EditText inputText;

  @NonNull
  public final Button nineButton;

  @NonNull
  public final Button oneButton;

  @NonNull
  public final Button sevenButton;

  @NonNull
  public final TextView showText;

  @NonNull
  public final Button sixButton;

  @NonNull
  public final Button threeButton;

  @NonNull
  public final Button twoButton;

  @NonNull
  public final Button zeroButton;

  /**
   * Listener handed to the layout as a variable. It stays null until setOnclickAdd is called, and
   * whatever the layout binds it to receives no handler until then.
   */
  @Bindable
  protected View.OnClickListener mOnclickAdd;

  @Bindable
  protected ConversionFragment mPage;

  @Bindable
  protected ConversionViewModel mViewModel;

  /**
   * Parameters follow the field order, which is alphabetical by id, not keypad order. Because most
   * of them share the type Button, passing two in the wrong order would compile and silently wire
   * the wrong key.
   */
  public FragmentConversion1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backspaceButton, Button clearButton, Button dotButton, Button eightButton,
      Button fiveButton, Button fourButton, EditText inputText, Button nineButton, Button oneButton,
      Button sevenButton, TextView showText, Button sixButton, Button threeButton, Button twoButton,
      Button zeroButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backspaceButton = backspaceButton;
    this.clearButton = clearButton;
    this.dotButton = dotButton;
    this.eightButton = eightButton;
    this.fiveButton = fiveButton;
    this.fourButton = fourButton;
    this.inputText = inputText;
    this.nineButton = nineButton;
    this.oneButton = oneButton;
    this.sevenButton = sevenButton;
    this.showText = showText;
    this.sixButton = sixButton;
    this.threeButton = threeButton;
    this.twoButton = twoButton;
    this.zeroButton = zeroButton;
  }

  /**
   * Implemented by the generated subclass, which stores the listener in mOnclickAdd.
   */
  public abstract void setOnclickAdd(@Nullable View.OnClickListener onclickAdd);

  @Nullable
  public View.OnClickListener getOnclickAdd() {
    return mOnclickAdd;
  }

  public abstract void setPage(@Nullable ConversionFragment page);

  @Nullable
  public ConversionFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable ConversionViewModel viewModel);

  @Nullable
  public ConversionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConversion1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the overload that takes a component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConversion1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConversion1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversion1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so every inflate path yields a fragment_conversion1 tree.
    return ViewDataBinding.<FragmentConversion1Binding>inflateInternal(inflater, R.layout.fragment_conversion1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentConversion1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the root view.
    return ViewDataBinding.<FragmentConversion1Binding>inflateInternal(inflater, R.layout.fragment_conversion1, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentConversion1Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view, cast to this layout's type.
    return (FragmentConversion1Binding)bind(component, view, R.layout.fragment_conversion1);
  }
}
