/*
 * Binds the distance-measuring screen's layout to a DistanceFragment and a DistanceViewModel. The
 * fragment supplies four click listeners, for the toolbar's back and help buttons, the capture
 * image and the height text, and the view model's heightLiveData feeds the height label. Setters
 * and LiveData callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and refreshes just the views they cover. The included
 * toolbar binding is a contained child: it gets the same lifecycle owner, is invalidated together
 * with this binding and is executed at the end of every pass.
 */
package com.welrador.mobileceju.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.view.PreviewView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import bindingadapter.ViewBindingHelper
import com.welsalia.base.util.IntentStarter
import com.welrador.mobileceju.BR
import com.welrador.mobileceju.R
import com.welrador.mobileceju.module.home.distance.DistanceFragment
import com.welrador.mobileceju.module.home.distance.DistanceViewModel
import com.welrador.mobileceju.module.home.distance.result.ResultFragment
import com.welrador.mobileceju.module.home.distance.tutorial.TuTorialFragment

/**
 * The 1 passed to the base constructor is the count of observed local fields, matching the single
 * LiveData registered under id 0 in executeBindings. Slot 4 of the mapped views is the camera
 * preview and slot 1 is the height text.
 */
class FragmentDistanceBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentDistanceBinding(
    bindingComponent,
    root,
    1,
    bindings[4] as PreviewView?,
    bindings[1] as TextView?
) {

    /**
     * Each listener is created on the first bind with a non-null page, then kept here and
     * re-pointed at the current page on later binds instead of being reallocated.
     */
    private var mPageOnClickEditYourHeightAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickGuideAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickBackUpAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageOnClickTakeAndroidViewViewOnClickListener: OnClickListenerImpl3? = null

    /**
     * Bits: 0x1 heightLiveData changed, 0x2 page set, 0x4 viewModel set, 0x8 full invalidation.
     * Starting at -1 keeps every bit set until init's invalidateAll replaces it with 0x8.
     */
    private var mDirtyFlags: Long = -1L

    private val mboundView0: ToolsLayoutBinding // 逻辑上对应 tools_layout
    private val mboundView01: FrameLayout // 逻辑上对应 root
    private val mboundView2: ImageView

    /**
     * mapBindings fills a five-slot array following sIncludes and sViewsWithIds: 0 root
     * FrameLayout, 1 height text, 2 capture image, 3 included toolbar, 4 camera preview.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)
    )

    init {
        mboundView0 = bindings[3] as ToolsLayoutBinding
        // Registering the toolbar as contained ties its rebinding to this binding.
        setContainedBinding(mboundView0)
        mboundView01 = bindings[0] as FrameLayout
        // Binding tags left on the views by the layout are cleared once the views are mapped.
        mboundView01.tag = null
        mboundView2 = bindings[2] as ImageView
        mboundView2.tag = null
        tvYourHeight.tag = null
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Pending work exists if any own dirty bit is set or the included toolbar still has unbound
     * changes.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true
        }
        return mboundView0.hasPendingBindings()
    }

    override fun invalidateAll() {
        // This assigns rather than ORs. 0x8 alone is enough because both masks in executeBindings
        // (0xa and 0xd) include it, so a full pass refreshes the listeners, the height text and
        // the static toolbar setup.
        synchronized(this) { mDirtyFlags = 0x8L }
        mboundView0.invalidateAll()
        requestRebind()
    }

    /**
     * Local field id 0 is the heightLiveData registered in executeBindings. Any other id returns
     * false, so no rebind is requested.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelHeightLiveData(`object` as MutableLiveData<Int>?, fieldId)
            else -> false
        }
    }

    private fun onChangeViewModelHeightLiveData(ViewModelHeightLiveData: MutableLiveData<Int>?, fieldId: Int): Boolean {
        // Only BR._all marks bit 0x1. Returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
                return true
            }
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // Passed on to the toolbar so both bindings observe with the same owner.
        mboundView0.lifecycleOwner = lifecycleOwner
    }

    /**
     * Returns true only for the page and viewModel variables. Unknown ids return false and change
     * nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when {
            BR.page == variableId -> setPage(variable as DistanceFragment?)
            BR.viewModel == variableId -> setViewModel(variable as DistanceViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: DistanceFragment?) {
        mPage = page
        // Bit 0x2 falls only under the 0xa mask, so a new page rebinds the four listeners but
        // leaves the height text alone.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: DistanceViewModel?) {
        mViewModel = viewModel
        // Bit 0x4 falls only under the 0xd mask, so a new view model re-registers and re-reads
        // heightLiveData without touching the listeners.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // The flags are taken and zeroed under the lock, so changes arriving while the views are
        // being set stay in mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        var viewModelHeightLiveDataGetValue: Int? = null
        var textViewTvYourHeightAndroidStringCm: String? = null
        val page = mPage
        val viewModel = mViewModel
        // 0xa selects page changes and full invalidation. For example, flags 0x8 give 0x8 here and
        // flags 0x1 give 0.
        val dirtyFlagsAndPage = dirtyFlags and 0xaL

        // 事件变量初始化
        var pageOnClickEditYourHeightAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var pageOnClickGuideAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        var pageOnClickBackUpAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
        var pageOnClickTakeAndroidViewViewOnClickListener: OnClickListenerImpl3? = null

        // With a null page the four locals stay null, and the event block below then sets null
        // listeners on the views.
        if (dirtyFlagsAndPage != 0L && page != null) {
            // 获取复用的监听器实例
            var listener = mPageOnClickEditYourHeightAndroidViewViewOnClickListener
            if (listener == null) {
                listener = OnClickListenerImpl()
                mPageOnClickEditYourHeightAndroidViewViewOnClickListener = listener
            }
            // setValue stores the page and returns the same cached instance, since page is
            // non-null here.
            pageOnClickEditYourHeightAndroidViewViewOnClickListener = listener.setValue(page)

            var listener1 = mPageOnClickGuideAndroidViewViewOnClickListener
            if (listener1 == null) {
                listener1 = OnClickListenerImpl1()
                mPageOnClickGuideAndroidViewViewOnClickListener = listener1
            }
            pageOnClickGuideAndroidViewViewOnClickListener = listener1.setValue(page)

            var listener2 = mPageOnClickBackUpAndroidViewViewOnClickListener
            if (listener2 == null) {
                listener2 = OnClickListenerImpl2()
                mPageOnClickBackUpAndroidViewViewOnClickListener = listener2
            }
            pageOnClickBackUpAndroidViewViewOnClickListener = listener2.setValue(page)

            var listener3 = mPageOnClickTakeAndroidViewViewOnClickListener
            if (listener3 == null) {
                listener3 = OnClickListenerImpl3()
                mPageOnClickTakeAndroidViewViewOnClickListener = listener3
            }
            pageOnClickTakeAndroidViewViewOnClickListener = listener3.setValue(page)
        }

        // 0xd covers a height change (0x1), a new view model (0x4) and full invalidation (0x8).
        val dirtyFlagsAndViewModel = dirtyFlags and 0xdL
        if (dirtyFlagsAndViewModel != 0L) {
            val viewModelHeightLiveData = viewModel?.heightLiveData
            // Re-registering under id 0 moves observation to the current LiveData, or drops it
            // when the view model is null. Changes then come back through onFieldChange.
            updateLiveDataRegistration(0, viewModelHeightLiveData)
            if (viewModelHeightLiveData != null) {
                viewModelHeightLiveDataGetValue = viewModelHeightLiveData.value
            }

            // With no viewModel or no value, viewModelHeightLiveDataGetValue stays null and the
            // template receives "null".
            textViewTvYourHeightAndroidStringCm = "身高：${viewModelHeightLiveDataGetValue}cm"
        }

        // 事件绑定
        if (dirtyFlagsAndPage != 0L) {
            // The toolbar's left button finishes the activity and its right button opens the
            // tutorial. The capture image gets the measure listener and the height text gets the
            // edit-height listener.
            mboundView0.setLeftClick(pageOnClickBackUpAndroidViewViewOnClickListener)
            mboundView0.setRightClick(pageOnClickGuideAndroidViewViewOnClickListener)
            ViewBindingHelper.setClickListener(mboundView2, pageOnClickTakeAndroidViewViewOnClickListener)
            ViewBindingHelper.setClickListener(
                tvYourHeight,
                pageOnClickEditYourHeightAndroidViewViewOnClickListener
            )
        }

        // These resources and constants never change, so they are applied only on full
        // invalidation.
        if ((dirtyFlags and 0x8L) != 0L) {
            mboundView0.setLeftIcon(R.drawable.ic_icon_back)
            mboundView0.setRightIcon(R.drawable.ic_icon_help)
            mboundView0.setRightShow(true)
            mboundView0.setTitle(root.resources.getString(R.string.distanceMeasure))
            ViewBindingHelper.setViewAlpha(mboundView2, 0.8f)
        }

        if (dirtyFlagsAndViewModel != 0L) {
            TextViewBindingAdapter.setText(tvYourHeight, textViewTvYourHeightAndroidStringCm)
        }

        // 递归执行子布局
        ViewDataBinding.executeBindingsOn(mboundView0)
    }

    /**
     * Opens the height dialog, anchored to the clicked height text.
     */
    public class OnClickListenerImpl : View.OnClickListener {
        private var value: DistanceFragment? = null

        /**
         * Returning null for a null page lets the result go straight to a view to clear its
         * listener. The other three listener classes follow the same pattern.
         */
        fun setValue(value: DistanceFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(view: View) {
            value!!.showHeightDialog(view)
        }
    }

    public class OnClickListenerImpl1 : View.OnClickListener {
        private var value: DistanceFragment? = null

        fun setValue(value: DistanceFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }

        /**
         * Opens the tutorial screen with from_measure set to true, using the page as the
         * IntentStarter source.
         */
        override fun onClick(view: View) {
            val starter = IntentStarter(this.value!!)
            starter.putExtra("from_measure", true)
            IntentStarter.startFragment(starter, TuTorialFragment::class.java)
        }
    }

    public class OnClickListenerImpl2 : View.OnClickListener {
        private var value: DistanceFragment? = null

        fun setValue(value: DistanceFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(view: View) {
            // Finishes the host activity. If the fragment has no activity, the safe call makes the
            // tap do nothing.
            this.value!!.activity?.finish()
        }
    }

    public class OnClickListenerImpl3 : View.OnClickListener {
        private var value: DistanceFragment? = null

        fun setValue(value: DistanceFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }

        /**
         * A height of 0 means none has been entered, so the height dialog opens instead of a
         * measurement.
         */
        override fun onClick(view: View) {
            val page = this.value!!
            if (page.getViewModel().heightLiveData.value == 0) {
                // Here the dialog is anchored to the fragment's root view, since the clicked view
                // is the capture image.
                val root = page.mViewBinding.root // ViewBinding 写法
                page.showHeightDialog(root)
            } else {
                // 距离 = 身高 / tan(俯角)
                val distance =
                    page.getViewModel().heightLiveData.value!!.toDouble() / Math.tan(Math.toRadians(page.getViewModel().downAngle.toDouble()))
                val height = page.getViewModel().heightLiveData.value!!
                val downAngle = page.getViewModel().downAngle
                val starter = IntentStarter(page)
                starter.putExtra("height", height)
                starter.putExtra("down_angle", downAngle)
                // downAngle is converted from degrees to radians before tan, and toInt truncates
                // the result. For example, height 160 at 60° gives 160 / 1.732 ≈ 92.4, sent as 92.
                // At 45° tan is 1, so 160 stays 160. The distance is in the height's unit.
                starter.putExtra("distance", distance.toInt())
                IntentStarter.startFragment(starter, ResultFragment::class.java)
            }
        }
    }

    public companion object {
        /**
         * Five slots, matching the count passed to mapBindings. tools_layout is included under the
         * root (slot 0) and stored in slot 3.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(5)
        private val sViewsWithIds: SparseIntArray

        init {
            sIncludes.setIncludes(
                0,
                arrayOf("tools_layout"),
                intArrayOf(3),
                intArrayOf(R.layout.tools_layout)
            )

            sViewsWithIds = SparseIntArray()
            // cameraView is found by its id and placed in slot 4.
            sViewsWithIds.put(R.id.cameraView, 4)
        }
    }
}
