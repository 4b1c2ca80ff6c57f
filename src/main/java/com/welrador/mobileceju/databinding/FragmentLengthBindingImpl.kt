/*
 * Binds the length-conversion screen to a LengthFragment page, a LengthVm view model and an
 * add-click listener, with two nested bindings for a tools bar and a number pad. Each setter ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those
 * bits and updates only the views whose inputs changed. The view model's firstLive and secondLive
 * LiveData are observed as local fields 0 and 1, and their changes come back through onFieldChange
 * into the same flags. Clicks on the six unit views return through _internalCallbackOnClick and
 * open the page's unit dialog for the first or second value.
 */
package com.welrador.mobileceju.databinding

import android.util.SparseIntArray
import android.view.View
import android.view.View.OnClickListener
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.welrador.mobileceju.BR
import com.welrador.mobileceju.R
import com.welrador.mobileceju.data.bean.SelectBean
import com.welrador.mobileceju.module.conversion.length.LengthFragment
import com.welrador.mobileceju.module.conversion.length.LengthVm
import bindingadapter.ViewBindingHelper
import callback.ClickCallback

class FragmentLengthBindingImpl : FragmentLengthBinding, ClickCallback.Listener {
    /**
     * Back-button listener, created on the first rebind that has a non-null page and then
     * repointed at the current page on later rebinds.
     */
    private var mPageOnClickBackUpAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    /**
     * Dirty bits are 0x1 firstLive, 0x2 secondLive, 0x4 onclickAdd, 0x8 page, 0x10 viewModel and
     * 0x20 full rebind; starting at -1 sets every bit, so the first pass binds everything.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: ToolsLayoutBinding
    private val mboundView01: LinearLayout
    private val mboundView02: NumLayoutBinding
    private val mboundView1: TextView
    private val mboundView2: TextView
    private val mboundView3: ImageView
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView6: ImageView
    /**
     * Click callbacks for the six unit views; the number given to each ClickCallback is the
     * sourceId matched in _internalCallbackOnClick.
     */
    private val mCallback17: OnClickListener
    private val mCallback15: OnClickListener
    private val mCallback19: OnClickListener
    private val mCallback20: OnClickListener
    private val mCallback16: OnClickListener
    private val mCallback18: OnClickListener

