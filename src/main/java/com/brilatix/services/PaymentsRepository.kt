package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.payment.PaymentAddCardEntity
import com.brilatix.entities.payment.PaymentCardEntity
import com.brilatix.entities.payment.PaymentEntity
import com.brilatix.entities.payment.TokenizeCardEntity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * What the screens ask of the Payments data; BasePaymentsRepositoryImpl implements it.
 */
interface PaymentsRepository {
    fun addPaymentCard(paymentCard: PaymentAddCardEntity): Completable

    fun tokenizePaymentCard(paymentCardId: Long, accountId: Long): Single<TokenizeCardEntity>

    fun deletePaymentCard(id: Long): Completable

    fun getPaymentCards(): Observable<Resource<List<PaymentCardEntity>>>

    fun getDefaultPaymentId(): Single<Long>

    fun updateDefaultPaymentId(id: Long): Completable

    fun getCachedPaymentCards(): Single<List<PaymentCardEntity>>

    fun insertPayment(paymentEntity: PaymentEntity): Completable
}
