package com.brilatix.app.data.payments.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brilatix.app.data.payments.database.entities.PaymentCardDb

@Dao
abstract class PaymentCardDao {

    @Query("select * from payment_card")
    @Transaction
    abstract fun getPayments(): List<PaymentCardDb>

    /**
     * REPLACE overwrites rows with the same primary key; the returned row ids are in input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract fun insertPayments(data: List<PaymentCardDb>): List<Long>

    /**
     * Returns an empty list when the table is empty; unlike the payment DAO, it does not throw.
     */
    fun readResource(): List<PaymentCardDb> =
        getPayments()

    fun saveResource(payments: List<PaymentCardDb>): List<Long> =
        insertPayments(payments)

    @Query("delete from payment_card")
    abstract fun clearPaymentCardsDatabase()
}
