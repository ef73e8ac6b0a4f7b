package com.brilatix.orderahead.modules.ssoauth.contract;

import android.webkit.WebViewClient;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.webview.contract.BaseWebViewContract;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Groups the SSO auth screen's presenter, view and router roles.
 */
public interface SsoAuthContract {

    interface Presenter extends BasePresenter {
        /**
         * Token and returned client may both be null; callers must handle no client.
         */
        @Nullable
        WebViewClient getWebViewClient(@Nullable String authToken);
    }

    interface View extends BaseWebViewContract.View {
        /**
         * Lets the presenter decide when the page load starts.
         */
        void loadWebPage();
        void setTitle(@NotNull String title);
    }

    interface Router extends BaseRouter {
        /**
         * Called by the presenter once authentication completes, to move the user onward.
         */
        void onAuthSuccessful();
    }
}
