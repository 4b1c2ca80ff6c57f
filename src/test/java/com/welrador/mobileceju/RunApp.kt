package com.welrador.mobileceju

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start: `mvn -q test -Dtest=RunApp` launches the app under Robolectric and prints the first screen. */
@RunWith(RobolectricTestRunner::class)
class RunApp {
    @Test
    fun start() {
        val main = AppDriver.start()
        println("== ${main.javaClass.name}")
        print(AppDriver.dump(main.window.decorView))
    }
}
