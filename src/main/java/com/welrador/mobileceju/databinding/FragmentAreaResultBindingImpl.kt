/*
 * Binds the area-result screen: a shared toolbar include gets a back handler, a fixed icon and a
 * title, while an image view and a text view show the view model's file path and area. Setters
 * record work in mDirtyFlags (0x1 page, 0x2 view model, 0x4 full refresh) and request a rebind.
 * executeBindings later takes and clears those flags under the same lock, then updates only the
 * view groups whose bits are set. No field is observed, so new area or file path values reach the
 * views only after setViewModel or invalidateAll runs again.
 */
package com.welrador.mobileceju.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner

import com.welrador.mobileceju.BR
import com.welrador.mobileceju.R
import com.welrador.mobileceju.module.home.area.result.ResultAreaViewModel
import com.welrador.mobileceju.module.home.area.result.ResultFragment

import bindingadapter.ViewHelper

class FragmentAreaResultBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, os: Array<Any?>) : FragmentAreaResultBinding(bindingComponent, root, 0) {
    private val mboundView0: ToolsLayoutBinding
    private val mboundView01: FrameLayout
    private val mboundView1: ImageView
    private val mboundView2: TextView

    /**
     * Back-click listener cached after the first non-null page and reused afterwards; setValue
     * only swaps which fragment it closes.
     */
    private var mPageOnClickBackUpAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    // we initialize each binding to invalidate on start
    private var mDirtyFlags: Long = -1

    /**
     * The 4 sizes the mapped-view array: slots 0-2 are the root frame, image and text, and slot 3
     * is the toolbar include declared in sIncludes; no views are looked up by id alone, so
     * sViewsWithIds is null.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds))

    // listener class
    class OnClickListenerImpl : View.OnClickListener {
        private var value: ResultFragment? = null
        fun setValue(value: ResultFragment?): OnClickListenerImpl? {
            this.value = value
            // Returning null for a null fragment leaves the toolbar with no left-click handler at
            // all.
            return if (value == null) null else this
        }

        override fun onClick(view: View) {
            // Finishes the host activity; the safe call skips this when the fragment is not
            // attached.
            value!!.activity?.finish()
        }
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        // The include gets the same owner so its own bindings follow this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner)
        mboundView0.setLifecycleOwner(lifecycleOwner)
    }

    override fun setPage(page: ResultFragment?) {
        mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: ResultAreaViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // Pending work in the toolbar include also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 rather than OR-ing is enough, because 0x4 passes every mask tested in
            // executeBindings (0x5, 0x6 and 0x4).
            mDirtyFlags = 0x4
        }
        mboundView0.invalidateAll()
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.page == variableId) {
            page = variable as ResultFragment?
        } else if (BR.viewModel == variableId) {
            viewModel = variable as ResultAreaViewModel?
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page = mPage
        val viewModel = mViewModel
        var androidViewViewOnClickListener: OnClickListenerImpl? = null
        var viewModelArea: String? = null
        var viewModelFilePath: String? = null
        var totalAreaText: String? = null
        val pageJavaLangObjectNull = page != null
        // Mask 0x5 means page changed or full refresh. Example: setViewModel alone leaves flags at
        // 0x2, so this block and the toolbar click update are skipped while the image and text
        // still refresh.
        if (dirtyFlags and 0x5L != 0L) {
            if (pageJavaLangObjectNull) {
                // read page::backUp
                var listener = mPageOnClickBackUpAndroidViewViewOnClickListener
                if (listener == null) {
                    listener = OnClickListenerImpl()
                    mPageOnClickBackUpAndroidViewViewOnClickListener = listener
                }
                androidViewViewOnClickListener = listener.setValue(page)
            }
        }
        if (dirtyFlags and 0x6L != 0L) {
            if (viewModel != null) {
                // read viewModel::area
                viewModelArea = viewModel.area
                // read viewModel::filePath
                viewModelFilePath = viewModel.filePath
            }
            // "合计面积:" + viewModel::area
            totalAreaText = "合计面积:$viewModelArea"
        }
        if (dirtyFlags and 0x5L != 0L) {
            mboundView0.leftClick = androidViewViewOnClickListener
        }
        // Toolbar icon, hidden right side and title are constants, so they are set only on a full
        // refresh.
        if (dirtyFlags and 0x4L != 0L) {
            mboundView0.leftIcon = R.drawable.back_black_ic
            mboundView0.rightShow = false
            mboundView0.title = root.resources.getString(R.string.title_query_result_AREA)
        }
        if (dirtyFlags and 0x6L != 0L) {
            ViewHelper.loadImage(mboundView1, viewModelFilePath)
            TextViewBindingAdapter.setText(mboundView2, totalAreaText)
        }
        // Runs the include's pending bindings now, after its variables were assigned above, so the
        // toolbar updates in the same pass.
        executeBindingsOn(mboundView0)
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray?

        init {
            sIncludes = ViewDataBinding.IncludedLayouts(4)
            sIncludes.setIncludes(0,
                    arrayOf("tools_layout"),
                    intArrayOf(3),
                    intArrayOf(R.layout.tools_layout))
            sViewsWithIds = null
        }
    }

    init {
        mboundView0 = os[3] as ToolsLayoutBinding
        setContainedBinding(mboundView0)
        mboundView01 = os[0] as FrameLayout
        // Clearing the tags removes the layout's binding markers from these views.
        mboundView01.setTag(null)
        mboundView1 = os[1] as ImageView
        mboundView1.setTag(null)
        mboundView2 = os[2] as TextView
        mboundView2.setTag(null)
        setRootTag(root)
        // Starts with a full refresh so the first pass sets every view.
        invalidateAll()
    }
}
