package com.brilatix.livesafe.modules.emergencyoptions.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;

/**
 * Marker roles for the emergency options screen; each extends its base contract without additions.
 */
public interface EmergencyOptionsContract {

    interface View extends BaseView {}

    interface Presenter extends BasePresenter {}

    interface Router extends BaseRouter {}

}
