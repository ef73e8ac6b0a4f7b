package com.brilatix.livesafe.modules.action.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;

/**
 * Groups the view, presenter and router roles of this screen; each adds nothing to its base type.
 */
public interface TakeActionContract {

    interface View extends BaseView { }

    interface Presenter extends BasePresenter { }

    interface Router extends BaseRouter { }
}
