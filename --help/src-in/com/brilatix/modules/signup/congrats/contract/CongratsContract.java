package com.brilatix.modules.signup.congrats.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;

import org.jetbrains.annotations.Nullable;

/**
 * Groups the view, presenter and router roles for the congrats screen.
 */
public interface CongratsContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter {
        void handleGoClick();

        void handleNavigationBack();
    }

    interface Router extends BaseRouter {
        /**
         * The login may be null.
         */
        void goToLogin(@Nullable String login);
        void goToMainActivity();
    }
}
