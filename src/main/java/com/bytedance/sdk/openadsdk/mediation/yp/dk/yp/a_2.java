/*
 * Lets a MediationAppDialogClickListener receive SparseArray replies through either the Bridge or
 * the Function interface. Both call and apply end in dk, which reads the method id and calls
 * onButtonClick only for 270025.
 */
package com.bytedance.sdk.openadsdk.mediation.yp.dk.yp;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.MediationAppDialogClickListener;

import java.util.function.Function;

import proto.ValueSetBuilder;

public class a_2 implements Bridge, Function {
    private final MediationAppDialogClickListener dk;

    @Override
    public Object apply(Object obj) {
        return dk((SparseArray<Object>) obj);
    }

    public a_2(MediationAppDialogClickListener listener) {
        this.dk = listener;
    }

    @Override
    public <T> T call(int code, ValueSet valueSet, Class<T> cls) {
        if (this.dk == null) {
            return null;
        }
        // With a null valueSet a fresh SparseArray is used, so dk still receives the code and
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
        if (methodId == 270025) {
            // If key 0 is absent, button becomes 0, the default passed to intValue.
            final int button = params.intValue(0, 0);
            dk.onButtonClick(button);
        }
        // Every path returns null, so call also returns null to its caller.
        return null;
    }

    @Override
    public ValueSet values() {
        return ValueSetBuilder.EMPTY_VALUES;
    }
}
