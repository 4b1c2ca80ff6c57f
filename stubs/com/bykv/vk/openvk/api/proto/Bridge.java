// Stand-in for the Pangle (bytedance/bykv) ad SDK, not served by any registry: only what the app's mediation proxies use.
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int code, ValueSet valueSet, Class<T> cls);

    ValueSet values();
}
