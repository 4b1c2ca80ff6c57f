/*
 * Takes each index the selection widget reports, stores it as the height value in the fragment's
 * view model, shows it in the dialog's height text, then writes it to the debug log.
 */
package com.welrador.mobileceju.module.home.distance;

import com.welrador.mobileceju.databinding.DialogHeightInputBinding;
import com.welrador.mobileceju.widget.OnSelectedListener;
import logging.DebugLog;

/**
 * 监听值改变的接口回调
 */
public final class DistanceHeightListener implements OnSelectedListener {

    public final DistanceFragment fragment;
    public final DialogHeightInputBinding binding;

    public DistanceHeightListener(DistanceFragment fragment,DialogHeightInputBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onSelected(int index) {
        fragment.getViewModel().getHeightLiveData().setValue(index);
        // Converting to String matters: a TextView given a bare int treats it as a string resource
        // id.
        binding.tvHeight.setText(String.valueOf(index));
        DebugLog.Logger logger = DebugLog.logger;
        logger.tag("尺子");
        logger.log(String.valueOf(index));
    }

}
