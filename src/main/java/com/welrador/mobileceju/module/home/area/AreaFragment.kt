/*
 * Runs the area measurement screen. It binds the view model and itself into the layout, then
 * listens to the measure view for mode switches and for requests to enter a real length. A length
 * request opens a dialog. Its spinner stores the chosen unit in the view model through
 * UnitSpinnerListener, and its confirm button passes the typed value to
 * LengthConfirmClickListener, which rescales the segment labels.
 */
package com.welrador.mobileceju.module.home.area

import android.os.Bundle
import android.widget.ArrayAdapter
import com.welrador.mobileceju.R
import com.welrador.mobileceju.databinding.DialogAreaLineLengthInputBinding
import com.welrador.mobileceju.databinding.FragmentAreaBinding
import com.welrador.mobileceju.module.base.MYBaseFragment
import com.welrador.mobileceju.widget.AreaMeasureView
import com.rainy.dialog.bindDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.io.File

class AreaFragment : MYBaseFragment<FragmentAreaBinding, AreaViewModel>() {

    companion object {
        const val DEFAULT_UNIT_INDEX = 0
    }

    override fun hasTopBar() = false

    /**
     * The fragment's arguments bundle is passed as a Koin parameter, so the view model can read
     * the file path from it.
     */
    @get:JvmName("vm") private val viewModel: AreaViewModel by viewModel { parametersOf(arguments) }
    override fun getViewModel() = viewModel

    /**
     * unitLabels and unitSymbols are parallel arrays: the same index gives a display name and its
     * symbol.
     */
    val unitLabels = arrayOf("毫米(mm)", "厘米(cm)", "米(m)", "千米(km)")

    val unitSymbols = arrayOf("mm", "cm", "m", "km")

    /**
     * Built lazily because requireContext only works once the fragment is attached.
     */
    val cacheImagePathLazy = lazy {
        File(requireContext().cacheDir, "area_result.png").absolutePath
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this

        mViewBinding.areaMeasureView.setAreaMeasureListener(object : AreaMeasureView.AreaMeasureListener {
            override fun onModeChanged(isManualMode: Boolean) {
                // Manual mode maps to 2 and the other mode maps to 1.
                viewModel.unitMode.value = if (isManualMode) 2 else 1
            }

            override fun onLengthInput() {
                bindDialog<DialogAreaLineLengthInputBinding> {
                    layout = R.layout.dialog_area_line_length_input
                    horizontalMargin = 20f
                    dialogWidthRatio = 0.8f
                    onStart { dialogBinding, dialog ->
                        // 设置单位下拉框
                        dialogBinding.spinner.apply {
                            adapter = ArrayAdapter(requireContext(), R.layout.item_area_measure_spinner, unitLabels).apply {
                                setDropDownViewResource(R.layout.item_area_measure_spinner)
                            }
                            // Preselects the last chosen unit, so reopening the dialog shows the
                            // unit the labels were written in.
                            setSelection(unitSymbols.indexOf(viewModel.unitSymbol))
                            onItemSelectedListener = UnitSpinnerListener(this@AreaFragment)
                        }

                        dialogBinding.cancel.setOnClickListener { dialog?.dismiss() }
                        dialogBinding.confirm.setOnClickListener(
                            LengthConfirmClickListener(dialogBinding, this@bindDialog, this@AreaFragment, dialog)
                        )
                    }
                }.show(this@AreaFragment)
            }
        })

    }
}
