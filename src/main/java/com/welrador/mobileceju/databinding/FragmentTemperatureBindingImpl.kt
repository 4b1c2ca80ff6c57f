/*
 * Binds the temperature conversion screen's layout to a TemperatureFragment page, a TemperatureVm
 * view model and an add-click listener, and sends taps on the unit views back to the page. Setters
 * and LiveData change events OR bits into mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock and updates only the views whose masks the bits hit.
 * The two included layouts, the toolbar and the number pad, are held as child bindings, so
 * invalidation, lifecycle owner, pending checks and execution are each passed on to them.
 */
package com.welrador.mobileceju.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.welrador.mobileceju.BR
import com.welrador.mobileceju.R
import com.welrador.mobileceju.data.bean.SelectBean
import com.welrador.mobileceju.module.conversion.temperature.TemperatureFragment
import com.welrador.mobileceju.module.conversion.temperature.TemperatureVm

import bindingadapter.ViewBindingHelper

import callback.ClickCallback

class FragmentTemperatureBindingImpl : FragmentTemperatureBinding, ClickCallback.Listener {

    /**
     * Created on first use and then reused across rebinds, so each rebind with a page only swaps
     * the fragment that the listener points at.
     */
    private var mPageOnClickBackUpAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    /**
     * Bit 1 means inputUnit changed, 2 outputUnit, 4 onclickAdd, 8 page, 16 viewModel, and 32 a
     * full rebind. All reads and writes happen inside synchronized(this).
     */
    private var mDirtyFlags: Long
    @Nullable
    private val mboundView0: ToolsLayoutBinding?
    @Nullable
    private val mboundView02: NumLayoutBinding?
    @NonNull
    private val mboundView01: LinearLayout
    @NonNull
    private val mboundView3: ImageView
    @NonNull
    private val mboundView1: TextView
    @NonNull
    private val mboundView5: TextView
    @NonNull
    private val mboundView4: TextView
    @NonNull
    private val mboundView2: TextView
    @NonNull
    private val mboundView6: ImageView
    /**
     * Each callback carries a fixed id from 1 to 6 that _internalCallbackOnClick turns into a
     * dialog choice; they are attached once, on a full rebind.
     */
    @Nullable
    private val mCallback37: View.OnClickListener?
    @Nullable
    private val mCallback35: View.OnClickListener?
    @Nullable
    private val mCallback33: View.OnClickListener?
    @Nullable
    private val mCallback38: View.OnClickListener?
    @Nullable
    private val mCallback36: View.OnClickListener?
    @Nullable
    private val mCallback34: View.OnClickListener?

