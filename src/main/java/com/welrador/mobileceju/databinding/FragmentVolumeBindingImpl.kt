/*
 * Binds a conversion screen's layout to three variables: a click listener, the page fragment and
 * the view model. It maps eleven views, including two included layouts and two edit fields found
 * by id. Setters and LiveData change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates just the views whose inputs
 * changed. The view model's two selections are observed as LiveData in local slots 0 and 1, so a
 * lifecycle owner must be set for their changes to arrive. Taps on the six unit views return
 * through _internalCallbackOnClick and are forwarded to the page.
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
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import callback.ClickCallback
import com.welrador.mobileceju.BR
import com.welrador.mobileceju.R
import com.welrador.mobileceju.data.bean.SelectBean
import com.welrador.mobileceju.module.conversion.volume.VolumeFragment
import com.welrador.mobileceju.module.conversion.volume.VolumeVm
import bindingadapter.ViewBindingHelper

/**
 * The primary constructor receives the mapped view array. The 2 passed to the superclass is the
 * number of observed local fields, matching LiveData slots 0 and 1. Indexes 9 and 10 are the two
 * edit fields listed in sViewsWithIds.
 */
class FragmentVolumeBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentVolumeBinding(bindingComponent, root, 2, bindings[9] as EditText, bindings[10] as EditText),
    ClickCallback.Listener {

    /**
     * Public entry point: maps the 11 views under root, resolves include slots and id-bearing
     * views from the companion tables, then hands the array to the primary constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds))

    private val callback6: View.OnClickListener
    private val callback4: View.OnClickListener
    private val callback2: View.OnClickListener
    private val callback5: View.OnClickListener
    private val callback3: View.OnClickListener
    private val callback1: View.OnClickListener
    /**
     * These are the bindings of the two included layouts at indexes 7 and 8. Their dirty state is
     * checked, invalidated and executed together with this binding's own.
     */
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
     * Dirty bits are 0x1 fromUnitLiveData changed, 0x2 toUnitLiveData changed, 0x4 onclickAdd, 0x8 page,
     * 0x10 viewModel and 0x20 full rebind. The -1 start value is replaced by invalidateAll in
     * init.
     */
    private var mDirtyFlags = (-1).toLong()

    /**
     * Cached back-button listener; it is created once in executeBindings and reused with a new
     * page value on later passes.
     */
    private var mPageOnClickBackUpAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    init {
        mboundView0 = bindings[7] as ToolsLayoutBinding
        setContainedBinding(mboundView0)
        mboundView01 = bindings[0] as LinearLayout
        // Clearing the tag removes the marker that mapBindings used to find the view.
        mboundView01.setTag(null)
        mboundView02 = bindings[8] as NumLayoutBinding
        setContainedBinding(mboundView02)
        mboundView1 = bindings[1] as TextView
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as ImageView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as TextView
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as TextView
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as ImageView
        mboundView6.setTag(null)
        setRootTag(root)
        // Each listener is created with this binding as listener and a fixed id. The views they go
        // on are assigned in the full-rebind block of executeBindings.
        callback6 = ClickCallback(this, 6)
        callback4 = ClickCallback(this, 4)
        callback2 = ClickCallback(this, 2)
        callback5 = ClickCallback(this, 5)
        callback3 = ClickCallback(this, 3)
        callback1 = ClickCallback(this, 1)
        invalidateAll()
    }

    /**
     * Passes the owner on to both included bindings, so their LiveData observers follow the same
     * lifecycle as this one.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView0.setLifecycleOwner(lifecycleOwner)
        mboundView02.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Returns true if this binding has any dirty bit set or either include still has work. The
     * lock covers only the read of mDirtyFlags.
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
        if (mboundView02.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Sets only the 0x20 full-rebind bit, which every mask in executeBindings includes. It also
     * invalidates both includes before scheduling the pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32
        }
        mboundView0.invalidateAll()
        mboundView02.invalidateAll()
        requestRebind()
    }

    /**
     * Only a whole-object change (BR._all) marks bit 0x1. Any other field id returns false, so no
     * rebind is requested.
     */
    private fun onChangeViewModelFromUnitLiveData(ViewModelFromUnitLiveData: MutableLiveData<SelectBean>, fieldId: Int): Boolean {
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
     * Same rule as above, for bit 0x2.
     */
    private fun onChangeViewModelToUnitLiveData(ViewModelToUnitLiveData: MutableLiveData<SelectBean>, fieldId: Int): Boolean {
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

    @Suppress("UNCHECKED_CAST")
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Field ids match the updateLiveDataRegistration slots in executeBindings: 0 for
            // fromUnitLiveData and 1 for toUnitLiveData.
            0 -> return onChangeViewModelFromUnitLiveData(`object` as MutableLiveData<SelectBean>, fieldId)
            1 -> return onChangeViewModelToUnitLiveData(`object` as MutableLiveData<SelectBean>, fieldId)
        }
        return false
    }

    /**
     * Routes a variable by its BR id to the typed setter. An unknown id returns false, telling the
     * caller this layout does not declare it. A value of the wrong type fails in the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (BR.onclickAdd == variableId) {
            setOnclickAdd(variable as View.OnClickListener?)
        } else if (BR.page == variableId) {
            setPage(variable as VolumeFragment?)
        } else {
            if (BR.viewModel != variableId) {
                return false
            }
            setViewModel(variable as VolumeVm?)
        }
        return true
    }

    /**
     * Each setter stores the value, marks its own bit, notifies observers of this binding and
     * schedules a pass. Several setter calls made before the pass can share one executeBindings
     * run.
     */
    override fun setOnclickAdd(OnclickAdd: View.OnClickListener?) {
        this.mOnclickAdd = OnclickAdd
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.onclickAdd)
        super.requestRebind()
    }

    override fun setPage(Page: VolumeFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }
    override fun setViewModel(ViewModel: VolumeVm?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun executeBindings() {
        var viewModelFromUnitLiveDataName: String?
        var viewModelFromUnitLiveData: LiveData<SelectBean>?
        var viewModelFromUnitLiveDataValue : SelectBean?
        var viewModelToUnitLiveData: LiveData<SelectBean>?
        var viewModelToUnitLiveDataValue : SelectBean?
        var viewModelFromUnitLiveDataUnit: String?
        var viewModelToUnitLiveDataUnit: String?
        var viewModelToUnitLiveDataName: String?
        var pageOnClickBackUp: OnClickListenerImpl? = null
        // Reads and clears the flags together under the lock, so bits set by a change arriving
        // during this pass are kept for the next one.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        val onclickAdd = mOnclickAdd
        val page = mPage
        val viewModel = mViewModel
        // Each mask joins a variable's own bit with 0x20: 0x28 for page, 0x24 for onclickAdd, and
        // 0x33 for both selections plus viewModel. A toUnitLiveData change alone gives 0x2, so only
        // the second selection branch runs (0x2 and 0x31 is 0).
        val dirtyFlagsForPage = 0x28L and dirtyFlags
        val dirtyFlagsForOnclickAdd = 0x24L and dirtyFlags
        val dirtyFlagsForViewModel = 0x33L and dirtyFlags

        if (dirtyFlagsForViewModel != 0L) {
            // Example: setViewModel sets 0x10, which passes both 0x31 and 0x32. Both LiveData
            // fields are then re-read and re-registered from the new view model.
            if (dirtyFlagsForViewModel and 0x31L != 0L) {
                if (viewModel != null) {
                    viewModelFromUnitLiveData = viewModel.fromUnitLiveData
                } else {
                    viewModelFromUnitLiveData = null
                }
                // Slot 0 ties this LiveData to onFieldChange id 0. Registering null drops the
                // observer of a previous view model.
                updateLiveDataRegistration(0, viewModelFromUnitLiveData)
                if (viewModelFromUnitLiveData != null) {
                    // A LiveData with no value yet yields null, which clears both texts below.
                    viewModelFromUnitLiveDataValue = viewModelFromUnitLiveData.value
                } else {
                    viewModelFromUnitLiveDataValue = null
                }
                if (viewModelFromUnitLiveDataValue != null) {
                    viewModelFromUnitLiveDataName = viewModelFromUnitLiveDataValue.name
                    viewModelFromUnitLiveDataUnit = viewModelFromUnitLiveDataValue.unit
                } else {
                    viewModelFromUnitLiveDataName = null
                    viewModelFromUnitLiveDataUnit = null
                }
            } else {
                viewModelFromUnitLiveDataName = null
                viewModelFromUnitLiveDataUnit = null
            }

            if (dirtyFlagsForViewModel and 0x32L != 0L) {
                if (viewModel != null) {
                    viewModelToUnitLiveData = viewModel.toUnitLiveData
                } else {
                    viewModelToUnitLiveData = null
                }
                // Same pattern in slot 1 for the second selection.
                updateLiveDataRegistration(1, viewModelToUnitLiveData)
                if (viewModelToUnitLiveData != null) {
                    viewModelToUnitLiveDataValue = viewModelToUnitLiveData.value
                } else {
                    viewModelToUnitLiveDataValue = null
                }
                if (viewModelToUnitLiveDataValue != null) {
                    viewModelToUnitLiveDataUnit = viewModelToUnitLiveDataValue.unit
                    viewModelToUnitLiveDataName = viewModelToUnitLiveDataValue.name
                } else {
                    viewModelToUnitLiveDataUnit = null
                    viewModelToUnitLiveDataName = null
                }
            } else {
                viewModelToUnitLiveDataUnit = null
                viewModelToUnitLiveDataName = null
            }
        } else {
            viewModelFromUnitLiveDataName = null
            viewModelFromUnitLiveDataUnit = null
            viewModelToUnitLiveDataUnit = null
            viewModelToUnitLiveDataName = null
        }
        if (dirtyFlagsForPage != 0L) {
            // With no page, the listener stays null, so the toolbar's left click is cleared rather
            // than left pointing at an older page.
            if (page != null) {

                if (mPageOnClickBackUpAndroidViewViewOnClickListener == null) {
                    mPageOnClickBackUpAndroidViewViewOnClickListener = OnClickListenerImpl()
                }
                // setValue returns the same instance, so the cached listener is reused across
                // passes with only its page swapped.
                pageOnClickBackUp = mPageOnClickBackUpAndroidViewViewOnClickListener!!.setValue(page)
            }
            this.mboundView0.setLeftClick(pageOnClickBackUp)
        }
        // Static setup runs only on a full rebind: toolbar icon, hidden right item, fixed title
        // and the six click listeners.
        if (dirtyFlags and 0x20L != 0L) {
            this.mboundView0.setLeftIcon(R.drawable.ic_back_normal)
            this.mboundView0.setRightShow(false)
            this.mboundView0.setTitle("体积转换")
            ViewBindingHelper.setClickListener(mboundView1, this.callback1)
            ViewBindingHelper.setClickListener(mboundView2, this.callback2)
            ViewBindingHelper.setClickListener(mboundView3, this.callback3)
            ViewBindingHelper.setClickListener(mboundView4, this.callback4)
            ViewBindingHelper.setClickListener(mboundView5, this.callback5)
            ViewBindingHelper.setClickListener(mboundView6, this.callback6)
        }
        if (dirtyFlagsForOnclickAdd != 0L) {
            // Hands the listener down to the included number layout, which applies it in its own
            // binding pass.
            this.mboundView02.setOnclickAdd(onclickAdd)
        }

        if (dirtyFlagsForViewModel and 0x31L != 0L) {
            TextViewBindingAdapter.setText(mboundView1, viewModelFromUnitLiveDataName)
            TextViewBindingAdapter.setText(mboundView2, viewModelFromUnitLiveDataUnit)

        }
        if (dirtyFlagsForViewModel and 0x32L != 0L) {
            TextViewBindingAdapter.setText(mboundView4, viewModelToUnitLiveDataName)
            TextViewBindingAdapter.setText(mboundView5, viewModelToUnitLiveDataUnit)

        }
        // Runs the includes' pending work within this pass, so they are up to date when it
        // returns.
        ViewDataBinding.executeBindingsOn(mboundView0)
        ViewDataBinding.executeBindingsOn(mboundView02)
    }
    // 监听
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        // Ids 1 to 3 ask the page for selection index 0, and ids 4 to 6 ask for index 1. With no
        // page set, the tap does nothing.
        when(sourceId) {
            1, 2, 3 -> {
                mPage?.selectUnit(0)
            }
            4, 5, 6 -> {
                mPage?.selectUnit(1)
            }
        }
    }
    /**
     * Back-button listener holding the current page. onClick finishes the page's activity and does
     * nothing when the fragment has no activity.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: VolumeFragment? = null
        fun setValue(value: VolumeFragment?): OnClickListenerImpl? {
            this.value = value
            // Returning null for a null page lets the caller clear the toolbar click instead of
            // installing a listener with no target.
            return if (value == null) null else this
        }
        override fun onClick(arg0: View) {
            this.value!!.activity?.finish()
        }
    }

    companion object {
        /**
         * Eleven slots. Slot 0, the root layout, includes the two named layouts, whose bindings
         * land at indexes 7 and 8.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(11)
        private val sViewsWithIds: SparseIntArray?
        init {
            sIncludes.setIncludes(0,
                arrayOf("tools_layout", "num_layout"),
                intArrayOf(7, 8),
                intArrayOf(R.layout.tools_layout, R.layout.num_layout))
            sViewsWithIds = SparseIntArray()
            // These views are found by id rather than by tag: numA at 9 and numB at 10, the two
            // edit fields passed to the superclass.
            sViewsWithIds.put(R.id.numA, 9)
            sViewsWithIds.put(R.id.numB, 10)
        }
    }

}
