package com.brilatix.app.data.theme.entities

import com.brilatix.app.data.shared.entities.Building
import com.brilatix.app.data.shared.entities.Company
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes MeInfo by hand so that the Kotlin default values apply to JSON keys that are
 * absent.
 */
class MeInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MeInfo>() {
    @Volatile
    var constructorRef: Constructor<MeInfo>? = null

    /**
     * The order of these names fixes the selectName indexes used in fromJson. Reordering them
     * would route values to the wrong fields.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "id", "uuid", "email", "first_name", "last_name", "hid_user_id",
        "stripe_customer_id", "confirmed", "avatar_url", "default_building_id",
        "company", "buildings"
    )
    /**
     * This adapter is for a primitive long, so a JSON null for "id" is rejected rather than
     * stored.
     */
    val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType, emptySet(), "myId"
    )
    val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "uuid"
    )
    val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "hidUserIdval"
    )
    val nullableBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "confirmedval"
    )
    val nullableLongAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaObjectType, emptySet(), "defaultBuildingId"
    )
    val nullableCompanyAdapter: JsonAdapter<Company> = moshi.adapter(
        Company::class.java, emptySet(), "company"
    )
    val nullableListOfBuildingAdapter: JsonAdapter<List<Building>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Building::class.java), emptySet(), "buildings"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(MeInfo)"
    }

    override fun fromJson(reader: JsonReader): MeInfo {
        var myId: Long? = null
        var uuid: String? = null
        var email: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var hidUserIdval: Int? = null
        var stripeCustomerId: String? = null
        var confirmedval: Boolean? = null
        var avatarUrl: String? = null
        var defaultBuildingId: Long? = null
        var company: Company? = null
        var buildings: List<Building>? = null
        // Each bit of mask0 stands for one constructor parameter. A set bit means "use the
        // default", and a bit is cleared once its key is read. Bit 0 (id) and bit 10 (company)
        // have no defaults, so they are never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys not in options give -1 and are skipped, so extra server fields do not fail
            // parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present but null "id" fails here. An absent "id" fails later with
                    // missingProperty.
                    myId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "myId", "id", reader
                    )
                }
                1 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    hidUserIdval = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    stripeCustomerId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    confirmedval = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    avatarUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    defaultBuildingId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                // company has no default value, so it leaves mask0 untouched, and an absent key
                // simply leaves it null.
                10 -> company = nullableCompanyAdapter.fromJson(reader)
                11 -> {
                    buildings = nullableListOfBuildingAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
            }
        }
        reader.endObject()
        // Every property with a default value was present, so the primary constructor can be used
        if (mask0 == -3071) {
            return MeInfo(
                myId ?: throw Util.missingProperty("myId", "id", reader),
                uuid, email, firstName, lastName, hidUserIdval, stripeCustomerId,
                confirmedval, avatarUrl, defaultBuildingId, company, buildings
            )
        }
        // The Kotlin defaults constructor takes the twelve properties plus an int mask and a
        // DefaultConstructorMarker. The parameter types must match the declared property types
        // exactly.
        val localConstructor: Constructor<MeInfo> = this.constructorRef
            ?: MeInfo::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                Long::class.javaObjectType,
                Company::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments whose mask bit is still set are replaced by their declared defaults inside the
        // constructor. For example, a missing "email" becomes an empty string rather than null.
        return localConstructor.newInstance(
            myId ?: throw Util.missingProperty("myId", "id", reader),
            uuid,
            email,
            firstName,
            lastName,
            hidUserIdval,
            stripeCustomerId,
            confirmedval,
            avatarUrl,
            defaultBuildingId,
            company,
            buildings,
            mask0,
            /*DefaultConstructorMarker=*/null
        )
    }

    override fun toJson(writer: JsonWriter, value: MeInfo?) {
        // Null is rejected here, so callers needing nullable MeInfo must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is always written, with nulls emitted explicitly. The written names match the
        // options used for reading, so output reparses to equal values.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.myId)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value.uuid)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("hid_user_id")
        nullableIntAdapter.toJson(writer, value.hidUserIdval)
        writer.name("stripe_customer_id")
        nullableStringAdapter.toJson(writer, value.stripeCustomerId)
        writer.name("confirmed")
        nullableBooleanAdapter.toJson(writer, value.confirmedval)
        writer.name("avatar_url")
        nullableStringAdapter.toJson(writer, value.avatarUrl)
        writer.name("default_building_id")
        nullableLongAdapter.toJson(writer, value.defaultBuildingId)
        writer.name("company")
        nullableCompanyAdapter.toJson(writer, value.company)
        writer.name("buildings")
        nullableListOfBuildingAdapter.toJson(writer, value.buildings)
        writer.endObject()
    }
}
