/*
 * Declares the binding for the compass screen's layout, R.layout.fragment_compass: the six views
 * that have ids become final fields, and the fragment and its view model are held as bindable
 * variables. A generated subclass implements the setters. Callers get an instance from a static
 * inflate or bind method, and every one of these ends in ViewDataBinding with this same layout
 * resource.
 */
package com.welrador.mobileceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrador.mobileceju.R;
import com.welrador.mobileceju.module.home.compass.CompassFragment;
import com.welrador.mobileceju.module.home.compass.CompassViewModel;

public abstract class FragmentCompassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView compass;

  @NonNull
  public final FrameLayout compassLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout paddingRoot;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final FrameLayout view;

  /**
   * Only the generated subclass writes these variables. The getters below return whatever was last
   * set, which is null until a setter runs.
   */
  @Bindable
  protected CompassFragment mPage;

  @Bindable
  protected CompassViewModel mViewModel;

  /**
   * The views arrive already resolved from the inflated tree and are stored once. _localFieldCount
   * is the number of observable fields the layout watches, and it is passed unchanged to
   * ViewDataBinding.
   */
  public FragmentCompassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView compass, FrameLayout compassLayout, ImageView image, LinearLayout paddingRoot,
      PreviewView previewView, FrameLayout view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compass = compass;
    this.compassLayout = compassLayout;
    this.image = image;
    this.paddingRoot = paddingRoot;
    this.previewView = previewView;
    this.view = view;
  }

  public abstract void setPage(@Nullable CompassFragment page);

  @Nullable
  public CompassFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable CompassViewModel viewModel);

  @Nullable
  public CompassViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the global default DataBindingComponent and forwards to the deprecated
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCompassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<FragmentCompassBinding>inflateInternal(inflater, R.layout.fragment_compass, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view's layout_ attributes from the XML have nothing to resolve
    // against, so the caller sets layout parameters when adding it.
    return ViewDataBinding.<FragmentCompassBinding>inflateInternal(inflater, R.layout.fragment_compass, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCompassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding being created for fragment_compass, the resource passed
    // here.
    return (FragmentCompassBinding)bind(component, view, R.layout.fragment_compass);
  }
}
