// Stand-in for the maker's remote ad switches: every slot is switched off.
package com.welsalia.common.util

object ConfigUtil {
    fun isEnabled(key: String): Boolean = false
}
