/*
 * Binds the speed-conversion layout to a SpeedFragment page, a SpeedVm view model and an add-click
 * listener, pushing their values into a root LinearLayout, six child views, two EditTexts and two
 * included layouts (toolbar and number pad). Each setter and each LiveData change ORs a bit into
 * mDirtyFlags and requests a rebind; executeBindings then snapshots and clears those bits and
 * updates only the views whose bits are set. The view model's source and target unit LiveData are
 * observed under local field ids 0 and 1, and the six clickable views route through ClickCallback
 * ids 1–6 into _internalCallbackOnClick, which opens the unit selector for the first or second
 * row.
 */
package com.welrador.mobileceju.databinding

import bindingadapter.ViewBindingHelper
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import callback.ClickCallback
import com.welrador.mobileceju.BR
import com.welrador.mobileceju.R
import com.welrador.mobileceju.data.bean.SelectBean
import com.welrador.mobileceju.module.conversion.speed.SpeedFragment
import com.welrador.mobileceju.module.conversion.speed.SpeedVm

class FragmentSpeedBindingImpl : FragmentSpeedBinding, ClickCallback.Listener {

    /**
     * Bit set of pending changes: 0x1 source-unit LiveData, 0x2 target-unit LiveData, 0x4
     * onclickAdd, 0x8 page, 0x10 viewModel, 0x20 full refresh; it starts with every bit set until
     * the constructor's invalidateAll replaces it with 0x20, and it is read and written only
     * inside synchronized(this).
     */
    private var mDirtyFlags: Long = -1

    /**
     * Included toolbar binding from bindings slot 7; its icon, title and back click are set from
     * executeBindings.
     */
    private val mboundView0: ToolsLayoutBinding

    private val mboundView01: LinearLayout

    /**
     * Included number-pad binding from slot 8, which receives onclickAdd.
     */
    private val mboundView02: NumLayoutBinding

    private val mboundView2: TextView

    private val mboundView3: ImageView

    private val mboundView4: TextView

    private val mboundView5: TextView

    private val mboundView6: ImageView

    private val mboundView1: TextView

    /**
     * Fixed click handlers; the number given to each ClickCallback is the sourceId seen in
     * _internalCallbackOnClick, e.g. mCallback9 is id 1 on mboundView1 and mCallback14 is id 6 on
     * mboundView6.
     */
    private val mCallback13: View.OnClickListener?
    private val mCallback11: View.OnClickListener?
    private val mCallback14: View.OnClickListener?
    private val mCallback12: View.OnClickListener?
    private val mCallback10: View.OnClickListener?
    private val mCallback9: View.OnClickListener?
    private var mPageOnClickBackUpAndroidViewViewOnClickListener: FragmentSpeedBindingImpl.OnClickListenerImpl? = null

