/*
 * Binds the level-measure screen to a LevelFragment page and a LevelViewModel, with an included
 * tools bar as its header. The view model's pitch and roll LiveData are observed as local fields 0
 * and 1. Their changes, like the setters, OR bits into mDirtyFlags and request a rebind.
 * executeBindings then clears the flags and pushes pitch and roll into both the LevelMeasureView
 * offsets and two degree labels, touching only the sections whose bits are set.
 */
package com.welrador.mobileceju.databinding

import android.util.SparseIntArray
import android.view.View
import android.view.View.OnClickListener
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.welrador.mobileceju.BR
import com.welrador.mobileceju.R
import com.welrador.mobileceju.module.home.level.LevelFragment
import com.welrador.mobileceju.module.home.level.LevelViewModel
import com.welrador.mobileceju.widget.LevelMeasureView

class FragmentLevelMeasureBindingImpl : FragmentLevelMeasureBinding {
    /**
     * Back-button listener, created on the first bind that has a page and reused afterwards.
     */
    private var mPageOnClickBackUpAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private val mboundView0: ToolsLayoutBinding
    private val mboundView01: FrameLayout
    private val mboundView1: LevelMeasureView
    private val mboundView2: TextView
    private val mboundView3: TextView
    /**
     * Dirty bits are 0x1 pitch, 0x2 roll, 0x4 page, 0x8 viewModel and 0x10 full rebind; -1 marks
     * everything for the first pass.
     */
    private var mDirtyFlags: Long = -1
    /**
     * Six slots: 0 is the root FrameLayout, 1 to 3 the bound views, 4 the included tools layout
     * and 5 the view with id level_measure_point.
     */
    constructor(component:DataBindingComponent?, view:View):this(component, view, mapBindings(component, view, 6, sIncludes, sViewsWithIds))
    /**
     * The 2 passed up is the count of observed local fields, pitch and roll.
     */
    private constructor(bindingComponent:DataBindingComponent?, root:View, bindings:Array<Any?>):super(bindingComponent, root, 2, bindings[5] as LinearLayout) {
        mboundView0 = bindings[4] as ToolsLayoutBinding
        setContainedBinding(mboundView0)
        mboundView01 = bindings[0] as FrameLayout
        mboundView01.tag = null
        mboundView1 = bindings[1] as LevelMeasureView
        mboundView1.tag = null
        mboundView2 = bindings[2] as TextView
        mboundView2.tag = null
        mboundView3 = bindings[3] as TextView
        mboundView3.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit 0x10 is kept; it is part of every mask in executeBindings,
            // so all sections run.
            mDirtyFlags = 16
        }
        mboundView0.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings():Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // A pending change in the included toolbar also counts as pending.
        if (mboundView0.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Unknown variable ids return false, telling the caller the variable was not applied.
     */
    override fun setVariable(variableId:Int, variable:Any?):Boolean {
        when (variableId) {
            BR.page -> {
                setPage(variable as LevelFragment?)
                return true
            }
            BR.viewModel -> {
                setViewModel(variable as LevelViewModel?)
                return true
            }
            else -> return false
        }
    }

    override fun setPage(page:LevelFragment?) {
        mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(viewModel:LevelViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * The included toolbar follows the same lifecycle owner.
     */
    override fun setLifecycleOwner(lifecycleOwner:LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView0.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Slot 0 is pitch and slot 1 is roll, matching the updateLiveDataRegistration calls below.
     */
    override fun onFieldChange(localFieldId:Int, `object`:Any?, fieldId:Int):Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelPitch(`object` as MutableLiveData<Int>?, fieldId)
            1 -> return onChangeViewModelRoll(`object` as MutableLiveData<Int>?, fieldId)
            else -> return false
        }
    }

    private fun onChangeViewModelPitch(ViewModelPitch:MutableLiveData<Int>?, fieldId:Int):Boolean {
        // Only a whole-value change (BR._all) marks pitch dirty; other field ids are left
        // unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelRoll(ViewModelRoll:MutableLiveData<Int>?, fieldId:Int):Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var viewModelPitchValue = 0
        var viewModelRollValueStr:String? = null
        var viewModelPitchValueStr:String? = null
        var viewModelRollValue = 0
        var dirtyFlags:Long
        // Read and reset under the lock, so changes made during this pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page = mPage
        val viewModel = mViewModel
        // The page section runs on bit 0x4 or a full rebind.
        val pageDirtyFlags = dirtyFlags and 0x14
        var pageOnClickBackUpAndroidViewViewOnClickListener:OnClickListenerImpl? = null
        // With a null page the local listener stays null, and the back click is cleared below.
        if (pageDirtyFlags != 0L && page != null) {
            run {
                pageOnClickBackUpAndroidViewViewOnClickListener = if (mPageOnClickBackUpAndroidViewViewOnClickListener == null) run {
                    val listener = OnClickListenerImpl()
                    mPageOnClickBackUpAndroidViewViewOnClickListener = listener
                    listener
                } else {
                    mPageOnClickBackUpAndroidViewViewOnClickListener
                }
                pageOnClickBackUpAndroidViewViewOnClickListener = pageOnClickBackUpAndroidViewViewOnClickListener!!.setValue(page)
            }
        }
        // Mask 0x1b covers pitch, roll, a new view model and a full rebind; a new view model (0x8)
        // re-reads both LiveData.
        val viewModelDirtyFlags = dirtyFlags and 0x1b
        if (viewModelDirtyFlags != 0L) {
            val viewModelPitch:MutableLiveData<Int>?
            if (dirtyFlags and 0x19 != 0L) {
                viewModelPitch = viewModel?.pitch
                updateLiveDataRegistration(0, viewModelPitch)
                // safeUnbox turns a null view model, LiveData or value into 0. Example: pitch 12
                // gives offset X 12 and the text "12°", while no value gives 0 and "0°".
                viewModelPitchValue = safeUnbox(viewModelPitch?.value)
                viewModelPitchValueStr = "${viewModelPitchValue}°"
            }
            if (dirtyFlags and 0x1a != 0L) {
                val viewModelRoll = viewModel?.roll
                updateLiveDataRegistration(1, viewModelRoll)
                viewModelRollValue = safeUnbox(viewModelRoll?.value)
                viewModelRollValueStr = "${viewModelRollValue}°"
            }
        }
        // The toolbar icon, the title from resources and the hidden right item are set only on a
        // full rebind.
        if (dirtyFlags and 0x10 != 0L) {
            mboundView0.setLeftIcon(R.mipmap.icon_back)
            mboundView0.setTitle(this.root.resources.getString(R.string.title_level))
            mboundView0.setRightShow(false)
        }
        if (pageDirtyFlags != 0L) {
            mboundView0.leftClick = pageOnClickBackUpAndroidViewViewOnClickListener
        }
        // Pitch drives the X offset and the text in mboundView3.
        if (dirtyFlags and 0x19 != 0L) {
            mboundView1.setOffsetDegreeX(viewModelPitchValue)
            TextViewBindingAdapter.setText(mboundView3, viewModelPitchValueStr)
        }
        // Roll drives the Y offset and the text in mboundView2.
        if (dirtyFlags and 0x1a != 0L) {
            mboundView1.setOffsetDegreeY(viewModelRollValue)
            TextViewBindingAdapter.setText(mboundView2, viewModelRollValueStr)
        }
        // Flushes the toolbar binding in the same pass.
        executeBindingsOn(mboundView0)
    }

    /**
     * Finishes the page's activity on click; its target is replaced through setValue whenever the
     * page changes.
     */
    class OnClickListenerImpl : OnClickListener {
        private var value:LevelFragment? = null
        override fun onClick(view:View) {
            value!!.activity?.finish()
        }

        /**
         * Returns null for a null page, which leaves the toolbar with no back listener.
         */
        fun setValue(value: LevelFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }
    companion object {
        private val sIncludes:ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(6)
        private val sViewsWithIds:SparseIntArray = SparseIntArray().apply {
              // The level view is found by id into slot 5 and passed to the base class.
              put(R.id.level_measure_point, 5)
        }
        init {
            // Root slot 0 includes tools_layout, bound into slot 4.
            sIncludes.setIncludes(0,
                                arrayOf("tools_layout"),
                                intArrayOf(4),
                                intArrayOf(R.layout.tools_layout))
        }
    }
}
