/*
 * Binds the oil price screen's layout to an OilFragment page and an OilViewModel. Setters and
 * LiveData callbacks only set bits in dirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock and refreshes only the views whose bits are set. The city,
 * mData and mFormattedTime LiveData values are observed through local field slots 0 to 2. The page
 * supplies two cached click listeners. The included toolbar binding gets its static setup on a
 * full refresh and is executed after this binding's own views.
 */
package com.welrador.mobileceju.databinding

import bindingadapter.ViewBindingHelper
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.welrador.mobileceju.BR
import com.welrador.mobileceju.R
import com.welrador.mobileceju.data.bean.ResultBean
import com.welrador.mobileceju.data.bean.ResultDataBean
import com.welrador.mobileceju.module.home.todayoilprice.OilDialogCallback
import com.welrador.mobileceju.module.home.todayoilprice.OilFragment
import com.welrador.mobileceju.module.home.todayoilprice.OilViewModel
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.rainy.dialog.DialogBuilder

class FragmentOilBindingImpl : FragmentOilBinding {
    /**
     * The included toolbar binding, taken from mapped slot 8; invalidating, checking or executing
     * this binding also forwards to it.
     */
    private var toolsLayout: ToolsLayoutBinding? = null
    /**
     * Cached between passes, so each binding creates at most one listener of each kind;
     * executeBindings only retargets it at the current page.
     */
    private var pageOnClickListener: OnClickListenerImpl? = null
    private var pageOnClickBackListener: OnClickListenerImpl1? = null
    private var rootFrame: FrameLayout? = null
    private var tvTodayPrice: TextView? = null
    private var roundLayout: QMUIRoundLinearLayout? = null
    private var tvCityName: TextView? = null
    private var tvP98: TextView? = null
    private var tvP95: TextView? = null
    private var tvP92: TextView? = null
    private var tvP0: TextView? = null
    /**
     * Bit 0x1 is city, 0x2 data, 0x4 formatted time, 0x8 page, 0x10 view model and 0x20 full
     * refresh; it starts at -1 with every bit set, and the constructor's invalidateAll narrows it
     * to 0x20.
     */
    private var dirtyFlags: Long = -1

    /**
     * Maps the inflated hierarchy into nine slots: indices 0 to 7 are this layout's views and 8 is
     * the included toolbar named in sIncludes.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 9, sIncludes, sViewsWithIds)) {}

    /**
     * The 3 given to the superclass reserves local field slots 0 to 2, which
     * updateLiveDataRegistration and onFieldChange use.
     */
    private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : super(component, view, 3) {
        toolsLayout = os[8] as ToolsLayoutBinding?
        setContainedBinding(toolsLayout)
        rootFrame = os[0] as FrameLayout
        // Clears the tag the mapping step used to find each view.
        rootFrame!!.setTag(null)
        tvTodayPrice = os[1] as TextView
        tvTodayPrice!!.setTag(null)
        roundLayout = os[2] as QMUIRoundLinearLayout
        roundLayout!!.setTag(null)
        tvCityName = os[3] as TextView
        tvCityName!!.setTag(null)
        tvP98 = os[4] as TextView
        tvP98!!.setTag(null)
        tvP95 = os[5] as TextView
        tvP95!!.setTag(null)
        tvP92 = os[6] as TextView
        tvP92!!.setTag(null)
        tvP0 = os[7] as TextView
        tvP0!!.setTag(null)
        // invalidateAll must come after toolsLayout is assigned, because it dereferences the
        // toolbar with !!.
        setRootTag(view)
        invalidateAll()
    }

