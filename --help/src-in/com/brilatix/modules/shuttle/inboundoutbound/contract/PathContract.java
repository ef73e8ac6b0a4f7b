package com.brilatix.modules.shuttle.inboundoutbound.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.entities.shuttle.RouteEntity;
import com.brilatix.entities.shuttle.StopEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Contract binding the view, presenter and router of the screen that lists a path's stops; each
 * side is reached only through these interfaces.
 */
public interface PathContract {
    interface View extends BaseView {
        void setStops(@NotNull List<StopEntity> stops);
    }

    interface Presenter extends BasePresenter {
        void loadStops(@Nullable String routeId, @Nullable String pathId);
        /**
         * Every argument may be null, so implementations must tolerate missing route, ids or stop.
         */
        void handleStopClick(@Nullable RouteEntity route, @Nullable String routeId,  @Nullable String pathId, @Nullable StopEntity stop);
    }

    interface Router extends BaseRouter {
        /**
         * Argument order differs from handleStopClick: stopId precedes routeId here.
         */
        void openStop(@Nullable RouteEntity route, @Nullable String pathId, @Nullable String stopId, @Nullable String routeId);
    }
}
