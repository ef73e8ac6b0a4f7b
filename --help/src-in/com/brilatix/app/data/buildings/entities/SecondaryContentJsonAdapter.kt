package com.brilatix.app.data.buildings.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class SecondaryContentJsonAdapter(moshi: Moshi) : JsonAdapter<SecondaryContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uuid", "name",
            "image_url", "public_building_id")

    /**
     * Typed nullable because the adapter can return null on JSON null; the check below enforces
     * non-null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet<Annotation>(), "uuid")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet<Annotation>(), "name")

    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet<Annotation>(), "publicBuildingId")

    @Volatile
    private var constructorRef: Constructor<SecondaryContent>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SecondaryContent)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SecondaryContent {
        var uuid: String? = null
        var name: String? = null
        var imageUrl: String? = null
        var publicBuildingId: Long? = null
        // Bits of optional properties that were read are cleared; leftover bits select defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    uuid = stringAdapter.fromJson(reader)
                    // uuid is non-null in the class, so an explicit JSON null is rejected here
                    // rather than defaulted.
                    if (uuid == null) {
                        throw Util.unexpectedNull("uuid", "uuid", reader)
                    }
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 1 (0xfffffffd) marks name as supplied, even when the supplied
                    // value is null.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    publicBuildingId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff1 means bits 1, 2 and 3 were all cleared, so every optional key was present and
        // no default is needed.
        if (mask0 == 0xfffffff1.toInt()) {
            return SecondaryContent(
                    uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                    name, imageUrl, publicBuildingId)
        } else {
            // Reading the volatile field once lets concurrent callers at worst look up the
            // constructor twice, never see a half-set one.
            val localConstructorRef = constructorRef
            val constructorRef: Constructor<SecondaryContent>
            if (localConstructorRef == null) {
                // The synthetic defaults constructor takes the four values, the bit mask and a
                // marker; set bits tell it which parameters get their declared defaults.
                constructorRef = SecondaryContent::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java,
                        Long::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            } else {
                constructorRef = localConstructorRef
            }
            return constructorRef.newInstance(
                    uuid ?: throw Util.missingProperty("uuid", "uuid", reader), name, imageUrl,
                    publicBuildingId, mask0, null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: SecondaryContent?) {
        // Null is rejected rather than written as JSON null; nullSafe() wraps this adapter to
        // allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(writer, value_.uuid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("public_building_id")
        nullableLongAdapter.toJson(writer, value_.publicBuildingId)
        writer.endObject()
    }
}
