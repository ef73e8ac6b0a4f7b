package com.brilatix.modules.localloggerdetails.contract;

import androidx.fragment.app.FragmentActivity;

import com.brilatix.core.entities.localogger.LocalLoggerDataEntity;
import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Contract for the local logger details screen, which shows entries for one SDK and can export
 * logs.
 */
public interface LocalLoggerDetailsContract {
    interface Presenter extends BasePresenter {
        /**
         * Name and data may be null, so implementations must handle a missing entry.
         */
        void showItemInfoDialog(@Nullable String name, @Nullable LocalLoggerDataEntity data);
        /**
         * Export needs a FragmentActivity as its host.
         */
        void exportLogs(@NotNull FragmentActivity activity);
        /**
         * Sets the SDK whose details are shown; the value may be null.
         */
        void sdkName(@Nullable String sdkName);
        /**
         * Never returns null; when nothing is available the list is empty instead.
         */
        @NotNull
        List<LocalLoggerDataEntity> getSdkStatuses();
        @NotNull
        List<LocalLoggerDataEntity> localLoggerDetails();
    }

    interface Router extends BaseRouter {
        /**
         * The presenter hands dialog display to the router using the same nullable arguments.
         */
        void showItemInfoDialog(@Nullable String name, @Nullable LocalLoggerDataEntity data);
    }

    interface View extends BaseView {
        /**
         * Sets up the list adapter.
         */
        void setListAdapter();
    }
}
