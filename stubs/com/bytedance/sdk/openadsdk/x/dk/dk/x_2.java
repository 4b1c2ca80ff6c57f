// Stand-in for the Pangle (bytedance/bykv) ad SDK, not served by any registry: only what the app's mediation proxies use.
package com.bytedance.sdk.openadsdk.x.dk.dk;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;

import java.util.function.Function;

import proto.ValueSetBuilder;

/** Turns the far side's invoker (a Function or a Bridge) into a function over messages. */
public class x_2 {
    @SuppressWarnings("unchecked")
    public static Function<SparseArray<Object>, Object> dk(Object invoker) {
        if (invoker instanceof Function) {
            return (Function<SparseArray<Object>, Object>) invoker;
        }
        if (invoker instanceof Bridge) {
            Bridge bridge = (Bridge) invoker;
            return array -> bridge.call(new ValueSetBuilder(array).build().intValue(-99999987, 0),
                    new ValueSetBuilder(array).build(), (Class<Object>) array.get(-99999985));
        }
        return null;
    }
}
