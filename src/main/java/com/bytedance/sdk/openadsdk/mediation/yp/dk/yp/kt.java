/*
 * Answers lookups about one IMediationPreloadRequestInfo by method id. Id 271044 returns getAdType
 * boxed as an Integer, 271045 returns getAdSlot and 271046 returns getPrimeRitList. Any other id,
 * or a null info, gives null. Both call and apply go through dk, so either entry point gets the
 * same answer.
 */
package com.bytedance.sdk.openadsdk.mediation.yp.dk.yp;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.IMediationPreloadRequestInfo;

import java.util.function.Function;

import proto.ValueSetBuilder;

public class kt implements Bridge, Function {
    private final IMediationPreloadRequestInfo dk;

    @Override
    public Object apply(Object obj) {
        return dk((SparseArray<Object>) obj);
    }

    public kt(IMediationPreloadRequestInfo info) {
        this.dk = info;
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
        // Unlike the callback bridges, dk returns real values here, and the cast to T is
        // unchecked, so a cls that does not match fails only where the caller uses the result.
        if (dispatch != null) {
            return (T) dispatch;
        }
        return null;
    }

    public Object dk(SparseArray<Object> sparseArray) {
        if (this.dk == null) {
            return null;
        }
        int methodId = new ValueSetBuilder(sparseArray).build().intValue(-99999987, 0);
        // Trace for id 271045: it fails the first test, matches the second and returns the AdSlot;
        // only 271044 skips the whole block and reaches the getAdType return.
        if (methodId != 271044) {
            if (methodId == 271045) {
                return this.dk.getAdSlot();
            }
            if (methodId != 271046) {
                return null;
            }
            return this.dk.getPrimeRitList();
        }
        return Integer.valueOf(this.dk.getAdType());
    }

    @Override
    public ValueSet values() {
        return ValueSetBuilder.EMPTY_VALUES;
    }
}
