package co.rallaro.sdk.services;

import com.brilatix.modules.articleview.base.presenter.BaseArticleViewPresenter;
import com.brilatix.modules.home.presenter.HomePresenter;
import com.brilatix.modules.main.presenter.MainPresenter;
import com.brilatix.modules.signup.password.presenter.CreatePasswordPresenter;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Shared Consumer whose classId picks an error-logging behaviour; each public constant fixes one
 * id from 0 to 12.
 */
public final class BleScannerServiceErrorHandler implements Consumer {
    public static final BleScannerServiceErrorHandler VIEW_ALL_MODULES_ERROR_LOGGER;
    public static final BleScannerServiceErrorHandler MINIAPP_SDK_ERROR_LOGGER;
    public static final BleScannerServiceErrorHandler MAIN_MENU_ERROR_LOGGER;
    /**
     * Only id 0 forwards to BleScannerService; the other ids just log.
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
    public final void accept(Object obj) throws Exception {
        switch (this.classId) {
            case 0:
                BleScannerService.onBleClientObserveError((Throwable) obj);
                return;
            case 1:
                Throwable th = (Throwable) obj;
                Timber.e(th);
                return;
            case 2:
                Throwable th2 = (Throwable) obj;
                // The Companion references are read but never used; only the Timber call has an
                // effect.
                BaseArticleViewPresenter.Companion companion = BaseArticleViewPresenter.Companion;
                Timber.e(th2);
                return;
            case 3:
                Throwable th3 = (Throwable) obj;
                HomePresenter.Companion companion2 = HomePresenter.Companion;
                Timber.e(th3);
                return;
            case 4:
                Throwable th4 = (Throwable) obj;
                HomePresenter.Companion companion3 = HomePresenter.Companion;
                Timber.e(th4);
                return;
            case 5:
                Throwable th5 = (Throwable) obj;
                MainPresenter.Companion companion4 = MainPresenter.Companion;
                Timber.e(th5);
                return;
            // Id 6 logs at info level, not error.
            case 6:
                Throwable th6 = (Throwable) obj;
                Timber.i(th6);
                return;
            case 7:
                Throwable th7 = (Throwable) obj;
                Timber.e(th7, "logout error");
                return;
            case 8:
                Throwable th8 = (Throwable) obj;
                CreatePasswordPresenter.Companion companion5 = CreatePasswordPresenter.Companion;
                Timber.e(th8);
                return;
            case 9:
                Throwable th9 = (Throwable) obj;
                Timber.e(th9);
                return;
            case 10:
                Throwable th10 = (Throwable) obj;
                Timber.e(th10);
                return;
            case 11:
                Throwable th11 = (Throwable) obj;
                Timber.e(th11);
                return;
            // Id 12 and any unknown id log with the "loadUiMetadata" tag.
            default:
                Throwable th12 = (Throwable) obj;
                Timber.e(th12, "loadUiMetadata");
        }
    }
}
