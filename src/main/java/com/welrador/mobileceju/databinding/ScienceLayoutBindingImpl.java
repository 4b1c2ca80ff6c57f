/*
 * Concrete binding for science_layout that routes a single click listener to 35 of its views.
 * Construction runs mapBindings over 37 slots, passes the casts to ScienceLayoutBinding in its
 * parameter order, clears the views' tags, records the binding on the root and calls
 * invalidateAll. Storing a listener through setVariable or setOnclickScienceAll sets bit 0x1 and
 * requests a rebind. executeBindings then takes and clears the dirty bits under the object's lock
 * and hands the stored listener to ViewBindingHelper.setClickListener once per key. The root
 * LinearLayout and the row found by id are the only views that receive no listener.
 */
package com.welrador.mobileceju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrador.mobileceju.BR;
import com.welrador.mobileceju.R;

import bindingadapter.ViewBindingHelper;

public class ScienceLayoutBindingImpl extends ScienceLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The only entry maps R.id.seventhRow to slot 36, so that view is located by its id instead of
     * by a tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.seventhRow, 36);
    }

    public ScienceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots: slot 0 is the root, slots 1 to 35 are the tagged views and slot 36 is the row
        // mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ScienceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example, the first
        // argument, addButton, comes from slot 30, constraintLayout2 is slot 0, which is the root,
        // and tableLayout is slot 36, the id-mapped row.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[30]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[32]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[35]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[26]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[25]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[33]
            );
        // Each tagged view has its tag cleared. tableLayout is absent from this list because
        // mapBindings found it by id through sViewsWithIds.
        this.addButton.setTag(null);
        this.backspaceButton.setTag(null);
        this.changeButton.setTag(null);
        this.clearButton.setTag(null);
        this.constraintLayout2.setTag(null);
        this.cosineButton.setTag(null);
        this.degreeButton.setTag(null);
        this.divideButton.setTag(null);
        this.eButton.setTag(null);
        this.eightButton.setTag(null);
        this.equalsButton.setTag(null);
        this.factorialButton.setTag(null);
        this.fiveButton.setTag(null);
        this.fourButton.setTag(null);
        this.fractionButton.setTag(null);
        this.leftBracketButton.setTag(null);
        this.logarithmButton.setTag(null);
        this.multiplyButton.setTag(null);
        this.naturalLogarithmButton.setTag(null);
        this.nineButton.setTag(null);
        this.oneButton.setTag(null);
        this.percentButton.setTag(null);
        this.piButton.setTag(null);
        this.pointButton.setTag(null);
        this.powerButton.setTag(null);
        this.rightBracketButton.setTag(null);
        this.secondButton.setTag(null);
        this.sevenButton.setTag(null);
        this.sineButton.setTag(null);
        this.sixButton.setTag(null);
        this.squareButton.setTag(null);
        this.subtractButton.setTag(null);
        this.tangentButton.setTag(null);
        this.threeButton.setTag(null);
        this.twoButton.setTag(null);
        this.zeroButton.setTag(null);
        // Records this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Must come last; it replaces the all-ones value from the field initializer with 0x2 and
        // schedules the first pass, which hands null to every key if no listener has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, separate from the listener bit 0x1; either one satisfies the 0x3
                // test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value also counts as pending, so the check is true even before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.onclickScienceAll is handled and any other id returns false. A value of the
        // wrong type throws ClassCastException at the cast.
        if (BR.onclickScienceAll == variableId) {
            setOnclickScienceAll((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnclickScienceAll(@Nullable android.view.View.OnClickListener OnclickScienceAll) {
        // The listener is stored before the bit is set, so the pass that the bit triggers reads
        // the new value.
        this.mOnclickScienceAll = OnclickScienceAll;
        synchronized(this) {
            // Example: flags at 0 become 0x1, and 0x1 & 0x3 is nonzero, so the next pass reapplies
            // the listener.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the property are told about the change before the rebind is requested.
        notifyPropertyChanged(BR.onclickScienceAll);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable local fields there is never a field change to handle, so this
        // always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the setters' lock means a setter that runs after this
        // block leaves a bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all 35 keys get the same listener even if the setter runs
        // during the loop.
        android.view.View.OnClickListener onclickScienceAll = mOnclickScienceAll;

        // The mask covers both bits, and the update is all or nothing. For example, after one
        // setOnclickScienceAll call the flags are 0x1 and all 35 keys are handed the listener
        // again.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingHelper.setClickListener(this.addButton, onclickScienceAll);
            ViewBindingHelper.setClickListener(this.backspaceButton, onclickScienceAll);
            ViewBindingHelper.setClickListener(this.changeButton, onclickScienceAll);
            ViewBindingHelper.setClickListener(this.clearButton, onclickScienceAll);
            ViewBindingHelper.setClickListener(this.cosineButton, onclickScienceAll);
            ViewBindingHelper.setClickListener(this.degreeButton, onclickScienceAll);
            ViewBindingHelper.setClickListener(this.divideButton, onclickScienceAll);
            ViewBindingHelper.setClickListener(this.eButton, onclickScienceAll);
            ViewBindingHelper.setClickListener(this.eightButton, onclickScienceAll);
            ViewBindingHelper.setClickListener(this.equalsButton, onclickScienceAll);
            ViewBindingHelper.setClickListener(this.factorialButton, onclickScienceAll);
            ViewBindingHelper.setClickListener(this.fiveButton, onclickScienceAll);
            ViewBindingHelper.setClickListener(this.fourButton, onclickScienceAll);
            ViewBindingHelper.setClickListener(this.fractionButton, onclickScienceAll);
            ViewBindingHelper.setClickListener(this.leftBracketButton, onclickScienceAll);
            ViewBindingHelper.setClickListener(this.logarithmButton, onclickScienceAll);
            ViewBindingHelper.setClickListener(this.multiplyButton, onclickScienceAll);
            ViewBindingHelper.setClickListener(this.naturalLogarithmButton, onclickScienceAll);
            ViewBindingHelper.setClickListener(this.nineButton, onclickScienceAll);
            ViewBindingHelper.setClickListener(this.oneButton, onclickScienceAll);
            ViewBindingHelper.setClickListener(this.percentButton, onclickScienceAll);
            ViewBindingHelper.setClickListener(this.piButton, onclickScienceAll);
            ViewBindingHelper.setClickListener(this.pointButton, onclickScienceAll);
            ViewBindingHelper.setClickListener(this.powerButton, onclickScienceAll);
            ViewBindingHelper.setClickListener(this.rightBracketButton, onclickScienceAll);
            // secondButton is a TextView, yet it receives the same listener as the buttons.
            ViewBindingHelper.setClickListener(this.secondButton, onclickScienceAll);
            ViewBindingHelper.setClickListener(this.sevenButton, onclickScienceAll);
            ViewBindingHelper.setClickListener(this.sineButton, onclickScienceAll);
            ViewBindingHelper.setClickListener(this.sixButton, onclickScienceAll);
            ViewBindingHelper.setClickListener(this.squareButton, onclickScienceAll);
            ViewBindingHelper.setClickListener(this.subtractButton, onclickScienceAll);
            ViewBindingHelper.setClickListener(this.tangentButton, onclickScienceAll);
            ViewBindingHelper.setClickListener(this.threeButton, onclickScienceAll);
            ViewBindingHelper.setClickListener(this.twoButton, onclickScienceAll);
            ViewBindingHelper.setClickListener(this.zeroButton, onclickScienceAll);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onclickScienceAll
        flag 1 (0x2L): null
    flag mapping end*/
}
