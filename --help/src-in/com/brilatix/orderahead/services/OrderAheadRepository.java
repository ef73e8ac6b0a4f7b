package com.brilatix.orderahead.services;

import com.brilatix.orderahead.data.entities.company.CompanyType;
import com.brilatix.orderahead.entities.address.AddressEntity;
import com.brilatix.orderahead.entities.category.CategoryEntity;
import com.brilatix.orderahead.entities.company.CompaniesResponseEntity;
import com.brilatix.orderahead.entities.country.CountryEntity;
import com.brilatix.orderahead.entities.menuitem.MenuItemDetailsResponseEntity;
import com.brilatix.orderahead.entities.menuitem.MenuItemEntity;
import com.brilatix.orderahead.entities.order.AddItemBodyEntity;
import com.brilatix.orderahead.entities.order.OrderItemsDataEntity;
import com.brilatix.orderahead.entities.vendor.ProviderAuthUrlEntity;
import com.brilatix.orderahead.entities.vendor.ProviderAuthUrlRequestEntity;
import com.brilatix.orderahead.entities.vendor.UIMetadataResponseEntity;
import com.brilatix.orderahead.entities.vendor.VendorEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Asynchronous data access for order-ahead; each call returns a cold Rx source, so nothing runs
 * until subscribed, and each subscription reruns it.
 */
public interface OrderAheadRepository {

    /**
     * Token may be null; implementations decide how to handle it.
     */
    @NotNull
    Single<String> getOrderId(@Nullable String token);

    /**
     * Completable: only success or error, no value.
     */
    @NotNull
    Completable addAddress(@NotNull AddressEntity addressEntity);

    @NotNull
    Single<List<AddressEntity>> getAddresses(@NotNull String token);

    @NotNull
    Single<List<CountryEntity>> getCountries();

    @NotNull
    Single<VendorEntity> getVendor(@Nullable String vendorName);

    @NotNull
    Single<CompaniesResponseEntity> getCompanies(@NotNull CompanyType vendor);

    /**
     * Takes a full URL rather than a page number, so paging follows whatever link the previous
     * response supplied.
     */
    @NotNull
    Single<CompaniesResponseEntity> getNextPageCompanies(@NotNull String url);

    /**
     * All keys nullable; results for missing keys depend on the implementation.
     */
    @NotNull
    Single<List<CategoryEntity>> getCategories(@Nullable String menuKey, @Nullable String companyKey);

    /**
     * Narrows by menu, company and category together.
     */
    @NotNull
    Single<List<MenuItemEntity>> getMenu(@Nullable String menuKey, @Nullable String companyKey, @Nullable String categoryKey);

    /**
     * Needs the full key chain down to the menu item.
     */
    @NotNull
    Single<MenuItemDetailsResponseEntity> getMenuItemDetails(@Nullable String menuKey,
                                                                    @Nullable String companyKey,
                                                                    @Nullable String categoryKey,
                                                                    @Nullable String menuItemKey);

    /**
     * Both order ID and menu key are needed to scope the items.
     */
    @NotNull
    Single<OrderItemsDataEntity> getOrderItems(@Nullable String menuKey, @Nullable String orderId);

    /**
     * Returns the updated order items, so callers need not refetch them after adding.
     */
    @NotNull
    Single<OrderItemsDataEntity> addItemToOrder(@Nullable String menuKey,
                                                @Nullable String orderId,
                                                @NotNull AddItemBodyEntity body);

    @NotNull
    Single<UIMetadataResponseEntity> getUiMetadata(@Nullable String companyKey);

    /**
     * Result feeds the SSO auth flow; the request entity is required while the vendor key may be
     * null.
     */
    @NotNull
    Single<ProviderAuthUrlEntity> getProviderAuthUrl(@Nullable String vendorKey,
                                                     @NotNull ProviderAuthUrlRequestEntity entity);
}
