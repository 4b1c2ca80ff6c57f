/*
 * Binds the home screen: ten item_home_layout tiles inside a GridLayout plus a native ad view,
 * with taps routed to a HomeFragment set as page. mapBindings fills 13 slots and builds the tile
 * bindings in slots 2 to 11 from sIncludes. Setters OR bits into mDirtyFlags and schedule a
 * rebind. executeBindings then takes the flags, sets one shared listener on every tile root,
 * applies fixed icons and titles on a full rebind, and runs each tile's pending work.
 */
package com.welrador.mobileceju.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.GridLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.anythink.nativead.api.ATNativeAdView
import com.welrador.mobileceju.BR
import com.welrador.mobileceju.R
import com.welrador.mobileceju.module.home.HomeFragment
import com.welrador.mobileceju.module.home.HomeViewModel

/**
 * Slots: 0 root, 1 the tile container, 2 to 11 the item_home_layout tiles, 12 the native ad view.
 */
class FragmentHomeBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : FragmentHomeBinding(bindingComponent, root, 0, bindings[12] as ATNativeAdView) {

    /**
     * mapBindings runs before the primary constructor, so slot 12 is already filled when the base
     * class receives the ad view.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds),
    )

    private val mboundView0: LinearLayout = bindings[0] as LinearLayout
    private val mboundView1: GridLayout = bindings[1] as GridLayout
    // distance, area, ruler, angle, level, compass, decibel, flashlight, bmi, conversion1
    private val mboundTiles: List<ItemHomeLayoutBinding> = (2..11).map { bindings[it] as ItemHomeLayoutBinding }
    /**
     * Kept across passes and created on the first pass that has a page; later passes reuse it and
     * only swap its page.
     */
    private var mPageOnClickTileAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    // Dirty bits: 0x1 page, 0x2 viewModel, 0x4 full rebind
    private var mDirtyFlags = -1L

    init {
        mboundView0.setTag(null)
        mboundView1.setTag(null)
        // Registers each tile as contained, so a tile's own rebind request is forwarded here
        // instead of being scheduled on its own.
        mboundTiles.forEach { setContainedBinding(it) }
        setRootTag(root)
        invalidateAll()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundTiles.forEach { it.setLifecycleOwner(lifecycleOwner) }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true
        }
        return mboundTiles.any { it.hasPendingBindings() }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        // Sets only the full-rebind bit; since both 0x5 tests include 0x4, the listener and tile
        // content are still rebound. The tiles are invalidated too, so they refresh in the same
        // pass.
        mboundTiles.forEach { it.invalidateAll() }
        requestRebind()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(value as HomeFragment?)
            BR.viewModel -> setViewModel(value as HomeViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(Page: HomeFragment?) {
        mPage = Page
        synchronized(this) {
            // OR keeps earlier bits, so page and viewModel set before one frame give a single pass
            // with flags 0x3.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: HomeViewModel?) {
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
        var pageOnClickTileAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        val dirtyFlags: Long
        synchronized(this) {
            // Reading and clearing in one locked step lets a setter that runs during the pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val page = mPage
        // 0x5 means page or full rebind. After setPage only, 0x1 and 0x5 gives 0x1, so the
        // listener gets the new page. After setViewModel only, 0x2 and 0x5 gives 0, and both
        // listener steps are skipped.
        if ((dirtyFlags and 0x5L) != 0L && page != null) {
            pageOnClickTileAndroidViewViewOnClickListener = (mPageOnClickTileAndroidViewViewOnClickListener
                ?: OnClickListenerImpl().also { mPageOnClickTileAndroidViewViewOnClickListener = it }).setValue(page)
        }
        if ((dirtyFlags and 0x5L) != 0L) {
            // Runs with a null page too, leaving the local null, so each tile root loses its click
            // listener.
            mboundTiles.forEach { it.root.setOnClickListener(pageOnClickTileAndroidViewViewOnClickListener) }
        }
        // Bit 0x4 is set only by invalidateAll, so the fixed icons and titles are applied once.
        if ((dirtyFlags and 0x4L) != 0L) {
            // Both arrays are indexed by tile order, so TILE_ICONS and TILE_TITLES must keep the
            // order of slots 2 to 11.
            mboundTiles.forEachIndexed { i, tile ->
                tile.setImgIcon(TILE_ICONS[i])
                tile.setTitle(TILE_TITLES[i])
            }
        }
        mboundTiles.forEach { executeBindingsOn(it) }
    }

    /**
     * One listener for all tiles; the include id on each tile's root picks the page method.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: HomeFragment? = null

        /**
         * Returns null for a null page, so the result can go straight to setOnClickListener to
         * clear it.
         */
        fun setValue(value: HomeFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            // The include ids sit on the tile roots; a view with any other id falls through and
            // nothing happens.
            when (arg0.id) {
                R.id.home_distance -> value!!.onClickDistance(arg0)
                R.id.home_area -> value!!.onClickArea(arg0)
                R.id.home_ruler -> value!!.onClickRuler(arg0)
                R.id.home_angle -> value!!.onClickAngle(arg0)
                R.id.home_level -> value!!.onClickLevel(arg0)
                R.id.home_compass -> value!!.onClickCompass(arg0)
                R.id.home_decibel -> value!!.onClickDecibel(arg0)
                R.id.home_flashlight -> value!!.onClickFlashlight(arg0)
                R.id.home_bmi -> value!!.onClickBmi(arg0)
                R.id.home_conversion1 -> value!!.onClickConversion1(arg0)
            }
        }
    }

    companion object {
        private val TILE_ICONS = intArrayOf(
            R.drawable.home_ic_distance, R.drawable.home_ic_area, R.drawable.home_ic_ruler,
            R.drawable.home_ic_angle, R.drawable.home_ic_level, R.drawable.home_ic_compass,
            R.drawable.home_ic_decibel, R.drawable.home_ic_flashlight, R.drawable.home_ic_bmi,
            R.drawable.home_ic_conversion1,
        )
        private val TILE_TITLES = arrayOf("测距", "拍照测面积", "尺子", "量角器", "水平仪", "指南针", "分贝仪", "手电筒", "体脂计算", "数字转大写")

        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(13).also {
            it.setIncludes(
                1,
                Array(10) { "item_home_layout" },
                intArrayOf(2, 3, 4, 5, 6, 7, 8, 9, 10, 11),
                IntArray(10) { R.layout.item_home_layout },
            )
        }
        private val sViewsWithIds: SparseIntArray = SparseIntArray().also {
            it.put(R.id.native_ad_view, 12)
        }
    }
}
