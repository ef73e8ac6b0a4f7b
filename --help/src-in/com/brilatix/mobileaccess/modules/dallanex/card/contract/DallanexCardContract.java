package com.brilatix.mobileaccess.modules.dallanex.card.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.macmanager.entities.CardEntity;
import com.brilatix.mobileaccess.entities.mobileaccess.PermissionEntity;
import com.dallanex.kastlecontroller.DallanexReaderModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Groups the view, presenter and router roles of the Dallanex card screen.
 */
public interface DallanexCardContract {
    interface View extends BaseView {
        void showBluetoothEnableDialog();

        /**
         * A null list is allowed; the view must handle it as well as an empty one.
         */
        void setRemoteCardList(@Nullable List<CardEntity> cards);

        void checkSelfPermission();

        void checkLocationPermission();

        void showLocationBanner(boolean show);

        void showNoReaderView(boolean show);

        /**
         * requiredPermissions may be null, for instance when show is false.
         */
        void showPermissionsView(boolean show, @Nullable List<PermissionEntity> requiredPermissions);

        /**
         * Readers may be null; the remote access flag is passed along with them.
         */
        void setCardInfo(@Nullable ArrayList<DallanexReaderModel> readers, boolean isRemoteAccessActive);

        void showToast(@NotNull final String message);
    }

    interface Presenter extends BasePresenter {
        void unlockDoor();

        /**
         * readerId must not be null; doorId is taken as given with no range check here.
         */
        void remoteUnlockDoor(int doorId, @NotNull String readerId);

        void unregisterReader();
    }

    interface Router extends BaseRouter {

    }
}
