/*
 * Cancels the dialog given at construction when the view is clicked; with a null dialog the click
 * does nothing.
 */
package com.welrador.mobileceju.util;

import android.app.Dialog;
import android.view.View;

/**
 * 对话框取消监听器
 */
public final class DialogCancelListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog != null) {
            dialog.cancel();
        }
    }
}
