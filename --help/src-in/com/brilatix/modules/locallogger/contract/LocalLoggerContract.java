package com.brilatix.modules.locallogger.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;

/**
 * Contract for the local logger screen, tying presenter, router and view together.
 */
public interface LocalLoggerContract {
    interface Presenter extends BasePresenter {

    }

    interface Router extends BaseRouter {
    }

    /**
     * The view only needs to build its list; the rest comes from BaseView.
     */
    interface View extends BaseView {
        /**
         * Sets up the list adapter.
         */
        void setListAdapter();
    }
}
