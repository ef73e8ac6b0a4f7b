package com.brilatix.modules.password.contract;

import android.graphics.Bitmap;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.entities.homecontent.PreloadedHomeData;
import com.brilatix.entities.theme.ThemeEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * MVP contract for the password screen, linking view, router and presenter.
 */
public interface PasswordContract {
    interface View extends BaseView {
        void loadThemeImages(@Nullable ThemeEntity theme);
        void showNoInternetDialog();
        void showError();
    }

    interface Router extends BaseRouter {
        void navigateBack();
        /**
         * Logo and background may be null, but the preloaded home content is required to open the
         * main screen.
         */
        void openMain(@Nullable Bitmap logo, @Nullable Bitmap background, @NotNull PreloadedHomeData content);
        /**
         * Takes the email address that still needs verification.
         */
        void openVerifyAccount(@NotNull String email);
    }

    interface Presenter extends BasePresenter {
        /**
         * Both login and password are declared non-null; an empty string is still allowed by the
         * type.
         */
        void handleNextClick(@NotNull String login, @NotNull String password);
        void handleForgotPasswordClick(@NotNull String login);
        void openSplash(@Nullable Bitmap logo, @Nullable Bitmap background);
        void handleCancelClick();
    }
}
