/*
 * Implements the key pad binding. The constructor maps 25 slots, the root at 0 and the keys at 1
 * to 24 by id, keeps the keys in mboundKeys, and invalidateAll schedules the first pass.
 * setOnclickAll stores the listener, sets dirty bit 0x1 and requests a rebind; executeBindings
 * then clears the bits under the lock and, when the listener or full-rebind bit is set, puts the
 * same listener on every key.
 */
package com.welrador.mobileceju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrador.mobileceju.BR;
import com.welrador.mobileceju.R;

/**
 * Binds calulator_layout: the 24 keys are found by id (slots 1 to 24) and all get onclickAll.
 */
public class CalulatorLayoutBindingImpl extends CalulatorLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each key id to its slot; the slot numbers must match the count passed to
        // mapBindings and the range copied into mboundKeys.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zerobutton, 1);
        sViewsWithIds.put(R.id.onebutton, 2);
        sViewsWithIds.put(R.id.twobutton, 3);
        sViewsWithIds.put(R.id.threebutton, 4);
        sViewsWithIds.put(R.id.fourbutton, 5);
        sViewsWithIds.put(R.id.fivebutton, 6);
        sViewsWithIds.put(R.id.sixbutton, 7);
        sViewsWithIds.put(R.id.sevenbutton, 8);
        sViewsWithIds.put(R.id.eightbutton, 9);
        sViewsWithIds.put(R.id.ninebutton, 10);
        sViewsWithIds.put(R.id.pibutton, 11);
        sViewsWithIds.put(R.id.buttonequal, 12);
        sViewsWithIds.put(R.id.buttonadd, 13);
        sViewsWithIds.put(R.id.buttonnegate, 14);
        sViewsWithIds.put(R.id.buttonmultiply, 15);
        sViewsWithIds.put(R.id.buttondivide, 16);
        sViewsWithIds.put(R.id.buttonpercent, 17);
        sViewsWithIds.put(R.id.buttonClear, 18);
        sViewsWithIds.put(R.id.buttonBackspace, 19);
        sViewsWithIds.put(R.id.buttonlleftparenthesis, 20);
        sViewsWithIds.put(R.id.buttonrightparenthesis, 21);
        sViewsWithIds.put(R.id.buttonSelectThemeOperation, 22);
        sViewsWithIds.put(R.id.buttonSelectSoundOperation, 23);
        sViewsWithIds.put(R.id.buttonSelectVibrateOperation, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final Object[] mboundKeys;

    public CalulatorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root plus the 24 keys listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private CalulatorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // copyOfRange excludes its end index, so 1 to 25 copies slots 1 to 24, exactly the 24
        // keys; adding a key needs a new slot, a larger count and a larger end index.
        this.mboundKeys = java.util.Arrays.copyOfRange(bindings, 1, 25);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit; this overwrites the all-ones initial value during
                // construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and is reported with false.
        if (BR.onclickAll == variableId) {
            setOnclickAll((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnclickAll(@Nullable android.view.View.OnClickListener OnclickAll) {
        this.mOnclickAll = OnclickAll;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onclickAll);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a concurrent setOnclickAll from being lost, because
            // its bit triggers another pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onclickAll = mOnclickAll;

        // 0x3 covers a new listener or a full rebind. E.g. dirtyFlags is 0x2 after construction,
        // so the current listener is applied, and when none is set the null clears any click
        // listener on the keys.
        if ((dirtyFlags & 0x3L) != 0) {
            for (Object key : mboundKeys) {
                ((android.view.View) key).setOnClickListener(onclickAll);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onclickAll
        flag 1 (0x2L): null
    flag mapping end*/
}
