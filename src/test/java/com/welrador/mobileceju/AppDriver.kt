package com.welrador.mobileceju

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** Does the host's part, as a user's device would: starts the launcher activity and the activities it starts. */
object AppDriver {

    /** Starts the manifest's MAIN/LAUNCHER activity, runs the splash and returns the activity it opens. */
    fun start(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // first() throws NoSuchElementException when the manifest declares no MAIN/LAUNCHER
        // activity.
        val launcher = app.packageManager.queryIntentActivities(main, 0).first().activityInfo
        val splash = launch(Intent(main).setClassName(app, launcher.name))
        // The main looper is paused, so the splash's delayed start only runs once the clock is
        // advanced. 3 s must cover that delay, or next() finds no started activity.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        return next(splash)
    }

    @Suppress("UNCHECKED_CAST")
    fun launch(intent: Intent): Activity {
        // Only explicit intents work here: without a component the !! throws.
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() takes the activity through create, start, resume and visible. idle() then runs
        // what those steps posted.
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    /** The activity that [from] started last (a new page). */
    fun next(from: Activity): Activity =
        launch(shadowOf(from).nextStartedActivity ?: error("no activity was started from $from"))

    /**
     * Runs tasks due now. Delayed ones wait until the clock is advanced.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Taps [view], or its nearest clickable parent, as a touch on it would. */
    fun tap(view: View) {
        var target = view
        // Stops at the root, whose parent is not a View.
        while (!target.isClickable && target.parent is View) target = target.parent as View
        // performClick is false when no click listener ran, so an untappable tree fails here.
        check(target.performClick()) { "not clickable: $view" }
        idle()
    }

    fun tapText(activity: Activity, text: String) = tap(findText(activity.window.decorView, text) ?: error("no \"$text\""))

    fun findText(view: View, text: String): View? {
        // isShown needs every ancestor visible and attached, so hidden copies of a label are
        // skipped. The first match depth-first wins.
        if (view is TextView && view.text.toString() == text && view.isShown) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The visible view tree with ids and texts. */
    fun dump(view: View, indent: String = ""): String {
        // Hidden or gone subtrees are left out entirely.
        if (view.visibility != View.VISIBLE) return ""
        // NO_ID is -1, and ids without a resource entry throw, so both print no id.
        val id = if (view.id > 0) runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        val line = "$indent${view.javaClass.simpleName}$id$text\n"
        return if (view is ViewGroup) line + (0 until view.childCount).joinToString("") { dump(view.getChildAt(it), "$indent  ") } else line
    }
}
