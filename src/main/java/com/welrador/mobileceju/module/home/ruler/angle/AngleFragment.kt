/*
 * Runs the protractor screen over a live camera preview: the layout gets the page and view model,
 * a login check runs under an ad key, and the camera feeds the layout's preview view.
 */
package com.welrador.mobileceju.module.home.ruler.angle

import android.os.Bundle
import com.welrador.mobileceju.common.CameraPreviewHelper
import com.welrador.mobileceju.databinding.FragmentAngleBinding
import com.welrador.mobileceju.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class AngleFragment : MYBaseFragment<FragmentAngleBinding, AngleViewModel>() {
    private val mViewModel: AngleViewModel by viewModel()

    override fun hasTopBar(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.viewModel = mViewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this
        requireLogin("home_protractor_inter_ad") {
        }
        CameraPreviewHelper.bindCameraUseCases(
            this@AngleFragment,
            mViewBinding.previewView.surfaceProvider,
            true,
            emptyList(),
        )
        // Each angle reported by the pointer view is stored as text in the view model, so the
        // layout's degree readout updates through LiveData.
        mViewBinding.angleMeasurePointer.onAngleChanged = { mViewModel.currentDegree.value = it.toString() }
    }
    companion object {
        const val defaultAngle = 0
    }

    override fun getViewModel() = mViewModel
}
