/*
 * Binds a measurement result screen: three text views show a view model's distance, height and
 * down angle, and a button and an included toolbar send clicks to the page fragment. Setting page
 * or viewModel ORs a dirty bit under the object lock and requests a rebind. executeBindings later
 * snapshots and clears those bits and pushes only the affected values to the views. The toolbar is
 * a nested binding, so invalidation, pending checks, the lifecycle owner and execution are all
 * forwarded to it.
 */
package com.welrador.mobileceju.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import com.welrador.mobileceju.BR
import com.welrador.mobileceju.R
import com.welrador.mobileceju.module.home.distance.result.ResultDialogConfigurer
import com.welrador.mobileceju.module.home.distance.result.ResultFragment
import com.welrador.mobileceju.module.home.distance.result.ResultViewModel
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.rainy.dialog.DialogBuilder
import bindingadapter.ViewBindingHelper

class FragmentResultBindingImpl : FragmentResultBinding {
    companion object {
        /**
         * Six mapped slots: slot 0, the root, includes tools_layout, and that included binding
         * lands in slot 5.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = ViewDataBinding.IncludedLayouts(6).also {
            it.setIncludes(
                0,
                arrayOf("tools_layout"),
                intArrayOf(5), intArrayOf(R.layout.tools_layout)
            )
        }
        private val sViewsWithIds: SparseIntArray? = null
    }

    private val mboundView0: ToolsLayoutBinding
    private val mboundView01: FrameLayout
    private val mboundView1: TextView
    private val mboundView2: TextView
    private val mboundView3: TextView
    private val mboundView4: QMUIRoundButton
    /**
     * These listener instances are created on the first non-null page and then retargeted through
     * setValue, so later rebinds reuse the same objects.
     */
    private var mPageOnClickBackUpAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickErrorAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageOnClickReMeasureAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    // Dirty bits: 0x1 page, 0x2 viewModel, 0x4 full rebind
    private var mDirtyFlags: Long = -1L

    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        mapBindings(
            component,
            view,
            6,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * The 0 passed to super is the count of observed local fields; nothing here is observed, which
     * matches onFieldChange always returning false.
     */
    private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : super(component, view, 0) {
        mboundView0 = os[5] as ToolsLayoutBinding
        // Registers the toolbar binding as a child of this one so it can be invalidated, checked
        // and executed through this binding.
        this.setContainedBinding(mboundView0)
        mboundView01 = os[0] as FrameLayout
        // Clearing the tags drops the markers mapBindings used to locate these views.
        mboundView01.setTag(null)
        mboundView1 = os[1] as TextView
        mboundView1.setTag(null)
        mboundView2 = os[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = os[3] as TextView
        mboundView3.setTag(null)
        mboundView4 = os[4] as QMUIRoundButton
        mboundView4.setTag(null)
        this.setRootTag(view)
        // Schedules the first full bind, which also sets the toolbar's fixed icon, title and right
        // text.
        invalidateAll()
    }

    /**
     * Reports pending work if this binding has any dirty bit or the nested toolbar binding still
     * has pending bindings.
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
            // Assigns rather than ORs: the full bit 0x4 is part of both the page mask 0x5 and the
            // viewModel mask 0x6, so it alone reaches every branch.
            mDirtyFlags = 0x4L
        }
        mboundView0.invalidateAll()
        requestRebind()
    }

    /**
     * Returns false for variable ids this layout does not declare, telling the caller the value
     * was ignored.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        if (BR.page == variableId) {
            setPage(value as ResultFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(value as ResultViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPage(Page: ResultFragment?) {
        mPage = Page
        synchronized(this) {
            // The lock keeps this OR from racing with executeBindings, which reads and clears the
            // flags in one locked step.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: ResultViewModel?) {
        mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Forwarded so the included toolbar binding uses the same lifecycle owner.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView0.setLifecycleOwner(lifecycleOwner)
    }

    override fun executeBindings() {
        var pageOnClickReMeasureAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        val dirtyFlags: Long
        var pageOnClickBackUpAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        var pageOnClickErrorAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
        var viewModelDistance = 0
        var viewModelHeight = 0
        var viewModelDownAngle = 0
        var viewModelDistanceM: String? = null
        var viewModelHeightCm: String? = null
        var viewModelDownAngleD: String? = null
        // Snapshot, then clear: a bit set by a setter while this method runs survives for the next
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0x0L
        }
        val page = mPage
        val viewModel = mViewModel
        val pageFlags = (dirtyFlags and 0x5L)
        // With a null page the listener variables stay null, so the setters below detach the old
        // click handlers.
        if (pageFlags != 0L && page != null) {
            if (mPageOnClickReMeasureAndroidViewViewOnClickListener == null) {
                mPageOnClickReMeasureAndroidViewViewOnClickListener = OnClickListenerImpl()
            }
            pageOnClickReMeasureAndroidViewViewOnClickListener = mPageOnClickReMeasureAndroidViewViewOnClickListener!!.setValue(page)
            if (mPageOnClickBackUpAndroidViewViewOnClickListener == null) {
                mPageOnClickBackUpAndroidViewViewOnClickListener = OnClickListenerImpl1()
            }
            pageOnClickBackUpAndroidViewViewOnClickListener = mPageOnClickBackUpAndroidViewViewOnClickListener!!.setValue(page)
            if (mPageOnClickErrorAndroidViewViewOnClickListener == null) {
                mPageOnClickErrorAndroidViewViewOnClickListener = OnClickListenerImpl2()
            }
            pageOnClickErrorAndroidViewViewOnClickListener = mPageOnClickErrorAndroidViewViewOnClickListener!!.setValue(page)
        }
        val viewModelFlags = (dirtyFlags and 0x6L)
        // A null viewModel still formats the zero defaults, giving "0.0m" and "0cm".
        if (viewModelFlags != 0L) {
            if (viewModel != null) {
                viewModelDownAngle = viewModel.downAngle
                viewModelDistance = viewModel.distance
                viewModelHeight = viewModel.height
            }
            // The angle is shown as the integer followed by a fixed suffix character.
            viewModelDownAngleD = "$viewModelDownAngle\u5ea6"
            viewModelHeightCm = "${viewModelHeight}cm"
            // The distance is divided by 100 as a float: 250 gives "2.5m" and 123 gives "1.23m".
            viewModelDistanceM = (viewModelDistance / 100.0f).toString() + "m"
        }
        if (pageFlags != 0L) {
            mboundView0.setLeftClick(pageOnClickBackUpAndroidViewViewOnClickListener)
            mboundView0.setRightClick(pageOnClickErrorAndroidViewViewOnClickListener)
            ViewBindingHelper.setClickListener(
                this.mboundView4,
                pageOnClickReMeasureAndroidViewViewOnClickListener
            )
        }
        // The static toolbar setup runs only on a full rebind, so later page or viewModel changes
        // leave it untouched.
        if ((dirtyFlags and 0x4L) != 0L) {
            mboundView0.setLeftIcon(R.drawable.ic_back_normal)
            mboundView0.setRightShow(true)
            mboundView0.setRightText(root.resources.getString(R.string.deviation_tips))
            mboundView0.setTitle(root.resources.getString(R.string.measure_result))
        }
        if (viewModelFlags != 0L) {
            TextViewBindingAdapter.setText(
                this.mboundView1,
                viewModelDistanceM
            )
            TextViewBindingAdapter.setText(
                this.mboundView2,
                viewModelHeightCm
            )
            TextViewBindingAdapter.setText(
                this.mboundView3,
                viewModelDownAngleD
            )
        }
        // Runs the toolbar's own pending bindings after its inputs were set above.
        executeBindingsOn(mboundView0)
    }

    /**
     * Opens a dialog built from ResultDialogConfigurer and shows it on the current page.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        /**
         * Returns null for a null page, which lets executeBindings pass null and clear the
         * listener.
         */
        fun setValue(value: ResultFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }

        /**
         * value!! relies on this listener being attached only after setValue received a non-null
         * page.
         */
        override fun onClick(arg0: View) {
            DialogBuilder.create(ResultDialogConfigurer)
                .show(value!!)
        }

        private var value: ResultFragment? = null

    }

    /**
     * Finishes the hosting activity. If the fragment is detached, activity is null and nothing
     * happens.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        fun setValue(value: ResultFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            value!!.activity?.finish()
        }

        private var value: ResultFragment? = null

    }

    /**
     * Calls reMeasure on the page when the button in slot 4 is clicked.
     */
    class OnClickListenerImpl : View.OnClickListener {
        fun setValue(value: ResultFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            value!!.reMeasure()
        }

        private var value: ResultFragment? = null

    }
}
