package com.welrador.mobileceju.module.home.decibelmeter;

import com.welrador.mobileceju.common.CommonUtils;

/**
 * Feeds each decibel reading into the page's current/max/min values.
 */
public final class DecibelMeterCallback implements CommonUtils.CommonCallback {
    public final DecibelMeterFragment fragment;

    public DecibelMeterCallback(DecibelMeterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDecibel(double db) {
        DecibelMeterViewModel viewModel = fragment.getViewModel();
        int value = (int) db;
        viewModel.getCurrentDbLiveData().setValue(value);
        if (value > viewModel.getMaxDbLiveData().getValue()) {
            viewModel.getMaxDbLiveData().setValue(value);
        }
        // The minimum starts at 0, so the first reading replaces it.
        int min = viewModel.getMinDbLiveData().getValue();
        if (min == 0 || value < min) {
            viewModel.getMinDbLiveData().setValue(value);
        }
    }

}
