package com.brilatix.orderahead.modules.menu.contract;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.orderahead.entities.menuitem.MenuItemEntity;
import com.brilatix.orderahead.entities.vendor.VendorEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Groups the view, presenter and router roles of the menu screen so each can be bound and replaced
 * independently.
 */
public interface MenuContract {

    interface View extends BaseView {

        void setMenuItems(@NotNull List<MenuItemEntity> menuItems);
    }

    interface Presenter extends BasePresenter {

        /**
         * All filters are nullable, so the presenter must accept any combination of absent vendor,
         * menu, category, filter or search text.
         */
        void loadMenu(@Nullable final String vendorId, @Nullable final String menuId, @Nullable final String categoryId, @Nullable final String filter, @Nullable final String searchQuery);

        /**
         * The launcher is passed through so the opened item screen can return a result to the
         * caller; vendor, menu and category may be null.
         */
        void handleMenuItemClick(@Nullable final VendorEntity vendor, @Nullable final String menuId, @Nullable final String categoryId, @NotNull MenuItemEntity menuItem, @NotNull final ActivityResultLauncher<Bundle> launcher);
    }

    interface Router extends BaseRouter {

        void openMenuItem(@Nullable final VendorEntity vendor, @Nullable final String menuId, @Nullable final String categoryId, @NotNull MenuItemEntity menuItem, @NotNull final ActivityResultLauncher<Bundle> launcher);
    }
}
