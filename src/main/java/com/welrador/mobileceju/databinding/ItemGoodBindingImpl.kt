/*
 * Binds one selectable item to a view model that supplies a good-info object and an
 * ObservableBoolean selection flag. The flag is observed in local slot 0. Toggling it marks only
 * bit 0x1, so the next executeBindings repaints background, stroke and price colour without
 * touching the texts. A new view model (0x2) or a full rebind (0x4) also re-reads name, price and
 * bottom copy. The strike-through on the original price is applied only on a full rebind.
 */
package com.welrador.mobileceju.databinding

import adapter.GoodInfoBindingAdapter
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welrador.mobileceju.BR
import com.welrador.mobileceju.R
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import bindingadapter.ViewBindingHelper

/**
 * The 1 passed to the superclass is the number of observed fields: the select flag in slot 0.
 */
class ItemGoodBindingImpl(bindingComponent: DataBindingComponent?, root: View) :
        ItemGoodBinding(bindingComponent, root, 1) {

    /**
     * Bits: 0x1 means the select flag changed, 0x2 means the view model was set, and 0x4 means a
     * full rebind. invalidateAll in init overwrites the -1 start with 0x4.
     */
    private var mDirtyFlags = -1L

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Marks 0x1 only for a whole-object change. Other field ids return false and request no
     * rebind.
     */
    private fun onChangeViewModelSelect(Select: ObservableBoolean, fieldId: Int): Boolean {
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

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelSelect(`object` as ObservableBoolean, fieldId)
        }
        return false
    }

    /**
     * Only viewModel belongs to this layout; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (BR.viewModel == variableId) {
            setViewModel(variable as GoodInfoWrap?)
            return true
        }
        return false
    }

    override fun setViewModel(ViewModel: GoodInfoWrap?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun executeBindings() {
        var mViewModelSelectGet: Boolean
        var ViewModelSelect: ObservableBoolean?
        var mboundView1BackgroundColor: Int
        var mboundView1StrokeColor: Int
        var mboundView3TextColor: Int
        var ViewModelGoodInfoName: String?
        var ViewModelGoodInfo: GoodInfo?
        var ViewModelGoodInfoOriginalPrice: Double?
        var ViewModelGoodInfoOriginalPriceString: String?
        var ViewModelGoodInfoBottomCopy: String?
        var ViewModelGoodInfoBottomCopyNotNull: Boolean
        var ViewModelGoodInfoOriginalPriceNotNull: Boolean

        // Taking and clearing the flags under the lock keeps a select change that lands mid-pass
        // for the next pass.
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        val ViewModel = mViewModel

        val selectDirtyFlags = 0x7L and dirtyFlags

        // These defaults are only written to views inside the matching masks below.
        ViewModelGoodInfoName = null
        ViewModelGoodInfo = null
        ViewModelGoodInfoOriginalPriceString = null
        ViewModelGoodInfoBottomCopy = null
        mboundView1BackgroundColor = 0
        mboundView3TextColor = 0
        mboundView1StrokeColor = 0
        ViewModelGoodInfoBottomCopyNotNull = false
        ViewModelGoodInfoOriginalPriceNotNull = false
        if (selectDirtyFlags != 0L) {
            ViewModelSelect = ViewModel?.select

            // Slot 0 links the flag to onFieldChange id 0. A null view model registers null, which
            // drops the old observer.
            updateRegistration(0, ViewModelSelect)

            // A missing view model or flag counts as unselected.
            mViewModelSelectGet = ViewModelSelect?.get() ?: false

            if (selectDirtyFlags != 0L) {
                dirtyFlags =
                        if (mViewModelSelectGet) {
                            dirtyFlags or 0x10L or 0x40L or 0x100L
                        } else {
                            dirtyFlags or 0x8L or 0x20L or 0x80L
                        }
            }

            // Example: select true picks the first colour of each pair and
            // R.color.good_price_selected. False picks the second colour and the unselected
            // resource.
            mboundView1BackgroundColor =
                    if (mViewModelSelectGet) {
                        Color.parseColor("#FFFEFCF0")
                    } else Color.parseColor("#FFFFFF")
            mboundView3TextColor = ViewDataBinding.getColorFromResource(
                    mboundView3, if (mViewModelSelectGet) R.color.good_price_selected else R.color.good_price_unselected)
            mboundView1StrokeColor = if (mViewModelSelectGet) {
                Color.parseColor("#FFFFAD25")
            } else Color.parseColor("#FFE3E2E2")

            // Mask 0x6: a select-only change (0x1) skips this block, so the texts keep their
            // previous values.
            if (selectDirtyFlags and 0x6L != 0L) {
                ViewModelGoodInfo = ViewModel?.goodInfo
                if (ViewModelGoodInfo != null) {
                    ViewModelGoodInfoOriginalPrice = ViewModelGoodInfo.originalPrice
                    ViewModelGoodInfoName = ViewModelGoodInfo.name
                    ViewModelGoodInfoBottomCopy = ViewModelGoodInfo.bottomCopy
                } else {
                    ViewModelGoodInfoOriginalPrice = null
                    ViewModelGoodInfoName = null
                    ViewModelGoodInfoBottomCopy = null
                }
                // Kotlin's string template renders a null price as the word null. Whether this
                // view shows is therefore driven separately by the not-null flag below.
                ViewModelGoodInfoOriginalPriceString = "原价$ViewModelGoodInfoOriginalPrice"
                ViewModelGoodInfoOriginalPriceNotNull = ViewModelGoodInfoOriginalPrice != null
                ViewModelGoodInfoBottomCopyNotNull = ViewModelGoodInfoBottomCopy != null
            }
        }
        if (selectDirtyFlags and 0x7L != 0L) {
            ViewBindingHelper.setBackgroundColor(mboundView1, mboundView1BackgroundColor)
            // stroke colour of the rounded background follows the selection state
            val background = mboundView1.getBackground() as QMUIRoundButtonDrawable
            background.setStrokeColors(ColorStateList.valueOf(mboundView1StrokeColor))
            mboundView3.setTextColor(mboundView3TextColor)
        }
        if (selectDirtyFlags and 0x6L != 0L) {

            TextViewBindingAdapter.setText(mboundView2, ViewModelGoodInfoName)
            GoodInfoBindingAdapter.setGoodInfo(mboundView3, ViewModelGoodInfo, null)
            TextViewBindingAdapter.setText(mboundView4, ViewModelGoodInfoOriginalPriceString)
            ViewBindingHelper.setVisible(mboundView4, ViewModelGoodInfoOriginalPriceNotNull, 4)
            TextViewBindingAdapter.setText(mboundView5, ViewModelGoodInfoBottomCopy)
            ViewBindingHelper.setVisible(mboundView5, ViewModelGoodInfoBottomCopyNotNull, 4)

        }
        // The strike-through flag is ORed into the paint on a full rebind. Nothing here clears it
        // afterwards.
        if (0x4L and dirtyFlags != 0L) {
            mboundView4.getPaint().setFlags(
                    mboundView4.getPaint().getFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
        }
    }

    private val mboundView0: FrameLayout
    private val mboundView1: QMUIRoundLinearLayout
    private val mboundView3: TextView
    private val mboundView5: QMUIRoundButton
    private val mboundView2: TextView
    private val mboundView4: TextView

    init {
        // Maps six views with no include or id lookups, since both companion tables are null.
        val bindings: Array<Any?> = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)
        this.mboundView0 = bindings[0] as FrameLayout; this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as QMUIRoundLinearLayout; this.mboundView1.setTag(null)
        this.mboundView2 = bindings[2] as TextView; this.mboundView2.setTag(null)
        this.mboundView3 = bindings[3] as TextView; this.mboundView3.setTag(null)
        this.mboundView4 = bindings[4] as TextView; this.mboundView4.setTag(null)
        this.mboundView5 = bindings[5] as QMUIRoundButton; this.mboundView5.setTag(null)

        setRootTag(root)
        invalidateAll()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }

}
