/*
 * Concrete binding for fragment_conversion. It finds its three views in one mapBindings pass,
 * stores the page and view model variables, and tracks pending work in a dirty-flag word guarded
 * by synchronized. executeBindings only clears the flags, so setting a variable changes no view.
 */
package com.welrador.mobileceju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrador.mobileceju.BR;
import com.welrador.mobileceju.R;

public class FragmentConversionBindingImpl extends FragmentConversionBinding {

    /**
     * No included layouts; sViewsWithIds maps each view id to its slot in the bindings array, slot
     * 0 being the untagged root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.conversion_rv, 1);
        sViewsWithIds.put(R.id.native_ad_view, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentConversionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of three, the root plus the
        // two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentConversionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.anythink.nativead.api.ATNativeAdView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag after mapping, so a later scan does not treat the view as
        // unbound.
        this.mboundView0.setTag(null);
        // Records this binding on the root, so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Schedules the first binding pass; until executeBindings runs, hasPendingBindings reports
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts as all ones, then is overwritten with 0x4L here. Any nonzero
                // value means a rebind is pending.
                mDirtyFlags = 0x4L;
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
        // Returns true only for the page or viewModel ids. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 18 is the id of the "page" variable, 26 of "viewModel"
        if (BR.page == variableId) {
            setPage((com.welrador.mobileceju.module.conversion.ConversionFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.welrador.mobileceju.module.conversion.ConversionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: it sets no dirty bit and requests no rebind.
     */
    public void setPage(@Nullable com.welrador.mobileceju.module.conversion.ConversionFragment Page) {
        this.mPage = Page;
    }
    public void setViewModel(@Nullable com.welrador.mobileceju.module.conversion.ConversionViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions reference the variables, so the pass reduces to resetting the dirty flags
     * under the same lock.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
