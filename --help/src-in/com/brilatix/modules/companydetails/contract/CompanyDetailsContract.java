package com.brilatix.modules.companydetails.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.entities.company.CompanyEntity;

import org.jetbrains.annotations.NotNull;

/**
 * Groups the view, presenter and router roles of the company details screen, so each side depends
 * only on these interfaces.
 */
public interface CompanyDetailsContract {
    interface View extends BaseView {
        void setCompany(@NotNull CompanyEntity company);
    }

    interface Presenter extends BasePresenter {
        /**
         * Loads data for one company by id, which the view then receives through setCompany.
         */
        void loadCompanyInfo(@NotNull String companyId);
        void handleCompanyUrlClick(@NotNull CompanyEntity company);
        void handleCompanyMapClick(@NotNull CompanyEntity company);
        void handleActionClick(@NotNull String action);
    }

    interface Router extends BaseRouter {
        void openCompanyUrl(@NotNull String title, @NotNull String url);
        /**
         * Coordinates arrive as strings, so the router does any parsing.
         */
        void openCompanyMap(@NotNull String title, @NotNull String latitude, @NotNull String longitude);
        void openAction(@NotNull String action);
    }
}
