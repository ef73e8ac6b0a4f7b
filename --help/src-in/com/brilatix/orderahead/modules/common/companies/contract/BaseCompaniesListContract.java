package com.brilatix.orderahead.modules.common.companies.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.orderahead.entities.company.CompanyEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Shared list contract; loadNextPageCompanies implies paged loading where the view appends later
 * pages.
 */
public interface BaseCompaniesListContract {
    interface View extends BaseView {
        void setCompanies(@NotNull List<CompanyEntity> data);
        /**
         * Called instead of setCompanies when no companies come back, so the view can show its
         * empty state.
         */
        void handleEmptyCompaniesList();
    }

    interface Presenter extends BasePresenter {
        void loadCompanies();
        void loadNextPageCompanies();
    }
}
