package oilprice

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.welrador.mobileceju.module.home.todayoilprice.OilDialogCallback
import java.net.URL
import java.net.URLEncoder
import java.nio.file.Paths

class OilPriceServerTest {

    private val server = OilPriceServer(Paths.get("stubs/oilprice/prices.csv"))

    @Test
    fun lookup() {
        val json = server.answer("安徽")
        assertTrue(json, json.startsWith("{\"code\":200,\"msg\":\"success\",\"data\":{\"prov\":\"安徽\",\"p0\":"))
        assertTrue(json, json.contains("\"p92\":\"7.25\""))
        // the server knows every province the picker offers
        assertEquals(31, OilDialogCallback.PROVINCES.size)
        OilDialogCallback.PROVINCES.forEach { assertTrue(it, server.answer(it).contains("\"code\":200")) }
    }

    @Test
    fun unknownProvince() {
        assertEquals("{\"code\":404,\"msg\":\"unknown province: 火星\",\"data\":null}", server.answer("火星"))
        assertTrue(server.answer(null).startsWith("{\"code\":404"))
    }

    @Test
    fun overHttp() {
        val http = server.start(0)
        try {
            val prov = URLEncoder.encode("广东", "UTF-8")
            val body = URL("http://${http.address.address.hostAddress}:${http.address.port}/oil?prov=$prov").readText()
            assertTrue(body, body.contains("\"prov\":\"广东\""))
        } finally {
            http.stop(0)
        }
    }
}
