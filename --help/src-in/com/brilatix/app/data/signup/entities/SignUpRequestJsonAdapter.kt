package com.brilatix.app.data.signup.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SignUpRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SignUpRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email", "password",
        "first_name", "last_name", "building_id", "building_uuid", "user_type_id",
        "avatar_url", "is_term_accepted", "is_email_accepted")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "email")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "buildingId")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "userTypeId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isTermAccepted")

    @Volatile
    private var constructorRef: Constructor<SignUpRequest>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SignUpRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): SignUpRequest {
        var email: String? = null
        var password: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var buildingId: Long? = null
        var buildingUuid: String? = null
        var userTypeId: Int? = null
        var avatarUrl: String? = null
        var isTermAccepted: Boolean? = null
        var isEmailAccepted: Boolean? = null
        // Starts with all bits set; each key seen clears its bit, so a clear bit means "value came
        // from JSON" and a set bit means "use the default".
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0 for email; key index n clears bit n, up to bit 9 for
                    // is_email_accepted.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    password = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    buildingId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    buildingUuid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    userTypeId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    avatarUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    isTermAccepted = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    isEmailAccepted = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        // All ten low bits clear (0xfffffc00) means every key was present, so the plain
        // constructor can run with no defaults applied.
        if (mask == 0xfffffc00.toInt()) {
            return SignUpRequest(
                    email,
                    password,
                    firstName,
                    lastName,
                    buildingId,
                    buildingUuid,
                    userTypeId,
                    avatarUrl,
                    isTermAccepted,
                    isEmailAccepted)
        }
        // Otherwise the synthetic defaults constructor is looked up once and cached; the trailing
        // Int is the mask and the last argument is the marker.
        val localConstructor: Constructor<SignUpRequest> = this.constructorRef ?:
        SignUpRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, Long::class.javaObjectType,
                String::class.java, Int::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // A race here only repeats the same lookup, since any thread stores an equal
            // constructor.
            this.constructorRef = it
        }
        // Passing mask lets the constructor fill defaults for set bits, e.g. a body with only
        // email leaves both consent flags true.
        return localConstructor.newInstance(
                email,
                password,
                firstName,
                lastName,
                buildingId,
                buildingUuid,
                userTypeId,
                avatarUrl,
                isTermAccepted,
                isEmailAccepted,
                mask,
                null)
    }

    override fun toJson(writer: JsonWriter, value: SignUpRequest?) {
        if (value == null) {
            // This adapter never writes a top-level null; callers needing that must use
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null, so the output always has all ten
        // names.
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("password")
        nullableStringAdapter.toJson(writer, value.password)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("building_id")
        nullableLongAdapter.toJson(writer, value.buildingId)
        writer.name("building_uuid")
        nullableStringAdapter.toJson(writer, value.buildingUuid)
        writer.name("user_type_id")
        nullableIntAdapter.toJson(writer, value.userTypeId)
        writer.name("avatar_url")
        nullableStringAdapter.toJson(writer, value.avatarUrl)
        writer.name("is_term_accepted")
        nullableBooleanAdapter.toJson(writer, value.isTermAccepted)
        writer.name("is_email_accepted")
        nullableBooleanAdapter.toJson(writer, value.isEmailAccepted)
        writer.endObject()
    }
}
