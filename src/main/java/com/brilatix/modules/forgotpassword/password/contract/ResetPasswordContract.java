/*
 * Declares the three roles of the reset-password screen. The presenter receives the next click and
 * URL taps, the router moves on to the congrats screen or opens a URL, and the view shows the
 * error states.
 */
package com.brilatix.modules.forgotpassword.password.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;

import org.jetbrains.annotations.NotNull;

public interface ResetPasswordContract {
    interface View extends BaseView {
        void showNoInternetDialog();
        void showNewPasswordAlreadyUsedError(@NotNull String error);
        void showError();
    }

    interface Presenter extends BasePresenter {
        /**
         * resetCode is an int, so a code reaches the presenter as a number and any leading zeros
         * typed by the user cannot be carried.
         */
        void handleNextClick(@NotNull String email, int resetCode, @NotNull String password);
        void handleUrl(@NotNull String url);
    }

    interface Router extends BaseRouter {
        void goToCongratsScreen();
        void openUrl(@NotNull String url);
    }
}
