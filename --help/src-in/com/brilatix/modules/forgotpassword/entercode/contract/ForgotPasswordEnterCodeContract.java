package com.brilatix.modules.forgotpassword.entercode.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;

import org.jetbrains.annotations.NotNull;

/**
 * Contract between the enter-code screen's presenter, view and router.
 */
public interface ForgotPasswordEnterCodeContract {
    interface Presenter extends BasePresenter {
        /**
         * The code and user id go on together, so the router can open the password screen with the
         * same pair.
         */
        void handleNextClick(@NotNull String verificationCode, int userId);

        void handleDidNotGetCodeClick(@NotNull String username);
    }

    interface View extends BaseView {
        /**
         * The boolean shows the wrong-code state when true and hides it when false.
         */
        void showWrongVerificationCode(boolean opened);

        void showResendModal(boolean opened);
    }

    interface Router extends BaseRouter {
        void navigateToPasswordScreen(@NotNull String verificationCode, int userId);
    }
}
