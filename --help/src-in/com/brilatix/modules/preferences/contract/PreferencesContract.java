package com.brilatix.modules.preferences.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.entities.preferences.PreferencesEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Groups the view, presenter and router roles of the preferences screen so each side depends only
 * on these interfaces.
 */
public interface PreferencesContract {

    interface View extends BaseView {

        void setPreferences(@NotNull List<PreferencesEntity> categories);

        void showErrorDialog();
    }

    interface Presenter extends BasePresenter {

        /**
         * The id names the preference that was toggled, and isChecked is its new state.
         */
        void handlePreferenceClick(long id, boolean isChecked);
    }

    interface Router extends BaseRouter {

    }
}
