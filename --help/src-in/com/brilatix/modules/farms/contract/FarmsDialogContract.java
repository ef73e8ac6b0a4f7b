package com.brilatix.modules.farms.contract;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.brilatix.core.data.repository.Resource;
import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.entities.farm.FarmEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Groups the view, router and presenter roles of the farm-selection dialog so each side depends
 * only on these interfaces.
 */
public interface FarmsDialogContract {

    interface View extends BaseView {
        /**
         * Receives an index into the list last passed to setFarms.
         */
        void handleSelectedFarmPosition(int selectedFarmPosition);

        void farmHasBeenRemoved();

        void farmHasBeenUpdated(@NotNull FarmEntity entity);

        void handleRestoredFarm(@NotNull FarmEntity entity);

        void setFarms(@NotNull List<FarmEntity> entities);
    }

    interface Router extends BaseRouter {
        /**
         * The launcher is passed in so the selector's result returns to the dialog that registered
         * it; token and current uuid may be null.
         */
        void navigateToSelectorScreen(@NotNull List<FarmEntity> farms, int currentFarmPosition, @Nullable String jwtToken, @Nullable String currentFarmUuid, @NotNull ActivityResultLauncher<Intent> activityResultLauncher);
    }

    interface Presenter extends BasePresenter {

        void onSelectorButtonClick(@NotNull List<FarmEntity> farms, int currentFarmPosition,
                                   @Nullable String jwtToken, @Nullable String currentFarmUuid,
                                   @NotNull ActivityResultLauncher<Intent> activityResultLauncher);

        void saveLocalLoggerState(boolean state);

        /**
         * Counterpart of saveLocalLoggerState; both sides of the flag live in the presenter.
         */
        boolean getLocalLoggerState();

        void dialogHasBeenShown();

        void onSelectClick(@NotNull FarmEntity farm);

        /**
         * Accepts any list subtype so repository results can be handed over without conversion.
         */
        void handleFarmsResponse(@NotNull Resource<? extends List<FarmEntity>> resource);

        void onCloseClick();

        void removeSavedFarm();
    }
}