    /**
     * mapBindings fills an 11-slot array: slot 0 is the root, 1–6 the tagged child views, 7–8 the
     * included layouts and 9–10 the two EditTexts found by id through sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds))
    /**
     * The 2 given to super is the number of observable local fields (the two unit LiveData), and
     * slots 9 and 10 become the parent binding's EditText fields.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 2
        ,bindings[9] as EditText
        ,bindings[10] as EditText) {
        this.mboundView0 = bindings[7] as ToolsLayoutBinding
        // Marking the include as contained routes its rebind requests through this binding.
        this.setContainedBinding(this.mboundView0)
        this.mboundView01 = bindings[0] as LinearLayout
        // The tag was only needed for mapBindings to locate the view, so it is cleared once the
        // view is held in a field.
        this.mboundView01.tag = null
        this.mboundView02 = bindings[8] as NumLayoutBinding
        this.setContainedBinding(this.mboundView02)
        this.mboundView1 = bindings[1] as TextView
        this.mboundView1.tag = null
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.tag = null
        this.mboundView3 = bindings[3] as ImageView
        this.mboundView3.tag = null
        this.mboundView4 = bindings[4] as TextView
        this.mboundView4.tag = null
        this.mboundView5 = bindings[5] as TextView
        this.mboundView5.tag = null
        this.mboundView6 = bindings[6] as ImageView
        this.mboundView6.tag = null
        setRootTag(root)
        // Ids 1–6 must match the when branches in _internalCallbackOnClick.
        this.mCallback13 = ClickCallback(this, 5)
        this.mCallback11 = ClickCallback(this, 3)
        this.mCallback14 = ClickCallback(this, 6)
        this.mCallback12 = ClickCallback(this, 4)
        this.mCallback10 = ClickCallback(this, 2)
        this.mCallback9 = ClickCallback(this, 1)
        // Forces the first executeBindings to run every branch, including the one-time toolbar and
        // click setup under 0x20.
        this.invalidateAll()
    }

    public override fun invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing is enough because 0x20 is part of every mask tested
                // in executeBindings, so all branches run anyway.
                mDirtyFlags = 32
        }
        // Included bindings keep their own dirty flags, so each is invalidated separately.
        this.mboundView0.invalidateAll()
        this.mboundView02.invalidateAll()
        this.requestRebind()
    }

    /**
     * Reports pending work if this binding or either include still has unapplied changes.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true
        }
        if (this.mboundView02.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Routes a generic BR variable id to the typed setter and returns false for ids this layout
     * does not declare, so callers can tell the value was ignored.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (BR.onclickAdd == variableId) {
            this.setOnclickAdd(variable as View.OnClickListener?)
        }
        else if (BR.page == variableId) {
            this.setPage(variable as SpeedFragment?)
        }
        else if (BR.viewModel == variableId) {
            this.setViewModel(variable as SpeedVm?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Each setter stores its value, ORs its own bit and requests a rebind; the views change only
     * when executeBindings later runs.
     */
    override fun setOnclickAdd(OnclickAdd: View.OnClickListener?) {
        this.mOnclickAdd = OnclickAdd
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.onclickAdd)
        super.requestRebind()
    }
    override fun setPage(Page: SpeedFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }
    override fun setViewModel(ViewModel: SpeedVm?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.mboundView0.setLifecycleOwner(lifecycleOwner)
        this.mboundView02.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * localFieldId 0 is viewModel.sourceUnit and 1 is targetUnit, matching the ids used with
     * updateLiveDataRegistration; any other id reports no change.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelSourceUnit((`object` as MutableLiveData<SelectBean>?), fieldId)
            }
            1 -> {
                return onChangeViewModelTargetUnit((`object` as MutableLiveData<SelectBean>?), fieldId)
            }
        }
        return false
    }
    private fun onChangeViewModelSourceUnit(ViewModelSourceUnit: MutableLiveData<SelectBean>?, fieldId: Int): Boolean {
        when (fieldId) {
            // Only a whole-object change (BR._all) marks the row dirty; returning true lets the
            // base class schedule a rebind.
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewModelTargetUnit(ViewModelTargetUnit: MutableLiveData<SelectBean>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Snapshot and clear under the lock, so a change arriving while bindings execute sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val OnclickAdd: View.OnClickListener? = mOnclickAdd
        var pageOnClickBackUpAndroidViewViewOnClickListener: FragmentSpeedBindingImpl.OnClickListenerImpl? = null
        val Page: SpeedFragment? = mPage
        val viewModel: SpeedVm? = mViewModel
        var viewModelSourceUnitName: String? = null
        var viewModelSourceUnitUnit: String? = null
        var viewModelTargetUnitName: String? = null
        var viewModelTargetUnitUnit: String? = null
        // Example: setPage alone leaves 0x8, and 0x8 & 0x28 is nonzero, so the back listener is
        // rebuilt while the unit branches under 0x33 are skipped.
        if ((dirtyFlags and 0x28L) != 0L) {
                if (Page != null) {
                    // Reuses one cached OnClickListenerImpl pointed at the current page; setValue
                    // hands back that same object for a non-null page.
                    pageOnClickBackUpAndroidViewViewOnClickListener = (if (mPageOnClickBackUpAndroidViewViewOnClickListener == null) FragmentSpeedBindingImpl.OnClickListenerImpl().also { mPageOnClickBackUpAndroidViewViewOnClickListener = it } else mPageOnClickBackUpAndroidViewViewOnClickListener)!!.setValue(Page)
                }
        }
        // 0x31 and 0x32 each combine one row's LiveData bit with viewModel (0x10) and full refresh
        // (0x20); e.g. setViewModel sets 0x10, which re-reads both rows.
        if ((dirtyFlags and 0x33L) != 0L) {
            if ((dirtyFlags and 0x31L) != 0L) {
                var viewModelSourceUnit: LiveData<*>? = null
                if (viewModel != null) {
                    viewModelSourceUnit = viewModel.sourceUnit
                }
                // Re-observes the current LiveData under field id 0; with a null view model it
                // passes null, dropping the earlier observer.
                updateLiveDataRegistration(0, viewModelSourceUnit)
                // A null LiveData or null value leaves name and unit null, which then clears both
                // text views of the row.
                val viewModelSourceUnitValue: SelectBean? = viewModelSourceUnit?.value as SelectBean?
                if (viewModelSourceUnitValue != null) {
                    viewModelSourceUnitName = viewModelSourceUnitValue.name
                    viewModelSourceUnitUnit = viewModelSourceUnitValue.unit
                }
            }
            if ((dirtyFlags and 0x32L) != 0L) {
                var viewModelTargetUnit: LiveData<*>? = null
                if (viewModel != null) {
                    viewModelTargetUnit = viewModel.targetUnit
                }
                updateLiveDataRegistration(1, viewModelTargetUnit)
                val viewModelTargetUnitValue: SelectBean? = viewModelTargetUnit?.value as SelectBean?
                if (viewModelTargetUnitValue != null) {
                    viewModelTargetUnitUnit = viewModelTargetUnitValue.unit
                    viewModelTargetUnitName = viewModelTargetUnitValue.name
                }
            }
        }
        // Constant setup (toolbar icon, hidden right action, fixed title and the six click
        // handlers) is applied only on a full refresh.
        if ((dirtyFlags and 0x20L) != 0L) {
            this.mboundView0.leftIcon = R.drawable.ic_back_normal
            this.mboundView0.rightShow = false
            this.mboundView0.title = "速度转换"
            ViewBindingHelper.setClickListener(this.mboundView1, mCallback9)
            ViewBindingHelper.setClickListener(this.mboundView2, mCallback10)
            ViewBindingHelper.setClickListener(this.mboundView3, mCallback11)
            ViewBindingHelper.setClickListener(this.mboundView4, mCallback12)
            ViewBindingHelper.setClickListener(this.mboundView5, mCallback13)
            ViewBindingHelper.setClickListener(this.mboundView6, mCallback14)
        }
        if ((dirtyFlags and 0x28L) != 0L) {
            // A null page leaves the listener null here, removing the toolbar's back click.
            this.mboundView0.setLeftClick(pageOnClickBackUpAndroidViewViewOnClickListener)
        }
        // The add listener reaches the number pad only when it changed or on a full refresh.
        if ((dirtyFlags and 0x24L) != 0L) {
            this.mboundView02.onclickAdd = OnclickAdd
        }
        if ((dirtyFlags and 0x31L) != 0L) {
            // First row: view 1 shows the source name and view 2 its unit; the second row uses
            // views 4 and 5.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelSourceUnitName)
            TextViewBindingAdapter.setText(this.mboundView2, viewModelSourceUnitUnit)
        }
        if ((dirtyFlags and 0x32L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelTargetUnitName)
            TextViewBindingAdapter.setText(this.mboundView5, viewModelTargetUnitUnit)
        }
        // Runs the includes' pending bindings now, after this pass has set their variables.
        ViewDataBinding.executeBindingsOn(this.mboundView0)
        ViewDataBinding.executeBindingsOn(this.mboundView02)
    }

    // sources 1-3 open the selector for the first row, 4-6 for the second
    public override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // Sources 1–3 pass 0 and sources 4–6 pass 1 to showSelectDialog; a null page makes the
        // click do nothing.
        when(sourceId) {
            1 -> {
                // localize variables for thread safety
                val Page: SpeedFragment? = mPage
                if (Page != null) {
                    Page.showSelectDialog(0)
                }
            }
            2 -> {
                val Page: SpeedFragment? = mPage
                if (Page != null) {
                    Page.showSelectDialog(0)
                }
            }
            3 -> {
                val Page: SpeedFragment? = mPage
                if (Page != null) {
                    Page.showSelectDialog(0)
                }
            }
            4 -> {
                val Page: SpeedFragment? = mPage
                if (Page != null) {
                    Page.showSelectDialog(1)
                }
            }
            5 -> {
                val Page: SpeedFragment? = mPage
                if (Page != null) {
                    Page.showSelectDialog(1)
                }
            }
            6 -> {
                val Page: SpeedFragment? = mPage
                if (Page != null) {
                    Page.showSelectDialog(1)
                }
            }
        }
    }
    /**
     * Static layout metadata shared by all instances and consumed by mapBindings in the public
     * constructor.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray?
        init {
            sIncludes = ViewDataBinding.IncludedLayouts(11)
            // At root index 0, tools_layout goes to slot 7 and num_layout to slot 8.
            sIncludes.setIncludes(0, arrayOf("tools_layout","num_layout"),
            intArrayOf(7,8), intArrayOf(
            R.layout.tools_layout,
            R.layout.num_layout))
            sViewsWithIds = SparseIntArray()
            // The two EditTexts are found by id and placed in slots 9 and 10.
            sViewsWithIds.put(R.id.position_edit_1,9)
            sViewsWithIds.put(R.id.position_edit_10,10)
        }
    }
    /**
     * Back-button listener that finishes the stored page's activity; the safe call makes it do
     * nothing when the fragment has no activity.
     */
    class OnClickListenerImpl : android.view.View.OnClickListener{
        private var value: SpeedFragment? = null
        public override fun onClick(view: View) {
            this.value!!.activity?.finish()
        }
        /**
         * Returns null for a null page so the caller ends up with no listener, and returns itself
         * otherwise.
         */
        fun setValue(value: SpeedFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }
}
