package com.brilatix.mobileaccess.modules._switch.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;

/**
 * Groups the view, router and presenter roles of the mobile access switch screen.
 */
public interface MobileAccessSwitchContract {
    interface View extends BaseView {
        void setActivateCardButtonEnabled(boolean enabled);
    }

    interface Router extends BaseRouter {
    }

    interface Presenter extends BasePresenter {

    }
}
