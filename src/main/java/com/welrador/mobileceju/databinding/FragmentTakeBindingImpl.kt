/*
 * Binds a camera screen, made of a FrameLayout root with an included toolbar, a PreviewView and a
 * take image view, to a TakeFragment page. Only the page drives rebinding: setPage sets bit 0x1
 * and a full invalidation sets 0x4. executeBindings takes the flags and, when either bit is set,
 * repoints the back and take listeners at the page. The view model is stored but never read, and
 * no LiveData is observed, so onFieldChange reports no change.
 */
package com.welrador.mobileceju.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.camera.view.PreviewView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.welrador.mobileceju.BR
import com.welrador.mobileceju.R
import com.welrador.mobileceju.module.home.area.take.TakeFragment
import com.welrador.mobileceju.module.home.area.take.TakeViewModel
import bindingadapter.ViewBindingHelper

class FragmentTakeBindingImpl : FragmentTakeBinding {

    /**
     * Every bit is set until the constructor's invalidateAll replaces the flags with 0x4.
     */
    private var mDirtyFlags: Long = -1

    /**
     * Bit 0x4 is part of both masks in executeBindings, so a full invalidation reruns every block.
     * The included toolbar binding is invalidated as well.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        mboundView0!!.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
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

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView0!!.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * This binding registers no observables (local field count 0), so there is nothing to mark
     * dirty.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            BR.page -> {
                setPage(variable as TakeFragment?)
            }
            BR.viewModel -> {
                setViewModel(variable as TakeViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Bit 0x1 makes the next pass repoint both click listeners at the new page.
     */
    override fun setPage(Page: TakeFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Only stores the view model, without setting a dirty bit or requesting a rebind.
     * executeBindings never reads this value.
     */
    override fun setViewModel(ViewModel: TakeViewModel?) {
        this.mViewModel = ViewModel
    }

    override fun executeBindings() {
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val page = mPage
        var pageOnClickBackUp: OnClickListenerImpl? = null
        var pageOnClickTake: OnClickListenerImpl1? = null
        // Mask 0x5 is the page bit or full invalidation. Both listener objects are created once
        // and reused. With a null page both locals stay null, and the next block clears the back
        // and take clicks.
        if ((dirtyFlags and 0x5L) != 0L && page != null) {
            var backListener = mPageOnClickBackUpAndroidViewViewOnClickListener
            if (backListener == null) {
                backListener = OnClickListenerImpl()
                mPageOnClickBackUpAndroidViewViewOnClickListener = backListener
            }
            pageOnClickBackUp = backListener.setValue(page)
            var takeListener = mPageOnClickTakeAndroidViewViewOnClickListener
            if (takeListener == null) {
                takeListener = OnClickListenerImpl1()
                mPageOnClickTakeAndroidViewViewOnClickListener = takeListener
            }
            pageOnClickTake = takeListener.setValue(page)
        }
        if ((dirtyFlags and 0x5L) != 0L) {
            this.mboundView0!!.setLeftClick(pageOnClickBackUp)
            ViewBindingHelper.setClickListener(this.mboundView1, pageOnClickTake)
        }
        // Fixed setup on full invalidation only: the back icon, a hidden right item and the title
        // from the area_measure string resource. The take view also gets alpha 0.8 through
        // ViewBindingHelper.
        if ((dirtyFlags and 0x4L) != 0L) {
            this.mboundView0!!.setLeftIcon(R.drawable.ic_back_normal)
            this.mboundView0!!.setRightShow(false)
            this.mboundView0!!.setTitle(root.resources.getString(R.string.area_measure))
            ViewBindingHelper.setViewAlpha(this.mboundView1, 0.8f)
        }
        ViewDataBinding.executeBindingsOn(this.mboundView0)
    }

    companion object {
        private var sIncludes: ViewDataBinding.IncludedLayouts? = null
        private var sViewsWithIds: SparseIntArray? = null
        init {
            // Four slots: 0 is the root FrameLayout, 1 the take image view, 2 the included toolbar
            // and 3 the PreviewView found by its id.
            sIncludes = ViewDataBinding.IncludedLayouts(4)
            sIncludes!!.setIncludes(
                0, arrayOf("tools_layout"),
                intArrayOf(2),
                intArrayOf(R.layout.tools_layout))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds!!.put(R.id.preview_view, 3)
        }
    }
    // views
    private val mboundView0: ToolsLayoutBinding?
    private val mboundView01: FrameLayout
    private val mboundView1: ImageView
    // listeners
    private var mPageOnClickBackUpAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickTakeAndroidViewViewOnClickListener: OnClickListenerImpl1? = null

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)) {
    }
    /**
     * There are no local fields to observe. Slot 3 becomes the base class's PreviewView field.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0
        , bindings[3] as PreviewView?) {
        this.mboundView0 = bindings[2] as ToolsLayoutBinding?
        this.setContainedBinding(this.mboundView0)
        this.mboundView01 = bindings[0] as FrameLayout
        this.mboundView01.setTag(null)
        this.mboundView1 = bindings[1] as ImageView
        this.mboundView1.setTag(null)
        setRootTag(root)
        invalidateAll()
    }
    /**
     * The take listener. Like the back listener, it is reused and repointed by setValue, which
     * returns null for a null page.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: TakeFragment? = null
        fun setValue(value: TakeFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
        override fun onClick(arg0: View) {
            // Forwards the click to the fragment. It throws if clicked after the target was
            // cleared.
            this.value!!.onClickTake()
        }
    }
    class OnClickListenerImpl : View.OnClickListener {
        private var value: TakeFragment? = null
        fun setValue(value: TakeFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
        override fun onClick(arg0: View) {
            // Back closes the hosting activity
            this.value!!.activity?.finish()
        }
    }
}
