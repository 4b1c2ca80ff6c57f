/*
 * Drives the BMI calculator screen: a toolbar include with a back handler, two gender rows whose
 * icons and label colors follow a Boolean LiveData, and height and weight strings each mirrored
 * into two text views. Three LiveData fields from the view model are tracked under local ids 0-2;
 * a change arrives through onFieldChange, sets its dirty bit and requests a rebind. Dirty bits are
 * 0x1 height, 0x2 gender, 0x4 weight, 0x8 page, 0x10 view model and 0x20 full refresh, and
 * executeBindings applies only the groups whose mask matches. Taps on the gender rows write into
 * the fragment's view model, which reaches the views again through the registered LiveData when
 * that is the bound view model.
 */
package com.welrador.mobileceju.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.welrador.mobileceju.BR
import com.welrador.mobileceju.R
import com.welrador.mobileceju.module.home.bmi.BmiCalcFragment
import com.welrador.mobileceju.module.home.bmi.BmiCalcViewModel
import com.welrador.mobileceju.widget.CustomRuler
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

import bindingadapter.ViewBindingHelper
import bindingadapter.ViewHelper

import callback.ClickCallback

/**
 * Generated binding for the BMI screen. The base class's 3 is the count of observed LiveData
 * fields: heightText, isFemale and weightText. It also implements ClickCallback.Listener for the two
 * gender buttons.
 */
class FragmentBmiCalcBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, os: Array<Any?>)
    : FragmentBmiCalcBinding(bindingComponent, root, 3, os[9] as ImageView,
                os[17] as LinearLayout, os[18] as QMUIRoundButton,
                os[12] as CustomRuler, os[15] as CustomRuler,
                os[10] as TextView), ClickCallback.Listener {
    private val mboundView0: ToolsLayoutBinding
    private val mboundView01: FrameLayout
    private val mboundView1: TextView
    private val mboundView11: FrameLayout
    private val mboundView13: TextView
    private val mboundView14: FrameLayout
    private val mboundView2: TextView
    private val mboundView3: LinearLayout
    private val mboundView4: ImageView
    private val mboundView5: TextView
    private val mboundView6: LinearLayout
    private val mboundView7: ImageView
    private val mboundView8: TextView
    /**
     * mCallback7 (source id 1) sits on mboundView3 and sets isFemale to false. mCallback8 (source
     * id 2) sits on mboundView6 and sets it to true.
     */
    private val mCallback8: View.OnClickListener?
    private val mCallback7: View.OnClickListener?

    private var mPageOnClickBackUpAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    // we initialize each binding to invalidate on start
    private var mDirtyFlags: Long = -1

    /**
     * 19 sizes the mapped-view array: slot 16 holds the toolbar include and slots 17 and 18 are
     * the two views found by id in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds))

    // listener class
    class OnClickListenerImpl : View.OnClickListener {
        private var value: BmiCalcFragment? = null
        fun setValue(value: BmiCalcFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(view: View) {
            // Finishes the host activity; the safe call skips this when the fragment is not
            // attached.
            value!!.activity?.finish()
        }
    }

    /**
     * Only a whole-value change (BR._all) marks the height group dirty; any other field id is
     * ignored and reported as unhandled.
     */
    private fun onChangeViewModelHeightStr(viewModelHeightStr: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelMGender(viewModelMGender: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelWeightStr(viewModelWeightStr: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * localFieldId matches the index passed to updateLiveDataRegistration in executeBindings: 0
     * height, 1 gender, 2 weight.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelHeightStr(`object` as MutableLiveData<String>?, fieldId)
            1 -> return onChangeViewModelMGender(`object` as MutableLiveData<Boolean>?, fieldId)
            2 -> return onChangeViewModelWeightStr(`object` as MutableLiveData<String>?, fieldId)
        }
        return false
    }

    /**
     * LiveData bindings are observed only while a lifecycle owner is set, so the include gets the
     * same owner as this screen.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView0.setLifecycleOwner(lifecycleOwner)
    }

    override fun setPage(page: BmiCalcFragment?) {
        mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: BmiCalcViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            // Bit 0x10 is part of the 0x31, 0x32 and 0x34 masks, so a new view model re-reads and
            // re-registers all three LiveData fields.
            mDirtyFlags = mDirtyFlags or 0x10L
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
        if (mboundView0.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x20 is in every mask used by executeBindings, so this single bit forces every
            // group, including the one-time setup block.
            mDirtyFlags = 0x20L
        }
        mboundView0.invalidateAll()
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.page == variableId) {
            page = variable as BmiCalcFragment?
        } else if (BR.viewModel == variableId) {
            viewModel = variable as BmiCalcViewModel?
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page = mPage
        val viewModel = mViewModel
        var androidViewViewOnClickListener: OnClickListenerImpl? = null
        // Mask 0x28 is page or full refresh; a null page leaves the listener null, so the
        // toolbar's left click is cleared.
        if (dirtyFlags and 0x28L != 0L && page != null) {
            // read page::backUp
            var listener = mPageOnClickBackUpAndroidViewViewOnClickListener
            if (listener == null) {
                listener = OnClickListenerImpl()
                mPageOnClickBackUpAndroidViewViewOnClickListener = listener
            }
            androidViewViewOnClickListener = listener.setValue(page)
        }
        var mboundView8TextColor = 0
        var viewModelHeightStr: String? = null
        var mboundView7Drawable: Drawable? = null
        var mboundView4Drawable: Drawable? = null
        var mboundView5TextColor = 0
        var viewModelWeightStr: String? = null
        var bmiGenderIcDrawable: Drawable? = null
        // 0x37 is the union of the three LiveData masks below, so these reads are skipped entirely
        // when only the page changed.
        if (dirtyFlags and 0x37L != 0L) {
            if (dirtyFlags and 0x31L != 0L) {
                // read viewModel::heightText
                val heightStrData = viewModel?.heightText
                // Registering under id 0 moves the observer to the current LiveData, or drops it
                // when the view model is null, so later height changes land in onFieldChange as
                // field 0.
                updateLiveDataRegistration(0, heightStrData)
                viewModelHeightStr = heightStrData?.value
            }
            val genderFlags = dirtyFlags and 0x32L
            if (genderFlags != 0L) {
                // read viewModel::isFemale
                val genderData = viewModel?.isFemale
                updateLiveDataRegistration(1, genderData)
                // safeUnbox turns a null value, or a missing view model, into false, so the boy
                // row shows as selected by default.
                val viewModelMGender = safeUnbox(genderData?.value)
                // branch bits recorded by the generator; no binding below reads them
                if (genderFlags != 0L) {
                    if (viewModelMGender) {
                        dirtyFlags = dirtyFlags or 0x80L or 0x200L or 0x8000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x40L or 0x100L or 0x4000L
                    }
                }
                // Example: isFemale true gives the girl row its selected image and first color,
                // the boy row its plain image and second color, and bmiGenderIc the girl icon.
                mboundView7Drawable = AppCompatResources.getDrawable(mboundView7.context, if (viewModelMGender) R.drawable.bmi_girl_select else R.drawable.bmi_girl_normal)
                // The boy label below uses the same two colors with the condition inverted, so
                // only one label carries the first color at a time.
                mboundView8TextColor = if (viewModelMGender) -13540866 else -8485997
                val notMGender = !viewModelMGender
                bmiGenderIcDrawable = AppCompatResources.getDrawable(bmiGenderIc.context, if (viewModelMGender) R.drawable.bmi_girl else R.drawable.bmi_boy)
                if (dirtyFlags and 0x32L != 0L) {
                    if (notMGender) {
                        dirtyFlags = dirtyFlags or 0x800L or 0x2000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x400L or 0x1000L
                    }
                }
                mboundView4Drawable = if (notMGender) AppCompatResources.getDrawable(mboundView4.context, R.drawable.bmi_boy_select)
                        else AppCompatResources.getDrawable(mboundView4.context, R.drawable.bmi_boy_normal)
                mboundView5TextColor = if (notMGender) -13540866 else -8485997
            }
            if (dirtyFlags and 0x34L != 0L) {
                // read viewModel::weightText
                val weightStrData = viewModel?.weightText
                updateLiveDataRegistration(2, weightStrData)
                viewModelWeightStr = weightStrData?.value
            }
        }
        // Guarded by the same 0x32 mask that filled the drawable locals; outside it those locals
        // stay null and would otherwise clear the images.
        if (dirtyFlags and 0x32L != 0L) {
            ImageViewBindingAdapter.setImageDrawable(bmiGenderIc, bmiGenderIcDrawable)
            ImageViewBindingAdapter.setImageDrawable(mboundView4, mboundView4Drawable)
            mboundView5.setTextColor(mboundView5TextColor)
            ImageViewBindingAdapter.setImageDrawable(mboundView7, mboundView7Drawable)
            mboundView8.setTextColor(mboundView8TextColor)
        }
        if (dirtyFlags and 0x28L != 0L) {
            mboundView0.leftClick = androidViewViewOnClickListener
        }
        // Sets constant toolbar values, prepares the frames and rulers and attaches the two
        // gender-row callbacks; this runs only on a full refresh.
        if (dirtyFlags and 0x20L != 0L) {
            mboundView0.leftIcon = R.drawable.back_black_ic
            mboundView0.rightShow = false
            mboundView0.title = "体脂计算"
            ViewHelper.setupView(mboundView11)
            ViewHelper.setupView(mboundView14)
            ViewBindingHelper.setClickListener(mboundView3, mCallback7)
            ViewBindingHelper.setClickListener(mboundView6, mCallback8)
            ViewHelper.setupView(rulerHeight)
            ViewHelper.setupView(rulerWeight)
        }
        if (dirtyFlags and 0x31L != 0L) {
            // Each height value goes to two text views, and each weight value below to two others,
            // so both places always show the same string.
            TextViewBindingAdapter.setText(mboundView1, viewModelHeightStr)
            TextViewBindingAdapter.setText(tvHeight, viewModelHeightStr)
        }
        if (dirtyFlags and 0x34L != 0L) {
            TextViewBindingAdapter.setText(mboundView13, viewModelWeightStr)
            TextViewBindingAdapter.setText(mboundView2, viewModelWeightStr)
        }

        // Flushes the include after its fields were set above, within the same pass.
        executeBindingsOn(mboundView0)
    }

    /**
     * sourceId is the id each ClickCallback was built with. Both branches do nothing when no page
     * is set, and they write through the fragment's getViewModel() rather than the binding's own
     * view model.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            1 -> {
                // page.getViewModel().isFemale.setValue(false)
                val page = mPage ?: return
                page.getViewModel().isFemale.value = false
            }
            2 -> {
                // page.getViewModel().isFemale.setValue(true)
                val page = mPage ?: return
                page.getViewModel().isFemale.value = true
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray?

        init {
            sIncludes = ViewDataBinding.IncludedLayouts(19)
            sIncludes.setIncludes(0, arrayOf("tools_layout"), intArrayOf(16), intArrayOf(R.layout.tools_layout))
            sViewsWithIds = SparseIntArray()
            // These ids put the result view and the calculate button into slots 17 and 18, which
            // the base constructor receives directly.
            sViewsWithIds.put(R.id.bml_result_view, 17)
            sViewsWithIds.put(R.id.calcBmlBtn, 18)
        }
    }

    init {
        bmiGenderIc!!.setTag(null)
        mboundView0 = os[16] as ToolsLayoutBinding
        setContainedBinding(mboundView0)
        mboundView01 = os[0] as FrameLayout
        mboundView01.setTag(null)
        mboundView1 = os[1] as TextView
        mboundView1.setTag(null)
        mboundView11 = os[11] as FrameLayout
        mboundView11.setTag(null)
        mboundView13 = os[13] as TextView
        mboundView13.setTag(null)
        mboundView14 = os[14] as FrameLayout
        mboundView14.setTag(null)
        mboundView2 = os[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = os[3] as LinearLayout
        mboundView3.setTag(null)
        mboundView4 = os[4] as ImageView
        mboundView4.setTag(null)
        mboundView5 = os[5] as TextView
        mboundView5.setTag(null)
        mboundView6 = os[6] as LinearLayout
        mboundView6.setTag(null)
        mboundView7 = os[7] as ImageView
        mboundView7.setTag(null)
        mboundView8 = os[8] as TextView
        mboundView8.setTag(null)
        rulerHeight!!.setTag(null)
        rulerWeight!!.setTag(null)
        tvHeight!!.setTag(null)
        setRootTag(root)
        // Each ClickCallback forwards clicks to _internalCallbackOnClick with its id; both exist
        // before invalidateAll, so the full-refresh pass has non-null callbacks to attach.
        mCallback8 = ClickCallback(this, 2)
        mCallback7 = ClickCallback(this, 1)
        invalidateAll()
    }
}
