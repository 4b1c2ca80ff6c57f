/*
 * Binds a layout holding an image and a text to two plain variables, with no observed fields. Each
 * setter marks its own bit (0x1 for the icon, 0x2 for the title) and schedules a pass.
 * executeBindings then updates only the view whose variable changed, or both views on a full
 * rebind (0x4).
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
 * Takes the root views as an array. The superclass gets the first as its root, while mapBindings
 * searches the whole array. The 0 is the count of observed fields.
 */
class ItemHomeLayoutBindingImpl(bindingComponent: DataBindingComponent?, root: Array<View>) :
        ItemHomeLayoutBinding(bindingComponent, root[0], 0) {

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
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * No observable fields are registered, so every change notification is ignored.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Routes imgIcon and title to their setters and returns false for any other id.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (BR.imgIcon == variableId) {
            setImgIcon(variable as Int?)
        } else {
            if (BR.title != variableId) {
                return false
            }
            setTitle(variable as String?)
        }
        return true
    }

    /**
     * Setters only record the value and flag it; the views change in executeBindings.
     */
    override fun setImgIcon(ImgIcon: Int?) {
        this.mImgIcon = ImgIcon
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.imgIcon)
        super.requestRebind()
    }
    override fun setTitle(Title: String?) {
        this.mTitle = Title
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.title)
        super.requestRebind()
    }

    override fun executeBindings() {
        var imgIconUnbox: Int
        var titleText: String?
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        val imgIcon = mImgIcon
        val title = mTitle

        // Example: setTitle alone sets 0x2, so 0x5 masks to 0 and 0x6 masks to 0x2, and only the
        // text is updated. invalidateAll's 0x4 passes both masks.
        val dirtyFlagsIncludeImageIcon = 0x5L and dirtyFlags
        val dirtyFlagsIncludeTitle = 0x6L and dirtyFlags

        imgIconUnbox = 0
        titleText = null

        if (dirtyFlagsIncludeImageIcon != 0L) {
            // A null icon id unboxes to 0, and setBackgroundResource with 0 removes the
            // background.
            imgIconUnbox = ViewDataBinding.safeUnbox(imgIcon)
        }
        if (dirtyFlagsIncludeTitle != 0L) {
            titleText = title
        }
        if (dirtyFlagsIncludeImageIcon != 0L) {
            mboundView1.setBackgroundResource(imgIconUnbox)
        }
        if (dirtyFlagsIncludeTitle != 0L) {
            TextViewBindingAdapter.setText(mboundView2, titleText)
        }
    }
    private val mboundView0: LinearLayout
    private val mboundView1: ImageView
    private val mboundView2: TextView

    init {
        // Maps three views across the root array, with no include or id tables.
        val bindings: Array<Any?> = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
        this.mboundView0 = bindings[0] as LinearLayout; this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as ImageView; this.mboundView1.setTag(null)
        this.mboundView2 = bindings[2] as TextView; this.mboundView2.setTag(null)

        setRootTag(root)
        invalidateAll()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }

}
