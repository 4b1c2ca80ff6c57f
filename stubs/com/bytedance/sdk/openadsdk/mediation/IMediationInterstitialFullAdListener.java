// Stand-in for the Pangle (bytedance/bykv) ad SDK, not served by any registry: only what the app's mediation proxies use.
package com.bytedance.sdk.openadsdk.mediation;

import android.os.Bundle;

public interface IMediationInterstitialFullAdListener {
    void onAdShow();

    void onAdVideoBarClick();

    void onAdClose();

    void onVideoComplete();

    void onSkippedVideo();

    void onInterstitialFullShowFail(int code, String message);

    void onVideoError();

    void onAdOpened();

    void onAdLeftApplication();

    void onRewardVerify(Bundle bundle);
}
