/*
 * Drives the photo area-measuring page: the home tile opens the take page, and the measuring page
 * is opened directly with a saved photo passed as an extra to ContainerActivity. Taps on
 * AreaMeasureView draw a polygon that closes when its first point is tapped again, and tapping a
 * side opens a dialog for its real length and unit, which sets the scale for every side label.
 * 开始计算 then opens a result page with the total area and writes area_result.png to the cache. Undo,
 * redo, clear and the toasts for missing input are checked too.
 */
package com.welrador.mobileceju.module.home.area

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import com.welrador.mobileceju.AppDriver
import com.welrador.mobileceju.R
import com.welrador.mobileceju.widget.AreaMeasureView
import com.welsalia.base.arch.ContainerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AreaFragmentTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = stopKoin()

    /**
     * Finds exactly one view by content description; single() fails on none or on several.
     */
    private fun byDescription(activity: Activity, description: String): View =
        ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single()

    /** The measuring page opened with a photo, as the take page opens it. */
    private fun openWithPhoto(): Activity {
        val photo = File(app.cacheDir, "area_temp.jpg")
        // A blank 300 × 300 bitmap is the photo; the page gets its path through the file_path
        // extra.
        photo.outputStream().use { Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val intent = Intent(app, ContainerActivity::class.java)
            .putExtra(ContainerActivity.FRAGMENT_CLASS, AreaFragment::class.java.name)
            .putExtra("file_path", photo.absolutePath)
        return AppDriver.launch(intent)
    }

    /** Taps the corners of a 100 px square, then the first corner again to close it. */
    private fun drawSquare(view: AreaMeasureView) {
        // Five taps: four corners, then (100, 100) again, which closes the polygon.
        listOf(100f to 100f, 200f to 100f, 200f to 200f, 100f to 200f, 100f to 100f).forEach { (x, y) -> view.onTap(x, y) }
        AppDriver.idle()
    }

    @Test
    fun areaOfASquareFromTheHomeTile() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val main = AppDriver.start()
        AppDriver.tap(main.findViewById(R.id.home_area))
        val take = AppDriver.next(main)
        // CameraX delivers no picture under Robolectric: the capture reports its error.
        AppDriver.tap(byDescription(take, "拍照"))
        assertEquals("拍照失败", ShadowToast.getTextOfLatestToast())

        val page = openWithPhoto()
        val photo = page.findViewById<ViewGroup>(R.id.area_measure_layout).getChildAt(0) as ImageView
        // The photo is shown at its 300 px intrinsic width.
        assertEquals(300, photo.drawable.intrinsicWidth)
        val view = page.findViewById<AreaMeasureView>(R.id.area_measure_view)
        assertNotNull(AppDriver.findText(page.window.decorView, "步骤1：用手指在图片上推动绘制出闭合的多边形"))
        drawSquare(view)
        assertTrue(view.isClosed)
        assertNotNull(AppDriver.findText(page.window.decorView, "步骤2：请点击多边形的任意一边，输入实际边长"))

        // Pick the top side and say it is 5 cm long.
        view.onTap(150f, 102f)
        AppDriver.idle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edit_text).setText("5")
        // The spinner selects as on a device, reporting the row it shows.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        // Row 1 of the spinner is cm, as the labels below show.
        dialog.findViewById<Spinner>(R.id.spinner).setSelection(1)
        AppDriver.idle()
        // Cleared at once so later spinners select as before.
        System.clearProperty("robolectric.useRealSpinnerSelection")
        AppDriver.tap(dialog.findViewById(R.id.confirm))
        assertTrue(!dialog.isShowing)
        // Every side of the square is 100 px, so all four labels read 5.00cm.
        assertEquals(listOf("5.00cm", "5.00cm", "5.00cm", "5.00cm"), view.labels)

        // 100 px × 100 px at 0.05 cm per px.
        AppDriver.tapText(page, "开始计算")
        val result = AppDriver.next(page)
        assertNotNull(AppDriver.findText(result.window.decorView, "合计面积:25.00cm²"))
        // The measuring page finishes once it has started the result page.
        assertTrue(page.isFinishing)
        // The rendered result must be written to the cache as a decodable image.
        assertNotNull(BitmapFactory.decodeFile(File(app.cacheDir, "area_result.png").absolutePath))
    }

    @Test
    fun undoRedoClear() {
        val page = openWithPhoto()
        val view = page.findViewById<AreaMeasureView>(R.id.area_measure_view)
        drawSquare(view)
        AppDriver.tap(byDescription(page, "撤销"))
        assertTrue(!view.isClosed)
        // Undo removes the closing tap, leaving the four corners and an open polygon.
        assertEquals(4, view.mPointList.size)
        AppDriver.tap(byDescription(page, "重做"))
        assertTrue(view.isClosed)
        // Redo puts back the closing point, a copy of the first corner.
        assertEquals(PointF(100f, 100f), view.mPointList.last())
        // Nothing to measure before a side has its length.
        AppDriver.tapText(page, "开始计算")
        // A closed polygon with no side length gives this toast instead of opening the result.
        assertEquals("请先点击多边形的任意一边输入实际长度", ShadowToast.getTextOfLatestToast())
        AppDriver.tap(byDescription(page, "清除"))
        // Clear empties the points and reopens the polygon.
        assertTrue(view.mPointList.isEmpty() && !view.isClosed)
        AppDriver.tap(byDescription(page, "重做"))
        // Redo after clear restores nothing.
        assertTrue(view.mPointList.isEmpty())
        AppDriver.tapText(page, "开始计算")
        assertEquals("请先标记要计算面积的多边形", ShadowToast.getTextOfLatestToast())
        // With no polygon the toast changes, and no tap on this page started an activity.
        assertNull(shadowOf(page).nextStartedActivity)
    }

    @Test
    fun typedSideSetsTheScale() {
        val page = openWithPhoto()
        val view = page.findViewById<AreaMeasureView>(R.id.area_measure_view)
        // A right triangle: a 200 px top side, a 250 px hypotenuse and a 150 px left side.
        listOf(100f to 100f, 300f to 100f, 100f to 250f, 100f to 100f).forEach { (x, y) -> view.onTap(x, y) }
        // (200, 101) lies 1 px from the top side, so that side is picked.
        view.onTap(200f, 101f)
        AppDriver.idle()
        val dialog = ShadowDialog.getLatestDialog()
        AppDriver.tap(dialog.findViewById(R.id.confirm))
        assertEquals("请输入实际长度", ShadowToast.getTextOfLatestToast())
        // An empty length is refused with a toast, and the dialog stays open.
        assertTrue(dialog.isShowing)
        // A lone "." is no number either.
        ShadowToast.reset()
        dialog.findViewById<EditText>(R.id.edit_text).setText(".")
        AppDriver.tap(dialog.findViewById(R.id.confirm))
        assertEquals("请输入实际长度", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)

        // The 200 px side is 2 mm: 0.01 mm per px for the 250 px and 150 px sides too.
        dialog.findViewById<EditText>(R.id.edit_text).setText("2")
        AppDriver.tap(dialog.findViewById(R.id.confirm))
        // The labels follow the drawing order (top, hypotenuse, left), in mm because no other unit
        // was picked.
        assertEquals(listOf("2.00mm", "2.50mm", "1.50mm"), view.labels)
        // Shoelace: 200 × 150 / 2 = 15000 px², × 0.01² = 1.5 mm².
        AppDriver.tapText(page, "开始计算")
        assertNotNull(AppDriver.findText(AppDriver.next(page).window.decorView, "合计面积:1.50mm²"))
    }
}
