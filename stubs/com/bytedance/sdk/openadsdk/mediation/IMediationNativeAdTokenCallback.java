// Stand-in for the Pangle (bytedance/bykv) ad SDK, not served by any registry: only what the app's mediation proxies use.
package com.bytedance.sdk.openadsdk.mediation;

public interface IMediationNativeAdTokenCallback {
    void onAdTokenLoaded(String token, IMediationNativeTokenInfo info);

    void onAdTokenLoadedFail(int code, String message);
}
