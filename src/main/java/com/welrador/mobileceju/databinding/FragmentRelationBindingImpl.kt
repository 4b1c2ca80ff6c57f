/*
 * Binds the relation calculator screen's layout to a RelationFragment page and a
 * RelationViewModel. Setters and the two LiveData callbacks only set dirtyFlags bits and request a
 * rebind. executeBindings snapshots and clears those bits under the lock and updates only the
 * views they cover. The page supplies one shared click listener for every button and a back
 * listener for the included toolbar. The view model's showResultPending and emptyFlag drive
 * ViewBindingHelper.setFlag on tvResult and tvInput.
 */
package com.welrador.mobileceju.databinding

import bindingadapter.ViewBindingHelper
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.welrador.mobileceju.BR
import com.welrador.mobileceju.R
import com.welrador.mobileceju.module.home.relation.RelationFragment
import com.welrador.mobileceju.module.home.relation.RelationViewModel

class FragmentRelationBindingImpl : FragmentRelationBinding {
    private var toolsLayout: ToolsLayoutBinding? = null
    /**
     * Cached and reused across passes; one instance serves every button and forwards the clicked
     * view to the page.
     */
    private var pageOnBtnClickListener: OnClickListenerImpl? = null
    private var pageOnClickBackListener: OnClickListenerImpl1? = null
    private var rootFrame: FrameLayout? = null
    /**
     * Bit 0x1 is showResultPending, 0x2 emptyFlag, 0x4 page, 0x8 view model and 0x10 full refresh;
     * the value stays -1 until the constructor's invalidateAll sets 0x10.
     */
    private var dirtyFlags: Long = -1

    /**
     * Eighteen slots: 0 is the root, 1 to 16 are the views passed to the superclass, and 17 is the
     * included toolbar.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 18, sIncludes, sViewsWithIds)) {}

    /**
     * The 2 reserves LiveData slots 0 and 1. The views follow the superclass's parameter order
     * rather than slot order, so each position must keep its slot index.
     */
    private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : super(component, view, 2
            , os[11] as Button
            , os[12] as Button
            , os[6] as TextView
            , os[7] as Button
            , os[10] as Button
            , os[5] as ImageView
            , os[3] as Button
            , os[8] as Button
            , os[15] as Button
            , os[16] as TextView
            , os[13] as Button
            , os[14] as Button
            , os[9] as Button
            , os[4] as Button
            , os[1] as TextView
            , os[2] as TextView
    ) {
        // These fields belong to the superclass, which received them as constructor arguments
        // above, so they are already set when their tags are cleared.
        btnBroB!!.setTag(null)
        btnBroS!!.setTag(null)
        btnClear!!.setTag(null)
        btnDad!!.setTag(null)
        btnDaughter!!.setTag(null)
        btnDelete!!.setTag(null)
        btnHusband!!.setTag(null)
        btnMom!!.setTag(null)
        btnQuery!!.setTag(null)
        btnResult!!.setTag(null)
        btnSisB!!.setTag(null)
        btnSisS!!.setTag(null)
        btnSon!!.setTag(null)
        btnWife!!.setTag(null)
        toolsLayout = os[17] as ToolsLayoutBinding?
        setContainedBinding(toolsLayout)
        rootFrame = os[0] as FrameLayout
        rootFrame!!.setTag(null)
        tvInput!!.setTag(null)
        tvResult!!.setTag(null)
        // invalidateAll must follow the toolsLayout assignment, because it dereferences the
        // toolbar with !!.
        setRootTag(view)
        invalidateAll()
    }

    override fun invalidateAll() {
        // Every mask tested in executeBindings contains 0x10, so assigning it alone still
        // refreshes everything.
        synchronized(this) { dirtyFlags = 0x10L }
        toolsLayout!!.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        // A toolbar with unbound changes also counts as pending.
        return toolsLayout!!.hasPendingBindings()
    }

