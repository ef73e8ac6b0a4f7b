/*
 * Converts SignUpAuthUser to and from a JSON object through Moshi's JsonReader and JsonWriter. The
 * key list in options and the numbered branches in fromJson must line up one for one. Both
 * directions share three delegate adapters, for strings, booleans and longs, which are fetched
 * once from the Moshi instance at construction. Reading fills fourteen locals key by key and
 * builds the object only after the closing brace, while writing emits all fourteen keys in a fixed
 * order.
 */
package com.brilatix.app.data.signup.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import java.util.Objects

class SignUpAuthUserJsonAdapter(moshi: Moshi) : JsonAdapter<SignUpAuthUser>() {
    /**
     * A key's position here is the index selectName returns, so uuid maps to 13. Inserting a key
     * anywhere but the end shifts every later index, and the when branches in fromJson must then
     * be renumbered to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "avatar_url",
            "confirmed",
            "created_at",
            "email",
            "first_name",
            "hero_image_url",
            "id",
            "last_name",
            "password",
            "signup_app_brand",
            "slug",
            "test",
            "updated_at",
            "uuid")

    /**
     * Shared by all eleven String properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "avatarUrl")

    /**
     * javaObjectType requests the boxed Boolean adapter rather than the primitive one, so a JSON
     * null can come back as null. It is shared by confirmed and test.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "confirmed")

    /**
     * Boxed Long for the same reason, and used only for id.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(SignUpAuthUser)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SignUpAuthUser {
        return kotlin.run {
            // Fails unless the next token starts a JSON object.
            reader.beginObject()
            // Each field starts as null, so a key absent from the input leaves its property null
            // instead of causing an error.
            var avatarUrl: String? = null
            var confirmed: Boolean? = null
            var createdAt: String? = null
            var email: String? = null
            var firstName: String? = null
            var heroImageUrl: String? = null
            var id: Long? = null
            var lastName: String? = null
            var password: String? = null
            var signUpAppBrand: String? = null
            var slug: String? = null
            var test: Boolean? = null
            var updatedAt: String? = null
            var uuid: String? = null
            while (reader.hasNext()) {
                // Plain assignment means a key that appears twice keeps its later value.
                when (reader.selectName(options)) {
                    0 -> avatarUrl = nullableStringAdapter.fromJson(reader)
                    1 -> confirmed = nullableBooleanAdapter.fromJson(reader)
                    2 -> createdAt = nullableStringAdapter.fromJson(reader)
                    3 -> email = nullableStringAdapter.fromJson(reader)
                    4 -> firstName = nullableStringAdapter.fromJson(reader)
                    5 -> heroImageUrl = nullableStringAdapter.fromJson(reader)
                    6 -> id = nullableLongAdapter.fromJson(reader)
                    7 -> lastName = nullableStringAdapter.fromJson(reader)
                    8 -> password = nullableStringAdapter.fromJson(reader)
                    9 -> signUpAppBrand = nullableStringAdapter.fromJson(reader)
                    10 -> slug = nullableStringAdapter.fromJson(reader)
                    11 -> test = nullableBooleanAdapter.fromJson(reader)
                    12 -> updatedAt = nullableStringAdapter.fromJson(reader)
                    13 -> uuid = nullableStringAdapter.fromJson(reader)
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        // Both calls are needed. skipName drops the key and skipValue drops its
                        // whole value, including any nested structure, so the reader lands on the
                        // next key.
                        reader.skipValue()
                    }
                }
            }
            // Consumes the closing brace so that an enclosing reader can continue with what
            // follows this object.
            reader.endObject()
            SignUpAuthUser(
                    avatarUrl = avatarUrl,
                    confirmed = confirmed,
                    createdAt = createdAt,
                    email = email,
                    firstName = firstName,
                    heroImageUrl = heroImageUrl,
                    id = id,
                    lastName = lastName,
                    password = password,
                    signUpAppBrand = signUpAppBrand,
                    slug = slug,
                    test = test,
                    updatedAt = updatedAt,
                    uuid = uuid
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: SignUpAuthUser?) {
        // A null value throws NullPointerException with this message instead of writing JSON null.
        // Callers that need null output wrap the adapter with nullSafe().
        val user = Objects.requireNonNull<SignUpAuthUser>(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.run {
            // The name calls below set the output key order, which need not follow the order in
            // options.
            beginObject()
            name("avatar_url")
            nullableStringAdapter.toJson(this, user.avatarUrl)
            name("confirmed")
            nullableBooleanAdapter.toJson(this, user.confirmed)
            name("created_at")
            nullableStringAdapter.toJson(this, user.createdAt)
            name("email")
            nullableStringAdapter.toJson(this, user.email)
            name("first_name")
            nullableStringAdapter.toJson(this, user.firstName)
            name("hero_image_url")
            nullableStringAdapter.toJson(this, user.heroImageUrl)
            name("id")
            nullableLongAdapter.toJson(this, user.id)
            name("last_name")
            nullableStringAdapter.toJson(this, user.lastName)
            name("password")
            nullableStringAdapter.toJson(this, user.password)
            name("signup_app_brand")
            nullableStringAdapter.toJson(this, user.signUpAppBrand)
            name("slug")
            nullableStringAdapter.toJson(this, user.slug)
            name("test")
            nullableBooleanAdapter.toJson(this, user.test)
            name("updated_at")
            nullableStringAdapter.toJson(this, user.updatedAt)
            name("uuid")
            nullableStringAdapter.toJson(this, user.uuid)
            // Closes the object opened by beginObject.
            endObject()
        }
    }
}
