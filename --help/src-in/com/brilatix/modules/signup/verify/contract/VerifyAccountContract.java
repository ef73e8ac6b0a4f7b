package com.brilatix.modules.signup.verify.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;

import org.jetbrains.annotations.Nullable;

public interface VerifyAccountContract {

    interface Router extends BaseRouter {
        void goToLogin(@Nullable String email);

        /**
         * The country code and phone number are both ints, so a number too long for an int cannot
         * be passed through this call.
         */
        void navigateToEnterCode(boolean isPhone, int countryCode, int phoneNumber);
    }

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter {
        void handleNavigationBack();

        /**
         * Takes the same three values as navigateToEnterCode, so the presenter can forward them
         * unchanged.
         */
        void handleNextClick(boolean isPhone, int countryCode, int phoneNumber);
    }
}
