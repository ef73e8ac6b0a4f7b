package com.brilatix.orderahead.modules.common.inpersoncompanies.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.orderahead.entities.company.CompanyEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Same shape as BaseCompaniesListContract but kept apart for the in-person flow; changes to one
 * are not seen by the other.
 */
public interface InPersonBaseCompaniesListContract {
    interface View extends BaseView {
        void setCompanies(@NotNull List<CompanyEntity> data);
        /**
         * Lets the view show its empty state when the result has no companies.
         */
        void handleEmptyCompaniesList();
    }

    interface Presenter extends BasePresenter {
        void loadCompanies();
        void loadNextPageCompanies();
    }
}
