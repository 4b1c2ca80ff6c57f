/*
 * Gives typed access to the fragment_calculate layout and declares three bindable variables: a
 * shared click listener, the CalculateFragment page and the CalculateViewModel. The layout holds
 * an input EditText and a result TextView, each inside a HorizontalScrollView. It also holds a
 * history RecyclerView inside a sliding-up panel, three ImageViews, and two bindings for included
 * layouts, incuLayout and incuScienceLayout. The variable setters are abstract and are supplied by
 * FragmentCalculateBindingImpl, which reads the protected fields while binding. Every static
 * inflate and bind overload reduces to a ViewDataBinding call with R.layout.fragment_calculate.
 */
package com.welrador.mobileceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrador.mobileceju.R;
import com.welrador.mobileceju.module.calculate.CalculateFragment;
import com.welrador.mobileceju.module.calculate.CalculateViewModel;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public abstract class FragmentCalculateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView historyRecylcleView;

  /**
   * Binding of an included layout; its own views are reached through this object, not as fields of
   * this class.
   */
  @NonNull
  public final CalulatorLayoutBinding incuLayout;

  @NonNull
  public final ScienceLayoutBinding incuScienceLayout;

  @NonNull
  public final EditText input;

  @NonNull
  public final HorizontalScrollView inputHorizontalScrollView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final TextView resultDisplay;

  @NonNull
  public final HorizontalScrollView resultDisplayHorizontalScrollView;

  @NonNull
  public final ImageView rightIcon1;

  @NonNull
  public final ImageView rightIcon2;

  @NonNull
  public final ImageView showImages;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  /**
   * One listener shared by several clickable views. The implementation passes it to both included
   * bindings and to rightIcon1 and rightIcon2.
   */
  @Bindable
  protected View.OnClickListener mOnclickAll;

  @Bindable
  protected CalculateFragment mPage;

  /**
   * Source of the LiveData values the implementation observes to choose container visibility and
   * icon drawables.
   */
  @Bindable
  protected CalculateViewModel mViewModel;

  /**
   * The included-layout bindings arrive as ready binding objects. The subclass links them as
   * contained bindings after this constructor returns.
   */
  public FragmentCalculateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView historyRecylcleView, CalulatorLayoutBinding incuLayout,
      ScienceLayoutBinding incuScienceLayout, EditText input,
      HorizontalScrollView inputHorizontalScrollView, ConstraintLayout mainConstraintLayout,
      TextView resultDisplay, HorizontalScrollView resultDisplayHorizontalScrollView,
      ImageView rightIcon1, ImageView rightIcon2, ImageView showImages,
      SlidingUpPanelLayout slidingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyRecylcleView = historyRecylcleView;
    this.incuLayout = incuLayout;
    this.incuScienceLayout = incuScienceLayout;
    this.input = input;
    this.inputHorizontalScrollView = inputHorizontalScrollView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.resultDisplay = resultDisplay;
    this.resultDisplayHorizontalScrollView = resultDisplayHorizontalScrollView;
    this.rightIcon1 = rightIcon1;
    this.rightIcon2 = rightIcon2;
    this.showImages = showImages;
    this.slidingLayout = slidingLayout;
  }

  public abstract void setOnclickAll(@Nullable View.OnClickListener onclickAll);

  @Nullable
  public View.OnClickListener getOnclickAll() {
    return mOnclickAll;
  }

  /**
   * In FragmentCalculateBindingImpl this only stores the value and schedules no rebind.
   */
  public abstract void setPage(@Nullable CalculateFragment page);

  @Nullable
  public CalculateFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable CalculateViewModel viewModel);

  @Nullable
  public CalculateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCalculateBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the (inflater, component) overload, so the layout is inflated with no parent
    // and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_calculate and returns its binding, which at
    // runtime is the implementation subclass.
    return ViewDataBinding.<FragmentCalculateBinding>inflateInternal(inflater, R.layout.fragment_calculate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCalculateBinding>inflateInternal(inflater, R.layout.fragment_calculate, null, false, component);
  }

  public static FragmentCalculateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalculateBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for view by the fragment_calculate layout id and
    // casts it to this type.
    return (FragmentCalculateBinding)bind(component, view, R.layout.fragment_calculate);
  }
}
