/*
 * Binds the compass screen layout to a CompassFragment ("page") and a CompassViewModel, including
 * a toolbar layout held as a child binding. Setters and LiveData change callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose masks match. The five LiveData fields are observed under local ids 0–4, and
 * each is registered again whenever its block runs. Clicks go through two cached listener objects
 * that hold the fragment: one finishes the activity, the other requests location permissions.
 */
package com.welrador.mobileceju.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.camera.view.PreviewView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import permission.PermissionChecker
import permission.PermissionRequest

import com.welsalia.common.CommonPermissionHelper
import com.welsalia.permission.PermissionActivityHolder
import com.welsalia.permission.PermissionDialogHolder
import com.welsalia.permission.PermissionResultCallback
import com.welrador.mobileceju.BR
import com.welrador.mobileceju.module.home.compass.CompassFragment
import com.welrador.mobileceju.module.home.compass.CompassLocationCallback
import com.welrador.mobileceju.module.home.compass.CompassViewModel
import com.welrador.mobileceju.R
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.rainy.dialog.DialogBuilder

import bindingadapter.ViewBindingHelper

class FragmentCompassBindingImpl : FragmentCompassBinding {
    @Nullable
    private val mboundView0: ToolsLayoutBinding
    /**
     * Bits 0x1 directionName, 0x2 bearingText, 0x4 errorMessage, 0x8 degrees, 0x10 tiltText,
     * 0x20 page, 0x40 viewModel, 0x80 full rebind.
     */
    private var mDirtyFlags: Long

