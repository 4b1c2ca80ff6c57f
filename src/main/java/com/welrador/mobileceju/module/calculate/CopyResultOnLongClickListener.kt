/*
 * Copies the calculator result to the clipboard on a long press of the result display. The copy
 * happens only when the display is not empty and the "LONG_CLICK_TO_COPY_VALUE" preference, read
 * from the default shared preferences, is on. The return value tells the view whether the long
 * press was consumed: true after copying, false otherwise.
 */
package com.welrador.mobileceju.module.calculate

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.preference.PreferenceManager
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatDelegate

import com.welrador.mobileceju.R

/**
 * 结果显示区域 长按时 复制结果（设置允许时）
 *
 */
class CopyResultOnLongClickListener(
    val fragment: CalculateFragment
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        // An empty result returns false, so the long press is left unconsumed and nothing is
        // copied.
        if (fragment.mViewBinding.resultDisplay.text.toString() == "") return false
        val context = fragment.requireContext()
        val appPref = PreferenceManager.getDefaultSharedPreferences(context)

        val theme = appPref.getInt("exampledev.opencalculator.THEME", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        val forceDayNightMode = appPref.getInt(
            "exampledev.opencalculator.FORCE_DAY_NIGHT",
            AppCompatDelegate.MODE_NIGHT_UNSPECIFIED
        )
        val vibrationStatus = appPref.getBoolean("exampledev.opencalculator.KEY_VIBRATION_STATUS", true)
        val isScientificModeActiveByDefault =
            appPref.getBoolean("exampledev.opencalculator.SCIENTIFIC_MODE_ENABLED_BY_DEFAULT", false)
        val areRadianUsedInsteadOfDegree =
            appPref.getBoolean("exampledev.opencalculator.RADIANS_INSTEAD_OF_DEGREES_BY_DEFAULT", false)
        val history = appPref.getString("exampledev.opencalculator.HISTORY", null)
        val activateSleepMode = appPref.getBoolean("exampledev.opencalculator.PREVENT_PHONE_FROM_SLEEPING", false)
        val historySize = appPref.getString("exampledev.opencalculator.HISTORY_SIZE", "100")
        val numberPrecision = appPref.getString("exampledev.opencalculator.NUMBER_PRECISION", "10")
        val writeScientificNotation =
            appPref.getBoolean("exampledev.opencalculator.WRITE_NUMBER_INTO_SCIENTIC_NOTATION", false)
        // Copying is on unless the user has stored false for this key.
        val longClickToCopyValue =
            appPref.getBoolean("exampledev.opencalculator.LONG_CLICK_TO_COPY_VALUE", true)
        val addModuloButton = appPref.getBoolean("exampledev.opencalculator.ADD_MODULO_BUTTON", true)
        val splitParenthesisButton = appPref.getBoolean("exampledev.opencalculator.SPLIT_PARENTHESIS_BUTTON", false)

        // When copying is disabled the method returns false, leaving the long press to the view's
        // default handling.
        return if (longClickToCopyValue) {
            // fragment.context is non-null here because requireContext above would already have
            // thrown otherwise.
            val clipboard = fragment.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(fragment.getString(R.string.copy_result), fragment.mViewBinding.resultDisplay.text)
            clipboard.setPrimaryClip(clip)

            // The toast appears only up to API 32 (S_V2), because Android 13 and later show their
            // own confirmation when content is copied.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                Toast.makeText(fragment.requireContext(), R.string.value_copied, Toast.LENGTH_SHORT).show()
            }
            true
        } else {
            false
        }
    }
}
