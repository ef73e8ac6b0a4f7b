package com.brilatix.app.data.payments.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brilatix.app.data.payments.database.entities.PaymentDb

@Dao
abstract class PaymentDao {

    @Query("select * from payment")
    @Transaction
    abstract fun getPayments(): List<PaymentDb>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract fun insertPayment(data: PaymentDb): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract fun insertPayments(data: List<PaymentDb>): List<Long>

    /**
     * Each row is rebuilt through the constructor, so callers get new PaymentDb instances rather
     * than the ones Room returned. An empty table throws NullPointerException instead of returning
     * an empty list, so callers must catch it or check first.
     */
    fun readResource(): List<PaymentDb> =
        getPayments().map { paymentDb ->
            with(paymentDb) {
                PaymentDb(
                    id,
                    userId,
                    paymentMethodType,
                    paymentMethodStripeSourceId,
                    paymentMethodTokenizationMethod,
                    paymentMethodName,
                    paymentMethodAddressCity,
                    paymentMethodAddressCountry,
                    paymentMethodAddressLine1,
                    paymentMethodAddressLine2,
                    paymentMethodAddressState,
                    paymentMethodAddressZip,
                    paymentMethodCountry,
                    cardBrand,
                    cardCvcCheck,
                    cardLastFour,
                    cardExpMonth,
                    cardExpYear,
                    cardId,
                    paymentGatewayId,
                    paymentToken,
                    createdAt,
                    updatedAt,
                    deletedAt,
                    defaultIs
                )
            }

        }.ifEmpty {
            throw NullPointerException("Database does not contain required data")
        }

    /**
     * Same REPLACE semantics as insertPayments: existing rows with a matching primary key are
     * replaced, not merged.
     */
    fun saveResource(payments: List<PaymentDb>): List<Long> =
        insertPayments(payments)

    @Query("delete from payment")
    abstract fun clearPaymentsDatabase()
}
