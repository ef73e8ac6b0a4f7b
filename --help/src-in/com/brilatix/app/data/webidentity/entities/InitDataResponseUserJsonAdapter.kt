package com.brilatix.app.data.webidentity.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes InitDataResponseUser, mapping snake_case JSON keys to the five nullable
 * properties; unknown keys are skipped.
 */
class InitDataResponseUserJsonAdapter(moshi: Moshi) : JsonAdapter<InitDataResponseUser>() {

    /**
     * Order matters: selectName returns the index in this list, which the when branches and mask
     * bits rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "first_name",
        "last_name",
        "email",
        "uuid",
        "company"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "firstName"
    )
    private val nullableInitDataResponseCompanyAdapter: JsonAdapter<InitDataResponseCompany?> =
        moshi.adapter(
            InitDataResponseCompany::class.java,
            emptySet(), "company"
        )

    @Volatile
    private var constructorRef: Constructor<InitDataResponseUser>? = null

    override fun fromJson(reader: JsonReader): InitDataResponseUser {
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var uuid: String? = null
        var company: InitDataResponseCompany? = null
        // Each bit starts set and is cleared when its property appears in the JSON; a set bit
        // tells the default-argument constructor to use the declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0 even when the value is JSON null, so an explicit null overrides
                    // the default.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    company = nullableInitDataResponseCompanyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 means all five low bits were cleared, i.e. every key was present, so the
        // plain constructor can be used without defaults.
        return if (mask0 == 0xffffffe0.toInt()
        ) {
            InitDataResponseUser(
                firstName = firstName,
                lastName = lastName,
                email = email,
                uuid = uuid,
                company = company
            )
        } else {
            // The synthetic default-argument constructor takes the values, the mask and a marker;
            // it is looked up once and cached, and a race only repeats the lookup.
            val localConstructor: Constructor<InitDataResponseUser> =
                this.constructorRef ?: InitDataResponseUser::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    String::class.java,
                    InitDataResponseCompany::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter; e.g. only "email" present gives mask
            // 0xfffffffb, so the other four take their defaults.
            localConstructor.newInstance(
                firstName,
                lastName,
                email,
                uuid,
                company,
                mask0,
                null
            )
        }
    }

    /**
     * Null cannot be written here; callers must use nullSafe(). Every property is written, nulls
     * included, so output always has all five keys.
     */
    override fun toJson(writer: JsonWriter, value_: InitDataResponseUser?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("company")
        nullableInitDataResponseCompanyAdapter.toJson(writer, value_.company)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InitDataResponseUser)"
}
