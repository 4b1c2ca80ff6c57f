// Stand-in for the maker's TopOn ad module: the ad types named by the splash ad configs.
package com.welsalia.topon

object TopOnGlobalCallBack {
    enum class AdType { INTERSTITIAL, NATIVE, REWARD }
}
