package prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.Fragment

/**
 * One default prefs file: "height", "isa", "isv", "city", "oil_price_base_url".
 */
object SharedPrefsUtil {

    fun prefs(context: Context): SharedPreferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    fun getString(context: Context, key: String, default: String?): String? = prefs(context).getString(key, default)

    fun getInt(context: Context, key: String, default: Int) = prefs(context).getInt(key, default)

    fun getBoolean(context: Context, key: String, default: Boolean) = prefs(context).getBoolean(key, default)

    fun put(fragment: Fragment, key: String, value: Any) = put(fragment.requireContext(), key, value)

    fun put(context: Context, key: String, value: Any) = prefs(context).edit().apply {
        when (value) {
            is Boolean -> putBoolean(key, value)
            is Int -> putInt(key, value)
            else -> putString(key, value.toString())
        }
    }.apply()
}
