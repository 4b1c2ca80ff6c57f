/*
 * Declares the binding for tools_layout: one view reference, rightTv, and seven bindable
 * variables, made up of two click listeners, two Integers, a Boolean and two Strings. The getters
 * read the protected fields. The setters are abstract, so a concrete subclass defines how a new
 * value reaches the views. The static inflate and bind methods follow the same pattern as the
 * other layout bindings, filling in DataBindingUtil.getDefaultComponent when no component is
 * given.
 */
package com.welrador.mobileceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrador.mobileceju.R;

public abstract class ToolsLayoutBinding extends ViewDataBinding {
    /**
     * The only view exposed directly; everything else is reached through the bound variables.
     */
    @NonNull
    public final TextView rightTv;
    @Bindable
    protected View.OnClickListener mLeftClick;
    /**
     * The icon and flag values are boxed, so an unset value is null rather than 0 or false.
     */
    @Bindable
    protected Integer mLeftIcon;
    @Bindable
    protected View.OnClickListener mRightClick;
    @Bindable
    protected Integer mRightIcon;
    @Bindable
    protected Boolean mRightShow;
    @Bindable
    protected String mRightText;
    @Bindable
    protected String mTitle;

    /**
     * _localFieldCount is forwarded unchanged to ViewDataBinding.
     */
    public ToolsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView rightTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rightTv = rightTv;
    }
    @Nullable
    public View.OnClickListener getLeftClick() {
        return mLeftClick;
    }

    public abstract void setLeftClick(@Nullable View.OnClickListener leftClick);
    @Nullable
    public Integer getLeftIcon() {
        return mLeftIcon;
    }

    public abstract void setLeftIcon(@Nullable Integer leftIcon);
    @Nullable
    public View.OnClickListener getRightClick() {
        return mRightClick;
    }

    public abstract void setRightClick(@Nullable View.OnClickListener rightClick);
    @Nullable
    public Integer getRightIcon() {
        return mRightIcon;
    }

    public abstract void setRightIcon(@Nullable Integer rightIcon);
    @Nullable
    public Boolean getRightShow() {
        // May return null, so unboxing it directly, as in an if test, throws NullPointerException
        // until a value is set.
        return mRightShow;
    }

    public abstract void setRightShow(@Nullable Boolean rightShow);
    @Nullable
    public String getRightText() {
        return mRightText;
    }

    public abstract void setRightText(@Nullable String rightText);
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setTitle(@Nullable String title);

    @NonNull
    public static ToolsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot only takes effect with a non-null root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument lets inflateInternal return a ToolsLayoutBinding without a
        // cast.
        return ViewDataBinding.<ToolsLayoutBinding>inflateInternal(inflater, R.layout.tools_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ToolsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false inflates the layout detached, with no parent layout parameters.
        return ViewDataBinding.<ToolsLayoutBinding>inflateInternal(inflater, R.layout.tools_layout, null, false, component);
    }

    public static ToolsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from tools_layout.
        return (ToolsLayoutBinding)bind(component, view, R.layout.tools_layout);
    }
}
