/*
 * Shared RxJava Consumer instances for error values, each fixed to a classId that selects the
 * handling in accept. Id 0 hands the error to BleScannerService.onBleClientObserveError, and every
 * other id only logs it through Timber. Logging is at error level except for id 6, which logs at
 * info. The named constants give callers a ready-made handler, so no new instance is needed per
 * subscription.
 */
package co.rallaro.sdk.services;

import com.brilatix.modules.articleview.base.presenter.BaseArticleViewPresenter;
import com.brilatix.modules.home.presenter.HomePresenter;
import com.brilatix.modules.main.presenter.MainPresenter;
import com.brilatix.modules.signup.password.presenter.CreatePasswordPresenter;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class BleScannerServiceErrorHandler implements Consumer {
    public static final BleScannerServiceErrorHandler VIEW_ALL_MODULES_ERROR_LOGGER;
    public static final BleScannerServiceErrorHandler MINIAPP_SDK_ERROR_LOGGER;
    public static final BleScannerServiceErrorHandler MAIN_MENU_ERROR_LOGGER;
    /**
     * Ids 0 to 9 are assigned in field initialisers and ids 10 to 12 in the static block below.
     * Java runs both in textual order when the class loads, so every constant is set before first
     * use.
     */
    public static final BleScannerServiceErrorHandler INSTANCE = new BleScannerServiceErrorHandler(0);
    public static final BleScannerServiceErrorHandler REQUEST_ACCESS_ERROR_LOGGER = new BleScannerServiceErrorHandler(1);
    public static final BleScannerServiceErrorHandler BASE_ARTICLE_VIEW_ERROR_LOGGER = new BleScannerServiceErrorHandler(2);
    public static final BleScannerServiceErrorHandler HOME_ERROR_LOGGER = new BleScannerServiceErrorHandler(3);
    public static final BleScannerServiceErrorHandler HOME_SECONDARY_ERROR_LOGGER = new BleScannerServiceErrorHandler(4);
    public static final BleScannerServiceErrorHandler MAIN_ERROR_LOGGER = new BleScannerServiceErrorHandler(5);
    public static final BleScannerServiceErrorHandler OFFICE_CAPACITY_CREATE_INFO_LOGGER = new BleScannerServiceErrorHandler(6);
    public static final BleScannerServiceErrorHandler SETTINGS_LOGOUT_ERROR_LOGGER = new BleScannerServiceErrorHandler(7);
    public static final BleScannerServiceErrorHandler CREATE_PASSWORD_ERROR_LOGGER = new BleScannerServiceErrorHandler(8);
    public static final BleScannerServiceErrorHandler SPLASH_ERROR_LOGGER = new BleScannerServiceErrorHandler(9);
    /**
     * classId is set once in the constructor and never changes, so each instance always handles
     * errors the same way.
     */
    public final int classId;

    public BleScannerServiceErrorHandler(int i) {
        this.classId = i;
    }

    static {
        BleScannerServiceErrorHandler viewAllModulesErrorLogger = new BleScannerServiceErrorHandler(10);
        VIEW_ALL_MODULES_ERROR_LOGGER = viewAllModulesErrorLogger;
        BleScannerServiceErrorHandler miniappSdkErrorLogger = new BleScannerServiceErrorHandler(11);
        MINIAPP_SDK_ERROR_LOGGER = miniappSdkErrorLogger;
        BleScannerServiceErrorHandler mainMenuErrorLogger = new BleScannerServiceErrorHandler(12);
        MAIN_MENU_ERROR_LOGGER = mainMenuErrorLogger;
    }

    @Override
    public final void accept(Object error) throws Exception {
        // Every branch casts error to Throwable, so passing any other type throws
        // ClassCastException.
        switch (this.classId) {
            case 0:
                // This is the only branch that passes the error to another method instead of just
                // logging it.
                BleScannerService.onBleClientObserveError((Throwable) error);
                return;
            case 1:
                Timber.e((Throwable) error);
                return;
            case 2:
                Throwable th2 = (Throwable) error;
                BaseArticleViewPresenter.Companion companion = BaseArticleViewPresenter.Companion;
                Timber.e(th2);
                return;
            case 3:
                Throwable th3 = (Throwable) error;
                HomePresenter.Companion companion2 = HomePresenter.Companion;
                Timber.e(th3);
                return;
            case 4:
                Throwable th4 = (Throwable) error;
                HomePresenter.Companion companion3 = HomePresenter.Companion;
                Timber.e(th4);
                return;
            case 5:
                Throwable th5 = (Throwable) error;
                MainPresenter.Companion companion4 = MainPresenter.Companion;
                Timber.e(th5);
                return;
            case 6:
                // Logged at info level, unlike every other branch.
                Timber.i((Throwable) error);
                return;
            case 7:
                // Logs the stack trace together with a fixed "logout error" message.
                Timber.e((Throwable) error, "logout error");
                return;
            case 8:
                Throwable th8 = (Throwable) error;
                CreatePasswordPresenter.Companion companion5 = CreatePasswordPresenter.Companion;
                Timber.e(th8);
                return;
            case 9:
                Timber.e((Throwable) error);
                return;
            case 10:
                Timber.e((Throwable) error);
                return;
            case 11:
                Timber.e((Throwable) error);
                return;
            default:
                // Id 12 and any id not listed above end here, logged with a fixed loadUiMetadata
                // message.
                Timber.e((Throwable) error, "loadUiMetadata");
        }
    }
}
