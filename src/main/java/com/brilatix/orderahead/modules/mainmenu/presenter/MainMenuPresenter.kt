package com.brilatix.orderahead.modules.mainmenu.presenter

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher

import com.brilatix.core.di.DefaultBuildingProvider
import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.di.TrackEventListener
import com.brilatix.core.entities.track.TrackEntity
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.orderahead.data.entities.ExternalAuthTokenNotFoundError
import com.brilatix.orderahead.entities.address.AddressEntity
import com.brilatix.orderahead.entities.order.AddItemBodyEntity
import com.brilatix.orderahead.entities.order.OrderItemsDataEntity
import com.brilatix.orderahead.entities.vendor.ProviderAuthUrlRequestEntity
import com.brilatix.orderahead.entities.vendor.VendorEntity
import com.brilatix.orderahead.modules.mainmenu.contract.MainMenuContract
import com.brilatix.orderahead.services.OrderAheadRepository
import com.squareup.moshi.Moshi

import javax.inject.Inject

import retrofit2.HttpException
import timber.log.Timber

/**
 * Loads the vendor with its menu categories and the user's open order at that vendor. When the
 * vendor answers that the user has no token for its ordering system, the vendor's sign-in page is
 * opened and the fragment reloads once it succeeds.
 */
@SuppressLint("CheckResult")
class MainMenuPresenter @Inject constructor(
    internal val router: MainMenuContract.Router,
    internal val repository: OrderAheadRepository,
    internal val embraceEventsListener: EmbraceEventsListener,
    private val localizationProvider: LocalizedStringsProvider,
    private val defaultBuildingProvider: DefaultBuildingProvider,
    internal val sharedPreferences: SharedPreferences,
    private val trackEventListener: TrackEventListener
) : MainMenuContract.Presenter {

    internal var view: MainMenuContract.View? = null
    private var vendor: VendorEntity? = null
    private var orderId: String? = null
    internal var selectedAddress: AddressEntity? = null
    private var authResultLauncher: ActivityResultLauncher<Intent>? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? MainMenuContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.localizationKeys)
    }

    override fun onViewDestroyed() {
    }

    override fun loadLocalization(localizationKeys: List<String>?) {
        localizationKeys?.let {
            localizationProvider.getValues(it) { localizedStrings -> view?.setLocalization(localizedStrings) }
        }
    }

    override fun loadVendor(vendorId: String?, startForResult: ActivityResultLauncher<Intent>) {
        authResultLauncher = startForResult
        repository.getVendor(vendorId)
            .withDefaultProgressObserver(view)
            .subscribe({ vendor ->
                this.vendor = vendor
                view?.setVendorInfo(vendor)
                loadCategories(vendorId, vendor)
            }) {
                Timber.e(it)
                embraceEventsListener.sendError(it, "Load vendor failure")
                view?.onVendorLoadingError()
            }
    }

    private fun loadCategories(vendorId: String?, vendor: VendorEntity) {
        repository.getCategories(vendorId, vendor.menuIds?.firstOrNull())
            .withDefaultProgressObserver(view)
            .subscribe({ categories ->
                val sorted = categories.sortedWith(CategoryDisplayOrderComparator<Any>())
                if (sorted.isEmpty()) view?.showEmptyMenuView() else view?.setCategories(vendor, sorted)
            }) {
                Timber.e(it)
                embraceEventsListener.sendError(it, "Load categories failure")
                view?.showEmptyMenuView()
            }
    }

    /**
     * Checks in at the vendor, which answers with the user's open order there, then shows it.
     */
    override fun loadOrder(orderId: String?) {
        view?.onOrderDataLoading()
        repository.getOrderId(orderId)
            .flatMap { id ->
                this.orderId = id
                repository.getOrderItems(orderId, id)
            }
            .subscribe({ view?.setOrderData(it) }) { handleOrderError(orderId, it) }
    }

    override fun handleStartOrder(orderData: OrderItemsDataEntity?, itemId: String?, authUrl: String?, authPrompt: String?) {
        trackEventListener.sendEvent(
            TrackEntity(
                eventType = TrackEventType.ORDER_AHEAD_ORDER_STARTED,
                mapOf(
                    "order_id" to orderId,
                    "vendor_id" to vendor?.companyUuid,
                    "vendor_name" to vendor?.displayInfo?.title,
                ) as Map<String, Any>
            )
        ).subscribe({}, { Timber.e(it) })
    }

    override fun addItemToOrder(
        orderId: String?,
        addItemToOrderBody: AddItemBodyEntity,
        itemId: String?,
        authUrl: String?,
        authPrompt: String?
    ) {
        view?.onOrderDataLoading()
        repository.addItemToOrder(orderId, this.orderId, addItemToOrderBody)
            .subscribe({ view?.setOrderData(it, itemId, authUrl, authPrompt) }) { handleOrderError(orderId, it) }
    }

    override fun handleAddressClick(startForResult: ActivityResultLauncher<Bundle>) {
        router.navigateToDeliveryDetails(selectedAddress, startForResult)
    }

    override fun handleDeliveryDetailsResult(address: AddressEntity?) {
        if (address != null) {
            selectedAddress = address
        }
    }

    private fun handleOrderError(vendorId: String?, throwable: Throwable) {
        Timber.e(throwable)
        if (isExternalAuthTokenNotFound(throwable)) {
            openVendorAuth(vendorId)
        } else {
            embraceEventsListener.sendError(throwable, "Load order failure")
            view?.setOrderData(null)
        }
    }

    /**
     * The vendor's auth link and success page come from its UI metadata; the link is resolved to
     * the sign-in page for this vendor.
     */
    private fun openVendorAuth(vendorId: String?) {
        val launcher = authResultLauncher ?: return
        repository.getUiMetadata(vendorId)
            .flatMap { metadata ->
                val successUrl = metadata.uiMetadata?.successAuthUrl
                repository.getProviderAuthUrl(
                    metadata.uiMetadata?.helixAuthLink,
                    ProviderAuthUrlRequestEntity(vendorId, successUrl)
                ).map { it.url to successUrl }
            }
            .subscribe({ (authUrl, successUrl) ->
                router.navigateToAuth(authUrl, successUrl, launcher)
            }) {
                Timber.e(it)
                embraceEventsListener.sendError(it, "Load vendor auth failure")
            }
    }

    private fun isExternalAuthTokenNotFound(throwable: Throwable): Boolean {
        val body = (throwable as? HttpException)?.response()?.errorBody()?.string() ?: return false
        return try {
            Moshi.Builder().build().adapter(ExternalAuthTokenNotFoundError::class.java)
                .fromJson(body)?.errorData?.code != null
        } catch (exception: Exception) {
            false
        }
    }
}
