/*
 * Connects one click listener to the views of a number-pad layout. The public constructor has
 * mapBindings collect the root and 13 other views into a 14-slot array, and the private one passes
 * them to the superclass, clears their tags and marks everything dirty. setVariable or
 * setOnclickAdd store the listener and set a dirty bit. executeBindings later reads and clears the
 * bits under the object's lock and, if either of the two bits was set, attaches the stored
 * listener to all 13 views: twelve buttons and one image view.
 */
package com.welrador.mobileceju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bindingadapter.ViewBindingHelper;

import com.welrador.mobileceju.BR;

public class NumLayoutBindingImpl extends NumLayoutBinding {

    /**
     * Both are null, so there are no included layouts and no views looked up by id; mapBindings
     * places every view by its tag alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The root container is kept only here and never gets the click listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NumLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: slot 0 holds the root and slots 1 to 13 hold the views passed to
        // the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NumLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // react to. The casts follow the superclass parameter order, not slot order, and
        // bindings[13] is the only ImageView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[11]
            );
        // Clears the tag each view carried when mapBindings located it.
        this.backspaceButton.setTag(null);
        this.clearButton.setTag(null);
        this.dotButton.setTag(null);
        this.eightButton.setTag(null);
        this.fiveButton.setTag(null);
        this.fourButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nineButton.setTag(null);
        this.oneButton.setTag(null);
        this.sevenButton.setTag(null);
        this.sixButton.setTag(null);
        this.threeButton.setTag(null);
        this.twoButton.setTag(null);
        this.zeroButton.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Runs after the field initializer has set the flags to all ones; it replaces them with
        // 0x2 and schedules the first pass, which hands over whatever listener is stored, null if
        // none was set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, kept apart from the listener bit 0x1; either bit falls inside the
                // 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.onclickAdd is accepted and any other id returns false; an object that is not an
        // OnClickListener throws ClassCastException at the cast.
        if (BR.onclickAdd == variableId) {
            setOnclickAdd((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnclickAdd(@Nullable android.view.View.OnClickListener OnclickAdd) {
        this.mOnclickAdd = OnclickAdd;
        synchronized(this) {
            // Example: flags at 0 become 0x1; executeBindings masks with 0x3, gets 0x1, which is
            // nonzero, so the listener is applied again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onclickAdd);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting under the same lock the setters use means a bit set after this
        // point starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every view in the block gets the same listener even if a setter runs
        // meanwhile.
        android.view.View.OnClickListener onclickAdd = mOnclickAdd;

        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingHelper.setClickListener(this.backspaceButton, onclickAdd);
            ViewBindingHelper.setClickListener(this.clearButton, onclickAdd);
            ViewBindingHelper.setClickListener(this.dotButton, onclickAdd);
            ViewBindingHelper.setClickListener(this.eightButton, onclickAdd);
            ViewBindingHelper.setClickListener(this.fiveButton, onclickAdd);
            ViewBindingHelper.setClickListener(this.fourButton, onclickAdd);
            ViewBindingHelper.setClickListener(this.nineButton, onclickAdd);
            ViewBindingHelper.setClickListener(this.oneButton, onclickAdd);
            ViewBindingHelper.setClickListener(this.sevenButton, onclickAdd);
            ViewBindingHelper.setClickListener(this.sixButton, onclickAdd);
            ViewBindingHelper.setClickListener(this.threeButton, onclickAdd);
            ViewBindingHelper.setClickListener(this.twoButton, onclickAdd);
            ViewBindingHelper.setClickListener(this.zeroButton, onclickAdd);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onclickAdd
        flag 1 (0x2L): null
    flag mapping end*/
}
