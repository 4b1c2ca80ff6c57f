/*
 * Binds the protractor screen's views to an AngleFragment page and an AngleViewModel. Setting page
 * or viewModel, or a change in the view model's isLocked LiveData, raises a dirty bit and requests
 * a rebind. executeBindings then reads and clears the bits, updates only the matching groups of
 * views, and finally runs the included toolbar binding. The page feeds three cached click
 * listeners, and isLocked decides which images and the camera preview are visible.
 */
package com.welrador.mobileceju.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.camera.view.PreviewView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.welrador.mobileceju.BR
import com.welrador.mobileceju.R
import com.welrador.mobileceju.module.home.ruler.angle.AngleFragment
import com.welrador.mobileceju.module.home.ruler.angle.AngleViewModel
import com.welrador.mobileceju.util.AngleView
import bindingadapter.ViewBindingHelper

/**
 * Slots 9, 8 and 1 of the mapped array go to the base class; init casts the other slots to fields,
 * so the array must hold those types at those indexes.
 */
class FragmentAngleBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FragmentAngleBinding(component, view, 1, bindings[9] as AngleView?, bindings[8] as ImageView?, bindings[1] as PreviewView?) {

    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, mapBindings(component, view, 10, includes, viewsWithIds))

    /**
     * Listeners are made on first use and kept, so later rebinds only point them at the current
     * page.
     */
    private var pageOnClickBackListener: OnClickListenerImpl1? = null
    private var pageOnClickStopListener: OnClickListenerImpl? = null
    private var pageOnClickTakeListener: OnClickListenerImpl2? = null
    /**
     * Dirty bits are 0x1 isLocked value, 0x2 page, 0x4 viewModel and 0x8 full rebind. It starts
     * at -1, so every bit is set until invalidateAll in init.
     */
    private var mDirtyFlags = -1L
    private val toolsLayout: ToolsLayoutBinding
    private val rootLayout: RelativeLayout
    private val imageView2: ImageView
    private val imageView3: ImageView
    private val imageView4: ImageView
    private val imageView5: ImageView
    private val imageView6: ImageView

    /**
     * invalidateAll runs last, after every field is assigned, because it touches toolsLayout and
     * schedules the first full bind.
     */
    init {
        toolsLayout = bindings[7] as ToolsLayoutBinding
        setContainedBinding(toolsLayout)
        rootLayout = bindings[0] as RelativeLayout
        imageView2 = bindings[2] as ImageView
        imageView3 = bindings[3] as ImageView
        imageView4 = bindings[4] as ImageView
        imageView5 = bindings[5] as ImageView
        imageView6 = bindings[6] as ImageView
        this.imageView2.setTag(null)
        this.imageView3.setTag(null)
        this.imageView4.setTag(null)
        this.imageView5.setTag(null)
        this.imageView6.setTag(null)
        this.previewView.setTag(null)
        this.rootLayout.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Sets only bit 0x8, but the 0xa and 0xd masks in executeBindings both include it, so every
     * group rebinds; the toolbar is invalidated with it.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8L
        }
        toolsLayout.invalidateAll()
        requestRebind()
    }

    /**
     * True when this binding has any dirty bit or the included toolbar still has work pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        return if (toolsLayout.hasPendingBindings()) {
            true
        } else {
            false
        }
    }

    /**
     * Returns false for any id other than page and viewModel, telling the caller the variable does
     * not belong to this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.page == variableId) {
            setPage(variable as AngleFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as AngleViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        toolsLayout.setLifecycleOwner(lifecycleOwner)
    }

    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // Local field 0 is the isLocked LiveData registered in executeBindings; any other id
        // reports no change.
        when (localFieldId) {
            0 -> return onChangeViewModelIsLocked(`object` as MutableLiveData<Boolean>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelIsLocked(
        viewModelIsLocked: MutableLiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        // Only a whole-value change (BR._all) marks bit 0x1; returning true asks for a rebind.
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    /**
     * Stores the page and marks bit 0x2; the listeners pick up the new page in the next
     * executeBindings.
     */
    override fun setPage(Page: AngleFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: AngleViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    public override fun executeBindings() {
        // Bits are read and cleared under one lock, so a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val page = mPage
        var notViewModelIsLockedGetValue = false
        var viewModelIsLockedGetValue = false
        var pageOnClickStop: OnClickListenerImpl? = null
        var pageOnClickBack: OnClickListenerImpl1? = null
        var pageOnClickTake: OnClickListenerImpl2? = null
        // Mask 0xa is page (0x2) or full (0x8). With a null page the listeners stay null and the
        // clicks are cleared below.
        if (0xaL and dirtyFlags != 0L && page != null) {
            val stopListener = pageOnClickStopListener ?: OnClickListenerImpl().also { pageOnClickStopListener = it }
            if (stopListener.setValue(page) != null) {
                pageOnClickStop = stopListener
            }
            val backListener = pageOnClickBackListener ?: OnClickListenerImpl1().also { pageOnClickBackListener = it }
            if (backListener.setValue(page) != null) {
                pageOnClickBack = backListener
            }
            val takeListener = pageOnClickTakeListener ?: OnClickListenerImpl2().also { pageOnClickTakeListener = it }
            if (takeListener.setValue(page) != null) {
                pageOnClickTake = takeListener
            }
        }
        val viewModel = this.mViewModel
        if (0xdL and dirtyFlags != 0L) {
            val viewModelIsLocked = viewModel?.isLocked
            // Observes the current LiveData under local id 0, which onFieldChange maps back to bit
            // 0x1; with no view model, null is passed.
            updateLiveDataRegistration(0, viewModelIsLocked)
            // A missing view model or an unset value counts as unlocked, so images 3 and 4 show.
            viewModelIsLockedGetValue = viewModelIsLocked?.value ?: false
            notViewModelIsLockedGetValue = !viewModelIsLockedGetValue
        }
        if (0xaL and dirtyFlags != 0L) {
            toolsLayout.setLeftClick(pageOnClickBack)
            // Clicks are set only on a 0xa pass, so a view model change alone leaves them as they
            // are.
            ViewBindingHelper.setClickListener(this.imageView4, pageOnClickTake)
            ViewBindingHelper.setClickListener(this.imageView5, pageOnClickTake)
            ViewBindingHelper.setClickListener(this.imageView6, pageOnClickStop)
        }
        // Fixed values are applied only when bit 0x8 is set, that is, after invalidateAll.
        if (0x8L and dirtyFlags != 0L) {
            toolsLayout.setLeftIcon(R.drawable.ic_back_normal)
            toolsLayout.setRightShow(false)
            toolsLayout.setTitle(getRoot().resources.getString(R.string.protractor))
            ViewBindingHelper.setViewAlpha(this.imageView4, 0.8f)
            ViewBindingHelper.setViewAlpha(this.imageView5, 0.8f)
            ViewBindingHelper.setViewAlpha(this.imageView6, 0.8f)
        }
        if (0xdL and dirtyFlags != 0L) {
            // When isLocked is true, images 2, 5 and 6 and the preview show. When it is false,
            // images 3 and 4 show.
            ViewBindingHelper.setVisible(this.imageView2, viewModelIsLockedGetValue)
            ViewBindingHelper.setVisible(this.imageView3, notViewModelIsLockedGetValue)
            ViewBindingHelper.setVisible(this.imageView4, notViewModelIsLockedGetValue)
            ViewBindingHelper.setVisible(this.imageView5, viewModelIsLockedGetValue)
            ViewBindingHelper.setVisible(this.imageView6, viewModelIsLockedGetValue)
            ViewBindingHelper.setVisible(this.previewView, viewModelIsLockedGetValue)
        }
        executeBindingsOn(toolsLayout)
    }

    class OnClickListenerImpl : View.OnClickListener {
        private var value: AngleFragment? = null
        override fun onClick(view: View) {
            value!!.apply {
                // Flips isFrozen. This throws if isFrozen has no value yet.
                getViewModel().isFrozen.apply { value = !value!! }
                // 暂停时显示预览画面的截图，恢复时清除
                mViewBinding.also { it.photoImage.setImageBitmap(if (getViewModel().isFrozen.value!!) it.previewView.bitmap else null) }
            }
        }

        /**
         * Returns itself for a non-null fragment and null otherwise, which is how executeBindings
         * decides whether to attach the listener.
         */
        fun setValue(
            value: AngleFragment?
        ): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Used as the toolbar's left click; it finishes the fragment's activity and does nothing if
     * the fragment is not attached.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: AngleFragment? = null
        override fun onClick(view: View) {
            value!!.activity?.finish()
        }

        fun setValue(
            value: AngleFragment?
        ): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Attached to images 4 and 5, so both switch between the locked and unlocked views.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: AngleFragment? = null
        override fun onClick(view: View) {
            // Flipping isLocked comes back through onFieldChange as bit 0x1 and switches the
            // visibilities.
            value!!.getViewModel().isLocked.apply { value = !value!! }
        }

        fun setValue(
            value: AngleFragment?
        ): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        /**
         * Sized for the 10 slots used by mapBindings; the root layout at slot 0 includes
         * tools_layout into slot 7, and views found by id fill slots 8 and 9.
         */
        private val includes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(10)
        private val viewsWithIds: SparseIntArray = SparseIntArray()

        init {
            includes.setIncludes(0, arrayOf("tools_layout"), intArrayOf(7), intArrayOf(R.layout.tools_layout))
            viewsWithIds.put(R.id.photo_image, 8)
            viewsWithIds.put(R.id.angle_measure_pointer, 9)
        }
    }
}
