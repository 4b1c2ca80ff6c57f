/*
 * Turns replies to a native-ad token request into IMediationNativeAdTokenCallback calls. Both the
 * Bridge call path and the Function apply path feed dk, which reads the method id at key
 * -99999987. Id 270026 brings a token at key 0 and an object at key 1; the object goes through
 * x_2.dk to build the native token info of the sibling dk.dk package. Id 270027 brings an error
 * code and message. Any other id, or a null callback, does nothing and yields null.
 */
package com.bytedance.sdk.openadsdk.mediation.yp.dk.yp;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.IMediationNativeAdTokenCallback;
import com.bytedance.sdk.openadsdk.x.dk.dk.x_2;

import java.util.function.Function;

import proto.ValueSetBuilder;

public class v_2 implements Bridge, Function {
    private final IMediationNativeAdTokenCallback dk;


    @Override
    public Object apply(Object obj) {
        return dk((SparseArray<Object>) obj);
    }

    public v_2(IMediationNativeAdTokenCallback callback) {
        this.dk = callback;
    }

    @Override
    public <T> T call(int code, ValueSet valueSet, Class<T> cls) {
        if (this.dk == null) {
            return null;
        }
        // With a null valueSet a fresh SparseArray is used, so dk still sees the method id and
        // class.
        SparseArray sparseArray = valueSet != null ? valueSet.sparseArray() : new SparseArray();
        // -99999987 holds the method id, -99999985 the expected result type
        sparseArray.put(-99999987, Integer.valueOf(code));
        sparseArray.put(-99999985, cls);
        Object dispatch = dk(sparseArray);
        if (dispatch != null) {
            return (T) dispatch;
        }
        return null;
    }

    public Object dk(SparseArray<Object> sparseArray) {
        if (this.dk == null) {
            return null;
        }
        ValueSetBuilder.Values params = new ValueSetBuilder(sparseArray).build();
        final int methodId = params.intValue(-99999987, 0);
        // Testing 270026 first and then 270027 in the inner branch means only these two ids reach
        // the callback.
        if (methodId != 270026) {
            if (methodId == 270027) {
                // If key 0 is absent the code is 0, and if key 1 is absent the message is null.
                final int code = params.intValue(0, 0);
                final String message = params.stringValue(1, null);
                dk.onAdTokenLoadedFail(code, message);
            }
        } else {
            final String token = params.stringValue(0, null);
            // The token info built here sends its later loadNativeAdByAdm calls through the
            // function made from key 1, not through this bridge.
            final com.bytedance.sdk.openadsdk.mediation.yp.dk.dk.v_2 nativeTokenInfo = new com.bytedance.sdk.openadsdk.mediation.yp.dk.dk.v_2(x_2.dk(params.objectValue(1, Object.class)));
            this.dk.onAdTokenLoaded(token, nativeTokenInfo);
        }
        return null;
    }

    @Override
    public ValueSet values() {
        return ValueSetBuilder.EMPTY_VALUES;
    }
}
