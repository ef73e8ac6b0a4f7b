package com.brilatix.modules.forgotpassword.password.view;

import android.view.View;

/**
 * End icon of the new password field: does nothing, so the visibility is switched only by the
 * show/hide text next to the field.
 */
public final class ResetPasswordEndIconListener implements View.OnClickListener {
    public static final ResetPasswordEndIconListener INSTANCE = new ResetPasswordEndIconListener();

    private ResetPasswordEndIconListener() {
    }

    @Override
    public void onClick(View view) {
    }
}
