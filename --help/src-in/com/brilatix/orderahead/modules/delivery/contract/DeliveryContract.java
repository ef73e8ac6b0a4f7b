package com.brilatix.orderahead.modules.delivery.contract;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.orderahead.entities.address.AddressEntity;
import com.brilatix.orderahead.modules.common.companies.contract.BaseCompaniesListContract;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Screen contract for delivery: the presenter asks the router to open delivery details and
 * receives the chosen address back.
 */
public interface DeliveryContract {
    interface View extends BaseCompaniesListContract.View {
        void setSelectedAddress (@NotNull AddressEntity address);
    }
    interface Presenter extends BaseCompaniesListContract.Presenter {
        /**
         * A null address means no address came back from the details screen.
         */
        void handleDeliveryDetailsResult(@Nullable AddressEntity address);

        /**
         * The launcher is passed in so the result comes back to the screen that registered it.
         */
        void handleAddressClick(@NotNull ActivityResultLauncher<Bundle> resultLauncher);

        void  loadDefaultBuilding();
    }
    interface Router extends BaseRouter {
        void  navigateToDeliveryDetails(@Nullable AddressEntity address, @NotNull ActivityResultLauncher<Bundle> launcher);

    }
}
