/*
 * VIP purchase page built on a shared base fragment. It supplies the layout, the check, protocol
 * and price views, grid spacing and an icon size, and it turns off the base's default styling.
 * When the user leaves by back or by close, the main screen opens first, but only when the view
 * model's isGoMain is exactly false.
 */
package com.welrador.mobileceju.module.vip

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.widget.GridSpacingItemDecoration
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welrador.mobileceju.R
import com.welrador.mobileceju.databinding.FragmentVipBinding
import com.welrador.mobileceju.module.main.MainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.ActivityHelper
import util.DensityUtil

class VipFragment : AhzyVipFragment<FragmentVipBinding, VipViewModel>() {
    private val viewModel: VipViewModel by viewModel()

    /**
     * isGoMain is nullable. When it is false, this opens main and returns true to consume the back
     * press. When it is true or null, this returns false so the default back handling runs.
     */
    override fun interceptBack(): Boolean {
        if (viewModel.isGoMain == false) {
            MainActivity.goToMain(requireActivity())
            return true
        }
        return false
    }

    override fun provideVipLayoutId(): Int? {
        return R.layout.fragment_vip
    }

    override fun onCloseClick() {
        // Same false-only check as interceptBack, but here the base close handling still runs
        // afterwards.
        if (viewModel.isGoMain == false) {
            MainActivity.goToMain(requireActivity())
        }
        super.onCloseClick()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Window is prepared before the base setup runs.
        ActivityHelper.prepareWindow(requireActivity())
        ActivityHelper.applyWindowStyle(requireActivity())
        super.onActivityCreated(savedInstanceState)
        mViewBinding.apply {
            page = this@VipFragment
            viewModel = this@VipFragment.viewModel
            lifecycleOwner = this@VipFragment
        }


    }

    override fun provideCheckView(): TextView {
        return mViewBinding.check
    }

    override fun setupVipGoodRecyclerView(vipGoodRecyclerView: RecyclerView) {
        vipGoodRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                DensityUtil.dp2px(requireContext(), 20)
            )
        )
    }

    override fun provideProtocolView(): TextView {
        return mViewBinding.protocol
    }

    override fun provideViewModel() = viewModel

    override fun useDefaultStyle(): Boolean {
        return false
    }

    override fun providePriceRecyclerView(): RecyclerView? {
        return mViewBinding.priceRecyclerView
    }

    override fun provideVipIconSize() = VIP_ICON_SIZE

    companion object {
        private const val VIP_ICON_SIZE = 26
    }
}
