package com.brilatix.modules.filters.contract;

import android.os.Bundle;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.modules.filters.adapter.FilterItem;
import com.brilatix.modules.filters.adapter.FilterOption;
import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Contract tying together the filters screen's view, presenter and router.
 */
public interface FiltersContract {

    interface View extends BaseView {

        void setFiltersItems(@NotNull List<FilterItem> filters);
    }

    interface Presenter extends BasePresenter {

        /**
         * Both lists may be null, meaning nothing was preselected or chosen yet.
         */
        void setPreselectedFilters(@Nullable List<FilterOption> selectedOptions, @Nullable List<FilterOption> chosenSelectedOptions);

        /**
         * optionIndex is the position of the toggled option inside the given group.
         */
        void onOptionsItemClick(boolean isChecked, @NotNull CheckedExpandableGroup group, int optionIndex);

        void applyFilters();

        void handleCancelClick();
    }

    interface Router extends BaseRouter {

        /**
         * The chosen filters travel back to the caller packed in a Bundle.
         */
        void sendSelectedFilters(@NotNull Bundle bundle);

        void cancelSelection();
    }
}
