package com.brilatix.app.data.payments.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilatix.app.data.payments.entities.PaymentCard

/**
 * Room table "payment_card". The key is supplied by the caller rather than generated, so inserting
 * two cards with the same id collides on the primary key. Every column but id is nullable, so a
 * partially filled card can still be stored.
 */
@Entity(tableName = "payment_card")
class PaymentCardDb(
        @field:PrimaryKey(autoGenerate = false)
        @field:ColumnInfo(name = "id") val id: Long,
        @field:ColumnInfo(name = "user_id") val userId: Long?,
        @field:ColumnInfo(name = "payment_method_type") val paymentMethodType: String?,
        @field:ColumnInfo(name = "payment_method_stripe_source_id") val paymentMethodStripeSourceId: Int?,
        @field:ColumnInfo(name = "payment_token") val paymentToken: String?,
        @field:ColumnInfo(name = "payment_method_tokenization_method") val paymentMethodTokenizationMethod: String?,
        @field:ColumnInfo(name = "payment_method_name") val paymentMethodName: String?,
        @field:ColumnInfo(name = "payment_method_address_city") val paymentMethodAddressCity: String?,
        @field:ColumnInfo(name = "payment_method_address_country") val paymentMethodAddressCountry: String?,
        @field:ColumnInfo(name = "payment_method_address_line1") val paymentMethodAddressLine1: String?,
        @field:ColumnInfo(name = "payment_method_address_line2") val paymentMethodAddressLine2: String?,
        @field:ColumnInfo(name = "payment_method_address_state") val paymentMethodAddressState: String?,
        @field:ColumnInfo(name = "payment_method_address_zip") val paymentMethodAddressZip: String?,
        @field:ColumnInfo(name = "payment_method_country") val paymentMethodCountry: String?,
        @field:ColumnInfo(name = "card_brand") val cardBrand: String?,
        @field:ColumnInfo(name = "card_last_four") val cardLastFour: String?,
        @field:ColumnInfo(name = "card_exp_month") val cardExpMonth: String?,
        @field:ColumnInfo(name = "card_exp_year") val cardExpYear: String?,
        @field:ColumnInfo(name = "card_id") val cardId: String?,
        @field:ColumnInfo(name = "payment_gateway_id") val paymentGatewayId: Int?,
        @field:ColumnInfo(name = "created_at") val createdAt: String?,
        @field:ColumnInfo(name = "updated_at") val updatedAt: String?,
        @field:ColumnInfo(name = "deleted_at") val deletedAt: String?
) {
    // A null id on the incoming card becomes 0, so every card built without an id shares key 0 and
    // replaces or conflicts with any other such row, depending on the DAO's conflict strategy.
    // Other fields are copied as they are, nulls included.
    constructor(payment: PaymentCard) : this(
            id = payment.id ?: 0,
            userId = payment.userId,
            paymentMethodType = payment.paymentMethodType,
            paymentMethodStripeSourceId = payment.paymentMethodStripeSourceId,
            paymentToken = payment.paymentToken,
            paymentMethodTokenizationMethod = payment.paymentMethodTokenizationMethod,
            paymentMethodName = payment.paymentMethodName,
            paymentMethodAddressCity = payment.paymentMethodAddressCity,
            paymentMethodAddressCountry = payment.paymentMethodAddressCountry,
            paymentMethodAddressLine1 = payment.paymentMethodAddressLine1,
            paymentMethodAddressLine2 = payment.paymentMethodAddressLine2,
            paymentMethodAddressState = payment.paymentMethodAddressState,
            paymentMethodAddressZip = payment.paymentMethodAddressZip,
            paymentMethodCountry = payment.paymentMethodCountry,
            cardBrand = payment.cardBrand,
            cardLastFour = payment.cardLastFour,
            cardExpMonth = payment.cardExpMonth,
            cardExpYear = payment.cardExpYear,
            cardId = payment.cardId,
            paymentGatewayId = payment.paymentGatewayId,
            createdAt = payment.createdAt,
            updatedAt = payment.updatedAt,
            deletedAt = payment.deletedAt
    )

    // The arguments are positional, so their order must match PaymentCard's constructor exactly.
    // Several neighbours share a type (the String address fields, for example), so a reordering on
    // either side would still compile but silently swap values. The id comes back as 0 rather than
    // null for cards stored without one.
    fun toDataEntity(): PaymentCard {
        return PaymentCard(
                id,
                userId,
                paymentMethodType,
                paymentMethodStripeSourceId,
                paymentToken,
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
                cardLastFour,
                cardExpMonth,
                cardExpYear,
                cardId,
                paymentGatewayId,
                createdAt,
                updatedAt,
                deletedAt
        )
    }
}
