package com.brilatix.orderahead.modules.menuitem.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.orderahead.entities.menuitem.MenuItemEntity;
import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Contract for the menu item screen, grouping the view, presenter and router roles so each side
 * depends only on these interfaces.
 */
public interface MenuItemContract {

    interface View extends BaseView {
        void setDetails(@NotNull MenuItemEntity menuItemEntity);
        void setPrice(int price);
        void enableOptionsForGroup(@NotNull CheckedExpandableGroup group);
        void disableOptionsForGroup(@NotNull CheckedExpandableGroup group);
    }

    interface Presenter extends BasePresenter {
        /**
         * Every argument may be null, so implementations must handle a missing category, vendor,
         * item id or location id.
         */
        void loadDetails(@Nullable String category, @Nullable String vendor, @Nullable String itemId, @Nullable String safeLocationId);
        /**
         * Recomputes the total and reports it back through View.setPrice.
         */
        void calculatePrice();
    }

    interface Router extends BaseRouter {
    }
}
