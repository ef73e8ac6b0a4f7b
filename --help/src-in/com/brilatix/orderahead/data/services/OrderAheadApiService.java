package com.brilatix.orderahead.data.services;

import com.brilatix.orderahead.data.entities.address.Address;
import com.brilatix.orderahead.data.entities.category.CategoryResponse;
import com.brilatix.orderahead.data.entities.company.CompaniesResponse;
import com.brilatix.orderahead.data.entities.country.Country;
import com.brilatix.orderahead.data.entities.menu.MenuItemResponse;
import com.brilatix.orderahead.data.entities.menuitem.MenuItemDetailsResponse;
import com.brilatix.orderahead.data.entities.order.AddItemBody;
import com.brilatix.orderahead.data.entities.order.OrderIdResponse;
import com.brilatix.orderahead.data.entities.order.OrderItemsResponse;
import com.brilatix.orderahead.data.entities.vendor.ProviderAuthUrl;
import com.brilatix.orderahead.data.entities.vendor.ProviderAuthUrlRequest;
import com.brilatix.orderahead.data.entities.vendor.UIMetadataResponse;
import com.brilatix.orderahead.data.entities.vendor.VendorResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit contract for order-ahead calls. Relative paths resolve against the client's base URL,
 * and every call is a cold Rx type, so no request is sent until it is subscribed to.
 */
public interface OrderAheadApiService {

    @NotNull
    @GET("api/order-ahead/v1/vendors")
    Single<CompaniesResponse> getCompanies(@Query("order_type") @NotNull String type);

    @NotNull
    @GET
    Single<CompaniesResponse> getNextPageCompanies(@Url @NotNull String urlNext);

    /**
     * Path parameters are nullable here, but Retrofit rejects a null path value when the call is
     * built, so callers must supply all four ids.
     */
    @NotNull
    @GET("api/order-ahead/v1/vendors/{vendorUuid}/menus/{menuId}/categories/{categoryId}/items/{itemId}")
    Single<MenuItemDetailsResponse> getMenuItemDetails(
        @Path("vendorUuid") @Nullable String vendorUuid,
        @Path("menuId") @Nullable String menuId,
        @Path("categoryId") @Nullable String categoryId,
        @Path("itemId") @Nullable String itemId
    );

    @NotNull
    @GET("api/order-ahead/v1/vendors/{uuid}")
    Single<VendorResponse> getVendor(@Path("uuid") @Nullable String uuid);

    @NotNull
    @GET("api/order-ahead/v1/vendors/{uuid}/menus/{menuId}/categories")
    Single<CategoryResponse> getCategories(@Path("uuid") @Nullable String uuid, @Path("menuId") @Nullable String menuId);

    @NotNull
    @GET("api/order-ahead/v1/vendors/{uuid}/menus/{menuId}/categories/{categoryId}")
    Single<MenuItemResponse> getMenu(
        @Path("uuid") @Nullable String uuid,
        @Path("menuId") @Nullable String menuId,
        @Path("categoryId") @Nullable String categoryId
    );

    /**
     * A GET that hands back an order id; every order call below needs this id, so it has to be
     * fetched first.
     */
    @NotNull
    @GET("api/order-ahead/v1/vendors/{vendorUuid}/check-in")
    Single<OrderIdResponse> getOrderId(@Path("vendorUuid") @Nullable String vendorUuid);

    @NotNull
    @GET("api/order-ahead/v1/vendors/{vendorUuid}/orders/{orderId}")
    Single<OrderItemsResponse> getOrderItems(
        @Path("vendorUuid") @Nullable String vendorUuid,
        @Path("orderId") @Nullable String orderId
    );

    @NotNull
    @Headers("Content-Type: application/json")
    @POST("api/order-ahead/v1/vendors/{vendorUuid}/orders/{orderId}/items")
    Single<OrderItemsResponse> addItemToOrder(
        @Path("vendorUuid") @Nullable String vendorUuid,
        @Path("orderId") @Nullable String orderId,
        @NotNull @Body AddItemBody body
    );

    /**
     * encoded = true keeps slashes in redirectUrl unescaped, so a multi-segment path can be posted
     * to as is.
     */
    @NotNull
    @Headers("Content-Type: application/json")
    @POST("{redirectUrl}")
    Single<ProviderAuthUrl> getProviderAuthUrl(
        @Path(value = "redirectUrl", encoded = true) @Nullable String redirectUrl,
        @NotNull @Body ProviderAuthUrlRequest body
    );

    /**
     * ORDER_AHEAD and COMPANY are fixed path segments; only the company uuid varies.
     */
    @NotNull
    @GET("api/verticals/ORDER_AHEAD/COMPANY/{companyUuid}/ui-metadata")
    Single<UIMetadataResponse> getUIMetadata(@Path("companyUuid") @Nullable String companyUuid);

    @NotNull
    @GET("api/users/{uuid}/addresses")
    Single<List<Address>> getAddresses(@Path("uuid") @NotNull String userUUID);

    @NotNull
    @GET("api/metadata/countries")
    Single<List<Country>> getCountries();

    /**
     * Completable: only success or failure is reported, and any response body is ignored.
     */
    @NotNull
    @Headers("Content-Type: application/json")
    @POST("api/addresses")
    Completable addAddress(@NotNull @Body Address addressRequest);
}
