package com.brilatix.modules.shuttle.paths.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.entities.shuttle.RouteEntity;

import org.jetbrains.annotations.Nullable;

/**
 * Contract for the screen that lists a route's paths; its view declares no methods of its own.
 */
public interface PathsContract {
    interface View extends BaseView {}

    interface Presenter extends BasePresenter {
        /**
         * Route may be null; the presenter decides what to pass on.
         */
        void handleInfoClick(@Nullable RouteEntity route);
    }

    interface Router extends BaseRouter {
        void openRouteInfo(@Nullable RouteEntity route);
    }
}
