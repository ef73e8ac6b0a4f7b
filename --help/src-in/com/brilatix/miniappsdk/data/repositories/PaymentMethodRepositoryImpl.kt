package com.brilatix.miniappsdk.data.repositories

import com.brilatix.miniappsdk.entities.PaymentEntity
import com.brilatix.miniappsdk.services.PaymentMethodRepository
import com.brilatix.miniappsdk.services.PaymentsProxyApiService
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Follows the same threading pattern as the office repository: io for the request, main thread for
 * results and mapping.
 */
internal class PaymentMethodRepositoryImpl @Inject constructor(
    private val service: PaymentsProxyApiService,
) : PaymentMethodRepository {

    override fun loadPayments(): Single<List<PaymentEntity>> {
        return service.getPayments()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { apiResponse -> apiResponse.toDomainEntities() }
    }
}