    override fun invalidateAll() {
        // Assigns rather than ORs: every mask tested in executeBindings contains 0x20, so any
        // earlier bits would be redundant.
        synchronized(this) { dirtyFlags = 0x20L }
        toolsLayout!!.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        // Pending work in the included toolbar also counts, so this returns true while the toolbar
        // still has unbound changes.
        return toolsLayout!!.hasPendingBindings()
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 is city, 1 is mData and 2 is
     * mFormattedTime. Any other slot reports no change.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelCity(`object` as MutableLiveData<String?>?, fieldId)
            1 -> return onChangeViewModelData(`object` as MutableLiveData<ResultBean?>?, fieldId)
            2 -> return onChangeViewModelFormattedTime(`object` as MutableLiveData<String?>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelCity(ViewModelCity: MutableLiveData<String?>?, fieldId: Int): Boolean {
        // Only a whole-value notification (BR._all) marks the bit; returning true tells the
        // framework a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
            return true
        }
        return false
    }

    private fun onChangeViewModelData(ViewModelData: MutableLiveData<ResultBean?>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) { dirtyFlags = dirtyFlags or 0x2L }
            return true
        }
        return false
    }

    private fun onChangeViewModelFormattedTime(ViewModelFormattedTime: MutableLiveData<String?>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) { dirtyFlags = dirtyFlags or 0x4L }
            return true
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // Forwarded so the toolbar's own LiveData is observed under the same owner.
        toolsLayout!!.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Dispatches by BR id and returns false for an id this layout does not declare, so the caller
     * knows the value was not taken.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.page == variableId) {
            setPage(variable as OilFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as OilViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPage(Page: OilFragment?) {
        mPage = Page
        // Bit 0x8 only feeds mask 0x28, so a new page rebuilds the listeners without touching any
        // text view.
        synchronized(this) { dirtyFlags = dirtyFlags or 0x8L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: OilViewModel?) {
        mViewModel = ViewModel
        // Bit 0x10 is part of masks 0x31, 0x32 and 0x34, so a new view model re-registers all
        // three LiveData fields and rewrites every text view, but leaves the click listeners
        // alone.
        synchronized(this) { dirtyFlags = dirtyFlags or 0x10L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun executeBindings() {
        var viewModelCityGetValue: String? = null
        var viewModelDataP98: String? = null
        var viewModelDataP92: String? = null
        var viewModelDataP0: String? = null
        var viewModelDataP95: String? = null
        var viewModelFormattedTimeGetValue: String? = null
        var todayPriceText: String? = null
        var listener: OnClickListenerImpl? = null
        var backListener: OnClickListenerImpl1? = null
        var dirtyFlags = 0L
        var pageOnClickListenerImpl: OnClickListenerImpl? = null
        var pageOnClickBackListenerImpl: OnClickListenerImpl1? = null
        // Taking and zeroing the flags under the lock means any change that arrives during this
        // pass sets fresh bits and is handled by the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // Read once, so the whole pass uses the same page and view model even if a setter runs
        // meanwhile.
        val page = mPage
        val viewModel = mViewModel
        // Mask 0x28 is the page bit plus full refresh. With a null page both listener locals stay
        // null, and null is what the setters below receive.
        if (dirtyFlags and 0x28 != 0L) {
            if (page != null) {
                listener = pageOnClickListener
                if (listener == null) {
                    listener = OnClickListenerImpl()
                    pageOnClickListener = listener
                }
                // For a non-null page, setValue returns the cached listener itself, now pointing
                // at this page.
                pageOnClickListenerImpl = listener.setValue(page)
                backListener = pageOnClickBackListener
                if (backListener == null) {
                    backListener = OnClickListenerImpl1()
                    pageOnClickBackListener = backListener
                }
                pageOnClickBackListenerImpl = backListener.setValue(page)
            }
        }
        // Mask 0x37 joins every view model bit, and each inner mask is one LiveData bit plus 0x10
        // and 0x20. For example, a city change sets only 0x1, so only the 0x31 branches run and
        // only tvCityName is rewritten.
        if (dirtyFlags and 0x37 != 0L) {
            if (dirtyFlags and 0x31 != 0L) {
                val viewModelCity = viewModel?.city
                // Points observation slot 0 at the current city LiveData so its later changes come
                // back through onFieldChange. With a null view model the city text stays null.
                updateLiveDataRegistration(0, viewModelCity)
                viewModelCityGetValue = viewModelCity?.value
            }
            if (dirtyFlags and 0x32 != 0L) {
                val viewModelData = viewModel?.mData
                updateLiveDataRegistration(1, viewModelData)
                val dataGetValue = viewModelData?.value
                var dataGetData: ResultDataBean? = null
                // A null mData value, or a null data inside it, leaves all four prices null, so
                // the four price views get null text.
                if (dataGetValue != null) {
                    dataGetData = dataGetValue.data
                }
                if (dataGetData != null) {
                    viewModelDataP98 = dataGetData.p98
                    viewModelDataP92 = dataGetData.p92
                    viewModelDataP0 = dataGetData.p0
                    viewModelDataP95 = dataGetData.p95
                }
            }
            if (dirtyFlags and 0x34 != 0L) {
                val viewModelFormattedTime = viewModel?.mFormattedTime
                updateLiveDataRegistration(2, viewModelFormattedTime)
                viewModelFormattedTimeGetValue = viewModelFormattedTime?.value
                // A fixed prefix followed by the formatted time value, rebuilt whenever bit 0x4,
                // 0x10 or 0x20 is set.
                todayPriceText = "\u4eca\u65e5\u6cb9\u4ef7:$viewModelFormattedTimeGetValue"
            }
        }
        // Same mask as the listener block, so the toolbar's left click and the round layout's
        // click take the locals computed there, which may be null.
        if (dirtyFlags and 0x28 != 0L) {
            toolsLayout!!.setLeftClick(pageOnClickBackListenerImpl)
            ViewBindingHelper.setClickListener(roundLayout!!, pageOnClickListenerImpl)
        }
        // Only a full refresh sets 0x20, so the icon, hidden right item and title are applied once
        // per invalidateAll rather than on every data change.
        if (dirtyFlags and 0x20 != 0L) {
            toolsLayout!!.setLeftIcon(R.drawable.ic_back_normal)
            toolsLayout!!.setRightShow(false)
            toolsLayout!!.setTitle(getRoot()!!.resources.getString(R.string.today_oil_price))
        }
        if (dirtyFlags and 0x34 != 0L) {
            TextViewBindingAdapter.setText(tvTodayPrice!!, todayPriceText)
        }
        if (dirtyFlags and 0x31 != 0L) {
            TextViewBindingAdapter.setText(tvCityName!!, viewModelCityGetValue)
        }
        if (dirtyFlags and 0x32 != 0L) {
            TextViewBindingAdapter.setText(tvP98!!, viewModelDataP98)
            TextViewBindingAdapter.setText(tvP95!!, viewModelDataP95)
            TextViewBindingAdapter.setText(tvP92!!, viewModelDataP92)
            TextViewBindingAdapter.setText(tvP0!!, viewModelDataP0)
        }
        // Runs after the setters, so the toolbar binds the values handed to it in this same pass.
        executeBindingsOn(toolsLayout)
    }

    class OnClickListenerImpl : View.OnClickListener {
        private var value: OilFragment? = null

        /**
         * Returns null for a null page, so the binding passes null instead of a listener with no
         * page.
         */
        fun setValue(value: OilFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        // Builds the page's dialog and shows it in the hosting activity
        override fun onClick(arg0: View) {
            val fragment = value!!
            val dialog = DialogBuilder.create(OilDialogCallback(fragment))
            dialog.show(fragment.requireActivity())
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: OilFragment? = null

        fun setValue(value: OilFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }

        // Back button: closes the hosting activity
        override fun onClick(arg0: View) {
            value!!.activity?.finish()
        }
    }

    companion object {
        /**
         * Nine slots, matching mapBindings. Root slot 0 includes tools_layout, which is stored at
         * index 8 and inflated from R.layout.tools_layout.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(9)
        private val sViewsWithIds: SparseIntArray? = null

        init {
            sIncludes.setIncludes(0,
                    arrayOf("tools_layout"),
                    intArrayOf(8),
                    intArrayOf(R.layout.tools_layout))
        }
    }
}
