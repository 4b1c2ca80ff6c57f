/*
 * Binds the city-picker screen: a CheckCityFragment page, a RecyclerView and an included toolbar
 * binding. The constructor maps three slots, and init forces a full refresh. executeBindings then
 * copies a back-click listener and the static toolbar settings into the included binding. The 0x1
 * and 0x4 bits in mDirtyFlags decide which of those two groups each pass rewrites.
 */
package com.welrador.mobileceju.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.welrador.mobileceju.BR
import com.welrador.mobileceju.R
import com.welrador.mobileceju.module.home.todayoilprice.CheckCityFragment
import com.welrador.mobileceju.module.home.todayoilprice.CheckCityViewModel

/**
 * Slot 2 is the RecyclerView, slot 1 the toolbar binding, and slot 0 the root FrameLayout.
 */
class FragmentCheckCityBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>) : FragmentCheckCityBinding(bindingComponent, root, 0, bindings[2] as RecyclerView?) {

    /**
     * A 3-slot array covers the root, the include and city_rv.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds))

    class OnClickListenerImpl : View.OnClickListener {
        private var value: CheckCityFragment? = null
        // Closes the host activity of the held page if one is attached.
        override fun onClick(view: View) {
            value!!.activity?.finish()
        }

        // A null page yields null, so the toolbar gets no click listener.
        fun setValue(value: CheckCityFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * One listener instance is kept and retargeted on each page change.
     */
    private var mPageOnClickBackUpAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    // 0x1: page changed, 0x4: everything invalidated
    private var mDirtyFlags: Long = -1
    private val mboundView0: ToolsLayoutBinding?

    private val mboundView01: FrameLayout

    /**
     * Checks its own flags first, then defers to the toolbar binding.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (mboundView0!!.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Resetting to exactly 0x4 makes the next pass rewrite everything, including the listener.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4
        }
        mboundView0!!.invalidateAll()
        requestRebind()
    }

    public override fun setLifecycleOwner(@Nullable lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView0!!.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Always false: this layout observes no fields.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            else -> return false
        }
    }

    public override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        var variableSet: Boolean = true
        if (BR.page == variableId) {
            setPage(variable as CheckCityFragment?) ;
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as CheckCityViewModel?) ;
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Only flags the page; the listener is built later in executeBindings.
     */
    public override fun setPage(@Nullable Page: CheckCityFragment?) {
        mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * The view model is kept but triggers no rebind and feeds no binding.
     */
    public override fun setViewModel(@Nullable ViewModel: CheckCityViewModel?) {
        mViewModel = ViewModel
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        var pageAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        // Taking and zeroing the flags together keeps concurrent setPage calls from being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val Page = mPage
        // With flags 0x1 or 0x4 and a non-null page, the cached listener is retargeted; a null
        // page leaves the listener null.
        if ((dirtyFlags and 0x5L) != 0L && Page != null) {
            var pageOnClickBackUpAndroidViewViewOnClickListener: OnClickListenerImpl? = mPageOnClickBackUpAndroidViewViewOnClickListener
            if (pageOnClickBackUpAndroidViewViewOnClickListener == null) {
                pageOnClickBackUpAndroidViewViewOnClickListener = OnClickListenerImpl()
                mPageOnClickBackUpAndroidViewViewOnClickListener = pageOnClickBackUpAndroidViewViewOnClickListener
            }
            pageAndroidViewViewOnClickListener = pageOnClickBackUpAndroidViewViewOnClickListener.setValue(Page)
        }
        if ((dirtyFlags and 0x5L) != 0L) {
            mboundView0!!.setLeftClick(pageAndroidViewViewOnClickListener)
        }
        // Bit 4 alone triggers the icon, hidden right button and title, which never change
        // afterwards.
        if ((dirtyFlags and 4L) != 0L) {
            mboundView0!!.setLeftIcon(R.drawable.ic_back_normal)
            mboundView0.setRightShow(false)
            // The title is read from a string resource through the root view's resources on each
            // full refresh.
            mboundView0.setTitle(getRoot()!!.getResources()!!.getString(R.string.today_oil_price))
        }
        executeBindingsOn(mboundView0)
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(3)

        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sIncludes.setIncludes(0,
                    arrayOf("tools_layout"), intArrayOf(1), intArrayOf(R.layout.tools_layout))
            // city_rv goes to slot 2, the RecyclerView passed to the base class.
            sViewsWithIds.put(R.id.city_rv, 2)
        }
    }

    /**
     * The toolbar binding is assigned before invalidateAll, and the root is tagged before the
     * first rebind.
     */
    init {
        this.mboundView0 = bindings[1] as ToolsLayoutBinding?
        setContainedBinding(mboundView0);
        mboundView01 = bindings[0] as FrameLayout
        mboundView01.setTag(null)
        setRootTag(root)
        invalidateAll()
    }
}
