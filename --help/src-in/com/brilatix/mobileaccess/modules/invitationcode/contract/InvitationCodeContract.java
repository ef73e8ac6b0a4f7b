package com.brilatix.mobileaccess.modules.invitationcode.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;

import org.jetbrains.annotations.Nullable;

/**
 * Groups the view, presenter and router roles of the invitation code screen.
 */
public interface InvitationCodeContract {

    interface View extends BaseView {
        void displayCodeError();

        void showCredentialAddedDialog();

        /**
         * Nullable Boolean, so callers must handle null as well as true and false.
         */
        @Nullable
        Boolean isValidationErrorDisplayed();
    }

    interface Presenter extends BasePresenter {
        /**
         * The code may be null; the presenter decides how to treat null or empty input.
         */
        void handleSubmitButton(@Nullable String invitationCode);
    }

    interface Router extends BaseRouter {

    }
}
