/*
 * Implements the payments repository on top of a remote API service and local DAOs. The card list
 * goes through the network-bound resource base class: the remote binder fetches cards from the
 * service, and the local binder replaces and reads them through the card DAO. Both binders take
 * Unit as their query, since there is only one list. Other operations call the service or a DAO
 * directly, each subscribed on subscribeOnScheduler and observed on observeOnScheduler, schedulers
 * this class uses but does not declare.
 */
package com.brilatix.app.data.payments.repositories

import com.brilatix.app.data.payments.database.dao.PaymentCardDao
import com.brilatix.app.data.payments.database.dao.PaymentDao
import com.brilatix.app.data.payments.database.entities.PaymentCardDb
import com.brilatix.app.data.payments.database.entities.PaymentDb
import com.brilatix.app.data.payments.entities.PaymentCard
import com.brilatix.app.data.payments.services.PaymentsApiService
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao
import com.brilatix.core.data.repository.LocalResourceBinder
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.payment.PaymentAddCardEntity
import com.brilatix.entities.payment.PaymentCardEntity
import com.brilatix.entities.payment.PaymentEntity
import com.brilatix.entities.payment.TokenizeCardEntity
import com.brilatix.services.PaymentsRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Abstract, so instances come from a subclass such as PaymentsRepositoryImpl; the constructor
 * properties are public vals visible to subclasses.
 */
abstract class BasePaymentsRepositoryImpl(
    val service: PaymentsApiService,
    val paymentDb: PaymentDao,
    val userInfoDao: UserInfoDao,
    val paymentCardDao: PaymentCardDao
) : NetworkBoundResource<Unit, List<PaymentCard>>(), PaymentsRepository {

    override fun addPaymentCard(paymentCard: PaymentAddCardEntity): Completable {
        return service.addPaymentCard(paymentCard.toDataEntity())
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun tokenizePaymentCard(paymentCardId: Long, accountId: Long): Single<TokenizeCardEntity> {
        return service.tokenizePaymentCard(paymentCardId, accountId)
            .map { it.toDomainEntity() }
            // A failed tokenization is reported as an empty result instead of an error
            .onErrorReturn { TokenizeCardEntity() }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun deletePaymentCard(id: Long): Completable {
        return service.deletePaymentCard(id)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    /**
     * The getter builds a new binder object on every access.
     */
    override val localResourceBinder: LocalResourceBinder<Unit, List<PaymentCard>>? get() {
        return object : LocalResourceBinder<Unit, List<PaymentCard>>{
            override fun saveResource(query: Unit, resource: List<PaymentCard>): Single<Long> {
                // The stored cards are replaced by the fetched list, so an empty remote list
                // clears the local cards; the count of stored cards is emitted.
                return Single.fromCallable {
                    // Clearing first drops any card the server no longer returns.
                    paymentCardDao.clearPaymentCardsDatabase()
                    paymentCardDao.saveResource(resource.map { PaymentCardDb(it) }).size.toLong()
                }
            }

            override fun getResourceObservable(query: Unit): Observable<List<PaymentCard>> {
                // Reads the DAO once per subscription and then completes, so later changes to
                // stored cards are not pushed to the same subscriber.
                return Observable.fromCallable { paymentCardDao.readResource().map { it.toDataEntity() } }
            }

        }
    }

    override fun getPaymentCards(): Observable<Resource<List<PaymentCardEntity>>> {
        // Unit is the only query the binders accept; each card inside the emitted Resource is
        // converted from the data type to the domain type.
        return fetchResource(Unit).map { resource ->
            resource.map { cards -> cards.map { it.toDomainEntity() } }
        }
    }

    override val remoteResourceBinder: RemoteResourceBinder<Unit, List<PaymentCard>>? get() {
        return object : RemoteResourceBinder<Unit, List<PaymentCard>>{
            override fun getResourceObservable(query: Unit): Observable<List<PaymentCard>> {
                // The service's single response becomes a one-item Observable, as the binder
                // interface requires.
                return service.getPaymentCards().toObservable()
            }
        }
    }

    override fun getDefaultPaymentId(): Single<Long> {
        // If no selected id is stored, the !! throws inside fromCallable and the Single fails with
        // a NullPointerException.
        return Single.fromCallable { userInfoDao.getSelectedPaymentId()!! }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun updateDefaultPaymentId(id: Long): Completable {
        // Whatever updateSelectedPaymentId returns is discarded; the Completable only signals that
        // the write finished.
        return Completable.fromCallable { userInfoDao.updateSelectedPaymentId(id) }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun getCachedPaymentCards(): Single<List<PaymentCardEntity>> {
        // defer postpones the DAO read until subscription, so it runs on subscribeOnScheduler; a
        // bare Single.just would read on the caller's thread at call time.
        return Single.defer {
            Single.just(paymentCardDao.readResource().map { it.toDataEntity().toDomainEntity() })
        }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun insertPayment(paymentEntity: PaymentEntity): Completable {
        // The insert runs only once the Completable is subscribed, on subscribeOnScheduler.
        return Completable.fromAction { paymentDb.insertPayment(PaymentDb(paymentEntity.toDataEntity())) }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }
}
