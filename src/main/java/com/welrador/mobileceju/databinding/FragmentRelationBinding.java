/*
 * Binds the fragment_relation layout to a RelationFragment page and a RelationViewModel. It
 * exposes sixteen child views: fourteen keys, one input display and one result display. The keys
 * are mostly Buttons, but btnClear and btnResult are TextViews and btnDelete is an ImageView, so
 * the field types follow the widget classes rather than the names. Instances come from inflate,
 * which builds the tree, or from bind, which wraps an existing tree, and both end in
 * ViewDataBinding with this layout's id. The page and view model setters are abstract, and the
 * getters return the protected fields.
 */
package com.welrador.mobileceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrador.mobileceju.R;
import com.welrador.mobileceju.module.home.relation.RelationFragment;
import com.welrador.mobileceju.module.home.relation.RelationViewModel;

public abstract class FragmentRelationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBroB;

  @NonNull
  public final Button btnBroS;

  /**
   * A TextView despite the btn prefix, so it can be used only as a TextView unless cast.
   */
  @NonNull
  public final TextView btnClear;

  @NonNull
  public final Button btnDad;

  @NonNull
  public final Button btnDaughter;

  /**
   * An ImageView, unlike the Button keys around it.
   */
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final Button btnHusband;

  @NonNull
  public final Button btnMom;

  @NonNull
  public final Button btnQuery;

  /**
   * Also a TextView, kept separate from tvResult below.
   */
  @NonNull
  public final TextView btnResult;

  @NonNull
  public final Button btnSisB;

  @NonNull
  public final Button btnSisS;

  @NonNull
  public final Button btnSon;

  @NonNull
  public final Button btnWife;

  /**
   * Separate from tvResult; the constructor fills each field from its own parameter.
   */
  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvResult;

  @Bindable
  protected RelationFragment mPage;

  @Bindable
  protected RelationViewModel mViewModel;

  /**
   * The parameters arrive in alphabetical order, matching the assignments below, so swapping two
   * arguments of the same type would silently attach the wrong view to a field.
   */
  public FragmentRelationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBroB, Button btnBroS, TextView btnClear, Button btnDad, Button btnDaughter,
      ImageView btnDelete, Button btnHusband, Button btnMom, Button btnQuery, TextView btnResult,
      Button btnSisB, Button btnSisS, Button btnSon, Button btnWife, TextView tvInput,
      TextView tvResult) {
    // _localFieldCount is handed to ViewDataBinding unchanged before the sixteen view fields are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBroB = btnBroB;
    this.btnBroS = btnBroS;
    this.btnClear = btnClear;
    this.btnDad = btnDad;
    this.btnDaughter = btnDaughter;
    this.btnDelete = btnDelete;
    this.btnHusband = btnHusband;
    this.btnMom = btnMom;
    this.btnQuery = btnQuery;
    this.btnResult = btnResult;
    this.btnSisB = btnSisB;
    this.btnSisS = btnSisS;
    this.btnSon = btnSon;
    this.btnWife = btnWife;
    this.tvInput = tvInput;
    this.tvResult = tvResult;
  }

  public abstract void setPage(@Nullable RelationFragment page);

  @Nullable
  public RelationFragment getPage() {
    // Null until a subclass setter assigns the field.
    return mPage;
  }

  public abstract void setViewModel(@Nullable RelationViewModel viewModel);

  @Nullable
  public RelationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRelationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up the default component, which may be null, and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRelationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add the root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRelationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root, when present, supplies layout parameters, and with attachToRoot true the new tree is
    // also added to it.
    return ViewDataBinding.<FragmentRelationBinding>inflateInternal(inflater, R.layout.fragment_relation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRelationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRelationBinding>inflateInternal(inflater, R.layout.fragment_relation, null, false, component);
  }

  public static FragmentRelationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRelationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_relation tree, which is the id given here.
    return (FragmentRelationBinding)bind(component, view, R.layout.fragment_relation);
  }
}
