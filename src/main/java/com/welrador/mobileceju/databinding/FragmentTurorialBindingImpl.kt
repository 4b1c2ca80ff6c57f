/*
 * Binds the tutorial screen's layout to a TuTorialFragment page. The included toolbar gets a back
 * action and a title, and the round button gets a start action. mDirtyFlags uses bit 1 for a new
 * page and bit 4 for a full rebind, and executeBindings rebuilds both click listeners only when
 * one of these bits is set. The view model is stored, but no binding reads it.
 */
package com.welrador.mobileceju.databinding

import android.os.BaseBundle
import android.util.SparseIntArray
import android.view.View
import android.widget.RelativeLayout

import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import com.welsalia.base.util.IntentStarter
import com.welrador.mobileceju.BR
import com.welrador.mobileceju.R
import com.welrador.mobileceju.module.home.distance.DistanceFragment
import com.welrador.mobileceju.module.home.distance.tutorial.TuTorialFragment
import com.welrador.mobileceju.module.home.distance.tutorial.TutorialViewModel
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

import bindingadapter.ViewBindingHelper

class FragmentTurorialBindingImpl : FragmentTurorialBinding {

    /**
     * Both listener objects are created once and then only have their fragment replaced on later
     * rebinds.
     */
    private var mPageOnClickBackUpAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickStartAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mDirtyFlags: Long
    @Nullable
    private val mboundView0: ToolsLayoutBinding?
    @NonNull
    private val mboundView01: RelativeLayout
    @NonNull
    private val mboundView1: QMUIRoundButton

    constructor(@Nullable bindingComponent: DataBindingComponent?, @NonNull root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds))

    /**
     * The bindings array holds the root at 0, the round button at 1 and the toolbar binding at 2.
     * The 0 passed up means no LiveData or observable fields are watched.
     */
    private constructor(@Nullable bindingComponent: DataBindingComponent?, @NonNull root: View, @NonNull bindings: Array<Any?>)
            : super(bindingComponent, root, 0
    ) {
        this.mDirtyFlags = -1L
        this.mboundView0 = bindings[2] as ToolsLayoutBinding?
        this.setContainedBinding(this.mboundView0)
        this.mboundView01 = bindings[0] as RelativeLayout
        this.mboundView01.setTag(null)
        this.mboundView1 = bindings[1] as QMUIRoundButton
        this.mboundView1.setTag(null)
        this.setRootTag(root)
        this.invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 4 is the full-rebind bit; it also matches mask 5, so the click listeners get
            // bound on the first pass.
            this.mDirtyFlags = 4L
        }

        this.mboundView0!!.invalidateAll()
        this.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        if (this.mboundView0!!.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun setLifecycleOwner(@Nullable lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.mboundView0!!.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * No fields are observed, so no change can mark this binding dirty.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        val dirtyFlags: Long = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }

        val page = this.mPage
        var backUpListener: OnClickListenerImpl? = null
        var startListener: OnClickListenerImpl1? = null
        // Mask 5 is page (1) or full rebind (4). With a null page, both listeners stay null and
        // the setters below clear the clicks.
        if (dirtyFlags and 5L != 0L && page != null) {
            var backUp = this.mPageOnClickBackUpAndroidViewViewOnClickListener
            if (backUp == null) {
                backUp = OnClickListenerImpl()
                this.mPageOnClickBackUpAndroidViewViewOnClickListener = backUp
            }

            backUpListener = backUp.setValue(page)
            var start = this.mPageOnClickStartAndroidViewViewOnClickListener
            if (start == null) {
                start = OnClickListenerImpl1()
                this.mPageOnClickStartAndroidViewViewOnClickListener = start
            }

            startListener = start.setValue(page)
        }

        if (dirtyFlags and 5L != 0L) {
            this.mboundView0!!.setLeftClick(backUpListener)
            ViewBindingHelper.setClickListener(this.mboundView1, startListener)
        }

        if (dirtyFlags and 4L != 0L) {
            this.mboundView0!!.setLeftIcon(R.drawable.ic_back_normal)
            this.mboundView0.setRightShow(false)
            // The title is read from string resources through the root view's context on each full
            // rebind.
            this.mboundView0.setTitle(this.getRoot().getResources().getString(R.string.distance_tutorial))
        }

        executeBindingsOn(this.mboundView0)
    }

    override fun setPage(@Nullable Page: TuTorialFragment?) {
        this.mPage = Page
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L
        }

        this.notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Sets no dirty bit and requests no rebind, because executeBindings never reads the view
     * model.
     */
    override fun setViewModel(@Nullable ViewModel: TutorialViewModel?) {
        this.mViewModel = ViewModel
    }

    override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        if (BR.page == variableId) {
            this.setPage(variable as TuTorialFragment?)
        } else {
            if (BR.viewModel != variableId) {
                return false
            }

            this.setViewModel(variable as TutorialViewModel?)
        }

        return true
    }

    class OnClickListenerImpl : View.OnClickListener {
        private var value: TuTorialFragment? = null

        override fun onClick(arg0: View) {
            this.value!!.activity?.finish()
        }

        /**
         * Returns null for a null fragment, so the toolbar's back click is cleared rather than
         * left on an old fragment.
         */
        fun setValue(value: TuTorialFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: TuTorialFragment? = null

        /**
         * The choice rests on the "from_measure" argument. When it is missing or false,
         * DistanceFragment is started; when it is true, the page's finishTutorial runs instead.
         */
        override fun onClick(arg0: View) {
            val page = this.value!!
            val arguments: BaseBundle? = page.arguments
            // Opened from the measuring screen: return there instead of starting a new measurement
            if (arguments == null || !arguments.getBoolean("from_measure")) {
                IntentStarter.startFragment(IntentStarter(page), DistanceFragment::class.java)
            } else {
                page.finishTutorial()
            }
        }

        /**
         * This follows the same null rule as the back listener and applies to the start button.
         */
        fun setValue(value: TuTorialFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        @Nullable
        private val sViewsWithIds: SparseIntArray?

        init {
            sIncludes = ViewDataBinding.IncludedLayouts(3)
            // The toolbar layout is included under the root view at index 0 and fills slot 2 of
            // the bindings array; no views are looked up by id.
            sIncludes.setIncludes(0, arrayOf("tools_layout"), intArrayOf(2), intArrayOf(R.layout.tools_layout))
            sViewsWithIds = null
        }
    }
}
