package com.brilatix.modules.updatepassword.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.entities.shared.StatusResponseEntity;

import org.jetbrains.annotations.NotNull;

/**
 * Groups the view, presenter and router roles of the password update screen so each side depends
 * only on these interfaces.
 */
public interface UpdatePasswordContract {

    interface View extends BaseView {
        void onPasswordUpdateSuccess(@NotNull StatusResponseEntity entity);

        void onPasswordUpdateError();

        /**
         * Separate from onPasswordUpdateError because it carries a message to show to the user.
         */
        void showNewPasswordAlreadyUsedError(@NotNull String message);
    }

    interface Presenter extends BasePresenter {
        /**
         * Both passwords are passed as entered; this contract sets no rule on empty values.
         */
        void handleUpdatePasswordClick(@NotNull String currentPassword, @NotNull String newPassword);
    }

    interface Router extends BaseRouter {
        void navigateBack();
    }

}
