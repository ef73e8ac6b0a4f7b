package com.brilatix.orderahead.modules.deliverydetails.contract;

import android.os.Bundle;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.orderahead.entities.address.AddressEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Contract for choosing a delivery address within a building.
 */
public interface DeliveryDetailsContract {
    interface View extends BaseView {
        /**
         * The building name is shown with the list and must not be null.
         */
        void setAddresses(@NotNull List<AddressEntity> addresses, @NotNull String buildingName);

    }

    interface Presenter extends BasePresenter {
        void handleApplyClick();

        void handleCloseClick();

        void handleNewAddressClick();

        /**
         * The bundle may be null, when no address was preselected.
         */
        void loadAddresses(@Nullable Bundle addressBundle);

        void onAddressSelected(@NotNull AddressEntity address);
    }

    interface Router extends BaseRouter {
        /**
         * Returns the chosen address to the caller packed as a bundle.
         */
        void sendSelectedAddress(@NotNull Bundle addressBundle);

        void closeSelection();

        void navigateToCreateNewAddress();
    }

}
