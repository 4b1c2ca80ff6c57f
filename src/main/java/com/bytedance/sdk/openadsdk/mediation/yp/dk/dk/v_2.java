/*
 * Sends a request to load a native ad from an ad markup string through one injected function, as a
 * SparseArray tagged with method id 270028 and a Void result type.
 */
package com.bytedance.sdk.openadsdk.mediation.yp.dk.dk;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.mediation.IMediationNativeTokenInfo;

import java.util.function.Function;

import proto.ValueSetBuilder;

public class v_2 implements IMediationNativeTokenInfo {
    private final Function<SparseArray<Object>, Object> dk;

    public v_2(Function<SparseArray<Object>, Object> invoker) {
        this.dk = invoker == null ? ValueSetBuilder.DEFAULT_HANDLER : invoker;
    }

    @Override
    public void loadNativeAdByAdm(String adm, TTAdNative.FeedAdListener feedAdListener) {
        // The order of the puts does not matter, because SparseArray keeps its entries sorted by
        // key.
        SparseArray<Object> array = new SparseArray<>();
        array.put(0, adm);
        array.put(1, new com.bytedance.sdk.openadsdk.vb.dk.dk.dk.yp(feedAdListener));
        array.put(-99999987, 270028);
        array.put(-99999985, Void.class);
        dk.apply(array);
    }

}
