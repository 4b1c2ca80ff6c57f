/*
 * Binds the area-measurement screen: it holds the views of the layout and its included toolbar,
 * and pushes click listeners from the page fragment and values from the view model onto them.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under a lock and updates only the views whose
 * inputs changed. Five nested listener classes each hold the fragment and act on its
 * AreaMeasureView: redo, undo, clear, back, and start. Start computes the polygon area, saves a
 * PNG of the measured layout and opens the result page.
 */
package com.welrador.mobileceju.databinding

import android.graphics.Bitmap
import android.graphics.PointF
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.drawToBitmap
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import bindingadapter.ViewBindingHelper
import com.welsalia.base.util.IntentStarter
import com.welrador.mobileceju.BR
import com.welrador.mobileceju.R
import com.welrador.mobileceju.module.home.area.AreaFragment
import com.welrador.mobileceju.module.home.area.AreaViewModel
import com.welrador.mobileceju.module.home.area.result.ResultFragment
import com.welrador.mobileceju.widget.AreaMeasureView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import bindingadapter.ViewHelper
import java.io.File
import java.io.FileOutputStream
import java.util.Stack
import kotlin.math.abs
import util.ToastUtils

/**
 * The 2 passed to the superclass is the number of observable slots, matching the two LiveData
 * registrations (slots 0 and 1). Binding slots 9 and 10 become the inherited layout and
 * measure-view fields.
 */
class FragmentAreaBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : FragmentAreaBinding(bindingComponent, root,
    2, bindings[9] as FrameLayout, bindings[10] as AreaMeasureView
) {
    /**
     * The five listener fields cache one instance per action, so later rebinds reuse the same
     * object and only swap the fragment it points to.
     */
    private var mPageOnClickBackUpAndroidViewViewOnClickListener: OnClickListenerImpl1? = null

    private var mPageOnClickClearAndroidViewViewOnClickListener: OnClickListenerImpl3? = null

    private var mPageOnClickNextAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    private var mPageOnClickPreAndroidViewViewOnClickListener: OnClickListenerImpl2? = null

    private var mPageOnClickStartAndroidViewViewOnClickListener: OnClickListenerImpl4? = null

    /**
     * Starts with every bit set. The init block then replaces it with 0x10 through invalidateAll,
     * so the first pass is a full rebind.
     */
    private var mDirtyFlags = -1L

    /**
     * Binding of the included toolbar layout. Its title, icon and back click are set through it,
     * and it is rebound at the end of every executeBindings pass.
     */
    private val mboundView0: ToolsLayoutBinding

    private val mboundView01: FrameLayout

    /**
     * Shows the image loaded from the view model's filePath.
     */
    private val mboundView1: ImageView

    private val mboundView2: ImageView

    private val mboundView3: ImageView

    private val mboundView4: ImageView

    private val mboundView5: TextView

    /**
     * Tips panel whose visibility follows editableFlag.
     */
    private val mboundView6: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout

    /**
     * Shows the step instruction chosen from unitMode.
     */
    private val mboundView7: TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds)
    )

    init {
        mboundView0 = bindings[8] as ToolsLayoutBinding
        // Registers the toolbar binding as a child of this one, so it follows this binding's
        // rebinds.
        setContainedBinding(mboundView0)
        mboundView01 = bindings[0] as FrameLayout
        // mapBindings found these views by their tags. The tags are cleared once each view is held
        // in a field.
        mboundView01.tag = null
        mboundView1 = bindings[1] as ImageView
        mboundView1.tag = null
        mboundView2 = bindings[2] as ImageView
        mboundView2.tag = null
        mboundView3 = bindings[3] as ImageView
        mboundView3.tag = null
        mboundView4 = bindings[4] as ImageView
        mboundView4.tag = null
        mboundView5 = bindings[5] as TextView
        mboundView5.tag = null
        mboundView6 = bindings[6] as QMUIRoundLinearLayout
        mboundView6.tag = null
        mboundView7 = bindings[7] as TextView
        mboundView7.tag = null
        // Stores this binding on the root view, so it can be looked up from the view later.
        setRootTag(root)
        invalidateAll()
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        // The flags are copied and zeroed under the lock. Any change that arrives while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        var stepDesc: String? = null
        val areaFragment = this.mPage
        var viewModelEditableFlagGetValueBoolean = false
        var viewModelFilePath: String? = null
        val viewModel = this.mViewModel
        var areaFragmentOnClickBack: OnClickListenerImpl1? = null
        var areaFragmentOnClickPre: OnClickListenerImpl2? = null
        var areaFragmentOnClickNext: OnClickListenerImpl? = null
        var areaFragmentOnClickClear: OnClickListenerImpl3? = null
        var areaFragmentOnClickStart: OnClickListenerImpl4? = null
        // 0x14 is page replaced (0x4) or full rebind. With no page, every listener stays null, so
        // the views below get their click listeners cleared.
        if ((dirtyFlags and 0x14L) != 0L && areaFragment != null) {
            val nextListener = mPageOnClickNextAndroidViewViewOnClickListener
                ?: OnClickListenerImpl().also { mPageOnClickNextAndroidViewViewOnClickListener = it }
            areaFragmentOnClickNext = nextListener.setValue(areaFragment)
            val backListener = mPageOnClickBackUpAndroidViewViewOnClickListener
                ?: OnClickListenerImpl1().also { mPageOnClickBackUpAndroidViewViewOnClickListener = it }
            areaFragmentOnClickBack = backListener.setValue(areaFragment)
            val preListener = mPageOnClickPreAndroidViewViewOnClickListener
                ?: OnClickListenerImpl2().also { mPageOnClickPreAndroidViewViewOnClickListener = it }
            areaFragmentOnClickPre = preListener.setValue(areaFragment)
            val clearListener = mPageOnClickClearAndroidViewViewOnClickListener
                ?: OnClickListenerImpl3().also { mPageOnClickClearAndroidViewViewOnClickListener = it }
            areaFragmentOnClickClear = clearListener.setValue(areaFragment)
            val startListener = mPageOnClickStartAndroidViewViewOnClickListener
                ?: OnClickListenerImpl4().also { mPageOnClickStartAndroidViewViewOnClickListener = it }
            areaFragmentOnClickStart = startListener.setValue(areaFragment)
        }
        // Bits: 0x1 unitMode changed, 0x2 editableFlag changed, 0x8 viewModel replaced, 0x10 full
        // rebind. 0x1B is any of those that touch the view model.
        if ((dirtyFlags and 0x1BL) != 0L) {
            // 0x19 limits this block to unitMode changes, view model replacement or a full rebind,
            // so an editableFlag change alone does not touch the step text.
            val stepDirtyFlags = dirtyFlags and 0x19L
            if (stepDirtyFlags != 0L) {
                // read viewModel.unitMode
                val viewModelUnitMode: LiveData<Int>? = viewModel?.unitMode
                // Slot 0 registers unitMode so its changes come back through onFieldChange with
                // localFieldId 0 and set bit 0x1.
                updateLiveDataRegistration(
                    0, viewModelUnitMode
                )

                // safeUnbox turns a null value into 0. Only a unitMode of exactly 1 selects the
                // first step text; any other value, or no view model, selects the second.
                val viewModelUnitModeGetValueInt =
                    if (ViewDataBinding.safeUnbox(viewModelUnitMode?.value) == 1) 1 else 0
                if (stepDirtyFlags != 0L) {
                    if (viewModelUnitModeGetValueInt != 0) {
                        dirtyFlags = dirtyFlags or 0x40L
                    } else {
                        dirtyFlags = dirtyFlags or 0x20L
                    }
                }
                stepDesc = if (viewModelUnitModeGetValueInt != 0) {
                    "步骤1：用手指在图片上推动绘制出闭合的多边形"
                } else {
                    "步骤2：请点击多边形的任意一边，输入实际边长"
                }
            }
            if ((dirtyFlags and 0x1AL) != 0L) {
                // read viewModel.editableFlag
                val viewModelEditableFlag: LiveData<Boolean>? = viewModel?.editableFlag
                // Slot 1 registers editableFlag. A null value unboxes to false, which hides the tips
                // panel.
                updateLiveDataRegistration(
                    1, viewModelEditableFlag
                )

                viewModelEditableFlagGetValueBoolean =
                    ViewDataBinding.safeUnbox(viewModelEditableFlag?.value)
            }
            // filePath is a plain property, not LiveData. It is reread only when the view model is
            // replaced or on a full rebind, not when it changes in place.
            if ((dirtyFlags and 0x18L) != 0L) {
                // With no view model, filePath stays null and loadImage below receives null.
                if (viewModel != null) {
                    // read viewModel.filePath
                    viewModelFilePath = viewModel.filePath
                }
            }
        }
        // Listeners are applied under the same mask they were built under, so the values set here
        // always come from the block above.
        if ((dirtyFlags and 0x14L) != 0L) {
            mboundView0.setLeftClick(areaFragmentOnClickBack)
            ViewBindingHelper.setClickListener(mboundView2, areaFragmentOnClickPre)
            ViewBindingHelper.setClickListener(mboundView3, areaFragmentOnClickNext)
            ViewBindingHelper.setClickListener(mboundView4, areaFragmentOnClickClear)
            ViewBindingHelper.setClickListener(mboundView5, areaFragmentOnClickStart)
        }
        // Static toolbar setup and press-scale effects run only on a full rebind, because nothing
        // observable feeds them.
        if ((dirtyFlags and 0x10L) != 0L) {
            mboundView0.setLeftIcon(R.drawable.ic_back_normal)
            mboundView0.setRightShow(false)
            mboundView0.setTitle(root.resources.getString(R.string.area_measure))
            ViewBindingHelper.scaleViewWrapPop(mboundView2, 0.9f)
            ViewBindingHelper.scaleViewWrapPop(mboundView3, 0.9f)
            ViewBindingHelper.scaleViewWrapPop(mboundView4, 0.9f)
            ViewBindingHelper.scaleViewWrapPop(mboundView5, 0.9f)
        }
        if ((dirtyFlags and 0x18L) != 0L) {
            ViewHelper.loadImage(mboundView1, viewModelFilePath)
        }
        if ((dirtyFlags and 0x1AL) != 0L) {
            ViewBindingHelper.setVisible(mboundView6, viewModelEditableFlagGetValueBoolean)
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            TextViewBindingAdapter.setText(mboundView7, stepDesc)
        }
        // Flushes the toolbar binding now, so its title and listeners are applied in the same
        // frame as this layout.
        ViewDataBinding.executeBindingsOn(mboundView0)
    }

    /**
     * Pending work in the included toolbar counts too, so a caller sees the whole screen as
     * settled only when both bindings are clean.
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
            // Overwrites the flags with only the full-rebind bit. 0x10 is covered by every mask in
            // executeBindings, so every block runs.
            mDirtyFlags = 0x10L
        }
        // The toolbar has to be invalidated as well, because its static values are set only on a
        // full rebind.
        mboundView0.invalidateAll()
        requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is unitMode and 1 is
        // editableFlag. Returning true makes the base class schedule a rebind.
        return when (localFieldId) {
            0 -> onChangeViewModelUnitMode(`object` as MutableLiveData<Int?>?, fieldId)
            1 -> onChangeViewModelEditableFlag(
                `object` as MutableLiveData<Boolean?>?,
                fieldId
            )
            else -> false
        }
    }

    private fun onChangeViewModelUnitMode(
        viewModelUnitMode: MutableLiveData<Int?>?,
        fieldId: Int,
    ): Boolean {
        // Only whole-value notifications, reported as BR._all, mark unitMode dirty. Any other
        // field id returns false and causes no rebind.
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeViewModelEditableFlag(
        viewModelEditableFlag: MutableLiveData<Boolean?>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            // Sets the editableFlag bit, so the next pass re-reads the flag and updates only the
            // tips panel.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    /**
     * The owner is passed on to the toolbar binding, so its observers follow the same lifecycle as
     * this one.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView0.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Returns false for variable ids this layout does not declare, so a caller setting variables
     * generically can tell they were ignored.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.page == variableId) {
            setPage(variable as AreaFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as AreaViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPage(page: AreaFragment?) {
        this.mPage = page
        synchronized(this) {
            // Bit 0x4 makes the next pass rebuild all five click listeners around the new page.
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: AreaViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            // Bit 0x8 re-registers both LiveData slots against the new view model and re-reads
            // filePath.
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(
            11).apply {
            // The root layout (index 0) includes tools_layout, and its binding goes into slot 8.
            setIncludes(0,
                arrayOf("tools_layout"),
                intArrayOf(8),
                intArrayOf(R.layout.tools_layout))
        }

        /**
         * These two ids map to slots 9 and 10, the views the superclass exposes as fields.
         */
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.area_measure_layout, 9)
            put(R.id.area_measure_view, 10)
        }
    }

    /**
     * Start listener. It needs a closed polygon and a non-zero ratio, which is set once a real
     * side length has been entered.
     */
    class OnClickListenerImpl4 : View.OnClickListener {

        private var value: AreaFragment? = null

        override fun onClick(view: View) {
            val areaFragment = value!!
            val cacheImagePathLazy = areaFragment.cacheImagePathLazy
            // 获取控件MeasureView
            val measureView = areaFragment.mViewBinding.areaMeasureView

            val measureArea =
                if (measureView.isClosed && measureView.ratio != 0f) {
                    // 鞋带公式计算多边形像素面积
                    val points = measureView.mPointList
                    val size = points.size
                    var area = 0.0
                    // The index wraps, so the last point pairs with the first. Points
                    // (0,0),(10,0),(10,10),(0,10) sum to 0+100+100+0 = 200, giving |200·0.5| = 100
                    // px².
                    for (i in 0 until size) {
                        val j = (i + 1) % size
                        area += (points[i].x * points[j].y - points[j].x * points[i].y).toDouble()
                    }
                    // 单位转换
                    val ratio = measureView.ratio.toDouble()
                    // The ratio is squared because area scales with the square of length. A ratio
                    // of 0.5 turns 100 px² into 25.
                    abs(area * 0.5) * ratio * ratio
                } else 0.0
            // A zero area covers both missing steps. The toast text is chosen from unitMode: step
            // 1 means no polygon yet, otherwise a side length is still missing.
            if (measureArea == 0.0) {
                // A degenerate polygon whose points cancel to zero area also lands here, with the
                // same prompts.
                ToastUtils.show(areaFragment, if (areaFragment.getViewModel().unitMode
                        .value == 1
                ) "请先标记要计算面积的多边形" else "请先点击多边形的任意一边输入实际长度")
            } else {
                // Failures in opening the file or drawing the layout are caught here. drawToBitmap
                // throws if the layout has not been laid out, and either failure shows the failure
                // toast through onFailure.
                runCatching {
                    // 将测量区域绘制成图片并保存到文件
                    FileOutputStream(File(cacheImagePathLazy.value)).use { stream ->
                        val areaLayout = areaFragment.mViewBinding.areaMeasureLayout

                        // The layout is captured as it is now drawn, as a PNG.
                        // compress() returns false if writing fails, and that Boolean is what
                        // onSuccess receives.
                        areaLayout.drawToBitmap()
                            .compress(Bitmap.CompressFormat.PNG, 100, stream)
                    }
                }.onSuccess { saveSuccess: Boolean ->
                    if (saveSuccess) {
                        // 传递面积数值
                        val area = String.format("%.2f%s²", measureArea, areaFragment.getViewModel().unitSymbol)
                        // 传递图片路径
                        val resultImagePath = cacheImagePathLazy.value
                        // 路由跳转结果页
                        val navigator = IntentStarter(areaFragment)
                        // The area is sent as a formatted string, so a value of 25 with a symbol
                        // of m reaches the result page as "25.00m²".
                        navigator.putExtra("area", area)
                        navigator.putExtra("file_path", resultImagePath)
                        IntentStarter.startFragment(navigator, ResultFragment::class.java)
                        // The result page is started before this page finishes, and it reads the
                        // PNG written above from the same path.
                        areaFragment.finishPage()
                    } else {
                        ToastUtils.show(areaFragment, "测量失败，请稍后再试")
                    }
                }.onFailure {
                    ToastUtils.show(areaFragment, "测量失败，请稍后再试")
                }
            }
        }

        /**
         * Returns null when given no fragment, so the caller binds a null listener instead of one
         * that would fail on click.
         */
        fun setValue(value: AreaFragment?): OnClickListenerImpl4? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Redo listener. It moves the most recently undone point back onto the polygon.
     */
    class OnClickListenerImpl : View.OnClickListener {

        private var value: AreaFragment? = null

        override fun onClick(view: View) {
            val areaFragment = value!!
            // 获取控件MeasureView
            val measureView = areaFragment.mViewBinding.areaMeasureView
            // 记录被撤销拐点的栈
            val undonePoints: Stack<PointF> = measureView.mNextPointList

            // An empty undo stack makes the click a no-op.
            if (!undonePoints.isEmpty()) {
                val pointArrayList = measureView.mPointList
                // 把撤销过的拐点重新添加到点集合中
                pointArrayList.add(undonePoints.pop())

                // 多边形拐点大于三，且第一个拐点等于最后一个拐点时多边形闭合
                if (pointArrayList.size > 3 &&
                    pointArrayList.first() == pointArrayList.last()
                ) {
                    measureView.isClosed = true
                    measureView.mOnCloseListener?.onCloseChanged(true)
                }
                measureView.invalidate()
            }
        }

        fun setValue(value: AreaFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Undo listener. It moves the last point onto the redo stack.
     */
    class OnClickListenerImpl2 : View.OnClickListener {

        private var value: AreaFragment? = null

        override fun onClick(view: View) {
            val areaFragment = value!!
            val measureView = areaFragment.mViewBinding.areaMeasureView
            val pointArrayList = measureView.mPointList
            // Undo is blocked once any side has been marked with a length, so only clear can then
            // change the polygon.
            if (!pointArrayList.isEmpty() && measureView.mMarkList.isEmpty()) {
                // 撤销后多边形不再闭合
                if (measureView.isClosed) {
                    measureView.isClosed = false
                    measureView.mOnCloseListener?.onCloseChanged(false)
                }
                measureView.mNextPointList.push(pointArrayList.removeLast())
                measureView.invalidate()
            }
        }

        fun setValue(value: AreaFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Clear listener. It resets the points, the redo stack and the marks.
     */
    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: AreaFragment? = null

        override fun onClick(view: View) {
            val areaFragment = value!!
            val measureView = areaFragment.mViewBinding.areaMeasureView
            measureView.mPointList.clear()
            measureView.mNextPointList.clear()
            measureView.mMarkList.clear()
            measureView.isClosed = false
            // The open state is reported even when the polygon was already open.
            measureView.mOnCloseListener?.onCloseChanged(false)
            measureView.invalidate()
        }

        fun setValue(value: AreaFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Back listener, set as the toolbar's left click.
     */
    class OnClickListenerImpl1 : View.OnClickListener {

        private var value: AreaFragment? = null

        override fun onClick(view: View) {
            // If the fragment is no longer attached to an activity, the click does nothing.
            value!!.activity?.finish()
        }

        fun setValue(value: AreaFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

}