    constructor(@Nullable bindingComponent: DataBindingComponent?, @NonNull root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds))

    /**
     * The bindings array holds the root at 0, the tapped views at 1 to 6, the toolbar and number
     * pad bindings at 7 and 8, and the two EditTexts at 9 and 10. The 2 passed up is the number of
     * observed fields, matching local ids 0 and 1.
     */
    private constructor(@Nullable bindingComponent: DataBindingComponent?, @NonNull root: View, @NonNull bindings: Array<Any?>)
            : super(bindingComponent, root, 2
        , bindings[9] as EditText?, bindings[10] as EditText?
    ) {
        // This -1 is replaced by 32 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1L
        this.mboundView0 = bindings[7] as ToolsLayoutBinding?
        this.setContainedBinding(this.mboundView0)
        this.mboundView01 = bindings[0] as LinearLayout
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
        this.setRootTag(root)
        this.mCallback37 = ClickCallback(this, 5)
        this.mCallback35 = ClickCallback(this, 3)
        this.mCallback33 = ClickCallback(this, 1)
        this.mCallback38 = ClickCallback(this, 6)
        this.mCallback36 = ClickCallback(this, 4)
        this.mCallback34 = ClickCallback(this, 2)
        this.invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // The flags are replaced rather than ORed, because bit 32 already matches every mask
            // that executeBindings tests.
            this.mDirtyFlags = 32L
        }
        this.mboundView0!!.invalidateAll()
        this.mboundView02!!.invalidateAll()
        this.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }

        // Pending work in either child binding counts as pending for this screen too.
        return this.mboundView0!!.hasPendingBindings() || this.mboundView02!!.hasPendingBindings()
    }

    override fun setLifecycleOwner(@Nullable lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.mboundView0!!.setLifecycleOwner(lifecycleOwner)
        this.mboundView02!!.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Local ids 0 and 1 are the slots that executeBindings registers for inputUnit and outputUnit;
     * any other id is not observed here.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return this.onChangeViewModelInputUnit(`object` as MutableLiveData<SelectBean>?, fieldId)
            1 -> return this.onChangeViewModelOutputUnit(`object` as MutableLiveData<SelectBean>?, fieldId)
            else -> return false
        }
    }

    private fun onChangeViewModelInputUnit(ViewModelInputUnit: MutableLiveData<SelectBean>?, fieldId: Int): Boolean {
        // Only a whole-value change (BR._all) marks the unit dirty; the caller gets false for
        // other field ids, which means nothing needs rebinding.
        if (fieldId != BR._all) {
            return false
        } else {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 1L
                return true
            }
        }
    }

    private fun onChangeViewModelOutputUnit(ViewModelOutputUnit: MutableLiveData<SelectBean>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        } else {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 2L
                return true
            }
        }
    }

    override fun executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        val dirtyFlags: Long = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }

        val onclickAdd = this.mOnclickAdd
        val page = this.mPage
        val viewModel = this.mViewModel

        var pageOnClickBackUp: OnClickListenerImpl? = null
        // Mask 40 is page (8) or full rebind (32). With a null page, pageOnClickBackUp stays null
        // and the toolbar's left click is cleared below.
        if (dirtyFlags and 40L != 0L && page != null) {
            var listener = this.mPageOnClickBackUpAndroidViewViewOnClickListener
            if (listener == null) {
                listener = OnClickListenerImpl()
                this.mPageOnClickBackUpAndroidViewViewOnClickListener = listener
            }

            pageOnClickBackUp = listener.setValue(page)
        }

        var viewModelInputUnitUnit: String? = null
        var viewModelInputUnitName: String? = null
        var viewModelOutputUnitUnit: String? = null
        var viewModelOutputUnitName: String? = null
        // Mask 51 covers both units, the view model and a full rebind. For example, after
        // setViewModel the flags are 16, and 16 AND 49 and 16 AND 50 are both nonzero, so both
        // units are read.
        if (dirtyFlags and 51L != 0L) {
            if (dirtyFlags and 49L != 0L) {
                val viewModelInputUnit: LiveData<SelectBean>? = viewModel?.inputUnit
                // This re-registers observation of the current view model's LiveData in slot 0; a
                // change then comes back through onFieldChange as local id 0.
                this.updateLiveDataRegistration(0, viewModelInputUnit)
                val viewModelInputUnitValue: SelectBean? = viewModelInputUnit?.value

                // When there is no view model or no value, the name and unit stay null, and the
                // text views below are set to null.
                if (viewModelInputUnitValue != null) {
                    viewModelInputUnitName = viewModelInputUnitValue.name
                    viewModelInputUnitUnit = viewModelInputUnitValue.unit
                }
            }

            if (dirtyFlags and 50L != 0L) {
                val viewModelOutputUnit: LiveData<SelectBean>? = viewModel?.outputUnit
                this.updateLiveDataRegistration(1, viewModelOutputUnit)
                val viewModelOutputUnitValue: SelectBean? = viewModelOutputUnit?.value

                if (viewModelOutputUnitValue != null) {
                    viewModelOutputUnitUnit = viewModelOutputUnitValue.unit
                    viewModelOutputUnitName = viewModelOutputUnitValue.name
                }
            }
        }

        if (dirtyFlags and 40L != 0L) {
            this.mboundView0!!.setLeftClick(pageOnClickBackUp)
        }

        // Static toolbar setup and all six click callbacks are applied only on a full rebind,
        // which the constructor always triggers.
        if (dirtyFlags and 32L != 0L) {
            this.mboundView0!!.setLeftIcon(R.drawable.ic_back_normal)
            this.mboundView0.setRightShow(false)
            this.mboundView0.setTitle("温度换算")
            ViewBindingHelper.setClickListener(this.mboundView1, this.mCallback33)
            ViewBindingHelper.setClickListener(this.mboundView2, this.mCallback34)
            ViewBindingHelper.setClickListener(this.mboundView3, this.mCallback35)
            ViewBindingHelper.setClickListener(this.mboundView4, this.mCallback36)
            ViewBindingHelper.setClickListener(this.mboundView5, this.mCallback37)
            ViewBindingHelper.setClickListener(this.mboundView6, this.mCallback38)
        }

        if (dirtyFlags and 36L != 0L) {
            this.mboundView02!!.setOnclickAdd(onclickAdd)
        }

        // The input name goes to view 1 and the input unit to view 2; the output name and unit go
        // to views 4 and 5 below.
        if (dirtyFlags and 49L != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelInputUnitName)
            TextViewBindingAdapter.setText(this.mboundView2, viewModelInputUnitUnit)
        }

        if (dirtyFlags and 50L != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelOutputUnitName)
            TextViewBindingAdapter.setText(this.mboundView5, viewModelOutputUnitUnit)
        }

        // Child bindings run after this binding's setters, so the values just handed to them are
        // applied in the same pass.
        executeBindingsOn(this.mboundView0)
        executeBindingsOn(this.mboundView02)
    }

    /**
     * Ids 1 to 3 (the input name, input unit and view 3) open dialog 0, and ids 4 to 6 (the output
     * name, output unit and view 6) open dialog 1. Nothing happens when no page is set.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        var page: TemperatureFragment? = null

        when(sourceId) {
            1 -> {
                page = this.mPage
                if (page != null) {
                    page.showSelectDialog(0)
                }
            }
            2 -> {
                page = this.mPage
                if (page != null) {
                    page.showSelectDialog(0)
                }
            }
            3 -> {
                page = this.mPage
                if (page != null) {
                    page.showSelectDialog(0)
                }
            }
            4 -> {
                page = this.mPage
                if (page != null) {
                    page.showSelectDialog(1)
                }
            }
            5 -> {
                page = this.mPage
                if (page != null) {
                    page.showSelectDialog(1)
                }
            }
            6 -> {
                page = this.mPage
                if (page != null) {
                    page.showSelectDialog(1)
                }
            }
        }
    }

    /**
     * Each setter stores the value, sets its bit, notifies observers of this binding and schedules
     * a rebind; only the bit differs between them.
     */
    override fun setOnclickAdd(@Nullable OnclickAdd: View.OnClickListener?) {
        this.mOnclickAdd = OnclickAdd
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4L
        }

        this.notifyPropertyChanged(BR.onclickAdd)
        super.requestRebind()
    }

    override fun setPage(@Nullable Page: TemperatureFragment?) {
        this.mPage = Page
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 8L
        }

        this.notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(@Nullable ViewModel: TemperatureVm?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 16L
        }

        this.notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Returns false for a variable id this layout does not declare, after leaving every field
     * unchanged.
     */
    override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        if (BR.onclickAdd == variableId) {
            this.setOnclickAdd(variable as View.OnClickListener?)
        } else if (BR.page == variableId) {
            this.setPage(variable as TemperatureFragment?)
        } else {
            if (BR.viewModel != variableId) {
                return false
            }

            this.setViewModel(variable as TemperatureVm?)
        }

        return true
    }

    /**
     * Closes the hosting activity when the toolbar's back icon is tapped.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: TemperatureFragment? = null

        override fun onClick(arg0: View) {
            this.value!!.activity?.finish()
        }

        /**
         * Returns null for a null fragment, so binding a null page clears the click listener
         * instead of keeping a stale one.
         */
        fun setValue(value: TemperatureFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        @Nullable
        private val sViewsWithIds: SparseIntArray?

        init {
            sIncludes = ViewDataBinding.IncludedLayouts(11)
            // Inside the root view at index 0, the toolbar and number pad layouts fill slots 7 and
            // 8 of the bindings array.
            sIncludes.setIncludes(0, arrayOf("tools_layout", "num_layout"), intArrayOf(7, 8), intArrayOf(R.layout.tools_layout, R.layout.num_layout))
            sViewsWithIds = SparseIntArray()
            // The two EditTexts are found by id and placed in slots 9 and 10, which the
            // constructor hands to the superclass.
            sViewsWithIds!!.put(R.id.input_text1, 9)
            sViewsWithIds!!.put(R.id.input_text2, 10)
        }
    }

}
