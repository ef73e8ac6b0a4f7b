package com.brilatix.app.data.communityforum.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for CommunityForumProfile; it is built like the sender adapter but has six fields
 * and no uuid or company_name.
 */
class CommunityForumProfileJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommunityForumProfile>() {
    /**
     * The position of each name in this list is the branch number used in fromJson and sets its
     * mask bit, from 0x1 up to 0x20.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("first_name",
            "last_name",
            "email",
            "avatar_url",
            "is_name_hidden",
            "is_contactable")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "firstName")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isNameHidden")

    /**
     * Holds the reflected defaults constructor, looked up once per adapter instance and then
     * reused.
     */
    @Volatile
    private var constructorRef: Constructor<CommunityForumProfile>? = null

    override fun toString(): String =
            StringBuilder(42).append("GeneratedJsonAdapter(").append("CommunityForumProfile").append(')').toString()

    override fun fromJson(reader: JsonReader): CommunityForumProfile {
        // Each bit that is cleared marks a field that was present in the JSON.
        var mask0 = -1
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var avatarUrl: String? = null
        var isNameHidden: Boolean? = null
        var isContactable: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    avatarUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    isNameHidden = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    isContactable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All six fields were present.
        if (mask0 == -64) {
            return CommunityForumProfile(
                    firstName = firstName,
                    lastName = lastName,
                    email = email,
                    avatarUrl = avatarUrl,
                    isNameHidden = isNameHidden,
                    isContactable = isContactable
            )
        }
        // Some fields were absent: use the synthetic constructor that fills in their defaults.
        val localConstructor: Constructor<CommunityForumProfile> = this.constructorRef
                ?: CommunityForumProfile::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Bits still set in mask0 select the defaults: "" for the strings and false for the flags.
        // If only "email" was absent, mask0 is -60 and email becomes "".
        return localConstructor.newInstance(firstName, lastName, email, avatarUrl, isNameHidden,
                isContactable, mask0, null)
    }

    /**
     * All six names are always written in a fixed order, and a null property becomes JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: CommunityForumProfile?) {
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
        writer.name("avatar_url")
        nullableStringAdapter.toJson(writer, value_.avatarUrl)
        writer.name("is_name_hidden")
        nullableBooleanAdapter.toJson(writer, value_.isNameHidden)
        writer.name("is_contactable")
        nullableBooleanAdapter.toJson(writer, value_.isContactable)
        writer.endObject()
    }
}
