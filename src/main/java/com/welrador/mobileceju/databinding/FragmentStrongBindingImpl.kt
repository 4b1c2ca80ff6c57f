/*
 * Keeps the views of a unit-picking screen in step with a StrongFragment page, a StrongVm view
 * model and an add-click listener. Each setter and each LiveData change ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears the flags under the lock and
 * updates only the views whose bits are set. Bits 0x1 and 0x2 track the defaultUnit and
 * alternateUnit LiveData, and 0x4, 0x8 and 0x10 track the three variables. Bit 0x20 marks a full
 * invalidation, which also sets the fixed toolbar content and the six click callbacks that route
 * through ClickCallback into _internalCallbackOnClick.
 */
package com.welrador.mobileceju.databinding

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
import androidx.lifecycle.MutableLiveData
import com.welrador.mobileceju.BR
import com.welrador.mobileceju.R
import com.welrador.mobileceju.data.bean.SelectBean
import com.welrador.mobileceju.module.conversion.strong.StrongFragment
import com.welrador.mobileceju.module.conversion.strong.StrongVm
import bindingadapter.ViewBindingHelper
import callback.ClickCallback

class FragmentStrongBindingImpl : FragmentStrongBinding, ClickCallback.Listener {

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x20, so the
     * first executeBindings does a full pass.
     */
    private var mDirtyFlags: Long = -1

