/*
 * Applies a typed real length to the selected segment of the measure view. Input that is not a
 * number shows a toast and leaves the dialog open. Otherwise the code derives a new ratio of units
 * per pixel and rewrites every segment label with it. If no segment is selected, nothing is
 * rescaled, but the dialog still closes.
 */
package com.welrador.mobileceju.module.home.area

import android.app.Dialog
import android.view.View
import com.welrador.mobileceju.databinding.DialogAreaLineLengthInputBinding
import com.rainy.dialog.CommonBindDialog
import kotlin.math.sqrt
import util.ToastUtils

class LengthConfirmClickListener(
    private val binding: DialogAreaLineLengthInputBinding,
    private val bindDialog: CommonBindDialog<DialogAreaLineLengthInputBinding>,
    private val fragment: AreaFragment,
    private val dialog: Dialog?,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val inputValue = binding.editText.text.toString()
        // Empty text and text such as "abc" both fail toFloatOrNull, so the early return leaves
        // the dialog open for another try.
        if (inputValue.toFloatOrNull() == null) {
            ToastUtils.show(bindDialog, "请输入实际长度")
            return
        }

        binding.editText.text.toString().toFloat().apply {// 获取用户输入的长度并应用到测量视图
            val areaMeasureView = fragment.mViewBinding.areaMeasureView
            val targetLength = this
            val currentUnit = fragment.getViewModel().unitSymbol

            val points = areaMeasureView.mPointList
            val idx = areaMeasureView.selectedIndex

            // -1 means no selection. Otherwise idx must be below points.size - 1, because segment
            // idx ends at point idx + 1.
            if (idx != -1) {
                // 计算选中线段的原始像素长度
                val p1 = points[idx]
                val p2 = points[idx + 1]
                val dx = p2.x - p1.x
                val dy = p2.y - p1.y
                // Example: points (0,0) and (30,40) give 50 px, so entering 10 sets the ratio to
                // 0.2.
                val pixelLength = sqrt(dy * dy + dx * dx)

                // 计算新的 scaleFactor
                val newScale = targetLength / pixelLength

                // 更新 scaleFactor
                areaMeasureView.ratio = newScale

                // 重新生成所有标签（确保其他线段也按新 scale 更新）
                val labels = areaMeasureView.labels
                // The labels are rebuilt from scratch, one for each pair of consecutive points, so
                // label i matches segment i.
                labels.clear()
                for (i in 0 until points.size - 1) {
                    if (i == idx) {
                        // 刚设置的线段：直接用用户输入值
                        labels.add(String.format("%.2f%s", targetLength, currentUnit))
                    } else {
                        // 其他线段：按新 scale 重新计算
                        val pi = points[i]
                        val pi1 = points[i + 1]
                        val segDx = pi1.x - pi.x
                        val segDy = pi1.y - pi.y
                        val pixelLen = sqrt(segDy * segDy + segDx * segDx)
                        // With a ratio of 0.2, a 100 px segment becomes "20.00cm" when the unit is
                        // cm.
                        val calculated = pixelLen * areaMeasureView.ratio
                        labels.add(String.format("%.2f%s", calculated, currentUnit))
                    }
                }
                // Forces a redraw so the new labels appear.
                areaMeasureView.invalidate()
            }
        }

        dialog?.dismiss()
    }
}
