/*
 * Sends a request to load a draw ad from an ad markup string through one injected function, as a
 * SparseArray tagged with method id 270031 and a Void result type.
 */
package com.bytedance.sdk.openadsdk.mediation.yp.dk.dk;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.mediation.IMediationDrawTokenInfo;

import java.util.function.Function;

import proto.ValueSetBuilder;

public class dk implements IMediationDrawTokenInfo {
    private final Function<SparseArray<Object>, Object> dk;

    public dk(Function<SparseArray<Object>, Object> invoker) {
        // A null invoker is swapped for ValueSetBuilder.DEFAULT_HANDLER, so dk is never null when
        // loadDrawAdByAdm calls apply.
        this.dk = invoker == null ? ValueSetBuilder.DEFAULT_HANDLER : invoker;
    }

    @Override
    public void loadDrawAdByAdm(String adm, TTAdNative.DrawFeedAdListener drawFeedAdListener) {
        SparseArray<Object> array = new SparseArray<>(3);
        array.put(-99999987, 270031);
        array.put(-99999985, Void.class);
        array.put(0, adm);
        array.put(1, new com.bytedance.sdk.openadsdk.vb.dk.dk.dk.dk(drawFeedAdListener));
        dk.apply(array);
    }

}
