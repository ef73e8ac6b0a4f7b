package com.brilatix.app.data.payments.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * This class is auto-generated.
 */
internal class PaymentCardMethodJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentCardMethod>() {
  /**
   * The index of each name here is the branch number matched in fromJson, so inserting, removing
   * or reordering a name shifts every later branch. For example, a name added before "month" would
   * make index 14 refer to the new key and parse "month" into the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token", "created_at",
      "updated_at", "email", "data", "storage_state", "test", "metadata", "callback_url",
      "last_four_digits", "first_six_digits", "card_type", "first_name", "last_name", "month",
      "year", "address1", "address2", "city", "state", "zip", "country", "phone_number", "company",
      "full_name", "eligible_for_card_updater", "shipping_address1", "shipping_address2",
      "shipping_city", "shipping_state", "shipping_zip", "shipping_country",
      "shipping_phone_number", "payment_method_type", "errors", "fingerprint",
      "verification_value", "number")

  /**
   * One nullable String adapter is shared by every string field. A JSON null therefore becomes a
   * Kotlin null rather than failing, and the "token" label only names the first field that uses
   * it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "token")

  /**
   * javaObjectType is the boxed Boolean, so a JSON null is accepted. The primitive type would
   * reject null, and "test" and "eligible_for_card_updater" could then fail on a null value.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "test")

  /**
   * Boxed Int for the same reason, so that null "month" and "year" values are accepted. A value
   * that is not an integer, such as 3.5, still makes parsing throw.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "month")

  /**
   * The list element type is built at runtime because List<PaymentCardError> loses its type
   * argument after erasure. Without it, the elements would not be read as PaymentCardError.
   */
  private val nullableListOfPaymentCardErrorAdapter: JsonAdapter<List<PaymentCardError>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaymentCardError::class.java),
      emptySet(), "errors")

  /**
   * The capacity of 43 is only a size hint for the builder; a different class name still produces
   * the correct string.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PaymentCardMethod").append(')') }

  /**
   * Every field starts as null and stays null when its key is absent, so a missing key and an
   * explicit JSON null give the same result. If a key repeats, the last value read overwrites the
   * earlier ones.
   */
  override fun fromJson(reader: JsonReader): PaymentCardMethod {
    var token: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var email: String? = null
    var data: String? = null
    var storageState: String? = null
    var test: Boolean? = null
    var metadata: String? = null
    var callbackUrl: String? = null
    var lastFourDigits: String? = null
    var firstSixDigits: String? = null
    var cardType: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var month: Int? = null
    var year: Int? = null
    var address1: String? = null
    var address2: String? = null
    var city: String? = null
    var state: String? = null
    var zip: String? = null
    var country: String? = null
    var phoneNumber: String? = null
    var company: String? = null
    var fullName: String? = null
    var eligibleForCardUpdater: Boolean? = null
    var shippingAddress1: String? = null
    var shippingAddress2: String? = null
    var shippingCity: String? = null
    var shippingState: String? = null
    var shippingZip: String? = null
    var shippingCountry: String? = null
    var shippingPhoneNumber: String? = null
    var paymentMethodType: String? = null
    var errors: List<PaymentCardError>? = null
    var fingerprint: String? = null
    var verificationValue: String? = null
    var number: String? = null
    // This throws if the next token is not an object start, so a top-level array or a top-level
    // null is rejected here.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The card number and verification value arrive as plain strings. They are stored exactly
        // as received and are not checked.
        0 -> token = nullableStringAdapter.fromJson(reader)
        1 -> createdAt = nullableStringAdapter.fromJson(reader)
        2 -> updatedAt = nullableStringAdapter.fromJson(reader)
        3 -> email = nullableStringAdapter.fromJson(reader)
        4 -> data = nullableStringAdapter.fromJson(reader)
        5 -> storageState = nullableStringAdapter.fromJson(reader)
        6 -> test = nullableBooleanAdapter.fromJson(reader)
        7 -> metadata = nullableStringAdapter.fromJson(reader)
        8 -> callbackUrl = nullableStringAdapter.fromJson(reader)
        9 -> lastFourDigits = nullableStringAdapter.fromJson(reader)
        10 -> firstSixDigits = nullableStringAdapter.fromJson(reader)
        11 -> cardType = nullableStringAdapter.fromJson(reader)
        12 -> firstName = nullableStringAdapter.fromJson(reader)
        13 -> lastName = nullableStringAdapter.fromJson(reader)
        14 -> month = nullableIntAdapter.fromJson(reader)
        15 -> year = nullableIntAdapter.fromJson(reader)
        16 -> address1 = nullableStringAdapter.fromJson(reader)
        17 -> address2 = nullableStringAdapter.fromJson(reader)
        18 -> city = nullableStringAdapter.fromJson(reader)
        19 -> state = nullableStringAdapter.fromJson(reader)
        20 -> zip = nullableStringAdapter.fromJson(reader)
        21 -> country = nullableStringAdapter.fromJson(reader)
        22 -> phoneNumber = nullableStringAdapter.fromJson(reader)
        23 -> company = nullableStringAdapter.fromJson(reader)
        24 -> fullName = nullableStringAdapter.fromJson(reader)
        25 -> eligibleForCardUpdater = nullableBooleanAdapter.fromJson(reader)
        26 -> shippingAddress1 = nullableStringAdapter.fromJson(reader)
        27 -> shippingAddress2 = nullableStringAdapter.fromJson(reader)
        28 -> shippingCity = nullableStringAdapter.fromJson(reader)
        29 -> shippingState = nullableStringAdapter.fromJson(reader)
        30 -> shippingZip = nullableStringAdapter.fromJson(reader)
        31 -> shippingCountry = nullableStringAdapter.fromJson(reader)
        32 -> shippingPhoneNumber = nullableStringAdapter.fromJson(reader)
        33 -> paymentMethodType = nullableStringAdapter.fromJson(reader)
        34 -> errors = nullableListOfPaymentCardErrorAdapter.fromJson(reader)
        35 -> fingerprint = nullableStringAdapter.fromJson(reader)
        36 -> verificationValue = nullableStringAdapter.fromJson(reader)
        37 -> number = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed together with their whole value, nested objects included, so
          // new server fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    // endObject must come after the loop to consume the closing brace, so that a caller reading an
    // enclosing structure stays in step.
    reader.endObject()
    // Named arguments make this call independent of the constructor's parameter order.
    return PaymentCardMethod(
        token = token,
        createdAt = createdAt,
        updatedAt = updatedAt,
        email = email,
        data = data,
        storageState = storageState,
        test = test,
        metadata = metadata,
        callbackUrl = callbackUrl,
        lastFourDigits = lastFourDigits,
        firstSixDigits = firstSixDigits,
        cardType = cardType,
        firstName = firstName,
        lastName = lastName,
        month = month,
        year = year,
        address1 = address1,
        address2 = address2,
        city = city,
        state = state,
        zip = zip,
        country = country,
        phoneNumber = phoneNumber,
        company = company,
        fullName = fullName,
        eligibleForCardUpdater = eligibleForCardUpdater,
        shippingAddress1 = shippingAddress1,
        shippingAddress2 = shippingAddress2,
        shippingCity = shippingCity,
        shippingState = shippingState,
        shippingZip = shippingZip,
        shippingCountry = shippingCountry,
        shippingPhoneNumber = shippingPhoneNumber,
        paymentMethodType = paymentMethodType,
        errors = errors,
        fingerprint = fingerprint,
        verificationValue = verificationValue,
        number = number
    )
  }

  /**
   * The adapter is not null-safe, and a null value throws before anything is written. Nullable
   * fields inside the object are still written, as JSON null or omitted according to the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: PaymentCardMethod?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order matching the options list. The names are repeated here as
    // literals, so a key renamed in one place must also be renamed in the other.
    writer.beginObject()
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("updated_at")
    nullableStringAdapter.toJson(writer, value_.updatedAt)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("data")
    nullableStringAdapter.toJson(writer, value_.data)
    writer.name("storage_state")
    nullableStringAdapter.toJson(writer, value_.storageState)
    writer.name("test")
    nullableBooleanAdapter.toJson(writer, value_.test)
    writer.name("metadata")
    nullableStringAdapter.toJson(writer, value_.metadata)
    writer.name("callback_url")
    nullableStringAdapter.toJson(writer, value_.callbackUrl)
    writer.name("last_four_digits")
    nullableStringAdapter.toJson(writer, value_.lastFourDigits)
    writer.name("first_six_digits")
    nullableStringAdapter.toJson(writer, value_.firstSixDigits)
    writer.name("card_type")
    nullableStringAdapter.toJson(writer, value_.cardType)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("month")
    nullableIntAdapter.toJson(writer, value_.month)
    writer.name("year")
    nullableIntAdapter.toJson(writer, value_.year)
    writer.name("address1")
    nullableStringAdapter.toJson(writer, value_.address1)
    writer.name("address2")
    nullableStringAdapter.toJson(writer, value_.address2)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.name("zip")
    nullableStringAdapter.toJson(writer, value_.zip)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("phone_number")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("company")
    nullableStringAdapter.toJson(writer, value_.company)
    writer.name("full_name")
    nullableStringAdapter.toJson(writer, value_.fullName)
    writer.name("eligible_for_card_updater")
    nullableBooleanAdapter.toJson(writer, value_.eligibleForCardUpdater)
    writer.name("shipping_address1")
    nullableStringAdapter.toJson(writer, value_.shippingAddress1)
    writer.name("shipping_address2")
    nullableStringAdapter.toJson(writer, value_.shippingAddress2)
    writer.name("shipping_city")
    nullableStringAdapter.toJson(writer, value_.shippingCity)
    writer.name("shipping_state")
    nullableStringAdapter.toJson(writer, value_.shippingState)
    writer.name("shipping_zip")
    nullableStringAdapter.toJson(writer, value_.shippingZip)
    writer.name("shipping_country")
    nullableStringAdapter.toJson(writer, value_.shippingCountry)
    writer.name("shipping_phone_number")
    nullableStringAdapter.toJson(writer, value_.shippingPhoneNumber)
    writer.name("payment_method_type")
    nullableStringAdapter.toJson(writer, value_.paymentMethodType)
    writer.name("errors")
    nullableListOfPaymentCardErrorAdapter.toJson(writer, value_.errors)
    writer.name("fingerprint")
    nullableStringAdapter.toJson(writer, value_.fingerprint)
    writer.name("verification_value")
    nullableStringAdapter.toJson(writer, value_.verificationValue)
    writer.name("number")
    nullableStringAdapter.toJson(writer, value_.number)
    writer.endObject()
  }
}
