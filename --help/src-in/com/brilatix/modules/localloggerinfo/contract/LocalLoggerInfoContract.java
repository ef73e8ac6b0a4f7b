package com.brilatix.modules.localloggerinfo.contract;

import androidx.fragment.app.FragmentActivity;

import com.brilatix.core.entities.localogger.LocalLoggerDataEntity;
import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Groups the view, router and presenter roles for the local logger info screen.
 */
public interface LocalLoggerInfoContract {
    interface View extends BaseView {
    }

    interface Router extends BaseRouter {
    }

    interface Presenter extends BasePresenter {

        /**
         * SDK name may be null; callers of getSdkName must handle the absent case.
         */
        void setSdkName(@Nullable String sdkName);

        @Nullable
        String getSdkName();

        void sdkName(@Nullable String name);

        /**
         * The entity is nullable, so copy and export may run before any data is set.
         */
        void setEntity(@Nullable LocalLoggerDataEntity data);

        @Nullable
        LocalLoggerDataEntity getEntity();

        /**
         * Needs a live activity because clipboard and export work go through it.
         */
        void copyLogsToClipboard(@NotNull FragmentActivity activity);

        void exportLogs(@NotNull FragmentActivity activity);
    }
}
