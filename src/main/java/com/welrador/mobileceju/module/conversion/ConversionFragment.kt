/*
 * Shows the conversion page as a three-column grid built from the view model's icon names, with an
 * optional native ad. All setup runs in onActivityCreated in this order: binding variables, then
 * the RecyclerView's spacing, layout manager and adapter, then the list submission, and last the
 * ad load.
 */
package com.welrador.mobileceju.module.conversion

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.widget.GridSpacingItemDecoration
import com.welsalia.common.util.ConfigUtil
import com.welrador.mobileceju.BR
import com.welrador.mobileceju.R
import com.welrador.mobileceju.databinding.FragmentConversionBinding
import com.welrador.mobileceju.module.base.MYBaseFragment
import nativeads.NativeAdLoader
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.DensityUtil

class ConversionFragment : MYBaseFragment<FragmentConversionBinding, ConversionViewModel>() {

    /**
     * The JvmName renames this property's generated getter so it does not clash on the JVM with
     * the getViewModel() override.
     */
    @get:JvmName("vm") private val viewModel by viewModel<ConversionViewModel>()

    /**
     * Item clicks go to ConversionItemClickListener, which receives this fragment, and each String
     * item is bound to the BR.imgName layout variable.
     */
    private val mAdapter = object : CommonAdapter<String>(BR.imgName, 0, 476, ListHelper.getSimpleItemCallback<String>(), ConversionItemClickListener(this), null) {
        override fun getLayoutId() = R.layout.item_conversion_layout
    }

    private var nativeAdHolder: NativeAdLoader? = null

    override fun getViewModel() = viewModel
    override fun hasTopBar() = false


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        // Setting the lifecycle owner lets any LiveData used in the layout's bindings refresh the
        // views.
        mViewBinding.lifecycleOwner = this
        topBar?.setTitle("")

        mViewBinding.conversionRv.addItemDecoration(GridSpacingItemDecoration(DensityUtil.dp2px(requireContext(), 11)))
        mViewBinding.conversionRv.layoutManager = GridLayoutManager(requireContext(), 3)
        mViewBinding.conversionRv.adapter = mAdapter
        mAdapter.submitList(viewModel.iconNames)

        // The native ad loads only when isEnabled for this key returns true; the holder is created
        // once and reused on later calls.
        if (ConfigUtil.isEnabled("conversion_native_ad")) {
            if (nativeAdHolder == null)
                nativeAdHolder = NativeAdLoader(requireActivity())
            nativeAdHolder?.loadAd("YOUR_NATIVE_PLACEMENT_ID", mViewBinding.nativeAdView)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
