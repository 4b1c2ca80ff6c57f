/*
 * Binds the BMI result screen's views, a CalcResultFragment page and an included toolbar binding.
 * The constructor maps twelve views, and the init block marks everything dirty. setPage sets a
 * flag, and executeBindings later clears the flags under a lock. It then pushes the back-click
 * listener, icon, hidden right button and title into the toolbar binding. mDirtyFlags is the
 * shared state: bit 0x1 means the page changed, and bit 0x4 means a full refresh.
 */
package com.welrador.mobileceju.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import com.welrador.mobileceju.BR
import com.welrador.mobileceju.R
import com.welrador.mobileceju.module.home.bmi.CalcResultFragment
import com.welrador.mobileceju.module.home.bmi.CalcResultViewModel

/**
 * Slots 2 to 11 of the mapped array are the id-tagged views handed to the base class; slot 0 is
 * the root and slot 1 the toolbar binding.
 */
class FragmentCalcResultBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>) : FragmentCalcResultBinding(bindingComponent, root, 0, bindings[4] as TextView?, bindings[9] as TextView?, bindings[11] as TextView?, bindings[2] as FrameLayout?, bindings[5] as TextView?, bindings[6] as TextView?, bindings[3] as ImageView?, bindings[10] as TextView?, bindings[7] as TextView?, bindings[8] as TextView?) {

    /**
     * mapBindings fills a 12-slot array from sIncludes and sViewsWithIds and passes it to the
     * private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds))

    class OnClickListenerImpl : View.OnClickListener {
        private var value: CalcResultFragment? = null
        // Finishes the page's host activity; if the fragment has no activity, nothing happens.
        override fun onClick(view: View) {
            value!!.activity?.finish()
        }

        // Returns null for a null page, so setLeftClick then receives null; otherwise it returns
        // this same instance.
        fun setValue(value: CalcResultFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Cached so that rebinds reuse one listener and only swap its page.
     */
    private var mPageOnClickBackUpAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    // 0x1: page changed, 0x4: everything invalidated
    private var mDirtyFlags: Long = -1
    /**
     * Assigned in init before invalidateAll, which dereferences it.
     */
    private val mboundView0: ToolsLayoutBinding?

    private val mboundView01: FrameLayout

    /**
     * Pending if this binding has any dirty bit or the toolbar binding has pending work.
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
     * Overwrites the flags with 0x4 rather than OR-ing, because a full refresh already covers a
     * page change; the toolbar is invalidated too.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4
        }
        mboundView0!!.invalidateAll()
        requestRebind()
    }

    /**
     * Forwards the owner so the toolbar binding observes the same lifecycle.
     */
    public override fun setLifecycleOwner(@Nullable lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView0!!.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * No observable fields are registered, so every change report is ignored.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            else -> return false
        }
    }

    /**
     * Returns false for any id other than page or viewModel.
     */
    public override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        var variableSet: Boolean = true
        if (BR.page == variableId) {
            setPage(variable as CalcResultFragment?) ;
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as CalcResultViewModel?) ;
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Sets bit 0x1 and schedules a rebind; the page is read only in executeBindings.
     */
    public override fun setPage(@Nullable Page: CalcResultFragment?) {
        mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Stores the view model without a dirty bit or rebind request; executeBindings never reads it.
     */
    public override fun setViewModel(@Nullable ViewModel: CalcResultViewModel?) {
        mViewModel = ViewModel
    }

    /**
     * Example: after init the flags are 0x4, and a setPage makes them 0x5, so one pass sets both
     * the listener and the static toolbar values; a later setPage alone gives 0x1 and only
     * refreshes the listener.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        var pageAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        // Snapshot and clear under the lock, so a setPage during the pass sets bits for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val Page = mPage
        // Mask 0x5 matches either a page change or a full refresh.
        if ((dirtyFlags and 0x5L) != 0L && Page != null) {
            var pageOnClickBackUpAndroidViewViewOnClickListener: OnClickListenerImpl? = mPageOnClickBackUpAndroidViewViewOnClickListener
            if (pageOnClickBackUpAndroidViewViewOnClickListener == null) {
                pageOnClickBackUpAndroidViewViewOnClickListener = OnClickListenerImpl()
                mPageOnClickBackUpAndroidViewViewOnClickListener = pageOnClickBackUpAndroidViewViewOnClickListener
            }
            pageAndroidViewViewOnClickListener = pageOnClickBackUpAndroidViewViewOnClickListener.setValue(Page)
        }
        // Runs even with a null page, passing null to setLeftClick.
        if ((dirtyFlags and 0x5L) != 0L) {
            mboundView0!!.setLeftClick(pageAndroidViewViewOnClickListener)
        }
        // Static toolbar values are set only on a full refresh.
        if ((dirtyFlags and 4L) != 0L) {
            mboundView0!!.setLeftIcon(R.drawable.ic_back_normal)
            mboundView0.setRightShow(false)
            mboundView0.setTitle("计算结果")
        }
        // Runs the toolbar binding's pending work in the same pass.
        executeBindingsOn(mboundView0)
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(12)

        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Root index 0 holds one include, tools_layout, whose binding lands in slot 1.
            sIncludes.setIncludes(0,
                    arrayOf("tools_layout"),
                    intArrayOf(1),
                    intArrayOf(R.layout.tools_layout))
            // Each id maps to its view's slot, matching the casts in the constructor.
            sViewsWithIds.put(R.id.fl_bmi_dashboard, 2)
            sViewsWithIds.put(R.id.iv_bmi_pointer, 3)
            sViewsWithIds.put(R.id.bmi_result_tv, 4)
            sViewsWithIds.put(R.id.height_tv, 5)
            sViewsWithIds.put(R.id.height_tv2, 6)
            sViewsWithIds.put(R.id.weight_tv, 7)
            sViewsWithIds.put(R.id.weight_tv2, 8)
            sViewsWithIds.put(R.id.body_status_tv, 9)
            sViewsWithIds.put(R.id.standard_weight_tv, 10)
            sViewsWithIds.put(R.id.dangerous_tv, 11)
        }
    }

    /**
     * The toolbar field must be set before invalidateAll uses it.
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
