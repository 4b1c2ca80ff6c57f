/*
 * Loads one province's prices: loadOilPrice fetches and parses on the IO dispatcher, then sets
 * mData and the time in mFormattedTime on the main thread. city holds the province the page shows
 * and is set by the picker.
 */
package com.welrador.mobileceju.module.home.todayoilprice

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welrador.mobileceju.R
import com.welrador.mobileceju.data.bean.ResultBean
import com.welrador.mobileceju.data.bean.ResultDataBean
import com.welrador.mobileceju.module.base.MYBaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import prefs.SharedPrefsUtil
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Today's oil prices of one province, from the web API at prefs "oil_price_base_url" (default
 * R.string.oil_price_base_url).
 */
class OilViewModel(app: Application) : MYBaseViewModel(app) {
    val city = MutableLiveData<String?>()
    val mData = MutableLiveData<ResultBean?>()
    val mFormattedTime = MutableLiveData<String?>("")

    /**
     * A failed request or an error code clears the prices rather than keep another province's.
     */
    fun loadOilPrice(province: String) {
        viewModelScope.launch {
            // Any network or JSON exception, a code other than 200 or a missing data object gives
            // null.
            val result = withContext(Dispatchers.IO) { runCatching { parse(fetch(province)) }.getOrNull() }
                ?.takeIf { it.code == 200 && it.data != null }
            mData.value = result
            // Cleared prices come with an empty time.
            mFormattedTime.value = result?.data?.time ?: ""
        }
    }

    private fun fetch(province: String): String {
        val base = getApplication<Application>().let { SharedPrefsUtil.getString(it, "oil_price_base_url", it.getString(R.string.oil_price_base_url)) }
        // The path is appended to the base as it stands, with no separator added; the province is
        // URL-encoded.
        val connection = URL(base + "oil?prov=" + URLEncoder.encode(province, "UTF-8")).openConnection() as HttpURLConnection
        // A timeout throws and ends in a null result.
        connection.connectTimeout = 5000
        connection.readTimeout = 5000
        try {
            // For an error status, inputStream throws IOException, which also yields null.
            return connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            // Disconnects whether reading succeeds or not.
            connection.disconnect()
        }
    }

    private fun parse(json: String): ResultBean {
        val root = JSONObject(json)
        val data = root.optJSONObject("data")
        return ResultBean(
            code = root.optInt("code"),
            msg = root.text("msg"),
            data = data?.let { ResultDataBean(it.text("prov"), it.text("p0"), it.text("p89"), it.text("p92"), it.text("p95"), it.text("p98"), it.text("time")) }
        )
    }

    /**
     * Missing keys and JSON-null keys both give null; other values are read as strings.
     */
    private fun JSONObject.text(name: String): String? = if (isNull(name)) null else getString(name)
}
