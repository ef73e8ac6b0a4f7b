package com.brilatix.mobileaccess.modules.requestaccess.contract;

import android.text.Spanned;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * MVP contract for the request-access screen; view, presenter and router are bound together by
 * RequestAccessModule.
 */
public interface RequestAccessContract {

    interface View extends BaseView {
        void showRequestAccessButton(boolean show);
        /**
         * The text is Spanned, so formatting and links survive to the view.
         */
        void showNoCredentialsText(@NotNull Spanned text);
        void setRequestAccessButtonEnabled(boolean enabled);
        void showDialogBottomSheet();
        /**
         * Message may be null.
         */
        void showToast(@Nullable String message);
    }

    interface Presenter extends BasePresenter {
        void updateRequestAccessButton();
        void requestMobileAccess();
    }

    interface Router extends BaseRouter {
    }
}
