/*
 * Turns method-id messages into calls on an IMediationInterstitialFullAdListener. Both the Bridge
 * call and the Function apply lead to dk, which switches on the id at key -99999987 and calls one
 * listener method for each id from 131101 to 131110. Only show-failure and reward-verify replies
 * carry arguments. Every path returns null, and a null listener makes both entry points return
 * null at once.
 */
package com.bytedance.sdk.openadsdk.mediation.yp.dk.yp;

import android.os.Bundle;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.IMediationInterstitialFullAdListener;

import java.util.function.Function;

import proto.ValueSetBuilder;

public class yp implements Bridge, Function {
    private final IMediationInterstitialFullAdListener yp;
    /**
     * This field is private, set only in the constructor and read only by values, so values always
     * returns EMPTY_VALUES.
     */
    private ValueSet dk;

    @Override
    public Object apply(Object obj) {
        return dk((SparseArray<Object>) obj);
    }

    public yp(IMediationInterstitialFullAdListener listener) {
        this.yp = listener;
        this.dk = ValueSetBuilder.EMPTY_VALUES;
    }

    @Override
    public <T> T call(int code, ValueSet valueSet, Class<T> cls) {
        if (this.yp == null) {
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
        if (this.yp == null) {
            return null;
        }
        ValueSetBuilder.Values params = new ValueSetBuilder(sparseArray).build();
        final int methodId = params.intValue(-99999987, 0);
        // Ids outside 131101 to 131110 match no case and fall out of the switch without calling
        // the listener.
        switch (methodId) {
            case 131101:
                this.yp.onAdShow();
                break;
            case 131102:
                this.yp.onAdVideoBarClick();
                break;
            case 131103:
                this.yp.onAdClose();
                break;
            case 131104:
                this.yp.onVideoComplete();
                break;
            case 131105:
                this.yp.onSkippedVideo();
                break;
            case 131106:
                // If key 0 is absent the code is 0, and if key 1 is absent the message is null.
                final int code = params.intValue(0, 0);
                final String message = params.stringValue(1, null);
                this.yp.onInterstitialFullShowFail(code, message);
                break;
            case 131107:
                this.yp.onVideoError();
                break;
            case 131108:
                this.yp.onAdOpened();
                break;
            case 131109:
                this.yp.onAdLeftApplication();
                break;
            case 131110:
                // The Bundle at key 0 is passed as given to onRewardVerify.
                Bundle bundle = params.objectValue(0, Bundle.class);
                this.yp.onRewardVerify(bundle);
                break;
        }
        return null;
    }

    @Override
    public ValueSet values() {
        return this.dk;
    }
}
