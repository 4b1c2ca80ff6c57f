package com.welrador.mobileceju.module.conversion

import android.app.Activity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.welrador.mobileceju.AppDriver
import com.welrador.mobileceju.R
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConvExploreTest {
    @After fun tearDown() = org.koin.core.context.stopKoin()

    private fun open(cell: Int): Activity {
        val main = AppDriver.start()
        AppDriver.tap(AppDriver.findText(main.window.decorView, "换算")!!.parent as View)
        val rv = main.findViewById<RecyclerView>(R.id.conversion_rv)
        AppDriver.tap(rv.findViewHolderForAdapterPosition(cell)!!.itemView)
        return AppDriver.next(main)
    }
    private fun key(a: Activity, id: Int) { AppDriver.tap(a.findViewById<View>(id)); repeat(10) { Thread.sleep(20); AppDriver.idle() } }
    private fun texts(a: Activity) = buildList { fun w(v: View) { if (v is android.widget.TextView && v !is android.widget.Button) add(v.text.toString() + (if (v.isFocused) "*" else "")); if (v is android.view.ViewGroup) for (i in 0 until v.childCount) w(v.getChildAt(i)) }; w(a.window.decorView) }
    private fun pick(a: Activity, picker: View, unit: String) {
        AppDriver.tap(picker)
        val d = (a as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        val root = d.dialog!!.window!!.decorView
        println(texts2(root))
        AppDriver.tap(AppDriver.findText(root, unit) ?: error("no $unit"))
        AppDriver.tap(root.findViewById(R.id.dialog_confirm))
    }

    private fun texts2(r: View) = buildList { fun w(v: View) { if (v is android.widget.TextView) add(v.text.toString()); if (v is android.view.ViewGroup) for (i in 0 until v.childCount) w(v.getChildAt(i)) }; w(r) }
    private fun run(cell: Int) {
        val p = open(cell)
        println("=== cell $cell ${p.javaClass.name}")
        val edits = buildList { fun w(v: View) { if (v is android.widget.EditText) add(v); if (v is android.view.ViewGroup) for (i in 0 until v.childCount) w(v.getChildAt(i)) }; w(p.window.decorView) }
        edits.first().requestFocusFromTouch()
        for (k in listOf(R.id.point_button, R.id.five_button, R.id.backspace_button, R.id.backspace_button, R.id.backspace_button)) {
            try { key(p, k) } catch (e: Throwable) { e.printStackTrace(System.out) }
            println("key: " + texts(p))
        }
        edits.last().requestFocusFromTouch()
        for (k in listOf(R.id.one_button, R.id.point_button, R.id.five_button)) {
            try { key(p, k) } catch (e: Throwable) { e.printStackTrace(System.out) }
            println("key2: " + texts(p))
        }
        val pickers = buildList { fun w(v: View) { if (v.hasOnClickListeners() && v !is android.widget.Button && v.id != R.id.backspace_button) add(v); if (v is android.view.ViewGroup) for (i in 0 until v.childCount) w(v.getChildAt(i)) }; w(p.window.decorView) }
        println("pickers ${pickers.size} " + pickers.map { it.javaClass.simpleName + ":" + ((it as? android.widget.TextView)?.text ?: "") })
        val arrows = pickers.filter { it.contentDescription == "选择单位" }
        val u = mapOf(1 to listOf("米 m", "毫米 mm"), 2 to listOf("公顷 ha", "平方米 m²"), 3 to listOf("立方米 m³", "立方分米 dm³"), 4 to listOf("华氏度 °F", "卡尔文 K"), 5 to listOf("千米/时 km/h", "千米/秒 km/s"), 6 to listOf("千克 kg", "克 g"))[cell]!!
        try { pick(p, arrows[0], u[0]); println("picked0 " + texts(p)) } catch (e: Throwable) { e.printStackTrace(System.out) }
        try { pick(p, arrows[1], u[1]); println("picked1 " + texts(p)) } catch (e: Throwable) { e.printStackTrace(System.out) }
        edits.first().requestFocusFromTouch()
        for (k in listOf(R.id.clear_button, R.id.two_button)) { key(p, k); println("key3: " + texts(p)) }
    }

    @Test fun c1() = run(1)
    @Test fun c2() = run(2)
    @Test fun c3() = run(3)
    @Test fun c4() = run(4)
    @Test fun c5() = run(5)
    @Test fun c6() = run(6)
}
