package com.brilatix.orderahead.modules.countrypicker.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.orderahead.entities.country.CountryEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holder class only; the nested interfaces carry the contract.
 */
public final class CountryPickerContract {
    public interface View extends BaseView {
        /**
         * Countries may be null, so the view must handle a missing list as well as an empty one.
         */
        void setView(@Nullable List<CountryEntity> countries);
    }

    /**
     * No navigation methods beyond BaseRouter.
     */
    public interface Router extends BaseRouter {
    }

    public interface Presenter extends BasePresenter {
        void loadData();
        /**
         * Takes a non-null country; the view only confirms an actual selection.
         */
        void handleCountryConfirmClick(@NotNull CountryEntity country);
    }
}
