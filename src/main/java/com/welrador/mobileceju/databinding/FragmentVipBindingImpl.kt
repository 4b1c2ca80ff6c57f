/*
 * Binds the VIP screen: a close ImageView and a buy TextView call into a VipFragment set as page,
 * while the check, price RecyclerView and protocol views go to the base class. mapBindings fills
 * six slots; slots 3 to 5 come from sViewsWithIds and the rest from the layout's own binding tags.
 * Setters OR bits into mDirtyFlags and schedule a rebind. executeBindings takes and clears the
 * flags under the lock and, when page or a full rebind is dirty, reattaches two listener objects
 * kept for reuse.
 */
package com.welrador.mobileceju.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.welrador.mobileceju.BR
import com.welrador.mobileceju.R
import com.welrador.mobileceju.module.vip.VipFragment
import com.welrador.mobileceju.module.vip.VipViewModel

/**
 * Slots: 0 root, 1 close (page.onCloseClick), 2 buy (page.onBuyClick), 3 check, 4 price list,
 * 5 protocol; 3 to 5 are found by id.
 */
class FragmentVipBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : FragmentVipBinding(bindingComponent, root, 0, bindings[3] as TextView, bindings[4] as RecyclerView, bindings[5] as TextView) {

    /**
     * Six slots cover the root at 0 up to the highest id slot, 5; mapBindings runs before the
     * primary constructor reads slots 3 to 5.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds),
    )

    private val mboundView0: LinearLayout = bindings[0] as LinearLayout
    private val mboundView1: ImageView = bindings[1] as ImageView
    private val mboundView2: TextView = bindings[2] as TextView
    private var mPageOnCloseClickAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnBuyClickAndroidViewViewOnClickListener: OnClickListenerImpl1? = null

    // Dirty bits: 0x1 page, 0x2 viewModel, 0x4 full rebind
    private var mDirtyFlags = -1L

    init {
        mboundView0.setTag(null)
        mboundView1.setTag(null)
        mboundView2.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true
        }
        // There are no contained bindings, so only this binding's own flags count as pending.
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit is set; both 0x5 tests in executeBindings include it, so
            // the listeners are reattached.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(value as VipFragment?)
            BR.viewModel -> setViewModel(value as VipViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(Page: VipFragment?) {
        mPage = Page
        synchronized(this) {
            // The OR keeps earlier bits, so setPage then setViewModel before one frame leaves 0x3
            // and a single pass.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: VipViewModel?) {
        mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var pageOnCloseClickAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var pageOnBuyClickAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            // Reading and clearing in one locked step lets a setter running during the pass set
            // bits for the next pass instead of being lost.
            mDirtyFlags = 0L
        }
        val page = mPage
        // Example: flags 0x2 from setViewModel alone give 0x2 and 0x5 = 0, so neither listener
        // step runs; flags 0x1 or 0x4 give a nonzero result.
        if ((dirtyFlags and 0x5L) != 0L && page != null) {
            pageOnCloseClickAndroidViewViewOnClickListener = (mPageOnCloseClickAndroidViewViewOnClickListener
                ?: OnClickListenerImpl().also { mPageOnCloseClickAndroidViewViewOnClickListener = it }).setValue(page)
            pageOnBuyClickAndroidViewViewOnClickListener = (mPageOnBuyClickAndroidViewViewOnClickListener
                ?: OnClickListenerImpl1().also { mPageOnBuyClickAndroidViewViewOnClickListener = it }).setValue(page)
        }
        // With a null page both locals stay null, so the close and buy views lose their listeners.
        if ((dirtyFlags and 0x5L) != 0L) {
            mboundView1.setOnClickListener(pageOnCloseClickAndroidViewViewOnClickListener)
            mboundView2.setOnClickListener(pageOnBuyClickAndroidViewViewOnClickListener)
        }
    }

    class OnClickListenerImpl : View.OnClickListener {
        private var value: VipFragment? = null

        fun setValue(value: VipFragment?): OnClickListenerImpl? {
            this.value = value
            // Returns null for a null page, so the caller can pass the result straight to
            // setOnClickListener.
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            // The !! holds because the listener is only attached after setValue with a non-null
            // page.
            value!!.onCloseClick()
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: VipFragment? = null

        fun setValue(value: VipFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            value!!.onBuyClick()
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray().also {
            it.put(R.id.check, 3)
            it.put(R.id.price_recycler_view, 4)
            it.put(R.id.protocol, 5)
        }
    }
}
