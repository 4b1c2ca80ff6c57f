package com.welrador.mobileceju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrador.mobileceju.R;

import bindingadapter.ViewBindingHelper;

/**
 * Binds science_layout, applying one shared click listener to 35 keys and images.
 */
public class ScienceLayoutBindingImpl extends ScienceLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // seventhRow has an id but no binding tag, so it is mapped explicitly to slot 36, the last
        // slot, and becomes tableLayout.
        sViewsWithIds.put(R.id.seventhRow, 36);
    }

    public ScienceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 37 slots: indices 0 to 35 are tagged views, with 0 being the root, and 36 is
        // the id-only seventhRow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ScienceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow ScienceLayoutBinding's parameter order, not slot order. For example,
        // addButton takes slot 30 and constraintLayout2 takes slot 0.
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
        // This clears the binding tags from tagged views. tableLayout is skipped because it was
        // found by id and never carried a binding tag.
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
        setRootTag(root);
        // This schedules the first pass, so every key receives the current listener before
        // display.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit, which the 0x3 mask in executeBindings honours.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A fresh binding starts with all bits set, so it reports pending work until
            // executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the BR id for onclickScienceAll. Other ids return false and the variable is left
        // unset.
        if (17 == variableId) {
            setOnclickScienceAll((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnclickScienceAll(@Nullable android.view.View.OnClickListener OnclickScienceAll) {
        this.mOnclickScienceAll = OnclickScienceAll;
        synchronized(this) {
            // Bit 0x1 flags a listener change. It is set under the lock to match the
            // snapshot-and-clear step in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and clear happen together under the lock. A set that arrives during this
            // pass leaves bits set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onclickScienceAll = mOnclickScienceAll;

        // Any listener change or full invalidate reassigns the listener to every key, including
        // secondButton. tableLayout and the root are excluded.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingHelper.setOnClick(this.addButton, onclickScienceAll);
            ViewBindingHelper.setOnClick(this.backspaceButton, onclickScienceAll);
            ViewBindingHelper.setOnClick(this.changeButton, onclickScienceAll);
            ViewBindingHelper.setOnClick(this.clearButton, onclickScienceAll);
            ViewBindingHelper.setOnClick(this.cosineButton, onclickScienceAll);
            ViewBindingHelper.setOnClick(this.degreeButton, onclickScienceAll);
            ViewBindingHelper.setOnClick(this.divideButton, onclickScienceAll);
            ViewBindingHelper.setOnClick(this.eButton, onclickScienceAll);
            ViewBindingHelper.setOnClick(this.eightButton, onclickScienceAll);
            ViewBindingHelper.setOnClick(this.equalsButton, onclickScienceAll);
            ViewBindingHelper.setOnClick(this.factorialButton, onclickScienceAll);
            ViewBindingHelper.setOnClick(this.fiveButton, onclickScienceAll);
            ViewBindingHelper.setOnClick(this.fourButton, onclickScienceAll);
            ViewBindingHelper.setOnClick(this.fractionButton, onclickScienceAll);
            ViewBindingHelper.setOnClick(this.leftBracketButton, onclickScienceAll);
            ViewBindingHelper.setOnClick(this.logarithmButton, onclickScienceAll);
            ViewBindingHelper.setOnClick(this.multiplyButton, onclickScienceAll);
            ViewBindingHelper.setOnClick(this.naturalLogarithmButton, onclickScienceAll);
            ViewBindingHelper.setOnClick(this.nineButton, onclickScienceAll);
            ViewBindingHelper.setOnClick(this.oneButton, onclickScienceAll);
            ViewBindingHelper.setOnClick(this.percentButton, onclickScienceAll);
            ViewBindingHelper.setOnClick(this.piButton, onclickScienceAll);
            ViewBindingHelper.setOnClick(this.pointButton, onclickScienceAll);
            ViewBindingHelper.setOnClick(this.powerButton, onclickScienceAll);
            ViewBindingHelper.setOnClick(this.rightBracketButton, onclickScienceAll);
            ViewBindingHelper.setOnClick(this.secondButton, onclickScienceAll);
            ViewBindingHelper.setOnClick(this.sevenButton, onclickScienceAll);
            ViewBindingHelper.setOnClick(this.sineButton, onclickScienceAll);
            ViewBindingHelper.setOnClick(this.sixButton, onclickScienceAll);
            ViewBindingHelper.setOnClick(this.squareButton, onclickScienceAll);
            ViewBindingHelper.setOnClick(this.subtractButton, onclickScienceAll);
            ViewBindingHelper.setOnClick(this.tangentButton, onclickScienceAll);
            ViewBindingHelper.setOnClick(this.threeButton, onclickScienceAll);
            ViewBindingHelper.setOnClick(this.twoButton, onclickScienceAll);
            ViewBindingHelper.setOnClick(this.zeroButton, onclickScienceAll);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onclickScienceAll
        flag 1 (0x2L): null
    flag mapping end*/
}
