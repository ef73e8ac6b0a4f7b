package com.brilatix.orderahead.modules.addaddressdelivery.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.orderahead.entities.country.CountryEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AddAddressDeliveryContract {
    interface View extends BaseView {
        void finish();
    }

    interface Router extends BaseRouter {
        /**
         * Null opens the picker with no country preselected.
         */
        void goToCountryPicker(@Nullable CountryEntity country);
    }

    interface Presenter extends BasePresenter {
        /**
         * Argument order is not form order: deliveryInstructions sits between first and last name,
         * so callers must pass by position with care.
         */
        void handleAddAddressClick(
                @NotNull String address,
                @Nullable String apartment,
                @Nullable String buildingName,
                @NotNull String recipientFirstName,
                @Nullable String deliveryInstructions,
                @NotNull String recipientLastName,
                @NotNull String recipientPhoneNumber,
                @Nullable String postalCode);
        /**
         * The argument lets the picker start on the country chosen before; null means nothing was
         * chosen yet.
         */
        void handleCountryClick(@Nullable CountryEntity previouslySelectedCountry);
    }
}
