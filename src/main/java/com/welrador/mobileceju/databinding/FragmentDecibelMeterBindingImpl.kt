/*
 * Binds the decibel meter screen layout to its fragment and view model. The constructor maps the
 * inflated views once, and a bit set of dirty flags is raised by the setters, by invalidateAll and
 * by LiveData change callbacks, then cleared and read in executeBindings. The view model's
 * current, minimum and maximum LiveData values become text in three TextViews. The fragment
 * supplies click listeners for the included toolbar binding's left and right actions and for the
 * round button. Each small listener class keeps a reference to the fragment and is reused across
 * rebinds.
 */
package com.welrador.mobileceju.databinding

import bindingadapter.ViewBindingHelper
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.util.IntentStarter
import com.welrador.mobileceju.BR
import com.welrador.mobileceju.R
import com.welrador.mobileceju.common.CommonUtils
import com.welrador.mobileceju.common.RecordCallback
import com.welrador.mobileceju.common.RecordPermissionListener
import com.welrador.mobileceju.module.home.decibelmeter.DecibelMeterFragment
import com.welrador.mobileceju.module.home.decibelmeter.DecibelMeterViewModel
import com.welrador.mobileceju.module.home.decibelmeter.StandardFragment
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import permission.PermissionRequest
import permission.PermissionUtils
import bindingadapter.ViewHelper

class FragmentDecibelMeterBindingImpl : FragmentDecibelMeterBinding  {

