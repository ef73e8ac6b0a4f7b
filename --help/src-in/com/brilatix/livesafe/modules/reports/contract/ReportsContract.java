package com.brilatix.livesafe.modules.reports.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;

/**
 * Role interfaces for the reports screen; empty beyond their base types.
 */
public interface ReportsContract {
    public interface View extends BaseView {}

    public interface Presenter extends BasePresenter {}

    public interface Router extends BaseRouter {}
}
