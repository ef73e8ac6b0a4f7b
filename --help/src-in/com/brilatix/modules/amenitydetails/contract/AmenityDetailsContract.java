package com.brilatix.modules.amenitydetails.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.entities.amenities.AmenityEntity;
import com.brilatix.entities.track.TrackEntity;

import io.branch.indexing.BranchUniversalObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Contract tying the amenity details view, presenter and router together; implementations are
 * bound in AmenityDetailsModule.
 */
public interface AmenityDetailsContract {
    interface View extends BaseView {
        void setAmenity(@NotNull AmenityEntity amenity);

        void launchIntentForPhone(@NotNull String phone);

        void launchIntentForSms(@NotNull String phone);

        void launchIntentForEmail(@NotNull String email);
    }

    interface Presenter extends BasePresenter {

        void handleAmenityEntity(@NotNull AmenityEntity amenityEntity);

        void handleActionClick(@NotNull String value);

        /**
         * The callback is passed along with the tracking entity, so callers must supply one even
         * when nothing needs to run afterwards.
         */
        void sendTrackingAction(@NotNull TrackEntity trackEntity, @NotNull Function0<Unit> monitorChangesCallback);

        /**
         * All share fields may be null; implementations must handle a missing title, id, type,
         * icon or description.
         */
        void makeShareDeeplink(@Nullable String title,@Nullable String id, @Nullable String type,
                          @Nullable String icon, @Nullable String description);
    }

    interface Router extends BaseRouter {

        void openAction(@NotNull String url);

        /**
         * Title and description may be null, while the share object itself is required.
         */
        void openShare(@NotNull BranchUniversalObject branchUniversalObject,@Nullable String title,@Nullable String description);
    }
}
