/*
 * Reads and writes MACInvitationResponse as a JSON object with a single "data" key that holds a
 * list of UserInvitations. The list is passed to a Moshi adapter for that parameterized type. A
 * one-bit mask records whether "data" appeared and decides between the plain constructor and the
 * defaults-aware one.
 */
package com.brilatix.mobileaccess.data.mobileaccess.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

class MACInvitationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MACInvitationResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The adapter is built for java.util.List of UserInvitations, and each element is converted by
     * whatever UserInvitations adapter Moshi supplies.
     */
    private val nullableListOfUserInvitationsAdapter: JsonAdapter<List<UserInvitations>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                UserInvitations::class.java
            ),
            emptySet(),
            "data"
        )

    @Volatile
    private var constructorRef: Constructor<MACInvitationResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MACInvitationResponse)"

    override fun fromJson(reader: JsonReader): MACInvitationResponse {
        // Bit 0 stands for the "data" key.
        var mask = -1
        var data: List<UserInvitations>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> reader.skipName().also { reader.skipValue() }
                0 -> data = nullableListOfUserInvitationsAdapter.fromJson(reader).also { mask = mask and 0b1.inv() }
            }
        }
        reader.endObject()
        // -2 means bit 0 was cleared, so "data" was present, even if its value was null. For {}
        // the mask stays -1, and the reflected constructor applies the property's default, which
        // is null.
        return if (mask == -2) {
            MACInvitationResponse(data)
        } else {
            (this.constructorRef ?: MACInvitationResponse::class.java.getDeclaredConstructor(
                MutableList::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }).newInstance(data, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: MACInvitationResponse?) {
        val nonNullValue = Objects.requireNonNull<MACInvitationResponse>(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        nullableListOfUserInvitationsAdapter.toJson(writer, nonNullValue.data)
        writer.endObject()
    }
}
