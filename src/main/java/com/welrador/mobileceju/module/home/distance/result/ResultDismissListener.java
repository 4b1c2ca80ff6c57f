/*
 * Dismisses the dialog passed to its constructor whenever the attached view is clicked, and
 * ignores clicks when that dialog is null.
 */
package com.welrador.mobileceju.module.home.distance.result;

import android.app.Dialog;
import android.view.View;

public final class ResultDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public ResultDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
