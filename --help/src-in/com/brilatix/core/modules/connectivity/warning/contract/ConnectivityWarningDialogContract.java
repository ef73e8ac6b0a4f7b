package com.brilatix.core.modules.connectivity.warning.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;

/**
 * Groups the router, view and presenter roles of the connectivity warning dialog so
 * implementations bind to one contract.
 */
public interface ConnectivityWarningDialogContract {
    interface Router extends BaseRouter {}

    interface View extends BaseView {}

    interface Presenter extends BasePresenter {
        /**
         * Called by the view when the user presses OK.
         */
        void handleOkButtonClick();
    }
}
