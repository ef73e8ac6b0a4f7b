package com.brilatix.modules.nopermissions.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;

import org.jetbrains.annotations.NotNull;

/**
 * Pairs the dialog's view, router and presenter so each side depends only on these interfaces.
 */
public interface MissingCredentialsDialogContract {
    interface View extends BaseView {
        void launchIntentForEmail(@NotNull String supportEmail);
    }

    interface Router extends BaseRouter {
        void goBack();
    }

    /**
     * Presenter exposes only back navigation; the view handles the support email intent itself.
     */
    interface Presenter extends BasePresenter {
        void goBack();
    }
}
