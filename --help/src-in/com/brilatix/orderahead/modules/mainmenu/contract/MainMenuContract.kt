package com.brilatix.orderahead.modules.mainmenu.contract

import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.orderahead.entities.address.AddressEntity
import com.brilatix.orderahead.entities.category.CategoryEntity
import com.brilatix.orderahead.entities.order.AddItemBodyEntity
import com.brilatix.orderahead.entities.order.OrderItemsDataEntity
import com.brilatix.orderahead.entities.vendor.VendorEntity

interface MainMenuContract {
    interface View : BaseView {
        fun setVendorInfo(vendor: VendorEntity)
        fun onVendorLoadingError()
        fun setCategories(vendor: VendorEntity, categories: List<CategoryEntity>)
        fun onOrderDataLoading()
        fun showEmptyMenuView()
        /**
         * The item id and auth fields default to null so a plain order refresh can omit them.
         */
        fun setOrderData(
            orderData: OrderItemsDataEntity?,
            itemId: String? = null,
            authUrl: String? = null,
            authPrompt: String? = null
        )
    }

    interface Presenter : BasePresenter {
        /**
         * The launcher is kept for the auth flow, which returns its result through it.
         */
        fun loadVendor(vendorId: String?, startForResult: ActivityResultLauncher<Intent>)
        fun handleStartOrder(orderData: OrderItemsDataEntity?, itemId: String?, authUrl: String?, authPrompt: String?)
        fun loadOrder(orderId: String?)
        fun handleAddressClick(startForResult: ActivityResultLauncher<Bundle>)
        fun handleDeliveryDetailsResult(address: AddressEntity?)
        /**
         * The item id and auth values are passed along so that, if authorization is needed, the
         * add can resume for that item afterwards.
         */
        fun addItemToOrder(orderId: String?, addItemToOrderBody: AddItemBodyEntity, itemId: String?, authUrl: String?, authPrompt: String?)
    }

    interface Router : BaseRouter {
        /**
         * The order id and item id are handed to the auth screen.
         */
        fun navigateToAuth(orderId: String?, itemId: String?, startForResult: ActivityResultLauncher<Intent>)
        fun navigateToDeliveryDetails(address: AddressEntity?, startForResult: ActivityResultLauncher<Bundle>)
    }
}
