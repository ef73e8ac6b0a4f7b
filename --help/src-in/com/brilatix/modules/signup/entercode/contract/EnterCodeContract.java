package com.brilatix.modules.signup.entercode.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;

import org.jetbrains.annotations.Nullable;

/**
 * Groups the view, presenter and router roles of the enter-code screen so each side depends only
 * on these interfaces.
 */
public interface EnterCodeContract {
    interface View extends BaseView {
        void setIncorrectCodeVisible(boolean visible);

        void showResendModal(boolean show);
    }

    interface Presenter extends BasePresenter {
        /**
         * The code arrives as an int, so any leading zeros the user typed are lost before the
         * presenter sees it.
         */
        void handleNextClick(int code);

        void handleDidNotGetCodeClick();

        void handleNavigationBack();
    }

    interface Router extends BaseRouter {
        void navigateToCongratsScreen();
        /**
         * The email may be null, and routers must accept that.
         */
        void goToLogin(@Nullable String email);
    }
}
