package com.brilatix.modules.discover.contract

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.brilatix.core.modules.presenter.BaseNoConnectionPresenter
import com.brilatix.core.modules.router.BaseNoConnectionRouter
import com.brilatix.core.modules.view.BaseNoConnectionView
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.modules.filters.adapter.FilterOption
import com.brilatix.modules.viewall.contract.BaseViewAllContract

/**
 * Groups the view, presenter and router roles of the discover screen.
 */
interface DiscoverContract {

    interface View :
        BaseViewAllContract.View<CategoryInfoEntity>,
        BaseNoConnectionView {

        fun displayFilters(filters: List<FilterOption>)

        fun resetFilters()
    }

    interface Presenter :
        BaseViewAllContract.Presenter<CategoryInfoEntity>,
        BaseNoConnectionPresenter {

        fun handleOpenFilterClick(launcher: ActivityResultLauncher<Bundle>)

        /**
         * Both lists are nullable, so an implementation must handle a missing selection or missing
         * option set, not only empty lists.
         */
        fun handleSelectedFilters(
            selectedFilters: List<FilterOption>?,
            filerOptions: List<FilterOption>?
        )

        fun resetFilters()

        /**
         * Page defaults to 0, so a call with no argument loads the first page of home screen
         * content.
         */
        fun loadHomeScreenContent(page: Int = 0)
    }

    interface Router :
        BaseViewAllContract.Router<CategoryInfoEntity>,
        BaseNoConnectionRouter {

        /**
         * The launcher is passed in so the filter screen's result comes back through it to the
         * caller.
         */
        fun openFilter(
            filters: List<FilterOption>?,
            selectedFilers: List<FilterOption>?,
            launcher: ActivityResultLauncher<Bundle>
        )
    }
}
