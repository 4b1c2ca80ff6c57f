/*
 * Forwards each location fix from the AMap SDK to a compass handler, after logging the fix to
 * standard error.
 */
package com.welrador.mobileceju.util;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

import com.welrador.mobileceju.module.home.compass.CompassLocationHandler;

/**
 * 统一处理定位信息
 */
public final class LocationListenerAdapter implements AMapLocationListener {

    /**
     * Held as the listener interface type; LocationHelper compares this field by identity to
     * decide what to unregister.
     */
    public final AMapLocationListener delegate;

    public LocationListenerAdapter(CompassLocationHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        System.err.println("aMapLocation = " + amapLocation);
        delegate.onLocationChanged(amapLocation);
    }
}
