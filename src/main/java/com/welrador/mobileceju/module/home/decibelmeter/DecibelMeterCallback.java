package com.welrador.mobileceju.module.home.decibelmeter;

import com.welrador.mobileceju.common.CommonUtils;

/**
 * Holds the fragment for the callback; no callback method is overridden in this class.
 */
public final class DecibelMeterCallback implements CommonUtils.CommonCallback {
    public final DecibelMeterFragment fragment;

    public DecibelMeterCallback(DecibelMeterFragment fragment) {
        this.fragment = fragment;
    }

}
