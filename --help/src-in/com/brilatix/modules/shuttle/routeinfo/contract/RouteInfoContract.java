package com.brilatix.modules.shuttle.routeinfo.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.entities.shuttle.RouteEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RouteInfoContract {

    /**
     * The view receives a route that must not be null, so the presenter has to handle a missing
     * route before calling setRoute.
     */
    interface View extends BaseView {

        void setRoute(@NotNull RouteEntity route);
    }

    interface Presenter extends BasePresenter {

        /**
         * The route id may be null, so implementations must cope with an absent id and not only an
         * unknown one.
         */
        void loadRoute(@Nullable String routeId);
    }

    interface Router extends BaseRouter {

    }
}
