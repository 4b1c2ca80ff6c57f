/*
 * Binds the case-conversion screen layout to a ConversionFragment ("page"), a shared keypad click
 * listener (onclickAdd) and a ConversionViewModel. onclickAdd and page set dirty bits and request
 * a rebind. executeBindings then attaches the keypad listener to all thirteen key views and a back
 * listener to the included toolbar. The toolbar's icon, title and hidden right item are set only
 * on a full rebind. No observable fields are registered, so only setter calls and invalidateAll
 * trigger rebinding.
 */
package com.welrador.mobileceju.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import com.welrador.mobileceju.BR
import com.welrador.mobileceju.R
import com.welrador.mobileceju.module.home.conversion.ConversionFragment
import com.welrador.mobileceju.module.home.conversion.ConversionViewModel

import bindingadapter.ViewBindingHelper

class FragmentConversion1BindingImpl : FragmentConversion1Binding {
    @Nullable
    private val mboundView0: ToolsLayoutBinding
    /**
     * Bits: 0x1 onclickAdd, 0x2 page, 0x8 full rebind.
     */
    private var mDirtyFlags: Long

    companion object {
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(17)

        @Nullable
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sIncludes.setIncludes(0, arrayOf("tools_layout"), intArrayOf(14), intArrayOf(R.layout.tools_layout))
            sViewsWithIds.put(R.id.input_edittext, 15)
            sViewsWithIds.put(R.id.show_text, 16)
        }
    }

    @NonNull
    private val mboundView01: FrameLayout

    @Nullable
    private var mPageOnClickBackUpAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    constructor(@Nullable bindingComponent: DataBindingComponent?, @NonNull root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds)) {}

    /**
     * The 0 means no observed fields, which is why onFieldChange always returns false.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0, bindings[13] as ImageView?, bindings[7] as Button?, bindings[12] as Button?, bindings[2] as Button?, bindings[5] as Button?, bindings[4] as Button?, bindings[15] as EditText?, bindings[3] as Button?, bindings[8] as Button?, bindings[1] as Button?, bindings[16] as TextView?, bindings[6] as Button?, bindings[10] as Button?, bindings[9] as Button?, bindings[11] as Button?) {
        // invalidateAll at the end replaces this all-bits value with 0x8.
        mDirtyFlags = -1
        // Only views with binding expressions have their mapping tags cleared; input_edittext and
        // show_text are reached by id alone.
        backspaceButton.setTag(null)
        clearButton.setTag(null)
        dotButton.setTag(null)
        eightButton.setTag(null)
        fiveButton.setTag(null)
        fourButton.setTag(null)
        mboundView0 = bindings[14] as ToolsLayoutBinding
        setContainedBinding(mboundView0)
        mboundView01 = bindings[0] as FrameLayout
        mboundView01.setTag(null)
        nineButton.setTag(null)
        oneButton.setTag(null)
        sevenButton.setTag(null)
        sixButton.setTag(null)
        threeButton.setTag(null)
        twoButton.setTag(null)
        zeroButton.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x8 alone drives every block because masks 0xa, 0x9 and 0x8 each include it.
            mDirtyFlags = 0x8L
        }
        mboundView0.invalidateAll()
        requestRebind()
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

    override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        var variableSet = true
        if (BR.onclickAdd == variableId) {
            setOnclickAdd(variable as View.OnClickListener?)
        } else if (BR.page == variableId) {
            setPage(variable as ConversionFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as ConversionViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x1 appears only in mask 0x9, so a new listener re-wires the keypad and leaves the
     * toolbar as it is.
     */
    override fun setOnclickAdd(@Nullable onclickAdd: View.OnClickListener?) {
        mOnclickAdd = onclickAdd
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.onclickAdd)
        super.requestRebind()
    }

    override fun setPage(@Nullable Page: ConversionFragment?) {
        mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Only stores the view model. No dirty bit is set and no rebind is requested, and
     * executeBindings does not read mViewModel.
     */
    override fun setViewModel(@Nullable ViewModel: ConversionViewModel?) {
        mViewModel = ViewModel
    }

    public override fun onFieldChange(localFieldId: Int, @Nullable observable: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var pageOnClickBackUpAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var onclickAdd: View.OnClickListener?
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        onclickAdd = mOnclickAdd
        val page: ConversionFragment? = mPage
        // 0xa covers a page change or a full rebind. Example: with only onclickAdd set (0x1), this
        // block and block 528 are skipped, so the back listener is unchanged.
        if (dirtyFlags and 0xaL != 0L && page != null) {
            var backUpListener = mPageOnClickBackUpAndroidViewViewOnClickListener
            if (backUpListener == null) {
                backUpListener = OnClickListenerImpl()
                mPageOnClickBackUpAndroidViewViewOnClickListener = backUpListener
            }
            pageOnClickBackUpAndroidViewViewOnClickListener = backUpListener.setValue(page)
        }
        // One listener object serves all thirteen keys; the clicked View passed to it is what
        // differs between them. A null onclickAdd is passed through as is.
        if (dirtyFlags and 0x9L != 0L) {
            ViewBindingHelper.setClickListener(backspaceButton, onclickAdd)
            ViewBindingHelper.setClickListener(clearButton, onclickAdd)
            ViewBindingHelper.setClickListener(dotButton, onclickAdd)
            ViewBindingHelper.setClickListener(eightButton, onclickAdd)
            ViewBindingHelper.setClickListener(fiveButton, onclickAdd)
            ViewBindingHelper.setClickListener(fourButton, onclickAdd)
            ViewBindingHelper.setClickListener(nineButton, onclickAdd)
            ViewBindingHelper.setClickListener(oneButton, onclickAdd)
            ViewBindingHelper.setClickListener(sevenButton, onclickAdd)
            ViewBindingHelper.setClickListener(sixButton, onclickAdd)
            ViewBindingHelper.setClickListener(threeButton, onclickAdd)
            ViewBindingHelper.setClickListener(twoButton, onclickAdd)
            ViewBindingHelper.setClickListener(zeroButton, onclickAdd)
        }
        // A null page leaves the local listener null, so the toolbar back action gets a null
        // listener.
        if (dirtyFlags and 0xaL != 0L) {
            mboundView0.setLeftClick(pageOnClickBackUpAndroidViewViewOnClickListener)
        }
        // Fixed toolbar settings are applied only on a full rebind.
        if (dirtyFlags and 0x8L != 0L) {
            mboundView0.setLeftIcon(R.drawable.ic_back_normal)
            mboundView0.setRightShow(false)
            mboundView0.setTitle(getRoot().getResources().getString(R.string.uppercase_conversion))
        }
        // Applies the toolbar values set above by running the included binding's pending bindings.
        executeBindingsOn(mboundView0)
    }

    override fun setLifecycleOwner(@Nullable lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView0.setLifecycleOwner(lifecycleOwner)
    }

    // Listener Stub Implementations
    class OnClickListenerImpl : View.OnClickListener {
        private var value: ConversionFragment? = null
        /**
         * Returns null for a null fragment, so the toolbar receives a null listener rather than
         * one with nothing to act on.
         */
        fun setValue(value: ConversionFragment?): OnClickListenerImpl? {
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
