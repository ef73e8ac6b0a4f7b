package com.brilatix.mobileaccess.modules.parent.contract;

import com.brilatix.core.di.ContactUsFlowListener;
import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.macmanager.entities.CardEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Contract tying the parent screen's view, presenter and router together; implementations are
 * bound through the parent module.
 */
public interface MobileAccessParentContract {
    interface View extends BaseView {
        /**
         * The listener is passed so the error dialog can start the contact flow; it must not be
         * null.
         */
        void showDialogErrorOnGetCardsStatus(@NotNull ContactUsFlowListener contactInfo);
        void showInvitationCodeScreen();
        void showOnBoardingScreen();
        void setActivateCardButtonEnabled(boolean enable);

        void manageInviteCodeButtonVisibility(boolean enable);

        /**
         * Card lists passed to the view are declared non-null; an empty list is still a list, not
         * null.
         */
        void showCardInfoScreen(@NotNull List<CardEntity> cards);
        void showGeneratingCardScreen(@NotNull List<CardEntity> cards);
        void showRequestAccessScreen();

        void allowBle();
        void checkSelfPermission();

        void showGesinaCard(@NotNull List<CardEntity> cards);

        void showDialogErrorEnableLocationMessage();

        void showDialogErrorEnableBluetoothMessage();
    }

    interface Presenter extends BasePresenter {
        void deviceSetup();
        /**
         * Returns the visibility decision, while the view method of the same name applies it.
         */
        boolean manageInviteCodeButtonVisibility();
        void hidManualFlowComplete();
        /**
         * Reports the outcome of the location permission request back to the presenter.
         */
        void locationPermissionAllowed(boolean isAllowed);
        @NotNull
        String getAppName();

        boolean isStid();
    }

    interface Router extends BaseRouter {
    }
}
