/*
 * Keeps one dialog, set once at construction, and acts on it from a click handler.
 */
package com.welrador.mobileceju.module.home.area;

import android.app.Dialog;
import android.view.View;

/**
 * 点击后关闭对话框
 */

public final class DialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // A null dialog makes clicks do nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