    /**
     * Layout tables shared by every instance and handed to mapBindings, which fills a 7-slot array
     * of views and bindings.
     */
    companion object {
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts =
            ViewDataBinding.IncludedLayouts(/* size= */7).apply {
                // The tools_layout include goes into slot 5 of the bindings array, and the
                // startIndex argument places it under the view in slot 0.
                setIncludes(
                    /* startIndex= */ 0,
                    /* layouts= */ arrayOf<String>("tools_layout"),
                    /* indexes= */ intArrayOf(5),
                    /* layoutIds= */ intArrayOf(R.layout.tools_layout)
                );
            }
        /**
         * R.id.chart is mapped to slot 6, which the private constructor casts to ImageView for the
         * parent binding.
         */
        @Nullable
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.chart,  6)
        }
    }
    // views
    @Nullable
    private val mboundView0: ToolsLayoutBinding?
    @NonNull
    private val mboundView01: FrameLayout
    /**
     * Slots 1 to 3 are the TextViews for the current, minimum and maximum readings, as
     * executeBindings writes them.
     */
    @NonNull
    private val mboundView1: TextView
    @NonNull
    private val mboundView2: TextView
    @NonNull
    private val mboundView3: TextView
    @NonNull
    private val mboundView4: QMUIRoundButton

    /**
     * Bit flags: 0x1 max, 0x2 current, 0x4 minimum LiveData, 0x8 page, 0x10 view model, 0x20 full
     * refresh. Starting at -1 marks everything dirty before the first pass.
     */
    private var mDirtyFlags: Long = -1L
    /**
     * The three listener fields are created lazily on the first rebind that has a page, then
     * reused with a new fragment on later rebinds.
     */
    private var mPageOnClickStandardAndroidViewViewOnClickListener
            : OnClickListenerImpl? = null
    private var mPageOnClickBackUpAndroidViewViewOnClickListener
            : OnClickListenerImpl1? = null
    private var mPageOnClickStartAndroidViewViewOnClickListener
            : OnClickListenerImpl2? = null



    /**
     * Public entry point: it resolves the layout's views into an array and passes them to the
     * private constructor.
     */
    constructor(@Nullable component: DataBindingComponent?, @NonNull view: View) : this(
        component, view, mapBindings(
            component,
            view,
            7,
            sIncludes,
            sViewsWithIds
        )
    )
    /**
     * The value 3 passed to super is the number of observable local field slots, 0 to 2, which
     * onFieldChange dispatches on.
     */
    private constructor(component: DataBindingComponent?, sourceView: View, bindings: Array<Any?>) : super(
        component,
        sourceView,
        3,
        bindings[6] as ImageView
    ) {
        // Registering the included toolbar binding as contained ties it to this binding's rebinds.
        mboundView0 = bindings.get(5) as ToolsLayoutBinding?
        setContainedBinding(mboundView0)
        mboundView01 = bindings.get(0) as FrameLayout
        // Clearing the tag on each bound view stops it being treated as an unresolved binding tag
        // later.
        mboundView01.setTag(null)
        mboundView1 = bindings.get(1) as TextView
        mboundView1.setTag(null)
        mboundView2 = bindings.get(2) as TextView
        mboundView2.setTag(null)
        mboundView3 = bindings.get(3) as TextView
        mboundView3.setTag(null)
        mboundView4 = bindings.get(4) as QMUIRoundButton
        mboundView4.setTag(null)
        setRootTag(sourceView)
        // This replaces the initial -1 flags with the full-refresh bit and schedules the first
        // executeBindings.
        invalidateAll()
    }

    /**
     * Reports pending work when this binding has unhandled dirty bits or the included toolbar
     * binding still has pending bindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        mboundView0.let { if (it!!.hasPendingBindings()) {
            return true
        } }
        return false
    }


    override fun invalidateAll() {
        synchronized(this) {
            // Bit 0x20 alone is enough, because every mask tested in executeBindings includes
            // 0x20.
            mDirtyFlags = 32L
        }
        mboundView0!!.invalidateAll()
        requestRebind()
    }


    /**
     * Called when an observed LiveData registered in slot 0, 1 or 2 changes. Unknown slots return
     * false, so no rebind is requested.
     */
    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelMaxDbLiveData(
                    `object` as MutableLiveData<Int?>?,
                    fieldId
                )
            }

            1 -> {
                return onChangeViewModelCurrentDbLiveData(
                    `object` as MutableLiveData<Int?>?,
                    fieldId
                )
            }

            2 -> {
                return onChangeViewModelMinDbLiveData(
                    `object` as MutableLiveData<Int?>?,
                    fieldId
                )
            }
        }
        return false
    }
    private fun onChangeViewModelMaxDbLiveData(
        ViewModelMaxDbLiveData: MutableLiveData<Int?>?,
        fieldId: Int
    ): Boolean {
        // Only whole-object changes (BR._all), which is what LiveData reports, mark the maximum
        // label dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelCurrentDbLiveData(
        ViewModelCurrentDbLiveData: MutableLiveData<Int?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelMinDbLiveData(
        ViewModelMinDbLiveData: MutableLiveData<Int?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * The lifecycle owner is passed on to the included binding as well, so its own LiveData
     * observers follow the same lifecycle.
     */
    override fun setLifecycleOwner(@Nullable lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView0!!.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Setting the page dirties bit 0x8, which makes the next pass rebuild all three click
     * listeners.
     */
    public override fun setPage(@Nullable Page: DecibelMeterFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Unknown variable ids return false without changing anything, so the caller can tell the
     * variable does not belong to this layout.
     */
    override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        if (BR.page == variableId) {
            setPage(variable as DecibelMeterFragment?)
        } else {
            if (BR.viewModel != variableId) {
                return false
            }
            setViewModel(variable as DecibelMeterViewModel?)
        }
        return true
    }

    override fun setViewModel(@Nullable ViewModel: DecibelMeterViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }


    override fun executeBindings() {
        // The flags are copied and reset under the lock. Changes arriving during the pass then set
        // fresh bits for the next pass rather than being lost.
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var pageOnClickStandardAndroidViewViewOnClickListener: OnClickListenerImpl?
        var pageOnClickBackUpAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        var pageOnClickStartAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
        val page = mPage
        var viewModelMaxDbLiveData: LiveData<*>? = null
        var viewModelMinDbLiveData: LiveData<*>? = null
        val viewModel = mViewModel
        var stringValueOfViewModelMinDbLiveData: String? = null
        var stringValueOfViewModelCurrentDbLiveData: String? = null
        var viewModelCurrentDbLiveData: LiveData<*>? = null
        var stringValueOfViewModelMaxDbLiveData: String? = null
        // Mask 0x28 means the page changed or a full refresh is due. With a null page, the
        // listeners end up null and are cleared from the views.
        if ((dirtyFlags and 0x28L) != 0L) {
            if (page != null) {
                // read page::onClickStandard(android.view.View)
                pageOnClickStandardAndroidViewViewOnClickListener =
                        if (mPageOnClickStandardAndroidViewViewOnClickListener == null)  OnClickListenerImpl().also { mPageOnClickStandardAndroidViewViewOnClickListener = it } else  mPageOnClickStandardAndroidViewViewOnClickListener
                // setValue returns the listener only when the page is non-null, so a null page
                // yields a null listener.
                pageOnClickStandardAndroidViewViewOnClickListener = pageOnClickStandardAndroidViewViewOnClickListener!!.setValue(page)
// read page::onClickBackUp(android.view.View)
                pageOnClickBackUpAndroidViewViewOnClickListener =
                        if (mPageOnClickBackUpAndroidViewViewOnClickListener == null)  OnClickListenerImpl1().also { mPageOnClickBackUpAndroidViewViewOnClickListener = it } else  mPageOnClickBackUpAndroidViewViewOnClickListener
                pageOnClickBackUpAndroidViewViewOnClickListener = pageOnClickBackUpAndroidViewViewOnClickListener!!.setValue(page)
// read page::onClickStart(android.view.View)
                pageOnClickStartAndroidViewViewOnClickListener =
                        if (mPageOnClickStartAndroidViewViewOnClickListener == null)  OnClickListenerImpl2().also { mPageOnClickStartAndroidViewViewOnClickListener = it } else  mPageOnClickStartAndroidViewViewOnClickListener
                pageOnClickStartAndroidViewViewOnClickListener = pageOnClickStartAndroidViewViewOnClickListener!!.setValue(page)
            } else {
                pageOnClickStandardAndroidViewViewOnClickListener = null
            }
        } else {
            pageOnClickStandardAndroidViewViewOnClickListener = null
        }
        // Mask 0x37 covers any reading or view model change and the full refresh. Each inner mask
        // adds the view model and full-refresh bits to one reading's bit.
        if ((dirtyFlags and 0x37L) != 0L) {



            if ((dirtyFlags and 0x31L) != 0L) {


                viewModelMaxDbLiveData = if (viewModel != null) viewModel.maxDbLiveData else null
                // Registering in slot 0 observes this LiveData and routes its changes to
                // onFieldChange with localFieldId 0. A null value drops any earlier observation in
                // that slot.
                updateLiveDataRegistration(0, viewModelMaxDbLiveData)

                // read viewModel.maxDbLiveData.getValue()
                val viewModelMaxDbLiveDataGetValue = viewModelMaxDbLiveData?.getValue()


                // For example, a maximum of 92 gives the label with 92 followed by dB, and a null
                // value or missing view model puts null in its place.
                stringValueOfViewModelMaxDbLiveData = "最大:${viewModelMaxDbLiveDataGetValue}dB"
            }
            if ((dirtyFlags and 0x32L) != 0L) {


                viewModelCurrentDbLiveData = if (viewModel != null) viewModel.currentDbLiveData else null
                updateLiveDataRegistration(1, viewModelCurrentDbLiveData)

                // Unlike the minimum and maximum labels, a missing LiveData or value leaves this
                // text null rather than formatting it.
                if (viewModelCurrentDbLiveData != null) {
                    // read viewModel.currentDbLiveData.getValue()
                    val viewModelCurrentDbLiveDataGetValue = viewModelCurrentDbLiveData.getValue()


                    // For example, a current value of 57 sets only bit 0x2 through onFieldChange.
                    // This pass then refreshes only this TextView, because the 0x28, 0x31 and 0x34
                    // tests all fail.
                    stringValueOfViewModelCurrentDbLiveData = viewModelCurrentDbLiveDataGetValue?.toString()

                }
            }
            if ((dirtyFlags and 0x34L) != 0L) {


                viewModelMinDbLiveData = if (viewModel != null) viewModel.minDbLiveData else null
                // Slot 2 matches the minimum case in onFieldChange.
                updateLiveDataRegistration(2, viewModelMinDbLiveData)

                // read viewModel.minDbLiveData.getValue()
                val viewModelMinDbLiveDataGetValue = viewModelMinDbLiveData?.getValue()


                // A missing value shows as "null" in the same way as the max label.
                stringValueOfViewModelMinDbLiveData = "最小:${viewModelMinDbLiveDataGetValue}dB"
            }
        }
        // batch finished
        if ((dirtyFlags and 0x28L) != 0L) {
            // The back-up handler becomes the toolbar's left click, and the standard handler
            // becomes its right click.
            mboundView0!!.setLeftClick(pageOnClickBackUpAndroidViewViewOnClickListener)
            mboundView0!!.setRightClick(pageOnClickStandardAndroidViewViewOnClickListener)
            ViewBindingHelper.setClickListener(mboundView4, pageOnClickStartAndroidViewViewOnClickListener)
        }
        if ((dirtyFlags and 0x32L) != 0L) {

            TextViewBindingAdapter.setText(mboundView1, stringValueOfViewModelCurrentDbLiveData)
        }
        if ((dirtyFlags and 0x34L) != 0L) {

            TextViewBindingAdapter.setText(mboundView2, stringValueOfViewModelMinDbLiveData)
        }
        if ((dirtyFlags and 0x31L) != 0L) {

            TextViewBindingAdapter.setText(mboundView3, stringValueOfViewModelMaxDbLiveData)
        }
        // Bit 0x20 is set only by invalidateAll, so this static toolbar and button setup runs on
        // the first pass and after any later invalidateAll.
        if ((dirtyFlags and 0x20L) != 0L) {

            mboundView0!!.setLeftIcon(R.drawable.ic_back_normal)
            mboundView0!!.setRightText("查看标准")
            mboundView0!!.setRightShow(true)
            mboundView0!!.setTitle(getRoot().getResources().getString(R.string.decibel_meter))
            ViewHelper.setupView(mboundView4)
        }
        // The included binding's variables are set first, then its own pending bindings run in
        // this same pass.
        executeBindingsOn(mboundView0)
    }
    // Listener Stub Implementations
        class OnClickListenerImpl : View.OnClickListener {
        private var value: DecibelMeterFragment? = null
        /**
         * This opens StandardFragment through an IntentStarter built from the stored fragment.
         */
        override fun onClick( view: View) {
            // The listener is only attached while a page is set, so value is expected to be
            // non-null when clicked.
            // open the standard reference page
            IntentStarter.startFragment(IntentStarter(this.value!!), StandardFragment::class.java)

        }

        /**
         * Returns itself so the caller can store the listener in one expression, or null to clear
         * the listener when no fragment is given.
         */
        fun setValue(value: DecibelMeterFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) {
                null
            } else {
                this
            }
        }
    }
        class OnClickListenerImpl1 : View.OnClickListener {
        private var value: DecibelMeterFragment? = null
        override fun onClick( view: View) {
            // This finishes the hosting activity. If the fragment is not attached to an activity,
            // the safe call does nothing.
            this.value!!.activity?.finish()

        }

        fun setValue(value: DecibelMeterFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) {
                null
            } else {
                this
            }
        }
    }
        class OnClickListenerImpl2 : View.OnClickListener {
        private var value: DecibelMeterFragment? = null
        override fun onClick( view: View) {
            // Reading the lazy value here creates the CommonUtils on the first click if it does
            // not yet exist.
            val commonUtils = this.value!!.soundMeterLazy.value
            val recordCallback = RecordCallback(commonUtils)
            val fragment: Fragment = commonUtils.fragment
            // ask for the microphone permission before recording starts
            val permissionRequest = PermissionRequest(fragment.activity)
            val permissions = permissionRequest.permissions
            // RECORD_AUDIO is added only when it is missing, so repeated clicks do not put a
            // duplicate into the request's permission list.
            if (!PermissionUtils.containsPermission("android.permission.RECORD_AUDIO", permissions)) {
                permissions.add("android.permission.RECORD_AUDIO")
            }
            // The outcome of the request is handed to RecordPermissionListener together with the
            // record callback and fragment.
            permissionRequest.request(RecordPermissionListener(recordCallback, fragment))

        }

        fun setValue(value: DecibelMeterFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) {
                null
            } else {
                this
            }
        }
    }

}
