package com.welrador.mobileceju.util;

import app.telemetry.b0_2;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.location.AMapLocationClientOption;
import com.welrador.mobileceju.module.home.compass.CompassLocationHandler;

import org.json.JSONObject;

import b2.b_2;

/**
 * 高德地图定位封装
 */
public final class LocationHelper {


    public b_2 locationClient = null;

    public AMapLocationClientOption clientOption = null;

    public final Object lock = new Object();

    public LocationHelper(Context context, Looper looper) {
        // All setup runs under lock.
        synchronized (lock) {
            try {
                // If the client cannot be built, it stays null and no option is applied.
                locationClient = new b_2(context, looper);
            } catch (Exception e) {
                e.printStackTrace();
            }
            b_2 client = locationClient;
            if (client != null) {
                AMapLocationClientOption option = createLocationOption();
                // 将定位参数应用到定位客户端
                try {
                    if (option == null) {
                        // A null option is rejected, and the outer catch logs it under "AMClt"
                        // instead of letting the constructor fail.
                        throw new IllegalArgumentException("LocationManagerOption\u53c2\u6570\u4e0d\u80fd\u4e3anull");
                    }
                    b0_2 manager = client.b;
                    if (manager != null) {
                        try {
                            // One copy is kept on the manager and a second copy goes out with
                            // message 1018, so later edits to option reach neither.
                            manager.v = option.clone();
                            manager.c(1018, option.clone(), 0L);
                        } catch (Throwable t) {
                            v2.b_2.g("ALManager", "setLocationOption", t);
                        }
                    }
                    // The flag is cleared before reporting, so the "O019" event is sent at most
                    // once for this option.
                    if (option.M) {
                        option.M = false;
                        JSONObject object = new JSONObject();
                        if (!TextUtils.isEmpty(option.N)) {
                            object.put("amap_loc_scenes_type", option.N);
                        }
                        v2.e.i(client.a, "O019", object);
                    }
                } catch (Throwable t) {
                    v2.b_2.g("AMClt", "sLocnO", t);
                }
            }
        }
    }

    /**
     * 设置定位默认参数
     */
    public final AMapLocationClientOption createLocationOption() {

        try {
            clientOption = new AMapLocationClientOption();

            // 设置定位间隔,单位毫秒
            clientOption.n = 2000L;
            clientOption.c(AMapLocationClientOption.AMapLocationPurpose.SignIn);
            clientOption.u = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy; // 设置定位模式为高精度模式
            clientOption.p = false;


            clientOption.z = true;
            clientOption.r = true;


            clientOption.w = false;

            /*
             * 设置网络请求超时时间
             */

            clientOption.o = 10000L;

            // This assignment is static, so it changes the protocol for every option instance, not
            // just this one.
            AMapLocationClientOption.P = AMapLocationClientOption.AMapLocationProtocol.HTTP; // 设置网络请求的协议
            // 设置是否返回地址信息
            clientOption.A = false;

            clientOption.y = true;
            clientOption.E = AMapLocationClientOption.GeoLanguage.DEFAULT;


        } catch (Exception e) {
            // Failures are swallowed, so the option may be returned only partly set, or null if
            // the constructor itself threw.
            e.getMessage();
        }

        return clientOption;
    }


    /**
     * 定位回调设置
     *
     * @param listener 定位回调
     */
    public final void setLocationListener(CompassLocationHandler listener) {
        b_2 client = locationClient;
        // Without a client or listener, nothing is registered.
        if (client != null && listener != null) {
            LocationListenerAdapter adapter = new LocationListenerAdapter(listener);
            try {
                b0_2 manager = client.b;
                if (manager != null) {
                    try {
                        // Message 1002 registers the adapter, which wraps the handler.
                        manager.c(1002, adapter, 0L);
                    } catch (Throwable t) {
                        v2.b_2.g("ALManager", "setLocationListener", t);
                    }
                }
            } catch (Throwable t) {
                v2.b_2.g("AMClt", "sLocL", t);
            }
        }
    }


}
