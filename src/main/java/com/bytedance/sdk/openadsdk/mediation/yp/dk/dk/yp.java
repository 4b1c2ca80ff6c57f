/*
 * Implements IMediationManager by turning each call into a SparseArray message for one injected
 * function. Key -99999987 carries a method id, key -99999985 the expected result class, and keys 0
 * upward carry the arguments in order. Results come back only from mtool, getMediationExtraInfo
 * and showOpenOrInstallAppDialog; every other method sends Void.class and drops what apply
 * returns. Callback arguments are wrapped in the Bridge classes of the sibling yp package, which
 * route replies back by method id. When a draw or native token arrives, those bridges build this
 * package's token-info classes around a function taken from the reply's key 1, and later loads by
 * markup go through that function.
 */
package com.bytedance.sdk.openadsdk.mediation.yp.dk.dk;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.IMediationDrawAdTokenCallback;
import com.bytedance.sdk.openadsdk.mediation.IMediationManager;
import com.bytedance.sdk.openadsdk.mediation.IMediationNativeAdTokenCallback;
import com.bytedance.sdk.openadsdk.mediation.IMediationPreloadRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.MediationAppDialogClickListener;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.bytedance.sdk.openadsdk.mediation.yp.dk.yp.a_2;
import com.bytedance.sdk.openadsdk.x.dk.v.kt;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

import proto.ValueSetBuilder;

public class yp implements IMediationManager {
    private final Function<SparseArray<Object>, Object> dk;

    public yp(Function<SparseArray<Object>, Object> invoker) {
        // A null invoker falls back to ValueSetBuilder.DEFAULT_HANDLER, so every method can call
        // dk.apply without a null check.
        this.dk = invoker == null ? ValueSetBuilder.DEFAULT_HANDLER : invoker;
    }

    @Override
    public Object mtool(int type, ValueSet valueSet) {
        SparseArray<Object> array = new SparseArray<>(3);
        array.put(-99999987, 271043);
        array.put(-99999985, Object.class);
        array.put(0, type);
        // A null valueSet still sends an empty SparseArray at key 1, so this request never carries
        // a missing container there.
        array.put(1, valueSet != null ? valueSet.sparseArray() : new SparseArray<>());
        return dk.apply(array);
    }

    @Override
    public Map<String, Object> getMediationExtraInfo() {
        SparseArray<Object> array = new SparseArray<>(1);
        array.put(-99999987, 270024);
        array.put(-99999985, Map.class);
        // This is an unchecked raw cast: a non-Map result throws ClassCastException here, while a
        // null result is returned as null.
        return (Map) dk.apply(array);
    }

    @Override
    public void loadDrawToken(Context context, AdSlot adSlot, IMediationDrawAdTokenCallback callback) {
        SparseArray<Object> array = new SparseArray<>(4);
        array.put(-99999987, 270022);
        array.put(-99999985, Void.class);
        array.put(0, context);
        array.put(1, adSlot);
        // The callback is wrapped in a bridge whose dk method routes reply 270029 to
        // onAdTokenLoaded and reply 270030 to onAdTokenLoadedFail.
        array.put(2, new com.bytedance.sdk.openadsdk.mediation.yp.dk.yp.dk(callback));
        dk.apply(array);
    }

    @Override
    public void loadNativeToken(Context context, AdSlot adSlot, IMediationNativeAdTokenCallback callback) {
        SparseArray<Object> array = new SparseArray<>(4);
        array.put(-99999987, 270021);
        array.put(-99999985, Void.class);
        array.put(0, context);
        array.put(1, adSlot);
        // The callback is wrapped in a bridge whose dk method routes reply 270026 to
        // onAdTokenLoaded and reply 270027 to onAdTokenLoadedFail.
        array.put(2, new com.bytedance.sdk.openadsdk.mediation.yp.dk.yp.v_2(callback));
        dk.apply(array);
    }

    @Override
    public void preload(Activity activity, List<IMediationPreloadRequestInfo> list, int concurrency, int interval) {
        SparseArray<Object> array = new SparseArray<>(5);
        array.put(-99999987, 270013);
        array.put(-99999985, Void.class);
        array.put(0, activity);
        array.put(1, list);
        // Concurrency and interval go out as boxed ints at keys 2 and 3, and no range check is
        // made on them here.
        array.put(2, concurrency);
        array.put(3, interval);
        dk.apply(array);
    }

    @Override
    public void requestPermissionIfNecessary(Context context) {
        SparseArray<Object> array = new SparseArray<>(2);
        array.put(-99999987, 270017);
        array.put(-99999985, Void.class);
        array.put(0, context);
        dk.apply(array);
    }

    @Override
    public void setPulisherDid(String did) {
        SparseArray<Object> array = new SparseArray<>(2);
        array.put(-99999987, 270015);
        array.put(-99999985, Void.class);
        array.put(0, did);
        dk.apply(array);
    }

    @Override
    public void updateLocalExtra(Map<String, Object> map) {
        SparseArray<Object> array = new SparseArray<>(2);
        array.put(-99999987, 271050);
        array.put(-99999985, Void.class);
        array.put(0, map);
        dk.apply(array);
    }

    @Override
    public void requestPermissionIfNecessary(Context context, int[] permissions) {
        SparseArray<Object> array = new SparseArray<>(3);
        // The two overloads of requestPermissionIfNecessary send different ids, 270017 and 270018,
        // so the receiver tells them apart by id and not by argument count.
        array.put(-99999987, 270018);
        array.put(-99999985, Void.class);
        array.put(0, context);
        array.put(1, permissions);
        dk.apply(array);
    }

    @Override
    public void setThemeStatus(int status) {
        SparseArray<Object> array = new SparseArray<>(2);
        array.put(-99999987, 270019);
        array.put(-99999985, Void.class);
        array.put(0, status);
        dk.apply(array);
    }

    @Override
    public void setUserInfoForSegment(MediationConfigUserInfoForSegment userInfo) {
        SparseArray<Object> array = new SparseArray<>(2);
        array.put(-99999987, 270014);
        array.put(-99999985, Void.class);
        array.put(0, com.bytedance.sdk.openadsdk.mediation.init.dk.dk.dk.v_2.dk(userInfo));
        dk.apply(array);
    }

    @Override
    public int showOpenOrInstallAppDialog(MediationAppDialogClickListener listener) {
        SparseArray<Object> array = new SparseArray<>(2);
        array.put(-99999987, 270020);
        array.put(-99999985, Integer.TYPE);
        // The listener is wrapped in a_2, which passes a reply with id 270025 on to onButtonClick
        // with the int found at key 0.
        array.put(0, new a_2(listener));
        // Integer.TYPE asks for a primitive int, and the cast unboxes the result, so a null return
        // from apply throws NullPointerException.
        return (Integer) dk.apply(array);
    }

    @Override
    public void updatePrivacyConfig(TTCustomController controller) {
        SparseArray<Object> array = new SparseArray<>(2);
        array.put(-99999987, 270016);
        array.put(-99999985, Void.class);
        array.put(0, kt.dk(controller));
        dk.apply(array);
    }

}