    /**
     * mapBindings fills an 11-slot array: slot 0 is the root, 1 to 6 are the bound views, 7 and 8
     * the included tools and number layouts, and 9 and 10 the two EditTexts found by id.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, mapBindings(component, view, 11, sIncludes, sViewsWithIds))
    /**
     * The 2 passed up is the number of observed local fields, matching the firstLive and
     * secondLive registrations.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 2, bindings[9] as EditText, bindings[10] as EditText) {
        mboundView0 = bindings[7] as ToolsLayoutBinding
        setContainedBinding(mboundView0)
        mboundView01 = bindings[0] as LinearLayout
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        mboundView01.tag = null
        mboundView02 = bindings[8] as NumLayoutBinding
        setContainedBinding(mboundView02)
        mboundView1 = bindings[1] as TextView
        mboundView1.tag = null
        mboundView2 = bindings[2] as TextView
        mboundView2.tag = null
        mboundView3 = bindings[3] as ImageView
        mboundView3.tag = null
        mboundView4 = bindings[4] as TextView
        mboundView4.tag = null
        mboundView5 = bindings[5] as TextView
        mboundView5.tag = null
        mboundView6 = bindings[6] as ImageView
        mboundView6.tag = null
        setRootTag(root)
        mCallback17 = ClickCallback(this, 3)
        mCallback15 = ClickCallback(this, 1)
        mCallback19 = ClickCallback(this, 5)
        mCallback20 = ClickCallback(this, 6)
        mCallback16 = ClickCallback(this, 2)
        mCallback18 = ClickCallback(this, 4)
        invalidateAll()
    }

    override fun invalidateAll() {
        // Assigns rather than ORs, leaving only the full-rebind bit 0x20; every mask in
        // executeBindings includes 0x20, so all sections still run.
        synchronized(this) { mDirtyFlags = 32 }
        mboundView0.invalidateAll()
        mboundView02.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) return true }
        // A pending change in either included binding also counts as pending.
        return if (mboundView0.hasPendingBindings()) true else if (mboundView02.hasPendingBindings()) true else false
    }

    /**
     * Returns false for variable ids this layout does not declare, so the caller can tell the
     * variable was not applied.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return when {
            BR.onclickAdd == variableId -> {
                setOnclickAdd(variable as OnClickListener?)
                true
            }
            BR.page == variableId -> {
                setPage(variable as LengthFragment?)
                true
            }
            BR.viewModel == variableId -> {
                setViewModel(variable as LengthVm?)
                true
            }
            else -> false
        }
    }

    override fun setOnclickAdd(onclickAdd: OnClickListener?) {
        mOnclickAdd = onclickAdd
        // Bit 0x4 is tested only by the 0x24 mask, which reassigns the number pad's onclickAdd.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4 }
        notifyPropertyChanged(BR.onclickAdd)
        super.requestRebind()
    }

    override fun setPage(page: LengthFragment?) {
        mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8 }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: LengthVm?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10 }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Passes the owner down so the included bindings observe their LiveData under the same
     * lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView0.setLifecycleOwner(lifecycleOwner)
        mboundView02.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 for firstLive, 1 for
     * secondLive.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelFirstLive(`object` as MutableLiveData<SelectBean?>, fieldId)
            1 -> onChangeViewModelSecondLive(`object` as MutableLiveData<SelectBean?>, fieldId)
            else -> false
        }
    }

    private fun onChangeViewModelFirstLive(
            ViewModelFirstLive: MutableLiveData<SelectBean?>, fieldId: Int): Boolean {
        // Only a whole-object change (BR._all) marks firstLive dirty; any other field id is
        // reported as unhandled.
        return if (fieldId == BR._all) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1 }
            true
        } else {
            false
        }
    }

    private fun onChangeViewModelSecondLive(
            ViewModelSecondLive: MutableLiveData<SelectBean?>, fieldId: Int): Boolean {
        return if (fieldId == BR._all) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2 }
            true
        } else {
            false
        }
    }

    override fun executeBindings() {
        var viewModelFirstLiveTitle: String? = null
        var viewModelSecondLiveTitle: String? = null
        var viewModelSecondLiveUnit: String? = null
        var viewModelFirstLiveValue: SelectBean? = null
        var viewModelFirstLiveUnit: String? = null
        var viewModelSecondLiveValue: SelectBean? = null
        var dirtyFlags: Long
        // Snapshot and clear under the lock, so a setter running during this pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val onclickAdd = mOnclickAdd
        val page = mPage
        val viewModel = mViewModel
        // The onclickAdd section runs on bit 0x4 or a full rebind; the page section runs on 0x8 or
        // a full rebind.
        val onclickAddDirtyFlags = dirtyFlags and 0x24
        val pageDirtyFlags = dirtyFlags and 0x28
        var pageOnClickBackUpAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        if (pageDirtyFlags != 0L) run {
            // With a null page the local listener stays null, so the back button's click listener
            // is cleared below.
            if (page != null) {
                pageOnClickBackUpAndroidViewViewOnClickListener = if (mPageOnClickBackUpAndroidViewViewOnClickListener == null) {
                    val listener =  OnClickListenerImpl()
                    mPageOnClickBackUpAndroidViewViewOnClickListener = listener
                    listener
                } else {
                    mPageOnClickBackUpAndroidViewViewOnClickListener
                }!!.setValue(page)
            }
        }
        // Mask 0x33 covers either LiveData, a new view model and a full rebind. Example:
        // setViewModel sets only 0x10, which hits both 0x31 and 0x32, so both LiveData are re-read
        // and re-registered while the 0x24 and 0x28 sections are skipped.
        val viewModelDirtyFlags = dirtyFlags and 0x33
        if (viewModelDirtyFlags != 0L) {
            val viewModelFirstLive: MutableLiveData<SelectBean>?
            if (dirtyFlags and 0x31 != 0L) {
                viewModelFirstLive = viewModel?.firstLive
                // Re-registering slot 0 stops observing the previous LiveData and observes the new
                // one, or none when the view model is null.
                updateLiveDataRegistration(0, viewModelFirstLive)
                viewModelFirstLiveValue = viewModelFirstLive?.value
                // A null view model, LiveData or value leaves title and unit null, and those nulls
                // are still written to the text views below.
                if (viewModelFirstLiveValue != null) {
                    viewModelFirstLiveTitle = viewModelFirstLiveValue.name
                    viewModelFirstLiveUnit = viewModelFirstLiveValue.unit
                }
            }
            if (dirtyFlags and 0x32 != 0L) {
                val viewModelSecondLive = viewModel?.secondLive
                updateLiveDataRegistration(1, viewModelSecondLive)
                viewModelSecondLiveValue = viewModelSecondLive?.value
                if (viewModelSecondLiveValue != null) {
                    viewModelSecondLiveUnit = viewModelSecondLiveValue.unit
                    viewModelSecondLiveTitle = viewModelSecondLiveValue.name
                }
            }
        }
        if (pageDirtyFlags != 0L) {
            mboundView0.leftClick = pageOnClickBackUpAndroidViewViewOnClickListener
        }
        // The fixed title, icon and the six click listeners are set only on a full rebind, since
        // they do not depend on any variable.
        if (dirtyFlags and 0x20 != 0L) {
            mboundView0.setLeftIcon(R.mipmap.icon_back)
            mboundView0.setRightShow(false)
            mboundView0.title = "长度换算"
            run {
                // Views 1 to 3 belong to the first unit and views 4 to 6 to the second;
                // _internalCallbackOnClick routes them by that split.
                ViewBindingHelper.setClickListener(mboundView1, mCallback15)
                ViewBindingHelper.setClickListener(mboundView2, mCallback16)
                ViewBindingHelper.setClickListener(mboundView3, mCallback17)
                ViewBindingHelper.setClickListener(mboundView4, mCallback18)
                ViewBindingHelper.setClickListener(mboundView5, mCallback19)
                ViewBindingHelper.setClickListener(mboundView6, mCallback20)
            }
        }
        if (onclickAddDirtyFlags != 0L) {
            mboundView02.onclickAdd = onclickAdd
        }
        if (dirtyFlags and 0x31 != 0L) {
            TextViewBindingAdapter.setText(mboundView1, viewModelFirstLiveTitle)
            TextViewBindingAdapter.setText(mboundView2, viewModelFirstLiveUnit)
        }
        if (dirtyFlags and 0x32 != 0L) {
            TextViewBindingAdapter.setText(mboundView4, viewModelSecondLiveTitle)
            TextViewBindingAdapter.setText(mboundView5, viewModelSecondLiveUnit)
        }
        // Included bindings are flushed after this one so the values set on them above apply in
        // the same pass.
        executeBindingsOn(mboundView0)
        executeBindingsOn(mboundView02)
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        when (sourceId) {
            // Source ids 1 to 3 open the unit dialog with 0 and ids 4 to 6 with 1; with no page
            // set, the click does nothing.
            1, 2, 3 -> {
                mPage?.showUnitDialog(0)
            }
            4, 5, 6 -> {
                mPage?.showUnitDialog(1)
            }
        }
    }

    /**
     * Back-button listener that finishes the page's activity; it is reused across rebinds by
     * changing its target.
     */
    class OnClickListenerImpl : OnClickListener {
        private var value: LengthFragment? = null
        override fun onClick(view: View) {
            // Relies on setValue having been given a non-null page; if the fragment has no
            // activity, nothing is finished.
            value!!.activity?.finish()
        }

        /**
         * Returns null for a null page, so the toolbar receives no listener at all.
         */
        fun setValue(value: LengthFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        /**
         * Eleven slots, one per entry in the binding array.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(11)
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.tv_first_num, 9)
            put(R.id.tv_second_num, 10)
        }

        /**
         * Declares that root slot 0 includes tools_layout and num_layout, bound into slots 7 and
         * 8.
         */
        init {
            sIncludes.setIncludes(0,
                    arrayOf<String>("tools_layout", "num_layout"),
                    intArrayOf(7, 8),
                    intArrayOf(R.layout.tools_layout, R.layout.num_layout))
        }
    }
}
