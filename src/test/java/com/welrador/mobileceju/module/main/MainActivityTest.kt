/*
 * Starts the app and checks three things: the tools tab lists its ten home tiles while the view
 * model marks home as selected; the 换算 tab shows a nine-item conversion grid and clears that flag;
 * and 工具 sets the flag back and shows the tiles again.
 */
package com.welrador.mobileceju.module.main

import androidx.recyclerview.widget.RecyclerView
import com.welrador.mobileceju.AppDriver
import com.welrador.mobileceju.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun startShowsHomeTilesThenTheConversionGrid() {
        val main = AppDriver.start() as MainActivity
        val root = main.window.decorView
        listOf("测距", "拍照测面积", "尺子", "量角器", "水平仪", "指南针", "分贝仪", "手电筒", "体脂计算", "数字转大写")
            .forEach { assertNotNull(it, AppDriver.findText(root, it)) }
        assertEquals(true, main.mainViewModel.homeSelected.value)

        AppDriver.tapText(main, "换算")
        val grid = main.findViewById<RecyclerView>(R.id.conversion_rv)
        assertTrue(grid.isShown)
        assertEquals(9, grid.adapter!!.itemCount)
        assertEquals(false, main.mainViewModel.homeSelected.value)

        AppDriver.tapText(main, "工具")
        assertEquals(true, main.mainViewModel.homeSelected.value)
        assertNotNull(AppDriver.findText(root, "测距"))
    }
}
