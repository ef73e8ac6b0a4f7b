package com.brilatix.mobileaccess.modules.bottomsheetdialog.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;

/**
 * Groups the view, router and presenter roles of the bottom sheet module; all three currently add
 * nothing to their base interfaces.
 */
public interface DialogBottomSheetContract {

    interface View extends BaseView {

    }

    interface Router extends BaseRouter {

    }

    interface Presenter extends BasePresenter {

    }
}
