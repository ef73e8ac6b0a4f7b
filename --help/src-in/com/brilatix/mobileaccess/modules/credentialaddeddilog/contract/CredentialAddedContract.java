package com.brilatix.mobileaccess.modules.credentialaddeddilog.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;

/**
 * Groups the view, router and presenter roles of the credential-added dialog.
 */
public interface CredentialAddedContract {

    interface View extends BaseView {}

    interface Router extends BaseRouter {}

    interface Presenter extends BasePresenter {
        /**
         * Called once a manual invitation code has been added; the view invokes it.
         */
        void manualInvitationCodeAdded();
    }
}
