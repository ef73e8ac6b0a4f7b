package com.brilatix.mobileaccess.modules.dallanex.pin.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;

import org.jetbrains.annotations.NotNull;

/**
 * Groups the pin screen's router, presenter and view so the module can bind implementations to
 * them.
 */
public interface DallanexPinContract {

    interface Router extends BaseRouter {

    }

    interface Presenter extends BasePresenter {
        /**
         * Receives the entered pin as a non-null string; an empty pin is still passed through
         * here.
         */
        void handleNextClick(@NotNull String pin);
    }

    interface View extends BaseView {
        void setPinCount(int pinCount);
        void showDallanexCardFragment();

        void showError(@NotNull String message);

        void hideError();

        void startTimer();
    }
}
