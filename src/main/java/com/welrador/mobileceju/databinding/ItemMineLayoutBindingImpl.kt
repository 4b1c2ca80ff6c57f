/*
 * Binds one Mine row from an image resource id, a title and a description. Each setter stores its
 * value, ORs its own bit into mDirtyFlags and schedules a rebind. executeBindings takes and clears
 * the flags under the lock and updates only the views whose own bit or the full-rebind bit is set.
 * mapBindings fills four slots from the layout's binding tags, as there are no include or id
 * tables.
 */
package com.welrador.mobileceju.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.welrador.mobileceju.BR

/**
 * One row of the Mine page: slot 1 the icon, 2 the title and 3 the description.
 */
class ItemMineLayoutBindingImpl(bindingComponent: DataBindingComponent?, root: Array<View>) :
        ItemMineLayoutBinding(bindingComponent, root[0], 0) {

    /**
     * Dirty bits are 0x1 desc, 0x2 imgRes, 0x4 title and 0x8 full rebind.
     */
    private var mDirtyFlags = -1L

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x8 alone is enough, because each mask in executeBindings includes it.
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.desc -> setDesc(variable as String?)
            // A null Int is accepted here; executeBindings later unboxes it to 0.
            BR.imgRes -> setImgRes(variable as Int?)
            BR.title -> setTitle(variable as String?)
            else -> return false
        }
        return true
    }

    override fun setDesc(Desc: String?) {
        this.mDesc = Desc
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.desc)
        super.requestRebind()
    }
    override fun setImgRes(ImgRes: Int?) {
        this.mImgRes = ImgRes
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.imgRes)
        super.requestRebind()
    }
    override fun setTitle(Title: String?) {
        this.mTitle = Title
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.title)
        super.requestRebind()
    }

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        if ((dirtyFlags and 0xaL) != 0L) {
            // Mask 0xa means imgRes or full rebind; safeUnbox turns a null mImgRes into 0, which
            // ImageView treats as no image. After setTitle only, flags 0x4 skip this branch and
            // the 0x9 branch.
            mboundView1.setImageResource(ViewDataBinding.safeUnbox(mImgRes))
        }
        if ((dirtyFlags and 0xcL) != 0L) {
            TextViewBindingAdapter.setText(mboundView2, mTitle)
        }
        if ((dirtyFlags and 0x9L) != 0L) {
            TextViewBindingAdapter.setText(mboundView3, mDesc)
        }
    }
    /**
     * These are assigned in the init block below. mDirtyFlags is declared above it, so its -1
     * initializer runs first and does not overwrite the 0x8 set by invalidateAll.
     */
    private val mboundView0: LinearLayout
    private val mboundView1: ImageView
    private val mboundView2: TextView
    private val mboundView3: TextView

    init {
        // Four slots hold the root row and its three bound views, indexed 0 to 3.
        val bindings: Array<Any?> = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
        this.mboundView0 = bindings[0] as LinearLayout; this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as ImageView; this.mboundView1.setTag(null)
        this.mboundView2 = bindings[2] as TextView; this.mboundView2.setTag(null)
        this.mboundView3 = bindings[3] as TextView; this.mboundView3.setTag(null)

        // Stores this binding on every view of the root array, so it can be found from any of
        // them.
        setRootTag(root)
        invalidateAll()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }

}
