package oilprice

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.welrador.mobileceju.R
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class OilPriceServerTest {

    @After
    fun tearDown() = stopKoin()

    private val server = OilPriceServer(Paths.get("stubs/oilprice/prices.csv"))

    @Test
    fun knowsEveryProvinceOfThePicker() {
        RuntimeEnvironment.getApplication().resources.getStringArray(R.array.provinces).forEach { assertTrue(it, server.answer(it).contains("\"code\":200")) }
    }

    @Test
    fun unknownProvince() {
        assertEquals("{\"code\":404,\"msg\":\"unknown province: 火星\",\"data\":null}", server.answer("火星"))
        assertTrue(server.answer(null).startsWith("{\"code\":404"))
    }
}
