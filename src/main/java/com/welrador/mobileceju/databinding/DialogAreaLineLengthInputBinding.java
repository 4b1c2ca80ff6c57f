/*
 * Gives typed access to the dialog_area_line_length_input views: two TextViews for cancel and
 * confirm, an EditText and a Spinner, each a final field set once in the constructor. Instances
 * come from the static inflate and bind methods. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those hand the layout id to
 * ViewDataBinding, and the library builds the concrete binding for that layout.
 */
package com.welrador.mobileceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrador.mobileceju.R;

/**
 * Binding base for R.layout.dialog_area_line_length_input: unit spinner, length input, two buttons.
 */
public abstract class DialogAreaLineLengthInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText editText;

  @NonNull
  public final Spinner spinner;

  /**
   * Callers receive the views already located in the inflated tree; _localFieldCount goes to
   * ViewDataBinding, which sizes its tracking of observable fields by it.
   */
  public DialogAreaLineLengthInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView confirm, EditText editText, Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.editText = editText;
    this.spinner = spinner;
  }

  @NonNull
  public static DialogAreaLineLengthInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAreaLineLengthInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAreaLineLengthInputBinding>inflateInternal(inflater, R.layout.dialog_area_line_length_input, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAreaLineLengthInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAreaLineLengthInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the result stands alone and its root's XML layout params
    // have no container to resolve against.
    return ViewDataBinding.<DialogAreaLineLengthInputBinding>inflateInternal(inflater, R.layout.dialog_area_line_length_input, null, false, component);
  }

  public static DialogAreaLineLengthInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAreaLineLengthInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout's inflation, since the library looks up the binding
    // by the layout id it is given.
    return (DialogAreaLineLengthInputBinding)bind(component, view, R.layout.dialog_area_line_length_input);
  }
}
