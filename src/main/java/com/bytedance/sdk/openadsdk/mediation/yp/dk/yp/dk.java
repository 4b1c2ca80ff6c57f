/*
 * Turns replies to a draw-ad token request into IMediationDrawAdTokenCallback calls. Both the
 * Bridge call path and the Function apply path feed dk, which reads the method id at key
 * -99999987. Id 270029 brings a token at key 0 and an object at key 1; the object goes through
 * x_2.dk to build the draw token info of the sibling dk.dk package. Id 270030 brings an error code
 * and message. Any other id, or a null callback, does nothing and yields null.
 */
package com.bytedance.sdk.openadsdk.mediation.yp.dk.yp;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.IMediationDrawAdTokenCallback;
import com.bytedance.sdk.openadsdk.x.dk.dk.x_2;

import java.util.function.Function;

import proto.ValueSetBuilder;

public class dk implements Bridge, Function {
    private final IMediationDrawAdTokenCallback dk;

    @Override
    public Object apply(Object obj) {
        return dk((SparseArray<Object>) obj);
    }

    public dk(IMediationDrawAdTokenCallback callback) {
        this.dk = callback;
    }

    @Override
    public <T> T call(int code, ValueSet valueSet, Class<T> cls) {
        if (this.dk == null) {
            return null;
        }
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
        // Testing 270029 first and then 270030 in the inner branch means only these two ids reach
        // the callback.
        if (methodId != 270029) {
            if (methodId == 270030) {
                // If key 0 is absent the code is 0, and if key 1 is absent the message is null.
                final int code = params.intValue(0, 0);
                final String message = params.stringValue(1, null);
                dk.onAdTokenLoadedFail(code, message);
            }
        } else {
            final String token = params.stringValue(0, null);
            // The token info built here sends its later loadDrawAdByAdm calls through the function
            // made from key 1, not through this bridge.
            final com.bytedance.sdk.openadsdk.mediation.yp.dk.dk.dk drawTokenInfo = new com.bytedance.sdk.openadsdk.mediation.yp.dk.dk.dk(x_2.dk(params.objectValue(1, Object.class)));
            dk.onAdTokenLoaded(token, drawTokenInfo);
        }
        return null;
    }

    @Override
    public ValueSet values() {
        return ValueSetBuilder.EMPTY_VALUES;
    }
}
