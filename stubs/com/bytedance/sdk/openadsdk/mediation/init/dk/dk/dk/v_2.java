// Stand-in for the Pangle (bytedance/bykv) ad SDK, not served by any registry: only what the app's mediation proxies use.
package com.bytedance.sdk.openadsdk.mediation.init.dk.dk.dk;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;

import proto.ValueSetBuilder;

/** Marshals the segment user info; the stand-in info has no fields. */
public class v_2 {
    public static Object dk(MediationConfigUserInfoForSegment userInfo) {
        return new ValueSetBuilder(new SparseArray<>()).build();
    }
}
