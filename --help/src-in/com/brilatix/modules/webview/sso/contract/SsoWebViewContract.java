package com.brilatix.modules.webview.sso.contract;

import android.webkit.WebViewClient;

import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.webview.contract.BaseWebViewContract;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SsoWebViewContract {

    /**
     * Screen side of the SSO web view; linkState may be null when no state accompanies the link.
     */
    interface View extends BaseWebViewContract.View {
        void loadWebPage(@NotNull String organizationName, @Nullable String linkState);

        void handleRedirectUrl(@Nullable String linkState);
    }

    /**
     * May return null, in which case no custom WebViewClient is supplied.
     */
    interface Presenter extends BaseWebViewContract.Presenter {
        @Nullable WebViewClient getWebViewClient(
                @NotNull String organizationName,
                @Nullable String linkState);
    }

    /**
     * Navigation for the SSO web view screen.
     */
    interface Router extends BaseRouter {
        void openWebPage();
    }
}
