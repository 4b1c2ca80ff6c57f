package com.welrador.mobileceju

import oilprice.OilPriceServer
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.SharedPrefsUtil
import java.nio.file.Paths

/** The start: `mvn -q test -Dtest=RunApp` launches the app under Robolectric and prints the first screen. */
@RunWith(RobolectricTestRunner::class)
class RunApp {

    @After
    fun tearDown() = stopKoin()
    @Test
    fun start() {
        // The oil price stand-in runs beside the app, where a device would reach the web API.
        val server = OilPriceServer(Paths.get("stubs/oilprice/prices.csv")).start(0)
        // Written before AppDriver.start, so the app sees it from its first page on.
        SharedPrefsUtil.put(RuntimeEnvironment.getApplication(), "oil_price_base_url",
            "http://${server.address.address.hostAddress}:${server.address.port}/")
        val main = AppDriver.start()
        println("== ${main.javaClass.name}")
        print(AppDriver.dump(main.window.decorView))
        server.stop(0)
    }
}
