/*
 * Binds the decibel standard screen's root FrameLayout and included toolbar to a StandardFragment
 * page. Setting the page ORs bit 0x1 into mDirtyFlags and requests a rebind, invalidateAll sets
 * 0x4, and executeBindings applies the toolbar icon, title and back click according to those bits.
 * The view model is stored but never read while binding, and no observable fields are registered,
 * so onFieldChange never reports a change.
 */
package com.welrador.mobileceju.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.welrador.mobileceju.BR
import com.welrador.mobileceju.R
import com.welrador.mobileceju.module.home.decibelmeter.StandardFragment
import com.welrador.mobileceju.module.home.decibelmeter.StandardViewModel

class FragmentStandardBindingImpl : FragmentStandardBinding {

    /**
     * Bits: 0x1 page changed, 0x4 full refresh; read and written only inside synchronized(this).
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: ToolsLayoutBinding

    private val mboundView01: FrameLayout
    private var mPageOnClickBackUpAndroidViewViewOnClickListener: FragmentStandardBindingImpl.OnClickListenerImpl? = null

    /**
     * Two-slot array: slot 0 is the root FrameLayout and slot 1 the included toolbar binding.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds))
    /**
     * Zero observable local fields, which is why onFieldChange always returns false.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0
        ) {
        this.mboundView0 = bindings[1] as ToolsLayoutBinding
        this.setContainedBinding(this.mboundView0)
        this.mboundView01 = bindings[0] as FrameLayout
        this.mboundView01.tag = null
        setRootTag(root)
        // Ensures the first pass sets the toolbar title, icon and back click.
        this.invalidateAll()
    }

    public override fun invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks tested in executeBindings (0x5 and 0x4), so assigning it
                // runs every branch.
                mDirtyFlags = 4
        }
        this.mboundView0.invalidateAll()
        this.requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Returns false for variable ids other than page and viewModel.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (BR.page == variableId) {
            this.setPage(variable as StandardFragment?)
        }
        else if (BR.viewModel == variableId) {
            this.setViewModel(variable as StandardViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPage(Page: StandardFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }
    /**
     * Only stores the value, with no dirty bit or rebind, since executeBindings never reads it.
     */
    override fun setViewModel(ViewModel: StandardViewModel?) {
        this.mViewModel = ViewModel
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.mboundView0.setLifecycleOwner(lifecycleOwner)
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var pageOnClickBackUpAndroidViewViewOnClickListener: FragmentStandardBindingImpl.OnClickListenerImpl? = null
        val Page: StandardFragment? = mPage
        // The back listener depends on the page (0x1) or a full rebind (0x4); a null page leaves
        // the listener null and clears the toolbar click.
        if ((dirtyFlags and 0x5L) != 0L) {
                if (Page != null) {
                    pageOnClickBackUpAndroidViewViewOnClickListener = (if (mPageOnClickBackUpAndroidViewViewOnClickListener == null) FragmentStandardBindingImpl.OnClickListenerImpl().also { mPageOnClickBackUpAndroidViewViewOnClickListener = it } else mPageOnClickBackUpAndroidViewViewOnClickListener)!!.setValue(Page)
                }
        }
        if ((dirtyFlags and 0x4L) != 0L) {
            this.mboundView0.leftIcon = R.drawable.ic_back_normal
            this.mboundView0.rightShow = false
            // The title is resolved from string resources through the root view on each full
            // refresh.
            this.mboundView0.title = root.resources.getString(R.string.decibel_standard)
        }
        if ((dirtyFlags and 0x5L) != 0L) {
            // Example: setPage after the first pass gives 0x1 & 0x5 = 0x1, so only the listener
            // build and this step run, not the title setup under 0x4.
            this.mboundView0.setLeftClick(pageOnClickBackUpAndroidViewViewOnClickListener)
        }
        // Lets the toolbar apply the icon, title and listener just assigned.
        ViewDataBinding.executeBindingsOn(this.mboundView0)
    }
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray?
        init {
            // tools_layout, included at root index 0, lands in slot 1; no views are looked up by
            // id alone.
            sIncludes = ViewDataBinding.IncludedLayouts(2)
            sIncludes.setIncludes(0, arrayOf("tools_layout"),
            intArrayOf(1), intArrayOf(
            R.layout.tools_layout))
            sViewsWithIds = null
        }
    }
    /**
     * Back listener that finishes the page's activity if the fragment has one.
     */
    class OnClickListenerImpl : android.view.View.OnClickListener{
        private var value: StandardFragment? = null
        public override fun onClick(view: View) {
            this.value!!.activity?.finish()
        }
        /**
         * A null page yields null so no listener is set; otherwise the same instance is returned.
         */
        fun setValue(value: StandardFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }
}
