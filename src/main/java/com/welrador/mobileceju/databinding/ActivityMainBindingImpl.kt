/*
 * Implements the main-layout binding. Setting page or viewModel records a dirty bit and requests a
 * rebind; executeBindings later reads and clears the bits under the lock and applies only what
 * changed. The one piece of view work is the Mine button's click listener, built from the page
 * through a reused OnClickListenerImpl; the view model is stored but drives no view.
 */
package com.welrador.mobileceju.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.welrador.mobileceju.BR
import com.welrador.mobileceju.module.main.MainActivity
import com.welrador.mobileceju.module.main.MainViewModel

/**
 * Slots: 0 root, 1 the Mine button (page.onClickMine), 2 the tab host found by android.R.id.tabhost.
 */
class ActivityMainBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : ActivityMainBinding(bindingComponent, root, 0, bindings[2] as StableFragmentTabHost) {

    /**
     * mapBindings fills 3 slots: the tagged views by position and the tab host through
     * sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds),
    )

    private val mboundView0: LinearLayout = bindings[0] as LinearLayout
    private val mboundView1: TextView = bindings[1] as TextView
    /**
     * Cached, so repeated page changes reuse one listener object instead of allocating a new one.
     */
    private var mPageOnClickMineAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    // Dirty bits: 0x1 page, 0x2 viewModel, 0x4 full rebind
    private var mDirtyFlags = -1L

    /**
     * invalidateAll replaces the initial -1 with the full-rebind bit 0x4 and schedules the first
     * pass.
     */
    init {
        mboundView0.setTag(null)
        mboundView1.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true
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
     * Returns false for ids this layout does not declare, so a caller can tell that the variable
     * was ignored.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(value as MainActivity?)
            BR.viewModel -> setViewModel(value as MainViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(Page: MainActivity?) {
        mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: MainViewModel?) {
        mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var pageOnClickMineAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        val dirtyFlags: Long
        // Snapshot and clear under the lock: a setter that runs during this pass sets its bit
        // again and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val page = mPage
        // 0x5 is the page bit or the full-rebind bit; a viewModel-only change (0x2) skips the
        // listener entirely, and a null page leaves the listener null.
        if ((dirtyFlags and 0x5L) != 0L && page != null) {
            pageOnClickMineAndroidViewViewOnClickListener = (mPageOnClickMineAndroidViewViewOnClickListener
                ?: OnClickListenerImpl().also { mPageOnClickMineAndroidViewViewOnClickListener = it }).setValue(page)
        }
        // Runs even when page is null, so clearing the page removes the click listener from the
        // Mine button.
        if ((dirtyFlags and 0x5L) != 0L) {
            mboundView1.setOnClickListener(pageOnClickMineAndroidViewViewOnClickListener)
        }
    }

    class OnClickListenerImpl : View.OnClickListener {
        private var value: MainActivity? = null

        fun setValue(value: MainActivity?): OnClickListenerImpl? {
            this.value = value
            // Returning null for a null page makes the caller set no listener rather than one that
            // has no page to call.
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            value!!.onClickMine(arg0)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray().also {
            it.put(android.R.id.tabhost, 2)
        }
    }
}
