// Stand-in for the Pangle (bytedance/bykv) ad SDK, not served by any registry: only what the app's mediation proxies use.
package com.bytedance.sdk.openadsdk.x.dk.v;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTCustomController;

import proto.ValueSetBuilder;

/** Wraps the privacy controller as a Bridge; the stand-in controller answers nothing. */
public class kt {
    public static Object dk(TTCustomController controller) {
        return new Bridge() {
            @Override
            public <T> T call(int code, ValueSet valueSet, Class<T> cls) {
                return null;
            }

            @Override
            public ValueSet values() {
                return ValueSetBuilder.EMPTY_VALUES;
            }
        };
    }
}
