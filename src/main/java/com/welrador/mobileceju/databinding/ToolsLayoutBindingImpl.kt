/*
 * Binds seven variables of the shared top bar to its views. Each setter stores its value, sets one
 * dirty bit and asks for a rebind, and executeBindings later updates only the views whose bits are
 * set. mDirtyFlags is the shared state and is guarded by synchronized(this), so several setter
 * calls made before a pass collapse into one update. The constructor maps five views, passes slot
 * 3 to the superclass as rightTv, clears their tags and ends with invalidateAll, so the first pass
 * writes everything.
 */
package com.welrador.mobileceju.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.welrador.mobileceju.BR

/**
 * Slots: 0 root, 1 back icon, 2 title, 3 rightTv, 4 right icon. The right-hand views share
 * rightClick and are shown only when rightShow is true; the icon also needs rightIcon.
 */
class ToolsLayoutBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: Array<View>, bindings: Array<Any?>) :
        ToolsLayoutBinding(bindingComponent, root[0], 0, bindings[3] as TextView) {

    /**
     * mapBindings fills the five-slot array that the primary constructor and init read; nothing is
     * included and no views are mapped by id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: Array<View>) :
            this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds))

    /**
     * Dirty bits: 0x1 leftClick, 0x2 leftIcon, 0x4 rightClick, 0x8 rightIcon, 0x10 rightShow,
     * 0x20 rightText, 0x40 title, 0x80 full rebind.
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
            // Every check in executeBindings tests 0x80, so the next pass rebinds all views; the
            // assignment replaces any bits already pending.
            mDirtyFlags = 0x80L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // No observable field is watched, so a field change never triggers a rebind here.
        return false
    }

    /**
     * Routes a generic variable to its typed setter and returns false for ids this layout does not
     * declare; a value of the wrong type fails the cast with ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.leftClick -> setLeftClick(variable as View.OnClickListener?)
            BR.leftIcon -> setLeftIcon(variable as Int?)
            BR.rightClick -> setRightClick(variable as View.OnClickListener?)
            BR.rightIcon -> setRightIcon(variable as Int?)
            BR.rightShow -> setRightShow(variable as Boolean?)
            BR.rightText -> setRightText(variable as String?)
            BR.title -> setTitle(variable as String?)
            else -> return false
        }
        return true
    }

    /**
     * The bit is set under the lock before requestRebind, so the pass it schedules already sees
     * it.
     */
    private fun markDirty(flag: Long, fieldId: Int) {
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or flag
        }
        notifyPropertyChanged(fieldId)
        super.requestRebind()
    }

    override fun setLeftClick(LeftClick: View.OnClickListener?) {
        this.mLeftClick = LeftClick
        markDirty(0x1L, BR.leftClick)
    }
    override fun setLeftIcon(LeftIcon: Int?) {
        this.mLeftIcon = LeftIcon
        markDirty(0x2L, BR.leftIcon)
    }
    override fun setRightClick(RightClick: View.OnClickListener?) {
        this.mRightClick = RightClick
        markDirty(0x4L, BR.rightClick)
    }
    override fun setRightIcon(RightIcon: Int?) {
        this.mRightIcon = RightIcon
        markDirty(0x8L, BR.rightIcon)
    }
    override fun setRightShow(RightShow: Boolean?) {
        this.mRightShow = RightShow
        markDirty(0x10L, BR.rightShow)
    }
    override fun setRightText(RightText: String?) {
        this.mRightText = RightText
        markDirty(0x20L, BR.rightText)
    }
    override fun setTitle(Title: String?) {
        this.mTitle = Title
        markDirty(0x40L, BR.title)
    }

    override fun executeBindings() {
        // Snapshot and clear under the lock; a setter called during the pass sets bits for a
        // following pass instead of being lost.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        // safeUnbox turns a null rightShow into false, which hides both right-hand views.
        val rightShow = ViewDataBinding.safeUnbox(mRightShow)

        // Each mask is one variable's bit plus 0x80. For example, setRightShow sets 0x10, which
        // passes only the 0x90 and 0x98 tests below.
        if ((dirtyFlags and 0x81L) != 0L) {
            mboundView1.setOnClickListener(mLeftClick)
        }
        if ((dirtyFlags and 0x82L) != 0L) {
            mboundView1.setImageResource(ViewDataBinding.safeUnbox(mLeftIcon))
        }
        if ((dirtyFlags and 0xc0L) != 0L) {
            TextViewBindingAdapter.setText(mboundView2, mTitle)
        }
        if ((dirtyFlags and 0xa0L) != 0L) {
            TextViewBindingAdapter.setText(rightTv, mRightText)
        }
        if ((dirtyFlags and 0x90L) != 0L) {
            rightTv.visibility = if (rightShow) View.VISIBLE else View.GONE
        }
        if ((dirtyFlags and 0x84L) != 0L) {
            rightTv.setOnClickListener(mRightClick)
            mboundView4.setOnClickListener(mRightClick)
        }
        if ((dirtyFlags and 0x88L) != 0L) {
            mboundView4.setImageResource(ViewDataBinding.safeUnbox(mRightIcon))
        }
        if ((dirtyFlags and 0x98L) != 0L) {
            // The icon's visibility depends on two variables, so its mask 0x98 covers both
            // rightShow (0x10) and rightIcon (0x8).
            mboundView4.visibility = if (rightShow && mRightIcon != null) View.VISIBLE else View.GONE
        }
    }
    private val mboundView0: FrameLayout
    private val mboundView1: ImageView
    private val mboundView2: TextView
    private val mboundView4: ImageView

    /**
     * The tags are cleared once the views are captured, setRootTag links the root to this binding,
     * and invalidateAll schedules the first full bind.
     */
    init {
        this.mboundView0 = bindings[0] as FrameLayout; this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as ImageView; this.mboundView1.setTag(null)
        this.mboundView2 = bindings[2] as TextView; this.mboundView2.setTag(null)
        this.rightTv.setTag(null)
        this.mboundView4 = bindings[4] as ImageView; this.mboundView4.setTag(null)

        setRootTag(root)
        invalidateAll()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }

}
