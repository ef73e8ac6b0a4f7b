package com.brilatix.modules.forgotpassword.verify.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;

import org.jetbrains.annotations.NotNull;

/**
 * The verify-account screen's view, router and presenter contracts, wired together by
 * ForgotPasswordVerifyAccountComponent.
 */
public interface ForgotPasswordVerifyAccountContract {

    interface View extends BaseView {}

    interface Router extends BaseRouter {
        /**
         * Carries the entered email on to the code-entry step.
         */
        void navigateToEnterCode(@NotNull String email);
    }

    interface Presenter extends BasePresenter {
        void handleNextClick(@NotNull String email);
    }
}
