/*
 * Holds prov, time and five p-numbered strings. All of them are nullable and default to null.
 */
package com.welrador.mobileceju.data.bean

data class ResultDataBean(
    val prov: String? = null,
    val p0: String? = null,
    val p89: String? = null,
    val p92: String? = null,
    val p95: String? = null,
    val p98: String? = null,
    val time: String? = null,
)
