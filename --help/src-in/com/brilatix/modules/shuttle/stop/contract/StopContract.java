package com.brilatix.modules.shuttle.stop.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.entities.shuttle.StopEntity;

import org.jetbrains.annotations.Nullable;

/**
 * MVP contract tying the stop screen's view, router and presenter together.
 */
public interface StopContract {
    interface View extends BaseView {
        /**
         * A null stop is allowed, so the view must handle the absence of data.
         */
        void setStop(@Nullable StopEntity stop);
    }

    interface Router extends BaseRouter {

    }

    interface Presenter extends BasePresenter {
        /**
         * All three ids may be null; the presenter decides how to treat a missing id.
         */
        void loadStop(@Nullable String placeId, @Nullable String clusterId, @Nullable String stopId);
    }
}
