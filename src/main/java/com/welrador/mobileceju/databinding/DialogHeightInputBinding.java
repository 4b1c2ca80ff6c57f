/*
 * Gives typed access to the dialog_height_input views: a CustomRuler, a TextView and a
 * QMUIRoundButton, each a final field set once in the constructor. The static inflate and bind
 * methods create or look up the binding. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which pass
 * R.layout.dialog_height_input to ViewDataBinding so the library builds the concrete binding.
 */
package com.welrador.mobileceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.welrador.mobileceju.R;
import com.welrador.mobileceju.widget.CustomRuler;

/**
 * Binding base for R.layout.dialog_height_input: the height ruler, its value and the confirm button.
 */
public abstract class DialogHeightInputBinding extends ViewDataBinding {
  @NonNull
  public final CustomRuler rulerHeight;

  @NonNull
  public final TextView tvHeight;

  /**
   * Despite the tv prefix, the field is typed as QMUIRoundButton, not TextView.
   */
  @NonNull
  public final QMUIRoundButton tvSure;

  /**
   * The three views arrive already found in the inflated tree; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  public DialogHeightInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRuler rulerHeight, TextView tvHeight, QMUIRoundButton tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rulerHeight = rulerHeight;
    this.tvHeight = tvHeight;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogHeightInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHeightInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHeightInputBinding>inflateInternal(inflater, R.layout.dialog_height_input, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHeightInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHeightInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root stays detached until the caller adds it to a window
    // or a view.
    return ViewDataBinding.<DialogHeightInputBinding>inflateInternal(inflater, R.layout.dialog_height_input, null, false, component);
  }

  public static DialogHeightInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHeightInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout's inflation, as the library picks the binding by
    // the layout id.
    return (DialogHeightInputBinding)bind(component, view, R.layout.dialog_height_input);
  }
}
