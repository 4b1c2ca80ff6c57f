/*
 * Binds the angle-measuring fragment layout, holding the angle pointer view, a photo image and a
 * camera PreviewView. It also keeps two bindable references, to the owning AngleFragment and to
 * its AngleViewModel. The getters read the protected fields directly, while the abstract setters
 * leave assignment and any rebind to a subclass. The static inflate and bind overloads all resolve
 * to R.layout.fragment_angle, and the shorter forms fill in DataBindingUtil's default component.
 */
package com.welrador.mobileceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrador.mobileceju.R;
import com.welrador.mobileceju.module.home.ruler.angle.AngleFragment;
import com.welrador.mobileceju.module.home.ruler.angle.AngleViewModel;
import com.welrador.mobileceju.util.AngleView;

public abstract class FragmentAngleBinding extends ViewDataBinding {
  @NonNull
  public final AngleView angleMeasurePointer;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final PreviewView previewView;

  /**
   * Null until a subclass assigns it, which is why getPage is marked Nullable.
   */
  @Bindable
  protected AngleFragment mPage;

  @Bindable
  protected AngleViewModel mViewModel;

  public FragmentAngleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AngleView angleMeasurePointer, ImageView photoImage, PreviewView previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.angleMeasurePointer = angleMeasurePointer;
    this.photoImage = photoImage;
    this.previewView = previewView;
  }

  @Nullable
  public AngleFragment getPage() {
    return mPage;
  }

  @Nullable
  public AngleViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Declared abstract so the concrete subclass decides how assigning the fragment affects its
   * bindings.
   */
  public abstract void setPage(@Nullable AngleFragment page);

  public abstract void setViewModel(@Nullable AngleViewModel viewModel);

  @NonNull
  public static FragmentAngleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAngleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAngleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML this binding type can wrap; the other inflate forms reach here
    // or its two-argument sibling.
    return ViewDataBinding.<FragmentAngleBinding>inflateInternal(inflater, R.layout.fragment_angle, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAngleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAngleBinding>inflateInternal(inflater, R.layout.fragment_angle, null, false, component);
  }

  public static FragmentAngleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAngleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAngleBinding)bind(component, view, R.layout.fragment_angle);
  }
}
