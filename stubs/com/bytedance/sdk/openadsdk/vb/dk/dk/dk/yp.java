// Stand-in for the Pangle (bytedance/bykv) ad SDK, not served by any registry: only what the app's mediation proxies use.
package com.bytedance.sdk.openadsdk.vb.dk.dk.dk;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAdNative;

import proto.ValueSetBuilder;

/** Bridge adapter for a feed listener; the stand-in listener has no events. */
public class yp implements Bridge {
    public yp(TTAdNative.FeedAdListener listener) {
    }

    @Override
    public <T> T call(int code, ValueSet valueSet, Class<T> cls) {
        return null;
    }

    @Override
    public ValueSet values() {
        return ValueSetBuilder.EMPTY_VALUES;
    }
}
