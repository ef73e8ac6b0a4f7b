package com.brilatix.modules.profile.contract;

import android.net.Uri;

import com.brilatix.core.entities.building.BuildingEntity;
import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.entities.company.CompanyEntity;
import com.brilatix.entities.payment.PaymentCardEntity;
import com.brilatix.entities.theme.ThemeEntity;
import com.brilatix.entities.userinfo.UserInfoEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Contract for the profile screen: the view shows data, the presenter handles user actions, and
 * the router navigates.
 */
public interface ProfileContract {

      interface View extends BaseView {

          void setMeInfo(@NotNull ThemeEntity themeEntity);

          void setDefaultBuilding(@NotNull BuildingEntity buildingEntity);

          /**
           * Null means there is no default card to show.
           */
          void setDefaultPaymentMethod(@Nullable PaymentCardEntity paymentCardEntity);

          /**
           * The company may be null when the user has none; the user info is always given.
           */
          void setUserInfo(@NotNull UserInfoEntity userInfoEntity, @Nullable CompanyEntity companyEntity);

          /**
           * Null when no profile image link is available.
           */
          void setProfileImage(@Nullable String imageLink);
    }

    interface Presenter extends BasePresenter {

          void handleMyBuildingsClick();

          void handlePaymentsClick();

          void handleCommunityForumClick();

          void handleUpdatePasswordClick();

          void handlePhoneClick();

          void handleLogoutClick();

          void uploadProfilePicture(@NotNull Uri uri);

          /**
           * Lets the presenter refresh its data each time the screen comes back to the foreground.
           */
          void onResume();

    }

    interface Router extends BaseRouter {

          void openPhone();

          void openMyBuildings();

          void openPayments();

          void openCommunityForum();

          void openUpdatePassword();

          /**
           * Used after logout to send the user back to authorization.
           */
          void openAuthorization();
    }
}
