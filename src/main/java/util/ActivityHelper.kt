package util

import android.app.Activity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

/**
 * Status-bar styles: the pages draw under a translucent status bar.
 */
object ActivityHelper {

    /**
     * Lets page content lay out under the status bar. Each page then picks its text colour with
     * applyWindowStyle or setStatusBarTransparent.
     */
    fun prepareWindow(activity: Activity) = QMUIStatusBarHelper.translucent(activity)

    // Dark status-bar text for the light pages.
    fun applyWindowStyle(activity: Activity) {
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
    }

    fun hideSystemBars(activity: Activity) = QMUIStatusBarHelper.translucent(activity)

    // Light status-bar text over the dark compass page.
    fun setStatusBarTransparent(activity: Activity) {
        QMUIStatusBarHelper.setStatusBarDarkMode(activity)
    }
}
