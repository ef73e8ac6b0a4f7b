package com.brilatix.modules.opensourcelicenses.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.entities.opensourcelicense.OpenSourceLicenseEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Groups the router, presenter and view roles for the open source licenses screen.
 */
public interface OpenSourceLicensesContract {

    interface Router extends BaseRouter {
        void openLicenseItem(@NotNull OpenSourceLicenseEntity openSourceLicenseEntity);
    }

    interface Presenter extends BasePresenter {
        void loadData();
        void handleItemClick(@NotNull OpenSourceLicenseEntity openSourceLicenseEntity);
    }

    interface View extends BaseView {
        /**
         * The list may be null, so views must handle an absent list as well as an empty one.
         */
        void setModules(@Nullable List<OpenSourceLicenseEntity> data);
    }
}
