// Stand-in for the maker's common module: the parameters the Application gives the framework.
package com.welsalia.common

interface IAhzyParamsProvider {
    fun isDebug(): Boolean
}
