package com.welrador.mobileceju.module.conversion

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.welrador.mobileceju.AppDriver
import com.welrador.mobileceju.R

/** A converter page opened from the start: Conversion tab, then grid cell [cell]; driven as a user drives it. */
class ConverterPage(cell: Int) {

    /**
     * findViewHolderForAdapterPosition is null for a cell not laid out, so the !! fails there.
     */
    val activity: Activity = AppDriver.start().let { main ->
        AppDriver.tapText(main, "换算")
        val grid = main.findViewById<RecyclerView>(R.id.conversion_rv)
        AppDriver.tap(grid.findViewHolderForAdapterPosition(cell)!!.itemView)
        AppDriver.next(main)
    }

    /** The views described as [description] (the text a screen reader speaks for an icon). */
    private fun described(description: String): List<View> = buildList {
        fun walk(v: View) {
            if (v.contentDescription == description) add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
    }

    /** The two rows (unit name, symbol, picker arrow, number field), found by their arrows. */
    private val rows = described("选择单位").map { it.parent as ViewGroup }

    /** What the page shows: "number unit = number unit". */
    val shown get() = rows.joinToString(" = ") { "${(it.getChildAt(3) as EditText).text} ${(it.getChildAt(0) as TextView).text}" }

    /** Touches number field 1 or 2, which takes the focus. */
    fun touch(field: Int) {
        // The focused field is the source. The keypad writes to it, and picking either unit
        // recomputes the other field from it.
        rows[field - 1].getChildAt(3).requestFocusFromTouch()
    }

    /** Taps keypad keys: digits, "." , "C" (clear) and "<" (backspace); each key's formatting runs off the main thread. */
    fun keys(keys: String) = keys.forEach {
        // getValue throws for a character with no key in KEYS.
        AppDriver.tap(activity.findViewById(KEYS.getValue(it)))
        // Gives each key's background formatting up to about 200 ms to post its text back.
        repeat(10) { Thread.sleep(20); AppDriver.idle() }
    }

    /** Taps [keys] in quick succession, each before the one before it has been formatted, then waits. */
    fun quickKeys(keys: String) {
        // No idling between clicks, so each key lands before the previous one is formatted.
        keys.forEach { check(activity.findViewById<View>(KEYS.getValue(it)).performClick()) }
        repeat(10) { Thread.sleep(20); AppDriver.idle() }
    }

    /** Puts the caret of number field [field] at [index], as a touch inside its text does. */
    fun caret(field: Int, index: Int) = (rows[field - 1].getChildAt(3) as EditText).setSelection(index)

    /** Opens the unit picker of row 1 or 2, scrolls to the row reading [unit] ("name symbol"), taps it and confirms. */
    fun pick(row: Int, unit: String) {
        // Child 2 of a row is the picker arrow.
        AppDriver.tap(rows[row - 1].getChildAt(2))
        // The picker just opened is the last DialogFragment.
        val dialog = (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        val root = dialog.requireDialog().window!!.decorView
        val list = root.findViewById<RecyclerView>(R.id.recycler_view)
        // The list only lays out rows near the scroll position, so it scrolls row by row until the
        // text appears. The match is exact, "name symbol", with a trailing space when there is no
        // symbol. No match throws NoSuchElementException.
        val item = (0 until list.adapter!!.itemCount).firstNotNullOf { list.scrollToPosition(it); AppDriver.idle(); AppDriver.findText(root, unit) }
        AppDriver.tap(item)
        AppDriver.tap(root.findViewById(R.id.dialog_confirm))
    }

    /** Taps the bar's back arrow; true when the page closed. */
    fun back(): Boolean {
        // single() fails unless exactly one view is described as "返回".
        AppDriver.tap(described("返回").single())
        return activity.isFinishing
    }

    private companion object {
        val KEYS = mapOf(
            '0' to R.id.zero_button, '1' to R.id.one_button, '2' to R.id.two_button, '3' to R.id.three_button,
            '4' to R.id.four_button, '5' to R.id.five_button, '6' to R.id.six_button, '7' to R.id.seven_button,
            '8' to R.id.eight_button, '9' to R.id.nine_button, '.' to R.id.point_button, 'C' to R.id.clear_button,
            '<' to R.id.backspace_button,
        )
    }
}
