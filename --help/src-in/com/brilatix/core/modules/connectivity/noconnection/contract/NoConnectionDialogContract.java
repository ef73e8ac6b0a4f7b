package com.brilatix.core.modules.connectivity.noconnection.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;

/**
 * The view and the presenter both declare handleRetryButtonClick; the view hands a retry tap on to
 * the presenter.
 */
public interface NoConnectionDialogContract {
    interface View extends BaseView {
        void handleRetryButtonClick();
    }

    interface Presenter extends BasePresenter {
        void handleRetryButtonClick();
    }

    /**
     * Empty, since the dialog adds no routes beyond BaseRouter.
     */
    interface Router extends BaseRouter {
    }
}
