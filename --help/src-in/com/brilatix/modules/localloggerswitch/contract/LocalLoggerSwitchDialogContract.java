package com.brilatix.modules.localloggerswitch.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;

/**
 * Groups the view, router and presenter roles of the local logger switch dialog.
 */
public interface LocalLoggerSwitchDialogContract {
    interface View extends BaseView {}

    interface Router extends BaseRouter {
        void navigateToMainScreen();
    }

    interface Presenter extends BasePresenter {
        /**
         * Persists the switch; the getter below reads the same state back.
         */
        void saveLocalLoggerState(boolean isEnabled);
        boolean getLocalLoggerState();
    }
}
