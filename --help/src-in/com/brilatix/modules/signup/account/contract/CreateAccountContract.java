package com.brilatix.modules.signup.account.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.entities.signup.SignUpEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Screen contract for the create-account step of sign-up, split into view, router and presenter
 * roles.
 */
public interface CreateAccountContract {

    interface View extends BaseView {
    }

    interface Router extends BaseRouter {

        /**
         * Carries the sign-up data, the email flag and the chosen building and option ids on to
         * the password step.
         */
        void goToCreatePassword(@NotNull final SignUpEntity inputData, final boolean isEmail, final int buildingId, final int optionId);

        void goToLogin(@Nullable final String email);

        /**
         * The policies step also gets the raw login credential the user typed.
         */
        void goToPoliciesScreen(@NotNull final SignUpEntity inputData, final boolean isEmail, @NotNull final String inputLoginCredential, final int buildingId, final int optionId);
    }

    interface Presenter extends BasePresenter {

        /**
         * The email address is passed alongside the entity rather than read from it.
         */
        void handleNextClick(@NotNull final SignUpEntity inputData, final boolean isEmail, @NotNull final String email, final int buildingId, final int optionId);

        void handleNavigationBack();
    }
}
