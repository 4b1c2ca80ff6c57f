/*
 * Binds the flashlight screen to a FlashLightFragment and a FlashLightViewModel. The view model's
 * torchState and blinkState LiveData choose the on/off drawables of the torch switch and the SOS
 * button, and torchState also sets whether a separate image is visible. The fragment supplies the
 * back, torch and SOS click listeners. Setters and LiveData callbacks only set bits in
 * mDirtyFlags; executeBindings takes and clears them under the lock, refreshes only the views
 * those bits cover, then runs the contained toolbar binding. The SOS listener starts or stops a
 * coroutine kept in the fragment's blinkJob, and the torch listener stops that job before toggling
 * the torch.
 */
package com.welrador.mobileceju.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import bindingadapter.ViewBindingHelper
import com.welrador.mobileceju.BR
import com.welrador.mobileceju.R
import com.welrador.mobileceju.module.home.flashlight.FlashLightFragment
import com.welrador.mobileceju.module.home.flashlight.FlashLightViewModel
import com.welrador.mobileceju.module.home.flashlight.blinkLoop
import kotlinx.coroutines.launch

/**
 * The 2 is the count of observed local fields: blinkState under id 0 and torchState under id 1.
 * Slot 5 is the emitter view and slot 2 the torch switch.
 */
class FragmentFlashLightBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentFlashLightBinding(
    bindingComponent,
    root,
    2,
    bindings[5] as ImageView?,
    bindings[2] as ImageView?
) {

    /**
     * Each listener is created once, on the first bind with a non-null page, then reused and
     * re-pointed at the current page.
     */
    private var mPageOnClickSwitcherAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnPageSosAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickBackUpAndroidViewViewOnClickListener: OnClickListenerImpl2? = null

    /**
     * Bits: 0x1 blinkState, 0x2 torchState, 0x4 page, 0x8 viewModel, 0x10 full invalidation. The
     * value -1 keeps all bits set until init replaces it with 0x10.
     */
    private var mDirtyFlags: Long = -1L

    private val mboundView0: ToolsLayoutBinding

    private val mboundView01: FrameLayout
    private val mboundView1: ImageView
    private val mboundView3: ImageView

    /**
     * Six slots: 0 root, 1 image tied to the torch state, 2 torch switch, 3 SOS button, 4 included
     * toolbar, 5 emitter view.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)
    )

    init {
        mboundView0 = bindings[4] as ToolsLayoutBinding
        // Registering the toolbar as contained ties its rebinding to this binding.
        setContainedBinding(mboundView0)
        mboundView01 = bindings[0] as FrameLayout
        mboundView01.tag = null
        mboundView1 = bindings[1] as ImageView
        mboundView1.tag = null
        mboundView3 = bindings[3] as ImageView
        mboundView3.tag = null
        // Binding tags left by the layout are cleared once the views are mapped.
        switcher.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Pending work exists if any own bit is set or the toolbar still has unbound changes.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return mboundView0.hasPendingBindings()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x10 is in every mask tested in executeBindings (0x19, 0x1a, 0x14, 0x10), so this
            // bit alone redoes the whole screen.
            mDirtyFlags = 0x10L
        }
        mboundView0.invalidateAll()
        requestRebind()
    }

    /**
     * Ids 0 and 1 are the slots passed to updateLiveDataRegistration for blinkState and
     * torchState. Other ids return false and request no rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelBlinkState(`object` as MutableLiveData<Boolean>?, fieldId)
            }
            1 -> {
                return onChangeViewModelTorchState(`object` as MutableLiveData<Boolean>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelBlinkState(ViewModelBlinkState: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        // Only BR._all marks the bit. Returning true asks the base class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelTorchState(ViewModelTorchState: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
                return true
            }
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // The toolbar gets the same lifecycle owner.
        mboundView0.lifecycleOwner = lifecycleOwner
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when {
            BR.page == variableId -> setPage(variable as FlashLightFragment?)

            BR.viewModel == variableId -> setViewModel(variable as FlashLightViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: FlashLightFragment?) {
        mPage = page
        synchronized(this) {
            // Bit 0x4 reaches only the 0x14 listener branch, so a new page rebinds the listeners
            // without re-reading either state.
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: FlashLightViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            // Bit 0x8 reaches both LiveData branches (0x19 and 0x1a) but not the listeners, so a
            // new view model re-registers and re-reads both states.
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // The flags are taken and zeroed under the lock, so changes arriving mid-pass wait for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        val page = mPage
        val viewModel = mViewModel
        // 0x1b keeps the state-related bits. For example, a torchState change (0x2) gives 0x2,
        // which fails the 0x19 test and passes 0x1a, so only the torch switch and its linked image
        // are refreshed.
        val stateDirtyFlags = dirtyFlags and 0x1bL
        var switcherDrawable: Drawable? = null
        var viewModelBlinkStateGetValue: Boolean? = null
        var pageOnClickSwitcherAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var mboundView3Drawable: Drawable? = null
        var pageOnClickBackUpAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
        var pageOnPageSosAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        if ((stateDirtyFlags and 0x19L) != 0L) {
            val viewModelBlinkState = viewModel?.blinkState
            updateLiveDataRegistration(0, viewModelBlinkState)
            // safeUnbox turns a missing view model or a null value into false, so those cases show
            // the off drawable.
            viewModelBlinkStateGetValue = ViewDataBinding.safeUnbox(viewModelBlinkState?.value)
            if ((stateDirtyFlags and 0x19L) != 0L) {
                if (viewModelBlinkStateGetValue!!) {
                    dirtyFlags = dirtyFlags or 256L
                } else {
                    dirtyFlags = dirtyFlags or 128L
                }
            }
            // The SOS button's image follows blinkState, resolved through AppCompatResources with
            // the button's context.
            mboundView3Drawable = AppCompatResources.getDrawable(
                mboundView3.context, if (viewModelBlinkStateGetValue) R.drawable.fab_flash_sos_is_on else R.drawable.fab_flash_sos_is_off)
        }
        var viewModelTorchStateGetValue: Boolean? = null
        if ((stateDirtyFlags and 0x1aL) != 0L) {
            val viewModelTorchState = viewModel?.torchState
            // Registered under id 1, so torch changes come back through onFieldChange case 1.
            updateLiveDataRegistration(1, viewModelTorchState)
            viewModelTorchStateGetValue = ViewDataBinding.safeUnbox(viewModelTorchState?.value)
            if ((stateDirtyFlags and 0x1aL) != 0L) {
                if (viewModelTorchStateGetValue!!) {
                    dirtyFlags = dirtyFlags or 64L
                } else {
                    dirtyFlags = dirtyFlags or 32L
                }
            }
            switcherDrawable = AppCompatResources.getDrawable(
                switcher.context, if (viewModelTorchStateGetValue) R.drawable.fab_flash_is_on else R.drawable.fab_flash_is_off)
        }
        // 0x14 means page set or full invalidation. With a null page the locals stay null, and the
        // views below get null listeners.
        if ((dirtyFlags and 0x14L) != 0L) {
            if (page != null) {
                // read page::onClickSwitcher
                var pageOnClickSwitcherAndroidViewViewOnClickListener1 =
                    mPageOnClickSwitcherAndroidViewViewOnClickListener
                if (pageOnClickSwitcherAndroidViewViewOnClickListener1 == null) {
                    pageOnClickSwitcherAndroidViewViewOnClickListener1 = OnClickListenerImpl()
                    mPageOnClickSwitcherAndroidViewViewOnClickListener =
                        pageOnClickSwitcherAndroidViewViewOnClickListener1
                }
                pageOnClickSwitcherAndroidViewViewOnClickListener =
                    pageOnClickSwitcherAndroidViewViewOnClickListener1.setValue(page)

                // read page::onPageSos
                var pageOnPageSosAndroidViewViewOnClickListener1 =
                    mPageOnPageSosAndroidViewViewOnClickListener
                if (pageOnPageSosAndroidViewViewOnClickListener1 == null) {
                    pageOnPageSosAndroidViewViewOnClickListener1 = OnClickListenerImpl1()
                    mPageOnPageSosAndroidViewViewOnClickListener =
                        pageOnPageSosAndroidViewViewOnClickListener1
                }
                pageOnPageSosAndroidViewViewOnClickListener =
                    pageOnPageSosAndroidViewViewOnClickListener1.setValue(page)

                // read page::onClickBackUp
                var pageOnClickBackUpAndroidViewViewOnClickListener1 =
                    mPageOnClickBackUpAndroidViewViewOnClickListener
                if (pageOnClickBackUpAndroidViewViewOnClickListener1 == null) {
                    pageOnClickBackUpAndroidViewViewOnClickListener1 = OnClickListenerImpl2()
                    mPageOnClickBackUpAndroidViewViewOnClickListener =
                        pageOnClickBackUpAndroidViewViewOnClickListener1
                }
                pageOnClickBackUpAndroidViewViewOnClickListener =
                    pageOnClickBackUpAndroidViewViewOnClickListener1.setValue(page)
            }
        }
        if ((dirtyFlags and 0x14L) != 0L) {
            // Only the toolbar's left (back) button gets a click, because its right button is
            // hidden in the static block below.
            mboundView0.setLeftClick(pageOnClickBackUpAndroidViewViewOnClickListener)
            ViewBindingHelper.setClickListener(mboundView3, pageOnPageSosAndroidViewViewOnClickListener)
            ViewBindingHelper.setClickListener(switcher, pageOnClickSwitcherAndroidViewViewOnClickListener)
        }
        // These constant resources are applied only on full invalidation.
        if ((dirtyFlags and 0x10L) != 0L) {
            mboundView0.setLeftIcon(R.drawable.ic_icon_back)
            mboundView0.setRightIcon(R.drawable.ic_icon_light_on)
            mboundView0.setRightShow(false)
            mboundView0.setTitle(root.resources.getString(R.string.flashLight))
        }
        if ((dirtyFlags and 0x1aL) != 0L) {
            // The image is visible exactly when torchState is true.
            ViewBindingHelper.setVisible(mboundView1, viewModelTorchStateGetValue ?: false)
            ImageViewBindingAdapter.setImageDrawable(switcher, switcherDrawable)
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(mboundView3, mboundView3Drawable)
        }
        ViewDataBinding.executeBindingsOn(mboundView0)
    }

    public class OnClickListenerImpl : View.OnClickListener {
        private var value: FlashLightFragment? = null

        fun setValue(value: FlashLightFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        /**
         * Clears blinkState, then cancels and forgets any SOS job before toggling, so a later SOS
         * tap sees a null blinkJob and starts a fresh loop.
         */
        override fun onClick(view: View) {
            val page = this.value!!
            page.getViewModel().blinkState.value = false
            page.blinkJob?.cancel()
            page.blinkJob = null
            page.toggleTorch()
        }
    }

    public class OnClickListenerImpl1 : View.OnClickListener {
        private var value: FlashLightFragment? = null

        fun setValue(value: FlashLightFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(view: View) {
            val page = this.value!!
            // blinkJob serves as the running flag. When it is null, blinkLoop is launched with the
            // view model as receiver and the job is stored; otherwise the tap stops SOS.
            if (page.blinkJob == null) {
                // 如果没开始，启动 SOS 逻辑
                page.blinkJob = page.getViewModel().launch { page.blinkLoop() }
            } else {
                // 如果正在闪烁，强制关闭
                page.getViewModel().blinkState.value = false
                // torchState is written as true right before toggleTorch, and the job is cancelled
                // only after that. blinkJob is then reset so the next tap takes the launch branch
                // again.
                page.getViewModel().torchState.value = true
                page.toggleTorch()
                page.blinkJob?.cancel()
                page.blinkJob = null
            }
        }
    }

    public class OnClickListenerImpl2 : View.OnClickListener {
        private var value: FlashLightFragment? = null

        fun setValue(value: FlashLightFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(view: View) {
            // Finishes the host activity; with no activity attached, the tap does nothing.
            this.value!!.activity?.finish()
        }
    }

    public companion object {
        /**
         * Six slots, matching mapBindings. tools_layout is included under the root (slot 0) and
         * stored in slot 4.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(6)
        private val sViewsWithIds: SparseIntArray

        init {
            sIncludes.setIncludes(
                0,
                arrayOf("tools_layout"),
                intArrayOf(4),
                intArrayOf(R.layout.tools_layout)
            )
            sViewsWithIds = SparseIntArray()
            // emitterView is found by its id and placed in slot 5.
            sViewsWithIds.put(R.id.emitterView, 5)
        }
    }
}
