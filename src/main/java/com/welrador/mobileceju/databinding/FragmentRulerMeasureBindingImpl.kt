/*
 * Binds a ruler measuring screen: an included toolbar has a back action, and a panel's visibility
 * follows the view model's isMeasuring LiveData. isMeasuring is observed rather than read once:
 * executeBindings registers it as local field 0, and each change comes back through onFieldChange,
 * sets bit 0x1 and triggers a rebind. Setting page or viewModel sets their bits under the lock,
 * and executeBindings snapshots and clears all bits before applying only the affected updates. The
 * nested toolbar binding receives invalidation, pending checks, the lifecycle owner and execution
 * from this one.
 */
package com.welrador.mobileceju.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.welrador.mobileceju.BR
import com.welrador.mobileceju.R
import com.welrador.mobileceju.module.home.ruler.RulerMeasureFragment
import com.welrador.mobileceju.module.home.ruler.RulerMeasureViewModel
import bindingadapter.ViewBindingHelper

class FragmentRulerMeasureBindingImpl : FragmentRulerMeasureBinding {
    companion object {
        /**
         * Three slots: the root in slot 0 includes tools_layout, and that included binding goes to
         * slot 2.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = ViewDataBinding.IncludedLayouts(3).also {
            it.setIncludes(
                0,
                arrayOf("tools_layout"),
                intArrayOf(2), intArrayOf(R.layout.tools_layout)
            )
        }
        private val sViewsWithIds: SparseIntArray? = null
    }

    private val mboundView0: ToolsLayoutBinding
    private val mboundView01: RelativeLayout
    private val mboundView1: LinearLayout
    /**
     * Created once for the first non-null page, then reused with a new target.
     */
    private var mPageOnClickBackUpAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    // Dirty bits: 0x1 measuring LiveData, 0x2 page, 0x4 viewModel, 0x8 full rebind
    private var mDirtyFlags: Long = -1L

    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        mapBindings(
            component,
            view,
            3,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * os index 2 holds the included tools_layout binding, while 0 and 1 are this layout's root and
     * the panel toggled by isMeasuring.
     */
    private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : super(component, view, 1) {
        mboundView0 = os[2] as ToolsLayoutBinding
        this.setContainedBinding(mboundView0)
        mboundView01 = os[0] as RelativeLayout
        mboundView01.setTag(null)
        mboundView1 = os[1] as LinearLayout
        mboundView1.setTag(null)
        this.setRootTag(view)
        invalidateAll()
    }

    /**
     * Reports pending work while any local bit is set or the toolbar still has pending bindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // The full bit 0x8 is in both masks, 0xa and 0xd, so replacing the flags with it alone
            // still refreshes everything.
            mDirtyFlags = 0x8L
        }
        mboundView0.invalidateAll()
        requestRebind()
    }

    /**
     * Returns false to signal a variable id this layout does not declare.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        if (BR.page == variableId) {
            setPage(value as RulerMeasureFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(value as RulerMeasureViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPage(Page: RulerMeasureFragment?) {
        mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: RulerMeasureViewModel?) {
        mViewModel = ViewModel
        synchronized(this) {
            // A new view model reruns the LiveData branch, which swaps the observed LiveData for
            // the new model's one.
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Only BR._all, which a LiveData value change sends, marks the panel dirty; any other id
     * returns false and changes nothing.
     */
    private fun onChangeViewModelIsMeasuring(ViewModelIsMeasuring: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Local field 0 is the isMeasuring LiveData registered in executeBindings. The super
     * constructor was given 1 as the count of such fields.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelIsMeasuring(`object` as MutableLiveData<Boolean>?, fieldId)
            }
        }
        return false
    }

    /**
     * Passed on to the toolbar; the LiveData registration below also needs an owner to receive
     * updates.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView0.setLifecycleOwner(lifecycleOwner)
    }

    override fun executeBindings() {
        var pageOnClickBackUpAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        val dirtyFlags: Long
        var viewModelIsMeasuringGetValue = false
        var viewModelIsMeasuring: MutableLiveData<Boolean>? = null
        // Snapshot and clear under the lock, so bits set concurrently land in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0x0L
        }
        val page = mPage
        val viewModel = mViewModel
        // 0xa is the page bit 0x2 plus the full bit 0x8.
        val pageFlags = (dirtyFlags and 0xaL)
        if (pageFlags != 0L && page != null) {
            if (mPageOnClickBackUpAndroidViewViewOnClickListener == null) {
                mPageOnClickBackUpAndroidViewViewOnClickListener = OnClickListenerImpl()
            }
            pageOnClickBackUpAndroidViewViewOnClickListener = mPageOnClickBackUpAndroidViewViewOnClickListener!!.setValue(page)
        }
        // 0xd covers the LiveData bit 0x1, the viewModel bit 0x4 and the full bit 0x8. For
        // example, a LiveData change alone gives flags 0x1, and the value is still reread.
        val viewModelFlags = (dirtyFlags and 0xdL)
        if (viewModelFlags != 0L) {
            if (viewModel != null) {
                viewModelIsMeasuring = viewModel.isMeasuring
            }

            // Re-registers slot 0 on each pass; a null viewModel passes null, which drops any
            // earlier observer.
            updateLiveDataRegistration(0, viewModelIsMeasuring)

            // A null LiveData or a null value unboxes to false.
            viewModelIsMeasuringGetValue = safeUnbox(viewModelIsMeasuring?.value)
        }
        if (pageFlags != 0L) {
            mboundView0.setLeftClick(pageOnClickBackUpAndroidViewViewOnClickListener)
        }
        if ((dirtyFlags and 0x8L) != 0L) {
            mboundView0.setLeftIcon(R.drawable.ic_back_normal)
            // On a full rebind only, this screen hides the toolbar's right item.
            mboundView0.setRightShow(false)
            mboundView0.setTitle(root.resources.getString(R.string.measure_ruler))
        }
        if (viewModelFlags != 0L) {
            ViewBindingHelper.setVisible(
                this.mboundView1,
                viewModelIsMeasuringGetValue
            )
        }
        // Applies the toolbar's bindings after its inputs were set.
        executeBindingsOn(mboundView0)
    }

    class OnClickListenerImpl : View.OnClickListener {
        /**
         * Returns null for a null page, so the toolbar's left click is cleared.
         */
        fun setValue(value: RulerMeasureFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        /**
         * Back action: finishes the hosting activity, and does nothing if the page is detached.
         */
        override fun onClick(arg0: View) {
            value!!.activity?.finish()
        }

        private var value: RulerMeasureFragment? = null

    }
}