    /**
     * Slot 0 is showResultPending and slot 1 is emptyFlag, matching the updateLiveDataRegistration
     * calls.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelShowResultFlag(`object` as MutableLiveData<Boolean?>?, fieldId)
            1 -> return onChangeViewModelEmptyFlag(`object` as MutableLiveData<Boolean?>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelShowResultFlag(ViewModelShowResultFlag: MutableLiveData<Boolean?>?, fieldId: Int): Boolean {
        // Only BR._all marks the bit; returning true tells the framework a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
            return true
        }
        return false
    }

    private fun onChangeViewModelEmptyFlag(ViewModelEmptyFlag: MutableLiveData<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) { dirtyFlags = dirtyFlags or 0x2L }
            return true
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // Keeps the toolbar's LiveData observed under the same lifecycle owner.
        toolsLayout!!.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Unknown ids return false so the caller knows the variable was not consumed.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.page == variableId) {
            setPage(variable as RelationFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as RelationViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPage(Page: RelationFragment?) {
        mPage = Page
        // Page bit 0x4 only feeds mask 0x14, so a new page rebuilds the listeners without touching
        // the flags bound to tvInput and tvResult.
        synchronized(this) { dirtyFlags = dirtyFlags or 0x4L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: RelationViewModel?) {
        mViewModel = ViewModel
        // View model bit 0x8 is in masks 0x19 and 0x1a, so both LiveData slots are re-registered
        // and both flags are rebound.
        synchronized(this) { dirtyFlags = dirtyFlags or 0x8L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun executeBindings() {
        var viewModelShowResultFlagGet = false
        var viewModelEmptyFlagGet: Boolean? = null
        var viewModelEmptyFlagGetTvInputAndroidEnabled = false
        var listener: OnClickListenerImpl? = null
        var backListener: OnClickListenerImpl1? = null
        var dirtyFlags = 0L
        var pageOnBtnClickListenerImpl: OnClickListenerImpl? = null
        var pageOnClickBackListenerImpl: OnClickListenerImpl1? = null
        // Snapshot and clear under the lock; any change during this pass sets bits for the next
        // one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val page = mPage
        val viewModel = mViewModel
        // 0x14 is the page bit plus the full refresh. All fourteen buttons share one listener that
        // forwards to the page's onButtonClick with the clicked view.
        if (dirtyFlags and 0x14 != 0L) {
            if (page != null) {
                listener = pageOnBtnClickListener
                if (listener == null) {
                    listener = OnClickListenerImpl()
                    pageOnBtnClickListener = listener
                }
                // The page is already non-null here, so setValue returns the cached instance, now
                // retargeted at this page.
                pageOnBtnClickListenerImpl = listener.setValue(page)
                backListener = pageOnClickBackListener
                if (backListener == null) {
                    backListener = OnClickListenerImpl1()
                    pageOnClickBackListener = backListener
                }
                pageOnClickBackListenerImpl = backListener.setValue(page)
            }
        }
        // Mask 0x1b joins both LiveData bits with the view model and full refresh bits. For
        // example, an emptyFlag change sets only 0x2, so only the 0x1a branches run and only
        // tvInput is updated.
        if (dirtyFlags and 0x1b != 0L) {
            if (dirtyFlags and 0x19 != 0L) {
                val viewModelShowResultFlag = viewModel?.showResultPending
                updateLiveDataRegistration(0, viewModelShowResultFlag)
                // safeUnbox turns a null value, or a missing view model, into false, so tvResult
                // then receives false.
                viewModelShowResultFlagGet = ViewDataBinding.safeUnbox(viewModelShowResultFlag?.value)
            }
            if (dirtyFlags and 0x1a != 0L) {
                val viewModelEmptyFlag = viewModel?.emptyFlag
                updateLiveDataRegistration(1, viewModelEmptyFlag)
                // Worked case: a null value unboxes to false on the next line, so the input
                // receives true; a true value gives false.
                viewModelEmptyFlagGet = viewModelEmptyFlag?.value
                // The input is enabled while the empty flag is not set
                viewModelEmptyFlagGetTvInputAndroidEnabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelEmptyFlagGet))
            }
        }
        if (dirtyFlags and 0x14 != 0L) {
            ViewBindingHelper.setClickListener(btnBroB!!, pageOnBtnClickListenerImpl)
            ViewBindingHelper.setClickListener(btnBroS!!, pageOnBtnClickListenerImpl)
            ViewBindingHelper.setClickListener(btnClear!!, pageOnBtnClickListenerImpl)
            ViewBindingHelper.setClickListener(btnDad!!, pageOnBtnClickListenerImpl)
            ViewBindingHelper.setClickListener(btnDaughter!!, pageOnBtnClickListenerImpl)
            ViewBindingHelper.setClickListener(btnDelete!!, pageOnBtnClickListenerImpl)
            ViewBindingHelper.setClickListener(btnHusband!!, pageOnBtnClickListenerImpl)
            ViewBindingHelper.setClickListener(btnMom!!, pageOnBtnClickListenerImpl)
            ViewBindingHelper.setClickListener(btnQuery!!, pageOnBtnClickListenerImpl)
            ViewBindingHelper.setClickListener(btnResult!!, pageOnBtnClickListenerImpl)
            ViewBindingHelper.setClickListener(btnSisB!!, pageOnBtnClickListenerImpl)
            ViewBindingHelper.setClickListener(btnSisS!!, pageOnBtnClickListenerImpl)
            ViewBindingHelper.setClickListener(btnSon!!, pageOnBtnClickListenerImpl)
            ViewBindingHelper.setClickListener(btnWife!!, pageOnBtnClickListenerImpl)
            // The toolbar uses the separate back listener. Like the button listener, it is null
            // when no page is set.
            toolsLayout!!.setLeftClick(pageOnClickBackListenerImpl)
        }
        // The static toolbar setup (icon, hidden right item, title) runs only on a full refresh.
        if (dirtyFlags and 0x10 != 0L) {
            toolsLayout!!.setLeftIcon(R.drawable.ic_back_normal)
            toolsLayout!!.setRightShow(false)
            toolsLayout!!.setTitle(getRoot()!!.resources.getString(R.string.relation_calculator))
        }
        if (dirtyFlags and 0x1a != 0L) {
            ViewBindingHelper.setFlag(tvInput!!, viewModelEmptyFlagGetTvInputAndroidEnabled)
        }
        if (dirtyFlags and 0x19 != 0L) {
            ViewBindingHelper.setFlag(tvResult!!, viewModelShowResultFlagGet)
        }
        // Executed last, so the toolbar binds the values set just above in the same pass.
        executeBindingsOn(toolsLayout)
    }

    class OnClickListenerImpl : View.OnClickListener {
        private var value: RelationFragment? = null

        /**
         * Null in gives null out, so with no page the buttons receive null instead of a listener
         * holding no page.
         */
        fun setValue(value: RelationFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            // The clicked view is forwarded; it is the only thing that distinguishes the buttons
            // sharing this listener.
            value!!.onButtonClick(arg0)
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: RelationFragment? = null

        fun setValue(value: RelationFragment?): OnClickListenerImpl1? {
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
         * Eighteen slots, matching the mapBindings call. Root slot 0 includes tools_layout at
         * index 17.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(18)
        private val sViewsWithIds: SparseIntArray? = null

        init {
            sIncludes.setIncludes(0,
                    arrayOf("tools_layout"),
                    intArrayOf(17),
                    intArrayOf(R.layout.tools_layout))
        }
    }
}
