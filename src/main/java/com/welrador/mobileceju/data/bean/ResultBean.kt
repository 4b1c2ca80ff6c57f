/*
 * Wraps a code, a message and a ResultDataBean payload. Every field is nullable and defaults to
 * null.
 */
package com.welrador.mobileceju.data.bean

data class ResultBean(
    val code: Int? = null,
    val msg: String? = null,
    val data: ResultDataBean? = null,
)
