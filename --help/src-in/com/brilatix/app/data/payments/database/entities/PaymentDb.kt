package com.brilatix.app.data.payments.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilatix.app.data.payments.entities.Payment
import com.brilatix.entities.payment.PaymentEntity

/**
 * Room table "payment". Compared with payment_card it adds card_cvc_check and default_is. The key
 * is caller-assigned, never generated, so the id taken from Payment must be unique per row.
 * default_is is nullable at the column level, though rows built through the secondary constructor
 * always store true or false.
 */
@Entity(tableName = "payment")
class PaymentDb(
        @field:PrimaryKey(autoGenerate = false)
        @field:ColumnInfo(name = "id") val id: Long,
        @field:ColumnInfo(name = "user_id") val userId: Long?,
        @field:ColumnInfo(name = "payment_method_type") val paymentMethodType: String?,
        @field:ColumnInfo(name = "payment_method_stripe_source_id") val paymentMethodStripeSourceId: Int?,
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
        @field:ColumnInfo(name = "card_cvc_check") val cardCvcCheck: String?,
        @field:ColumnInfo(name = "card_last_four") val cardLastFour: String?,
        @field:ColumnInfo(name = "card_exp_month") val cardExpMonth: String?,
        @field:ColumnInfo(name = "card_exp_year") val cardExpYear: String?,
        @field:ColumnInfo(name = "card_id") val cardId: String?,
        @field:ColumnInfo(name = "payment_gateway_id") val paymentGatewayId: Int?,
        @field:ColumnInfo(name = "payment_token") val paymentToken: String?,
        @field:ColumnInfo(name = "created_at") val createdAt: String?,
        @field:ColumnInfo(name = "updated_at") val updatedAt: String?,
        @field:ColumnInfo(name = "deleted_at") val deletedAt: String?,
        @field:ColumnInfo(name = "default_is") val defaultIs: Boolean?
) {
    // The default flag is not part of Payment, so it is passed in separately and falls back to
    // false when omitted. Because of that fallback, saving a list of payments without passing the
    // flag marks all of them as not default, overwriting any stored default on replace. Unlike
    // PaymentCardDb, the id is copied directly with no null-to-0 fallback.
    constructor(payment: Payment, default: Boolean = false) : this(
            id = payment.id,
            userId = payment.userId,
            paymentMethodType = payment.paymentMethodType,
            paymentMethodStripeSourceId = payment.paymentMethodStripeSourceId,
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
            cardCvcCheck = payment.cardCvcCheck,
            cardLastFour = payment.cardLastFour,
            cardExpMonth = payment.cardExpMonth,
            cardExpYear = payment.cardExpYear,
            cardId = payment.cardId,
            paymentGatewayId = payment.paymentGatewayId,
            paymentToken = payment.paymentToken,
            createdAt = payment.createdAt,
            updatedAt = payment.updatedAt,
            deletedAt = payment.deletedAt,
            defaultIs = default
    )

    // This mapping keeps defaultIs nullable, so a row whose default_is column is NULL reaches the
    // data layer as null rather than false. Named arguments keep the mapping correct even if
    // Payment reorders its parameters.
    fun toDataEntity() = Payment(
            id = id,
            userId = userId,
            paymentMethodType = paymentMethodType,
            paymentMethodStripeSourceId = paymentMethodStripeSourceId,
            paymentMethodTokenizationMethod = paymentMethodTokenizationMethod,
            paymentMethodName = paymentMethodName,
            paymentMethodAddressCity = paymentMethodAddressCity,
            paymentMethodAddressCountry = paymentMethodAddressCountry,
            paymentMethodAddressLine1 = paymentMethodAddressLine1,
            paymentMethodAddressLine2 = paymentMethodAddressLine2,
            paymentMethodAddressState = paymentMethodAddressState,
            paymentMethodAddressZip = paymentMethodAddressZip,
            paymentMethodCountry = paymentMethodCountry,
            cardBrand = cardBrand,
            cardCvcCheck = cardCvcCheck,
            cardLastFour = cardLastFour,
            cardExpMonth = cardExpMonth,
            cardExpYear = cardExpYear,
            cardId = cardId,
            paymentGatewayId = paymentGatewayId,
            paymentToken = paymentToken,
            createdAt = createdAt,
            updatedAt = updatedAt,
            deletedAt = deletedAt,
            isDefault = defaultIs
    )

    // This is the only mapping that collapses a missing default flag, turning a NULL default_is
    // into false, so domain code never sees null for it. The other fields are passed through
    // unchanged, nulls included.
    fun toDomainEntity(): PaymentEntity {
        return PaymentEntity(
                id = id,
                userId = userId,
                paymentMethodType = paymentMethodType,
                paymentMethodStripeSourceId = paymentMethodStripeSourceId,
                paymentMethodTokenizationMethod = paymentMethodTokenizationMethod,
                paymentMethodName = paymentMethodName,
                paymentMethodAddressCity = paymentMethodAddressCity,
                paymentMethodAddressCountry = paymentMethodAddressCountry,
                paymentMethodAddressLine1 = paymentMethodAddressLine1,
                paymentMethodAddressLine2 = paymentMethodAddressLine2,
                paymentMethodAddressState = paymentMethodAddressState,
                paymentMethodAddressZip = paymentMethodAddressZip,
                paymentMethodCountry = paymentMethodCountry,
                cardBrand = cardBrand,
                cardCvcCheck = cardCvcCheck,
                cardLastFour = cardLastFour,
                cardExpMonth = cardExpMonth,
                cardExpYear = cardExpYear,
                cardId = cardId,
                paymentGatewayId = paymentGatewayId,
                paymentToken = paymentToken,
                createdAt = createdAt,
                updatedAt = updatedAt,
                deletedAt = deletedAt,
                defaultIs = defaultIs ?: false
        )
    }
}
