/*
 * Defines the view, router and presenter roles for choosing a building during sign-up. The
 * presenter loads buildings for an organization id and handles next, support and back actions. The
 * view can show the building list, an empty-list state or a load error, and can launch a support
 * mail intent. The router moves on to account creation or to login, carrying the sign-up data, the
 * isNewUser flag, the email and the building and option ids.
 */
package com.brilatix.modules.signup.building.contract;

import android.content.Intent;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.entities.auth.SignupBuildingEntity;
import com.brilatix.entities.signup.SignUpEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SelectBuildingContract {

    interface View extends BaseView {

        void setBuildings(@NotNull final List<SignupBuildingEntity> signupBuildingEntityList);

        void onBuildingsListEmpty();

        /**
         * Called when the buildings cannot be loaded, for example with no network.
         */
        void showError();

        void sendMailToSupport(@NotNull final Intent intent);
    }

    interface Router extends BaseRouter {

        void goToCreateAccount(@NotNull final SignUpEntity inputData, final boolean isNewUser, @NotNull final String email, final int buildingId, final int optionId);

        void goToLogin(@Nullable final String email);
    }

    interface Presenter extends BasePresenter {

        void handleNextClick(@NotNull final SignUpEntity inputData, final boolean isNewUser, @NotNull final String email, final int buildingId, final int optionId);

        void handleInitBuildings(@NotNull final String organizationId);

        void handleSupportClick();

        void handleNavigationBack();
    }
}
