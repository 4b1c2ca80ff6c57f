package com.welrador.mobileceju.module.home.decibelmeter

import android.os.Bundle
import com.welrador.mobileceju.common.CommonUtils
import com.welrador.mobileceju.databinding.FragmentDecibelMeterBinding
import com.welrador.mobileceju.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class DecibelMeterFragment : MYBaseFragment<FragmentDecibelMeterBinding, DecibelMeterViewModel>() {

    // 声音管理类
    val soundMeterLazy = lazy { CommonUtils(this) }
    @get:JvmName("vm") private val viewModel by viewModel<DecibelMeterViewModel>()
    override fun getViewModel() = viewModel

    override fun isAdEnabled(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this

        requireLogin("home_decibel_inter_ad") {}

        // Assigned after the binding is set up, so the callback is attached once per activity
        // creation.
        soundMeterLazy.value.callback = DecibelMeterCallback(this)
    }

    override fun onDestroy() {
        soundMeterLazy.value.apply {
            // Null check plus clearing the field means a second destroy pass skips the recorder
            // instead of touching a released one.
            mediaRecorder?.run {
                // Stop, then reset, then release; after release the recorder must not be used, hence
                // the null assignment.
                this.stop()
                this.reset()
                this.release()
                mediaRecorder = null
            }
        }
        super.onDestroy()
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
