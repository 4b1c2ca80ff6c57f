/*
 * Declares the view holder for the science_layout resource: 37 view references fixed at
 * construction and one bindable click listener, plus static factories that inflate or bind that
 * layout. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.science_layout. The
 * listener setter is abstract, so a concrete subclass decides how storing it updates the views,
 * while the getter only reads the protected field.
 */
package com.welrador.mobileceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrador.mobileceju.R;

public abstract class ScienceLayoutBinding extends ViewDataBinding {
    /**
     * Every view field is public final and annotated non-null; each is assigned once in the
     * constructor and never changes afterwards.
     */
    @NonNull
    public final Button addButton;
    /**
     * Not every key is a Button: backspaceButton, changeButton and pointButton are ImageViews and
     * secondButton is a TextView, so code must not cast them all to Button.
     */
    @NonNull
    public final ImageView backspaceButton;
    @NonNull
    public final ImageView changeButton;
    @NonNull
    public final Button clearButton;
    /**
     * constraintLayout2 and tableLayout are LinearLayout containers rather than keys.
     */
    @NonNull
    public final LinearLayout constraintLayout2;
    @NonNull
    public final Button cosineButton;
    @NonNull
    public final Button degreeButton;
    @NonNull
    public final Button divideButton;
    @NonNull
    public final Button eButton;
    @NonNull
    public final Button eightButton;
    @NonNull
    public final Button equalsButton;
    @NonNull
    public final Button factorialButton;
    @NonNull
    public final Button fiveButton;
    @NonNull
    public final Button fourButton;
    @NonNull
    public final Button fractionButton;
    @NonNull
    public final Button leftBracketButton;
    @NonNull
    public final Button logarithmButton;
    @NonNull
    public final Button multiplyButton;
    @NonNull
    public final Button naturalLogarithmButton;
    @NonNull
    public final Button nineButton;
    @NonNull
    public final Button oneButton;
    @NonNull
    public final Button percentButton;
    @NonNull
    public final Button piButton;
    @NonNull
    public final ImageView pointButton;
    @NonNull
    public final Button powerButton;
    @NonNull
    public final Button rightBracketButton;
    @NonNull
    public final TextView secondButton;
    @NonNull
    public final Button sevenButton;
    @NonNull
    public final Button sineButton;
    @NonNull
    public final Button sixButton;
    @NonNull
    public final Button squareButton;
    @NonNull
    public final Button subtractButton;
    @NonNull
    public final LinearLayout tableLayout;
    @NonNull
    public final Button tangentButton;
    @NonNull
    public final Button threeButton;
    @NonNull
    public final Button twoButton;
    @NonNull
    public final Button zeroButton;
    @Bindable
    protected View.OnClickListener mOnclickScienceAll;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields it
     * tracks. The view arguments must arrive in exactly this order, because a subclass passes its
     * casts positionally.
     */
    public ScienceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button addButton, ImageView backspaceButton, ImageView changeButton
        , Button clearButton, LinearLayout constraintLayout2, Button cosineButton
        , Button degreeButton, Button divideButton, Button eButton
        , Button eightButton, Button equalsButton, Button factorialButton
        , Button fiveButton, Button fourButton, Button fractionButton
        , Button leftBracketButton, Button logarithmButton, Button multiplyButton
        , Button naturalLogarithmButton, Button nineButton, Button oneButton
        , Button percentButton, Button piButton, ImageView pointButton
        , Button powerButton, Button rightBracketButton, TextView secondButton
        , Button sevenButton, Button sineButton, Button sixButton
        , Button squareButton, Button subtractButton, LinearLayout tableLayout
        , Button tangentButton, Button threeButton, Button twoButton, Button zeroButton
    ) {
        // The superclass must be set up before any field is assigned, as Java requires the super
        // call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.backspaceButton = backspaceButton;
        this.changeButton = changeButton;
        this.clearButton = clearButton;
        this.constraintLayout2 = constraintLayout2;
        this.cosineButton = cosineButton;
        this.degreeButton = degreeButton;
        this.divideButton = divideButton;
        this.eButton = eButton;
        this.eightButton = eightButton;
        this.equalsButton = equalsButton;
        this.factorialButton = factorialButton;
        this.fiveButton = fiveButton;
        this.fourButton = fourButton;
        this.fractionButton = fractionButton;
        this.leftBracketButton = leftBracketButton;
        this.logarithmButton = logarithmButton;
        this.multiplyButton = multiplyButton;
        this.naturalLogarithmButton = naturalLogarithmButton;
        this.nineButton = nineButton;
        this.oneButton = oneButton;
        this.percentButton = percentButton;
        this.piButton = piButton;
        this.pointButton = pointButton;
        this.powerButton = powerButton;
        this.rightBracketButton = rightBracketButton;
        this.secondButton = secondButton;
        this.sevenButton = sevenButton;
        this.sineButton = sineButton;
        this.sixButton = sixButton;
        this.squareButton = squareButton;
        this.subtractButton = subtractButton;
        this.tableLayout = tableLayout;
        this.tangentButton = tangentButton;
        this.threeButton = threeButton;
        this.twoButton = twoButton;
        this.zeroButton = zeroButton;
    }
    /**
     * Returns the last listener stored, or null if none was set.
     */
    @Nullable
    public View.OnClickListener getOnclickScienceAll() {
        return mOnclickScienceAll;
    }

    /**
     * A subclass implements this to store the listener and schedule the views' update.
     */
    public abstract void setOnclickScienceAll(@Nullable View.OnClickListener onclickScienceAll);

    @NonNull
    public static ScienceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is attached to root only when attachToRoot is true; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScienceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument makes inflateInternal return a ScienceLayoutBinding without a
        // cast.
        return ViewDataBinding.<ScienceLayoutBinding>inflateInternal(inflater, R.layout.science_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ScienceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the new view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScienceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the layout is inflated on its own, without a
        // parent's layout parameters.
        return ViewDataBinding.<ScienceLayoutBinding>inflateInternal(inflater, R.layout.science_layout, null, false, component);
    }

    public static ScienceLayoutBinding bind(@NonNull View view) {
        // For a view already inflated from science_layout, as opposed to inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScienceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from science_layout.
        return (ScienceLayoutBinding)bind(component, view, R.layout.science_layout);
    }
}
