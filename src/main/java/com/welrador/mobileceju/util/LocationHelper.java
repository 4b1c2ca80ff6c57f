/*
 * Wraps an AMap location client for the compass. The constructor records privacy consent, builds
 * the client on the given looper and applies continuous high-accuracy options. Callers then attach
 * a handler with setLocationListener, start and stop updates, detach the handler and finally call
 * onDestroy. If building the client fails, the client stays null and every later method does
 * nothing.
 */
package com.welrador.mobileceju.util;

import android.content.Context;
import android.os.Looper;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.welrador.mobileceju.module.home.compass.CompassLocationHandler;

/**
 * 高德地图定位封装
 */
public final class LocationHelper {


    public AMapLocationClient locationClient = null;

    public AMapLocationClientOption clientOption = null;

    public LocationListenerAdapter listenerAdapter = null;

    /**
     * Within this class the lock is taken only in the constructor, around building and configuring
     * the client.
     */
    public final Object lock = new Object();

    public LocationHelper(Context context, Looper looper) {
        synchronized (lock) {
            try {
                // The SDK refuses to build a client until the privacy notice is shown and agreed.
                AMapLocationClient.updatePrivacyShow(context, true, true);
                AMapLocationClient.updatePrivacyAgree(context, true);
                locationClient = new AMapLocationClient(looper, context);
            } catch (Exception e) {
                // The failure is only printed, so construction still succeeds and leaves a helper
                // whose methods are all no-ops.
                e.printStackTrace();
            }
            if (locationClient != null) {
                // 将定位参数应用到定位客户端
                locationClient.setLocationOption(createLocationOption());
            }
        }
    }

    /**
     * 设置定位默认参数
     */
    public final AMapLocationClientOption createLocationOption() {
        // Each call makes a new option object and stores it in clientOption, replacing the
        // previous one; the constructor calls this once.
        clientOption = new AMapLocationClientOption();
        clientOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        // 设置定位间隔,单位毫秒
        clientOption.setInterval(2000L);
        clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy); // 设置定位模式为高精度模式
        // Continuous mode, so the 2000 ms interval above applies until stopLocation is called.
        clientOption.setOnceLocation(false);
        // 设置是否返回地址信息: the compass shows the address
        clientOption.setNeedAddress(true);
        clientOption.setGpsFirst(false);
        clientOption.setLocationCacheEnable(true);
        clientOption.setOnceLocationLatest(true);
        clientOption.setSensorEnable(false);
        // 设置网络请求超时时间
        clientOption.setHttpTimeOut(10000L);
        // This setter is static, so it changes the protocol for every option instance.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP); // 设置网络请求的协议
        clientOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        return clientOption;
    }


    /**
     * 定位回调设置
     *
     * @param listener 定位回调
     */
    public final void setLocationListener(CompassLocationHandler listener) {
        if (locationClient != null && listener != null) {
            // Only the newest adapter is kept, so removeLocationListener can unregister just that
            // one. A null listener or a missing client leaves everything unchanged.
            listenerAdapter = new LocationListenerAdapter(listener);
            locationClient.setLocationListener(listenerAdapter);
        }
    }

    public final void startLocation() {
        if (locationClient != null) {
            locationClient.startLocation();
        }
    }

    public final void stopLocation() {
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    /**
     * Unregisters the adapter that setLocationListener registered for this listener.
     */
    public final void removeLocationListener(CompassLocationHandler listener) {
        // This is an identity check: the listener must be the same object passed to the last
        // setLocationListener call, or nothing is unregistered.
        if (locationClient != null && listenerAdapter != null && listenerAdapter.delegate == listener) {
            locationClient.unRegisterLocationListener(listenerAdapter);
            listenerAdapter = null;
        }
    }

    public final void onDestroy() {
        if (locationClient != null) {
            // The field keeps its reference after this, so later calls on this helper still reach
            // the destroyed client.
            locationClient.onDestroy();
        }
    }
}
