package com.brilatix.livesafe.modules.parent.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;

/**
 * Roles for the parent screen; they carry only what the base interfaces declare.
 */
public interface LivesafeParentContract {

    interface View extends BaseView { }

    interface Presenter extends BasePresenter { }

    interface Router extends BaseRouter { }

}