    /**
     * Replaces the flags rather than ORing into them. Bit 0x20 is part of every mask tested in
     * executeBindings, so it alone makes every block run. Both included bindings are invalidated
     * too, so they rebind in the same pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        mboundView0!!.invalidateAll()
        mboundView02!!.invalidateAll()
        requestRebind()
    }

    /**
     * Reports pending work if this binding has any dirty bit or if either included layout binding
     * does. The lock covers only the read of this object's flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (mboundView0!!.hasPendingBindings()) {
            return true
        }
        if (mboundView02!!.hasPendingBindings()) {
            return true
        }
        return false

    }

    /**
     * Passes the owner on to both included bindings, so any LiveData they observe follows the same
     * lifecycle as this binding.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView0!!.setLifecycleOwner(lifecycleOwner)
        mboundView02!!.setLifecycleOwner(lifecycleOwner)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        // Local field id 0 is the defaultUnit registration and 1 is the alternateUnit
        // registration, matching the ids passed to updateLiveDataRegistration.
        when (localFieldId) {
            0 -> return onChangeViewModelDefaultUnit(observable as MutableLiveData<SelectBean>?, fieldId)
            1 -> return onChangeViewModelAlternateUnit(observable as MutableLiveData<SelectBean>?, fieldId)
        }
        return false
    }

    /**
     * Marks bit 0x1 only on a whole-object change (BR._all), which is how a LiveData value change
     * arrives; any other field id reports no change. For example, a new SelectBean in defaultUnit
     * leads here, and on the next pass only the blocks tested with 0x31 rerun.
     */
    private fun onChangeViewModelDefaultUnit(ViewModelDefaultUnit: MutableLiveData<SelectBean>?, fieldId: Int): Boolean {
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
     * Works like the default-unit handler but sets bit 0x2, which drives the two alternate-unit
     * text views.
     */
    private fun onChangeViewModelAlternateUnit(ViewModelAlternateUnit: MutableLiveData<SelectBean>?, fieldId: Int): Boolean {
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

    /**
     * Routes a generic variable id to its typed setter and returns false for ids this layout does
     * not declare. A value of the wrong type throws a ClassCastException at the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            BR.onclickAdd -> {
                setOnclickAdd(variable as View.OnClickListener?)
            }
            BR.page -> {
                setPage(variable as StrongFragment?)
            }
            BR.viewModel -> {
                setViewModel(variable as StrongVm?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Stores the listener, sets bit 0x4 and schedules a rebind. The next pass hands the listener
     * to the included num_layout binding.
     */
    override fun setOnclickAdd(OnclickAdd: View.OnClickListener?) {
        this.mOnclickAdd = OnclickAdd
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.onclickAdd)
        super.requestRebind()
    }

    /**
     * Bit 0x8 makes the next pass repoint the back-button listener at the new page.
     */
    override fun setPage(Page: StrongFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Bit 0x10 makes the next pass re-register both LiveData fields from the new view model and
     * re-read their values.
     */
    override fun setViewModel(ViewModel: StrongVm?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Called by the ClickCallback objects made in the constructor with fixed ids. Ids 1 to 3
     * belong to mboundView1 to mboundView3 and open the picker with 0. Ids 4 to 6 belong to
     * mboundView4 to mboundView6 and open it with 1. A click while no page is set does nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            1 -> {
                val page = mPage
                if (page != null) {
                    page.showUnitPicker(0)
                }
            }
            2 -> {
                val page = mPage
                if (page != null) {
                    page.showUnitPicker(0)
                }
            }
            3 -> {
                val page = mPage
                if (page != null) {
                    page.showUnitPicker(0)
                }
            }
            4 -> {
                val page = mPage
                if (page != null) {
                    page.showUnitPicker(1)
                }
            }
            5 -> {
                val page = mPage
                if (page != null) {
                    page.showUnitPicker(1)
                }
            }
            6 -> {
                val page = mPage
                if (page != null) {
                    page.showUnitPicker(1)
                }
            }
        }
    }

    override fun executeBindings() {
        // Takes and clears the flags in one locked step. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val onclickAdd = mOnclickAdd
        val page = mPage
        val viewModel = mViewModel
        var pageOnClickBackUp: OnClickListenerImpl? = null
        // Mask 0x28 is the page bit (0x8) or full invalidation (0x20). One listener object is
        // reused and repointed at the current page. With a null page the local stays null, so the
        // back click is cleared below.
        if ((dirtyFlags and 0x28L) != 0L && page != null) {
            var listener = mPageOnClickBackUpAndroidViewViewOnClickListener
            if (listener == null) {
                listener = OnClickListenerImpl()
                mPageOnClickBackUpAndroidViewViewOnClickListener = listener
            }
            pageOnClickBackUp = listener.setValue(page)
        }
        var viewModelDefaultUnitName: String? = null
        var viewModelDefaultUnitUnit: String? = null
        var viewModelAlternateUnitName: String? = null
        var viewModelAlternateUnitUnit: String? = null
        // Mask 0x33 covers either LiveData bit, the view model bit 0x10 and the full bit. The
        // inner masks split it, so a change in one LiveData rereads only that one.
        if ((dirtyFlags and 0x33L) != 0L) {
            if ((dirtyFlags and 0x31L) != 0L) {
                val viewModelDefaultUnit = viewModel?.defaultUnit
                // Registers defaultUnit as local field 0 so its changes reach onFieldChange. When
                // there is no view model, null is passed and the earlier registration is dropped.
                updateLiveDataRegistration(0, viewModelDefaultUnit)
                val value = viewModelDefaultUnit?.value
                // A null LiveData or a null value leaves both strings null, which clears the two
                // text views below.
                if (value != null) {
                    viewModelDefaultUnitName = value.name
                    viewModelDefaultUnitUnit = value.unit
                }
            }
            if ((dirtyFlags and 0x32L) != 0L) {
                val viewModelAlternateUnit = viewModel?.alternateUnit
                updateLiveDataRegistration(1, viewModelAlternateUnit)
                val value = viewModelAlternateUnit?.value
                if (value != null) {
                    viewModelAlternateUnitUnit = value.unit
                    viewModelAlternateUnitName = value.name
                }
            }
        }
        if ((dirtyFlags and 0x28L) != 0L) {
            this.mboundView0!!.setLeftClick(pageOnClickBackUp)
        }
        // Runs only on full invalidation. It sets the toolbar icon, hides the right item, sets the
        // fixed title and attaches the six click callbacks, none of which depend on a variable.
        if ((dirtyFlags and 0x20L) != 0L) {
            this.mboundView0!!.setLeftIcon(R.drawable.ic_back_normal)
            this.mboundView0!!.setRightShow(false)
            this.mboundView0!!.setTitle("重量转换")
            ViewBindingHelper.setClickListener(this.mboundView1, mCallback21)
            ViewBindingHelper.setClickListener(this.mboundView2, mCallback22)
            ViewBindingHelper.setClickListener(this.mboundView3, mCallback23)
            ViewBindingHelper.setClickListener(this.mboundView4, mCallback24)
            ViewBindingHelper.setClickListener(this.mboundView5, mCallback25)
            ViewBindingHelper.setClickListener(this.mboundView6, mCallback26)
        }
        // Mask 0x24 is the add-listener bit or full invalidation.
        if ((dirtyFlags and 0x24L) != 0L) {
            this.mboundView02!!.setOnclickAdd(onclickAdd)
        }
        if ((dirtyFlags and 0x31L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelDefaultUnitName)
            TextViewBindingAdapter.setText(this.mboundView2, viewModelDefaultUnitUnit)
        }
        if ((dirtyFlags and 0x32L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelAlternateUnitName)
            TextViewBindingAdapter.setText(this.mboundView5, viewModelAlternateUnitUnit)
        }
        // The included bindings run last, after their variables were set above, so they pick up
        // the new values in this pass.
        ViewDataBinding.executeBindingsOn(this.mboundView0)
        ViewDataBinding.executeBindingsOn(this.mboundView02)
    }

    companion object {
        private var sIncludes: ViewDataBinding.IncludedLayouts? = null
        private var sViewsWithIds: SparseIntArray? = null
        init {
            // Eleven binding slots: 0 to 6 are views of this layout, and 7 and 8 are the included
            // toolbar and number layouts inside the root at index 0. Slots 9 and 10 are the two
            // id-only views registered just below.
            sIncludes = ViewDataBinding.IncludedLayouts(11)
            sIncludes!!.setIncludes(
                0, arrayOf("tools_layout", "num_layout"),
                intArrayOf(7, 8),
                intArrayOf(R.layout.tools_layout, R.layout.num_layout))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds!!.put(R.id.lin_down, 9)
            sViewsWithIds!!.put(R.id.lin_top, 10)
        }
    }
    // views
    private val mboundView0: ToolsLayoutBinding?
    private val mboundView01: LinearLayout
    private val mboundView02: NumLayoutBinding?
    private val mboundView1: TextView
    private val mboundView2: TextView
    private val mboundView3: ImageView
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView6: ImageView
    // listeners
    private var mPageOnClickBackUpAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private val mCallback25: View.OnClickListener?
    private val mCallback23: View.OnClickListener?
    private val mCallback21: View.OnClickListener?
    private val mCallback26: View.OnClickListener?
    private val mCallback24: View.OnClickListener?
    private val mCallback22: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds)) {
    }
    /**
     * A local field count of 2 matches the two LiveData ids handled in onFieldChange. Slots 9 and
     * 10 become the two EditText fields of the base class.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 2
        , bindings[9] as EditText?, bindings[10] as EditText?) {
        this.mboundView0 = bindings[7] as ToolsLayoutBinding?
        this.setContainedBinding(this.mboundView0)
        this.mboundView01 = bindings[0] as LinearLayout
        // The tags the layout carries for mapping are cleared once each view is captured.
        this.mboundView01.setTag(null)
        this.mboundView02 = bindings[8] as NumLayoutBinding?
        this.setContainedBinding(this.mboundView02)
        this.mboundView1 = bindings[1] as TextView
        this.mboundView1.setTag(null)
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.setTag(null)
        this.mboundView3 = bindings[3] as ImageView
        this.mboundView3.setTag(null)
        this.mboundView4 = bindings[4] as TextView
        this.mboundView4.setTag(null)
        this.mboundView5 = bindings[5] as TextView
        this.mboundView5.setTag(null)
        this.mboundView6 = bindings[6] as ImageView
        this.mboundView6.setTag(null)
        setRootTag(root)
        // listeners
        mCallback25 = ClickCallback(this, 5)
        mCallback23 = ClickCallback(this, 3)
        mCallback21 = ClickCallback(this, 1)
        mCallback26 = ClickCallback(this, 6)
        mCallback24 = ClickCallback(this, 4)
        mCallback22 = ClickCallback(this, 2)
        // Called last, after the callbacks exist, because the full pass attaches them to the
        // views.
        invalidateAll()
    }
    /**
     * A back listener reused across passes. setValue returns null for a null page, so the caller
     * can clear the view's listener with the same call.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: StrongFragment? = null
        fun setValue(value: StrongFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
        override fun onClick(arg0: View) {
            // Throws if clicked after the target was cleared. The binding sets null on the view in
            // that case, so such a click is not expected.
            // Back closes the hosting activity
            this.value!!.activity?.finish()
        }
    }
}
