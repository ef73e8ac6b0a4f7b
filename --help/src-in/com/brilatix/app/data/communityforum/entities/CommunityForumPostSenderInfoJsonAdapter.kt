package com.brilatix.app.data.communityforum.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for CommunityForumPostSenderInfo that maps the snake_case JSON names to the Kotlin
 * properties, skipping unknown names on read and writing every field on write.
 */
class CommunityForumPostSenderInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommunityForumPostSenderInfo>() {
    /**
     * The index of each name here is the branch taken in fromJson, so reordering this list means
     * renumbering those branches and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uuid",
            "first_name",
            "last_name",
            "email",
            "company_name",
            "avatar_url",
            "is_contactable",
            "is_name_hidden")

    /**
     * One nullable adapter serves all six string fields, so an explicit JSON null is kept as null
     * rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "uuid")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isContactable")

    @Volatile
    private var constructorRef: Constructor<CommunityForumPostSenderInfo>? = null

    override fun toString(): String =
            StringBuilder(47).append("GeneratedJsonAdapter(").append("CommunityForumPostSenderInfo").append(')').toString()

    override fun fromJson(reader: JsonReader): CommunityForumPostSenderInfo {
        // Each bit that is cleared marks a field that was present in the JSON.
        var mask0 = -1
        var uuid: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var companyName: String? = null
        var avatarUrl: String? = null
        var isContactable: Boolean? = null
        var isNameHidden: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    companyName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    avatarUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    isContactable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    isNameHidden = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All eight fields were present.
        if (mask0 == -256) {
            return CommunityForumPostSenderInfo(
                    uuid = uuid,
                    firstName = firstName,
                    lastName = lastName,
                    email = email,
                    companyName = companyName,
                    avatarUrl = avatarUrl,
                    isContactable = isContactable,
                    isNameHidden = isNameHidden
            )
        }
        // Some fields were absent: use the synthetic constructor that fills in their defaults.
        val localConstructor: Constructor<CommunityForumPostSenderInfo> = this.constructorRef
                ?: CommunityForumPostSenderInfo::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask tells the synthetic constructor which arguments to replace with the declared
        // defaults, and the trailing null fills the marker slot. For example, if only "uuid" was
        // missing, mask0 is -255, bit 0x1 is still set, and uuid takes its default.
        return localConstructor.newInstance(uuid, firstName, lastName, email, companyName, avatarUrl,
                isContactable, isNameHidden, mask0, null)
    }

    /**
     * Always writes all eight names, with nulls written as JSON null; a null value itself is
     * rejected unless the adapter is wrapped in nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CommunityForumPostSenderInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("company_name")
        nullableStringAdapter.toJson(writer, value_.companyName)
        writer.name("avatar_url")
        nullableStringAdapter.toJson(writer, value_.avatarUrl)
        writer.name("is_contactable")
        nullableBooleanAdapter.toJson(writer, value_.isContactable)
        writer.name("is_name_hidden")
        nullableBooleanAdapter.toJson(writer, value_.isNameHidden)
        writer.endObject()
    }
}
