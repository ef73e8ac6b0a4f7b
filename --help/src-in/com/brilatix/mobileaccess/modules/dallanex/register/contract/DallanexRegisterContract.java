package com.brilatix.mobileaccess.modules.dallanex.register.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Contract for the register screen, which can hand over to the pin, card or register fragments.
 */
public interface DallanexRegisterContract {

    interface Router extends BaseRouter {

    }

    interface Presenter extends BasePresenter {
        /**
         * Takes no arguments, so the input it needs must come from presenter or view state.
         */
        void handleSubmitClick();
    }

    interface View extends BaseView {
        void showPinFragment();
        void showDallanexCardFragment();
        void showRegisterFragment();

        void showError(@NotNull String message);

        void hideError();

        /**
         * The email may be null, so the view has to cope with its absence.
         */
        void setEmail(@Nullable String email);
    }
}
