package com.brilatix.livesafe.modules.reportincident.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;

/**
 * Groups the view, presenter and router roles of the report-incident screen; all three add nothing
 * beyond their base types yet.
 */
public interface ReportIncidentContract {
    public interface View extends BaseView {}

    public interface Presenter extends BasePresenter {}

    public interface Router extends BaseRouter {}
}
