package com.welrador.mobileceju.util;

import b2.a_2;
import b2.c_2;

import com.welrador.mobileceju.module.home.compass.CompassLocationHandler;

/**
 * 统一处理定位信息
 */
public final class LocationListenerAdapter implements c_2 {

    /**
     * Updates are forwarded unchanged to this handler.
     */
    public final c_2 delegate;

    public LocationListenerAdapter(CompassLocationHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public void a(a_2 amapLocation) {
        // Every location update is printed to standard error before it is forwarded.
        System.err.println("aMapLocation = " + amapLocation);
        delegate.a(amapLocation);
    }
}
