// Stand-in for the maker's VIP billing: one VIP product.
package com.welsalia.common.data.bean

data class GoodInfo(
    val name: String? = null,
    val price: Double? = null,
    val originalPrice: Double? = null,
    val bottomCopy: String? = null,
)
