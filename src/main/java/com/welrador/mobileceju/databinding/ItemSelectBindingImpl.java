/*
 * Shows a SelectBean as one line of text (the bean's name, a space and its unit), coloured by
 * whether the bean's isSelect flag is on. Setting the bean, or a change in that ObservableBoolean,
 * sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes and clears the flags
 * under the lock and updates only what those bits require. Bit 0x1 marks an isSelect change, 0x2 a
 * new bean and 0x4 a full invalidation.
 */
package com.welrador.mobileceju.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrador.mobileceju.BR;

public class ItemSelectBindingImpl extends ItemSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates two views from the inflated root: the root layout at index 0 and the label at
        // index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // One local observable slot, used for bean.isSelect.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit, replacing the initial all-ones value.
                // Because 0x4 falls inside both the 0x7 and 0x6 masks, the next pass rewrites both
                // colour and text.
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
        boolean variableSet = true;
        // 1 is the "bean" variable id
        if (BR.bean == variableId) {
            setBean((com.welrador.mobileceju.data.bean.SelectBean) variable);
        }
        else {
            // Any id other than BR.bean returns false and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.welrador.mobileceju.data.bean.SelectBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 falls under both masks, so a new bean refreshes both colour and text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBeanIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanIsSelect(androidx.databinding.ObservableBoolean BeanIsSelect, int fieldId) {
        // Only a whole-object change notice marks the binding dirty; any other field id is
        // reported as unhandled.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means changes that arrive during this pass
        // set fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrador.mobileceju.data.bean.SelectBean bean = mBean;
        java.lang.String beanName = null;
        int beanTextColor = 0;
        boolean beanIsSelect = false;
        java.lang.String beanNameJavaLangObjectNullBeanName1 = null;
        java.lang.String beanNameJavaLangObjectNullBeanName1Unit = null;
        androidx.databinding.ObservableBoolean beanIsSelect1 = null;
        java.lang.String beanUnit = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (bean != null) {
                    // read bean.isSelect
                    beanIsSelect1 = bean.isSelect();
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.unit
                    beanUnit = bean.getUnit();
                }
                // Registers the bean's isSelect observable in slot 0 so its changes reach
                // onFieldChange; with a null bean, null is passed for the slot.
                updateRegistration(0, beanIsSelect1);


                // Selected beans get the first colour string and others the second. With no bean
                // or no observable, beanIsSelect stays false, so the second colour applies.
                if((dirtyFlags & 0x7L) != 0) {
                    if(beanIsSelect1 != null) {
                        // read bean.isSelect.get()
                        beanIsSelect = beanIsSelect1.get();
                    }
                    if((dirtyFlags & 0x7L) != 0) {
                        if(beanIsSelect) {
                            dirtyFlags |= 0x10L;
                        }
                        else {
                            dirtyFlags |= 0x8L;
                        }
                    }


                    // read bean.isSelect.get() ? "#FFEEEEEE" : "#FF7E8393" as a color
                    beanTextColor = Color.parseColor(beanIsSelect ? "#FFEEEEEE" : "#FF7E8393");
                }


                // The text depends only on the bean, so a change that touches only isSelect (flags
                // 0x1) skips this block, since 0x1 & 0x6 is 0. With name "Rice" and unit "kg" the
                // text becomes "Rice kg"; a null name or unit is concatenated as the word null.
                if((dirtyFlags & 0x6L) != 0) {



                        // read (bean.name) + (" ")
                        beanNameJavaLangObjectNullBeanName1 = (beanName) + (" ");


                        // read ((bean.name) + (" ")) + (bean.unit)
                        beanNameJavaLangObjectNullBeanName1Unit = (beanNameJavaLangObjectNullBeanName1) + (beanUnit);
                }
        }
        // Runs for any of the three bits, so toggling isSelect recolours the label without
        // rewriting its text.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setTextColor(beanTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanNameJavaLangObjectNullBeanName1Unit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