    companion object {
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(14)

        @Nullable
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // The tools_layout included directly under the root view (slot 0) is stored as a
            // binding object in slot 7, which the constructor casts to ToolsLayoutBinding.
            sIncludes.setIncludes(0, arrayOf("tools_layout"), intArrayOf(7), intArrayOf(R.layout.tools_layout))
            // These views have ids but no expressions; slots 8–13 are handed straight to the
            // superclass constructor.
            sViewsWithIds.put(R.id.preview_view, 8)
            sViewsWithIds.put(R.id.view, 9)
            sViewsWithIds.put(R.id.padding_root, 10)
            sViewsWithIds.put(R.id.compass_layout, 11)
            sViewsWithIds.put(R.id.image, 12)
            sViewsWithIds.put(R.id.compass, 13)
        }
    }

    @NonNull
    private val mboundView01: FrameLayout

    @NonNull
    private val mboundView1: TextView

    @NonNull
    private val mboundView2: TextView

    @NonNull
    private val mboundView3: QMUIRoundLinearLayout

    @NonNull
    private val mboundView4: TextView

    @NonNull
    private val mboundView5: TextView

    @NonNull
    private val mboundView6: TextView

    @Nullable
    private var mPageOnClickLocationAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    @Nullable
    private var mPageOnClickBackUpAndroidViewViewOnClickListener: OnClickListenerImpl1? = null

    /**
     * mapBindings walks the inflated tree and fills the 14 slots described by sIncludes and
     * sViewsWithIds.
     */
    constructor(@Nullable bindingComponent: DataBindingComponent?, @NonNull root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds)) {}

    /**
     * The 5 is the count of observed local fields and matches ids 0–4 used in onFieldChange and
     * updateLiveDataRegistration.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 5, bindings[13] as ImageView?, bindings[11] as FrameLayout?, bindings[12] as ImageView?, bindings[10] as LinearLayout?, bindings[8] as PreviewView?, bindings[9] as FrameLayout?) {
        // Every bit is set here, but invalidateAll at the end of the constructor replaces this
        // with 0x80.
        mDirtyFlags = -1
        mboundView0 = bindings[7] as ToolsLayoutBinding
        // Links the included toolbar binding to this binding.
        setContainedBinding(mboundView0)
        mboundView01 = bindings[0] as FrameLayout
        // The tags were only needed to locate views during mapping and are cleared afterwards.
        mboundView01.setTag(null)
        mboundView1 = bindings[1] as TextView
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as QMUIRoundLinearLayout
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as TextView
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as TextView
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as TextView
        mboundView6.setTag(null)
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Flags are assigned rather than ORed. 0x80 alone is enough because every mask tested in
     * executeBindings (0xa0, 0xdf, 0xc1 to 0xd0) contains it.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L
        }
        // The toolbar binding has its own flags, so it is invalidated separately.
        mboundView0.invalidateAll()
        requestRebind()
    }

    /**
     * Reports pending work if this binding or the included toolbar binding still has unapplied
     * changes.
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

    /**
     * Returns false for ids other than page and viewModel, so the caller can tell the variable was
     * not consumed here.
     */
    override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        var variableSet = true
        if (BR.page == variableId) {
            setPage(variable as CompassFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as CompassViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x20 appears only in mask 0xa0, so a new page rebuilds the click listeners and leaves
     * the text views untouched.
     */
    override fun setPage(@Nullable Page: CompassFragment?) {
        mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Bit 0x40 is part of each LiveData mask (0xc1–0xd0), so swapping the view model re-reads and
     * re-registers all five fields.
     */
    override fun setViewModel(@Nullable ViewModel: CompassViewModel?) {
        mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 directionName, 1
     * bearingText, 2 errorMessage, 3 degrees, 4 tiltText. A true result means a dirty bit was set
     * and a rebind should follow.
     */
    public override fun onFieldChange(localFieldId: Int, @Nullable observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelDirectionName(observable as MutableLiveData<String?>?, fieldId)
            1 -> return onChangeViewModelBearingText(observable as MutableLiveData<String?>?, fieldId)
            2 -> return onChangeViewModelErrorMessage(observable as MutableLiveData<String?>?, fieldId)
            3 -> return onChangeViewModelDegrees(observable as MutableLiveData<Int?>?, fieldId)
            4 -> return onChangeViewModelTiltText(observable as MutableLiveData<String?>?, fieldId)
        }
        return false
    }

    /**
     * Only BR._all counts as a change. It sets bit 0x1 alone, so the next pass refreshes only
     * mboundView2 (mask 0xc1).
     */
    private fun onChangeViewModelDirectionName(ViewModelDirectionName: MutableLiveData<String?>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelDegrees(ViewModelDegrees: MutableLiveData<Int?>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelBearingText(ViewModelBearingText: MutableLiveData<String?>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelErrorMessage(ViewModelErrorMessage: MutableLiveData<String?>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTiltText(ViewModelTiltText: MutableLiveData<String?>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Flags are copied and zeroed under the lock. A change that arrives during binding therefore
     * sets fresh bits for another pass instead of being wiped.
     */
    public override fun executeBindings() {
        var pageOnClickLocationAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var pageOnClickBackUpAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        var viewModelTiltTextGetValue: String? = null
        var viewModelDirectionNameGetValue: String? = null
        var viewModelBearingTextGetValue: String? = null
        var viewModelDegreesGetValue: Int? = null
        var viewModelErrorMessageGetValue: String? = null
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page: CompassFragment? = mPage
        val viewModel: CompassViewModel? = mViewModel
        // Example: after setPage alone, the flags are 0x20, and 0x20 & 0xa0 is non-zero, so the
        // listeners are built. With a null page both listener locals stay null, and block 289 then
        // installs null listeners.
        if (dirtyFlags and 0xa0L != 0L && page != null) {
            // Listener objects are created once and kept in fields; later passes only swap the
            // fragment inside them via setValue.
            var locationListener = mPageOnClickLocationAndroidViewViewOnClickListener
            if (locationListener == null) {
                locationListener = OnClickListenerImpl()
                mPageOnClickLocationAndroidViewViewOnClickListener = locationListener
            }
            pageOnClickLocationAndroidViewViewOnClickListener = locationListener.setValue(page)
            var backUpListener = mPageOnClickBackUpAndroidViewViewOnClickListener
            if (backUpListener == null) {
                backUpListener = OnClickListenerImpl1()
                mPageOnClickBackUpAndroidViewViewOnClickListener = backUpListener
            }
            pageOnClickBackUpAndroidViewViewOnClickListener = backUpListener.setValue(page)
        }
        // 0xdf is the union of the five LiveData masks. It lets a pass caused only by the page bit
        // (0x20) skip all view-model reads.
        if (dirtyFlags and 0xdfL != 0L) {
            if (dirtyFlags and 0xc1L != 0L) {
                // read viewModel.directionName
                val viewModelDirectionName: LiveData<*>? = if (viewModel != null) viewModel.directionName else null
                // With a null view model this passes null for id 0, so no LiveData is left
                // registered under that id.
                updateLiveDataRegistration(0, viewModelDirectionName)
                viewModelDirectionNameGetValue = if (viewModelDirectionName != null) viewModelDirectionName.getValue() as String? else null
            }
            if (dirtyFlags and 0xc2L != 0L) {
                // read viewModel.bearingText
                val viewModelBearingText: LiveData<*>? = if (viewModel != null) viewModel.bearingText else null
                updateLiveDataRegistration(1, viewModelBearingText)
                viewModelBearingTextGetValue = if (viewModelBearingText != null) viewModelBearingText.getValue() as String? else null
            }
            if (dirtyFlags and 0xc4L != 0L) {
                // read viewModel.errorMessage
                val viewModelErrorMessage: LiveData<*>? = if (viewModel != null) viewModel.errorMessage else null
                updateLiveDataRegistration(2, viewModelErrorMessage)
                viewModelErrorMessageGetValue = if (viewModelErrorMessage != null) viewModelErrorMessage.getValue() as String? else null
            }
            if (dirtyFlags and 0xc8L != 0L) {
                // read viewModel.degrees
                val viewModelDegrees: LiveData<*>? = if (viewModel != null) viewModel.degrees else null
                updateLiveDataRegistration(3, viewModelDegrees)
                // The value is read as Int?; it stays null when the view model, the LiveData or
                // its value is absent.
                viewModelDegreesGetValue = if (viewModelDegrees != null) viewModelDegrees.getValue() as Int? else null
            }
            if (dirtyFlags and 0xd0L != 0L) {
                // read viewModel.tiltText
                val viewModelTiltText: LiveData<*>? = if (viewModel != null) viewModel.tiltText else null
                updateLiveDataRegistration(4, viewModelTiltText)
                viewModelTiltTextGetValue = if (viewModelTiltText != null) viewModelTiltText.getValue() as String? else null
            }
        }
        // Runs on a page change or a full rebind. The back arrow gets the finishing listener and
        // the row mboundView3 gets the location listener.
        if (dirtyFlags and 0xa0L != 0L) {
            mboundView0.setLeftClick(pageOnClickBackUpAndroidViewViewOnClickListener)
            ViewBindingHelper.setClickListener(mboundView3, pageOnClickLocationAndroidViewViewOnClickListener)
        }
        // Fixed toolbar settings are applied only on a full rebind (0x80), never by a page or
        // LiveData change.
        if (dirtyFlags and 0x80L != 0L) {
            mboundView0.setLeftIcon(R.drawable.ic_back_normal)
            mboundView0.setRightShow(false)
            mboundView0.setTitle(getRoot().getResources().getString(R.string.compass))
        }
        if (dirtyFlags and 0xc8L != 0L) {
            // Built by string concatenation: degrees 45 gives "45°", and a null degrees value
            // gives "null°".
            TextViewBindingAdapter.setText(mboundView1, "" + viewModelDegreesGetValue + "°")
        }
        if (dirtyFlags and 0xc1L != 0L) {
            TextViewBindingAdapter.setText(mboundView2, viewModelDirectionNameGetValue)
        }
        if (dirtyFlags and 0xc4L != 0L) {
            TextViewBindingAdapter.setText(mboundView4, viewModelErrorMessageGetValue)
        }
        if (dirtyFlags and 0xc2L != 0L) {
            TextViewBindingAdapter.setText(mboundView5, viewModelBearingTextGetValue)
        }
        if (dirtyFlags and 0xd0L != 0L) {
            TextViewBindingAdapter.setText(mboundView6, viewModelTiltTextGetValue)
        }
        // The toolbar values set above take effect only once the included binding runs its own
        // pending bindings here.
        executeBindingsOn(mboundView0)
    }

    /**
     * Passes the lifecycle owner on to the toolbar binding so that it gets the same owner as this
     * binding.
     */
    override fun setLifecycleOwner(@Nullable lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView0.setLifecycleOwner(lifecycleOwner)
    }

    // Listener Stub Implementations
    class OnClickListenerImpl : View.OnClickListener {
        private var value: CompassFragment? = null
        /**
         * Returns null when given null, so executeBindings hands a null listener to the view
         * rather than an empty one.
         */
        fun setValue(value: CompassFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }

        /**
         * Asks for fine and coarse location. When the checker reports them missing, a dialog is
         * first created, stored in PermissionDialogHolder.dialog and shown. The request is then
         * sent in both cases, with CompassLocationCallback as the grant handler.
         */
        override fun onClick(arg0: View?) {
            val value: CompassFragment = this.value!!
            val activity: FragmentActivity = value.requireActivity()
            val permissions = mutableListOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
            val onGranted = CompassLocationCallback(value)
            // location not granted yet: show the permission dialog before requesting
            if (!PermissionChecker.hasPermissions(activity, permissions)) {
                CommonPermissionHelper.beforePermissionRequest(CommonPermissionHelper.instance)
                DialogBuilder.create(PermissionActivityHolder(activity)).also { PermissionDialogHolder.dialog = it }.show(activity)
            }
            // This line is reached whether or not the permissions were already held; only the
            // dialog depends on the check above.
            val request = PermissionRequest(activity)
            request.permissions.addAll(permissions)
            request.request(PermissionResultCallback(null, activity, onGranted, null))
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: CompassFragment? = null
        fun setValue(value: CompassFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }

        override fun onClick(arg0: View?) {
            // Finishes the host activity; if the fragment has no activity, the safe call does
            // nothing.
            this.value!!.activity?.finish()
        }
    }
}
