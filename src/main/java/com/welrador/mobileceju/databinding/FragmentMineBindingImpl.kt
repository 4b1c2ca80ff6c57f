/*
 * Binds the "mine" page layout to a MineFragment (page) and a MineViewModel, following the
 * data-binding pattern of dirty-flag bits plus one executeBindings pass. Setters, the observed
 * LiveData and invalidateAll each OR a bit into mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits, recomputes only what the set bits select, and pushes the
 * results into the included toolbar and four item rows. Click listeners are small cached objects
 * that hold the fragment and run its navigation, clipboard or update actions.
 */
package com.welrador.mobileceju.databinding

import android.content.ClipData
import android.content.ClipboardManager
import android.util.SparseIntArray
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.CommonPermissionHelper
import com.welsalia.common.IAhzyParamsProvider
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.mine.httplog.HttpLogActivity
import com.welsalia.common.module.mine.privacylist.PrivacyListFragment
import com.anythink.nativead.api.ATNativeAdView
import com.welrador.mobileceju.BR
import com.welrador.mobileceju.R
import com.welrador.mobileceju.module.mine.MineFragment
import com.welrador.mobileceju.module.mine.MineViewModel
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import kotlinx.coroutines.launch
import util.ToastUtils
import java.util.regex.Pattern

/**
 * Slots 2 and 7 of the mapped view array are handed to the superclass as the included toolbar
 * binding and the native ad view, so the mapping below must keep those indexes.
 */
class FragmentMineBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<out Any?>,
) : FragmentMineBinding(bindingComponent, root, 2, bindings[2] as ToolsLayoutBinding, bindings[7] as ATNativeAdView) {

    /**
     * mapBindings fills an 8-slot array from the inflated root, using sIncludes for the included
     * layouts and sViewsWithIds for id-only views.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds),
    )

    private val mboundView0: RelativeLayout
    private val mboundView1: QMUIRoundLinearLayout
    /**
     * Four separate inflations of the same item layout, held in slots 3 to 6, each configured with
     * its own icon, title and listener in executeBindings.
     */
    private val mboundView11: ItemMineLayoutBinding
    private val mboundView12: ItemMineLayoutBinding
    private val mboundView13: ItemMineLayoutBinding
    private val mboundView14: ItemMineLayoutBinding
    /**
     * Bit meanings as used below: 1 is the update-flag LiveData, 2 is the toolbar include, 4 is
     * page, 8 is viewModel, 16 is a full invalidate; 32 and 64 are set only inside
     * executeBindings.
     */
    private var mDirtyFlags = -1L
    /**
     * Listener objects are created once and then only re-pointed at the current fragment, so
     * rebinding does not allocate new ones.
     */
    private var mPageOnClickBackUpAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    private var mPageOnClickContactAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickFeedbackAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickPrivacyListAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageOnClickUpdateAndroidViewViewOnClickListener: OnClickListenerImpl4? = null

    /**
     * Each include is registered with setContainedBinding so its pending state and lifecycle
     * follow this binding; invalidateAll runs last, after every field is assigned, because it
     * touches all the includes.
     */
    init {
        mboundView0 = bindings[0] as RelativeLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as QMUIRoundLinearLayout
        mboundView1.setTag(null)
        mboundView11 = bindings[3] as ItemMineLayoutBinding
        setContainedBinding(this.mboundView11)
        mboundView12 = bindings[4] as ItemMineLayoutBinding
        setContainedBinding(this.mboundView12)
        mboundView13 = bindings[5] as ItemMineLayoutBinding
        setContainedBinding(this.mboundView13)
        mboundView14 = bindings[6] as ItemMineLayoutBinding
        setContainedBinding(this.mboundView14)
        setContainedBinding(this.mineTool)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Only a whole-value change (BR._all) marks bit 1; any other field id is reported as not
     * handled.
     */
    private fun onChangeViewModelOIsNeedUpdate(data: MutableLiveData<Boolean?>, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1L
                }
                return true
            }
            else -> return false
        }
    }

    private fun onChangeMineTool(binding: ToolsLayoutBinding, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2L
                }
                return true
            }
            else -> return false
        }
    }

    /**
     * Local id 0 matches the updateLiveDataRegistration(0, ...) call in executeBindings, and id 1
     * routes to the toolbar handler; other ids return false.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(localFieldId: Int, data: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelOIsNeedUpdate(data as MutableLiveData<Boolean?>, fieldId)
            1 -> return onChangeMineTool(data as ToolsLayoutBinding, fieldId)
            else -> return false
        }
    }

    /**
     * The owner is passed on to every include so LiveData inside them is observed with the same
     * lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mineTool.setLifecycleOwner(lifecycleOwner)
        mboundView11.setLifecycleOwner(lifecycleOwner)
        mboundView12.setLifecycleOwner(lifecycleOwner)
        mboundView13.setLifecycleOwner(lifecycleOwner)
        mboundView14.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Own dirty bits are checked first under the lock; after that each include is asked in turn
     * and the first pending one ends the search.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true
        }
        if (this.mineTool.hasPendingBindings()) {
            return true
        }
        if (this.mboundView11.hasPendingBindings()) {
            return true
        }
        if (this.mboundView12.hasPendingBindings()) {
            return true
        }
        if (this.mboundView13.hasPendingBindings()) {
            return true
        }
        return this.mboundView14.hasPendingBindings()
    }

    /**
     * Setting exactly 16 replaces the initial -1, so a full pass runs the static setup plus the
     * page and viewModel branches, whose masks include 16.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16L
        }
        this.mineTool.invalidateAll()
        this.mboundView11.invalidateAll()
        this.mboundView12.invalidateAll()
        this.mboundView13.invalidateAll()
        this.mboundView14.invalidateAll()
        requestRebind()
    }

    /**
     * Dirty bits choose the work: 20 (page or all) rebuilds listeners, 25 (LiveData, viewModel or
     * all) recomputes the update text, and 16 alone sets the static icons and titles.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        var updateDesc: String?
        var isNeedUpdate: Boolean
        var onClickListenerImpl4: OnClickListenerImpl4? = null
        var onClickListenerImpl: OnClickListenerImpl? = null
        var onClickListenerImpl1: OnClickListenerImpl1? = null
        var onClickListenerImpl2: OnClickListenerImpl2? = null
        var onClickListenerImpl3: OnClickListenerImpl3? = null
        var latestVersionText: String? = null
        // The bits are copied and cleared in one locked step, so a change that arrives during the
        // pass sets fresh bits and causes another rebind.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            mDirtyFlags = 0L
        }
        val mineFragment: MineFragment? = this.mPage
        val mineViewModel: MineViewModel? = this.mViewModel
        // With a null page the listener locals stay null, so the later setOnClickListener calls
        // clear the click handlers.
        if ((dirtyFlags and 20L) != 0L && mineFragment != null) {
            onClickListenerImpl = (mPageOnClickContactAndroidViewViewOnClickListener ?: OnClickListenerImpl().also { mPageOnClickContactAndroidViewViewOnClickListener = it }).setValue(mineFragment)
            onClickListenerImpl1 = (mPageOnClickFeedbackAndroidViewViewOnClickListener ?: OnClickListenerImpl1().also { mPageOnClickFeedbackAndroidViewViewOnClickListener = it }).setValue(mineFragment)
            onClickListenerImpl2 = (mPageOnClickPrivacyListAndroidViewViewOnClickListener ?: OnClickListenerImpl2().also { mPageOnClickPrivacyListAndroidViewViewOnClickListener = it }).setValue(mineFragment)
            onClickListenerImpl3 = (mPageOnClickBackUpAndroidViewViewOnClickListener ?: OnClickListenerImpl3().also { mPageOnClickBackUpAndroidViewViewOnClickListener = it }).setValue(mineFragment)
            onClickListenerImpl4 = (mPageOnClickUpdateAndroidViewViewOnClickListener ?: OnClickListenerImpl4().also { mPageOnClickUpdateAndroidViewViewOnClickListener = it }).setValue(mineFragment)
        }
        // The registration is repeated whenever the viewModel may have changed, so slot 0 moves
        // its observation to the new model's LiveData, or drops it when that is null.
        if ((dirtyFlags and 25L) != 0L) {
            val liveDataIsNeedUpdate = mineViewModel?.oIsNeedUpdate
            updateLiveDataRegistration(0, liveDataIsNeedUpdate)
            // A missing model, a missing LiveData or a null value all count as no update.
            isNeedUpdate = if (liveDataIsNeedUpdate != null) liveDataIsNeedUpdate.value ?: false else false
            // 64 marks the update-available branch and 32 the up-to-date branch; only 32 leads to
            // building the version text.
            if ((dirtyFlags and 25L) != 0L) {
                if (isNeedUpdate) {
                    dirtyFlags = dirtyFlags or 64L
                } else {
                    dirtyFlags = dirtyFlags or 32L
                }
            }
        } else {
            isNeedUpdate = false
        }
        if ((32L and dirtyFlags) != 0L) {
            latestVersionText = "${mineViewModel?.versionName}已是最新版本"
        }
        // For example, after setViewModel the bits are 8; 8 and 25 is nonzero, and if the LiveData
        // holds true then 64 is set and the fixed update-available text is chosen; if it holds
        // false then 32 is set and the text built from versionName is used.
        updateDesc = if ((25L and dirtyFlags) != 0L) if (isNeedUpdate) "应用有更新" else latestVersionText else null
        // Row order is fixed here: slot 3 feedback, 4 contact, 5 privacy list, 6 update, and the
        // toolbar's left button is the back action.
        if ((20L and dirtyFlags) != 0L) {
            this.mboundView11.root.setOnClickListener(onClickListenerImpl1)
            this.mboundView12.root.setOnClickListener(onClickListenerImpl)
            this.mboundView13.root.setOnClickListener(onClickListenerImpl2)
            this.mboundView14.root.setOnClickListener(onClickListenerImpl4)
            this.mineTool.setLeftClick(onClickListenerImpl3)
        }
        // Resources and titles never change after binding, so they are written only on a full
        // invalidation.
        if ((16L and dirtyFlags) != 0L) {
            this.mboundView11.setImgRes(R.drawable.ic_mine_feedback)
            this.mboundView11.setTitle("意见反馈")
            this.mboundView12.setImgRes(R.drawable.ic_mine_kefu)
            this.mboundView12.setTitle("联系我们")
            this.mboundView13.setImgRes(R.drawable.ic_mine_privacy)
            this.mboundView13.setTitle("隐私政策")
            this.mboundView14.setImgRes(R.drawable.ic_mine_update)
            this.mboundView14.setTitle("版本更新")
            this.mineTool.setLeftIcon(R.drawable.ic_back_normal)
            this.mineTool.setRightShow(false)
            this.mineTool.setTitle(this.root.resources.getString(R.string.tab_mine))
        }
        if ((25L and dirtyFlags) != 0L) {
            // setDesc is called only when bit 1, 8 or 16 was set, so a page-only change leaves the
            // current description as it is.
            this.mboundView14.setDesc(updateDesc)
        }
        // Each include then runs its own pending bindings in the same pass, after its variables
        // were set above.
        ViewDataBinding.executeBindingsOn(mineTool)
        ViewDataBinding.executeBindingsOn(this.mboundView11)
        ViewDataBinding.executeBindingsOn(this.mboundView12)
        ViewDataBinding.executeBindingsOn(this.mboundView13)
        ViewDataBinding.executeBindingsOn(this.mboundView14)
    }

    /**
     * Stores the fragment, marks bit 4 and notifies BR.page observers before requesting a rebind.
     */
    override fun setPage(mineFragment: MineFragment?) {
        mPage = mineFragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Marks bit 8, which feeds the 25 mask, so the LiveData registration and the update text are
     * recomputed.
     */
    override fun setViewModel(mineViewModel: MineViewModel?) {
        mViewModel = mineViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Returns true only for the two ids it knows; the casts fail for values of the wrong type.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(value as MineFragment?)
            BR.viewModel -> setViewModel(value as MineViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * Contact action: validates the configured email, then opens the HTTP log on the test channel
     * or copies the email to the clipboard.
     */
    class OnClickListenerImpl() : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View?) {
            this.value!!.apply {
                // A non-empty email that does not match the pattern, or a pattern error that
                // leaves valid false, ends the click with an IllegalArgumentException before
                // anything is copied.
                if (!getViewModel().email.value.isNullOrEmpty()) {
                    val email = getViewModel().email.value
                    var valid = false
                    if (!email.isNullOrEmpty()) {
                        try {
                            valid = Pattern.compile("^[A-Za-z0-9]+([._\\-]*[a-z0-9])*@([a-z0-9]+[-a-z0-9]*[a-z0-9]+.){1,63}[a-z0-9]+$", Pattern.CASE_INSENSITIVE)
                                .matcher(email).matches()
                        } catch (e: Exception) {
                        }
                    }
                    if (!valid) {
                        throw IllegalArgumentException("邮箱地址配置有误")
                    }
                }
                (this.requireActivity().application as IAhzyParamsProvider).isDebug()

                // The test channel opens the HTTP log instead of copying the contact address
                if (CommonPermissionHelper.getChannel(this.requireActivity().application) == "test") {
                    IntentStarter(this).startActivity(HttpLogActivity::class.java, null)
                } else {
                    // The email is read again here; a null value skips the clipboard write, but
                    // the toast is shown anyway.
                    val email = getViewModel().email.value
                    if (email != null) {
                        val clipboard = this.requireContext().getSystemService("clipboard") as ClipboardManager
                        clipboard.setPrimaryClip(ClipData.newPlainText("code", email))
                    }
                    ToastUtils.show(this, "已复制邮箱地址")
                }
            }
        }

        /**
         * Returning null for a null fragment lets executeBindings assign null as the listener,
         * which removes it.
         */
        fun setValue(mineFragment: MineFragment?): OnClickListenerImpl? {
            value = mineFragment
            if (mineFragment == null) {
                return null
            }
            return this
        }
    }

    /**
     * Opens FeedbackFragment through IntentStarter, built from the held fragment.
     */
    class OnClickListenerImpl1() : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View?) {
            value!!.apply {
                IntentStarter.startFragment(IntentStarter(this), FeedbackFragment::class.java)
            }
        }
        fun setValue(mineFragment: MineFragment?): OnClickListenerImpl1? {
            value = mineFragment
            if (mineFragment == null) {
                return null
            }
            return this
        }
    }

    /**
     * Opens PrivacyListFragment with the boolean extra personalized_recommendation set to true.
     */
    class OnClickListenerImpl2() : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View?) {
            value!!.apply {
                val starter = IntentStarter(this)
                starter.putExtra("personalized_recommendation", true)
                IntentStarter.startFragment(starter, PrivacyListFragment::class.java)
            }
        }
        fun setValue(mineFragment: MineFragment?): OnClickListenerImpl2? {
            value = mineFragment
            if (mineFragment == null) {
                return null
            }
            return this
        }
    }

    /**
     * Finishes the host activity; if the fragment is detached, activity is null and nothing
     * happens.
     */
    class OnClickListenerImpl3() : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View?) {
            value!!.apply {
                activity?.finish()
            }
        }
        fun setValue(mineFragment: MineFragment?): OnClickListenerImpl3? {
            value = mineFragment
            if (mineFragment == null) {
                return null
            }
            return this
        }
    }

    /**
     * Reads the same update LiveData as the row description: only true starts a coroutine that
     * runs checkUpdate, while false or null shows the up-to-date toast.
     */
    class OnClickListenerImpl4() : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View?) {
            value!!.apply {
                if (getViewModel().oIsNeedUpdate.value == true) {
                    launch {
                        checkUpdate()
                    }
                } else {
                    ToastUtils.show(this, "当前已是最新版本")
                }
            }
        }
        /**
         * Same null-returns-null rule as the other listeners, so a cleared page clears this row's
         * handler.
         */
        fun setValue(mineFragment: MineFragment?): OnClickListenerImpl4? {
            value = mineFragment
            if (mineFragment == null) {
                return null
            }
            return this
        }
    }

    /**
     * The include and id tables are built once and shared by every instance.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: SparseIntArray

        init {
            // Both include groups index the 8-slot array: slot 2 is the toolbar layout under slot
            // 0, and slots 3 to 6 are the four item layouts under slot 1.
            sIncludes = ViewDataBinding.IncludedLayouts(8)
            sIncludes.setIncludes(
                0,
                arrayOf("tools_layout"),
                intArrayOf(2),
                intArrayOf(R.layout.tools_layout),
            )
            sIncludes.setIncludes(
                1,
                arrayOf("item_mine_layout", "item_mine_layout", "item_mine_layout", "item_mine_layout"),
                intArrayOf(3, 4, 5, 6),
                intArrayOf(R.layout.item_mine_layout, R.layout.item_mine_layout, R.layout.item_mine_layout, R.layout.item_mine_layout),
            )
            // The view with id brv is placed in slot 7, which the primary constructor casts to
            // ATNativeAdView.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.brv, 7)
        }
    }
}
