// Stand-in for the Pangle (bytedance/bykv) ad SDK, not served by any registry: only what the app's mediation proxies use.
package com.bytedance.sdk.openadsdk.mediation;

import android.app.Activity;
import android.content.Context;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;

import java.util.List;
import java.util.Map;

public interface IMediationManager {
    Object mtool(int type, ValueSet valueSet);

    Map<String, Object> getMediationExtraInfo();

    void loadDrawToken(Context context, AdSlot adSlot, IMediationDrawAdTokenCallback callback);

    void loadNativeToken(Context context, AdSlot adSlot, IMediationNativeAdTokenCallback callback);

    void preload(Activity activity, List<IMediationPreloadRequestInfo> list, int concurrency, int interval);

    void requestPermissionIfNecessary(Context context);

    void requestPermissionIfNecessary(Context context, int[] permissions);

    void setPulisherDid(String did);

    void updateLocalExtra(Map<String, Object> map);

    void setThemeStatus(int status);

    void setUserInfoForSegment(MediationConfigUserInfoForSegment userInfo);

    int showOpenOrInstallAppDialog(MediationAppDialogClickListener listener);

    void updatePrivacyConfig(TTCustomController controller);
}
