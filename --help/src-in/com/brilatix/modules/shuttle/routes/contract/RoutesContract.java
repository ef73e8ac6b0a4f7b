package com.brilatix.modules.shuttle.routes.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.entities.shuttle.RouteEntity;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface RoutesContract {

    interface View extends BaseView {

        /**
         * The list may be null, so the view has to treat null separately from an empty list.
         */
        void setRoutes(@Nullable List<RouteEntity> routes);
    }

    interface Presenter extends BasePresenter {

        /**
         * A click can arrive with no route, and the router's openRoute also accepts null, so null
         * can be passed straight through.
         */
        void handleItemClick(@Nullable RouteEntity route);
    }

    interface Router extends BaseRouter {

        void openRoute(@Nullable RouteEntity route);
    }
}
