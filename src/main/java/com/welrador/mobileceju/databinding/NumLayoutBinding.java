/*
 * Binding for the num_layout keypad. It holds thirteen key views (ten digit buttons, a dot, a
 * clear button and a backspace image) plus one bindable click listener that the concrete subclass
 * applies. The constructor receives the already located views and stores them in public final
 * fields, so callers can attach handlers to them or read them directly. Instances come from the
 * inflate overloads, which all reach inflateInternal with R.layout.num_layout, or from bind on an
 * inflated view.
 */
package com.welrador.mobileceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrador.mobileceju.R;

public abstract class NumLayoutBinding extends ViewDataBinding {
  /**
   * An ImageView rather than a Button, so code that treats every key as a Button must handle this
   * one separately.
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

  @NonNull
  public final Button nineButton;

  @NonNull
  public final Button oneButton;

  @NonNull
  public final Button sevenButton;

  @NonNull
  public final Button sixButton;

  @NonNull
  public final Button threeButton;

  @NonNull
  public final Button twoButton;

  @NonNull
  public final Button zeroButton;

  /**
   * Null until setOnclickAdd stores a listener; getOnclickAdd returns the last one set.
   */
  @Bindable
  protected View.OnClickListener mOnclickAdd;

  public NumLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backspaceButton, Button clearButton, Button dotButton, Button eightButton,
      Button fiveButton, Button fourButton, Button nineButton, Button oneButton,
      Button sevenButton, Button sixButton, Button threeButton, Button twoButton,
      Button zeroButton) {
    // The fields are final and assigned only here, so each key view reference is fixed for the
    // binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.backspaceButton = backspaceButton;
    this.clearButton = clearButton;
    this.dotButton = dotButton;
    this.eightButton = eightButton;
    this.fiveButton = fiveButton;
    this.fourButton = fourButton;
    this.nineButton = nineButton;
    this.oneButton = oneButton;
    this.sevenButton = sevenButton;
    this.sixButton = sixButton;
    this.threeButton = threeButton;
    this.twoButton = twoButton;
    this.zeroButton = zeroButton;
  }

  @Nullable
  public View.OnClickListener getOnclickAdd() {
    return mOnclickAdd;
  }

  /**
   * Abstract; the concrete subclass decides how the listener is stored and applied.
   */
  public abstract void setOnclickAdd(@Nullable View.OnClickListener onclickAdd);

  @NonNull
  public static NumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NumLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NumLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NumLayoutBinding>inflateInternal(inflater, R.layout.num_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<NumLayoutBinding>inflateInternal(inflater, R.layout.num_layout, null, false, component);
  }

  public static NumLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NumLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for R.layout.num_layout is a NumLayoutBinding.
    return (NumLayoutBinding)bind(component, view, R.layout.num_layout);
  }
}
