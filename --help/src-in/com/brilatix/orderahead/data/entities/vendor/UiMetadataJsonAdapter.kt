package com.brilatix.orderahead.data.entities.vendor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class UiMetadataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UiMetadata>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "helix_auth_link",
        "success_auth_url",
        "timeout"
    )

    /**
     * Shared by both string fields; the name argument only labels errors.
     */
    @Suppress("DEPRECATION")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "helixAuthLink")

    @Suppress("DEPRECATION")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "timeout")

    @Volatile
    private var constructorRef: Constructor<UiMetadata>? = null

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "UiMetadata" + ")")
    }

    override fun fromJson(reader: JsonReader): UiMetadata {
        var helixAuthLink: String? = null
        var successAuthUrl: String? = null
        var timeout: Int? = null
        // Bits 0, 1 and 2 clear when helix_auth_link, success_auth_url or timeout is read; a set
        // bit marks a parameter needing its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    helixAuthLink = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    successAuthUrl = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    timeout = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal to ~0x7 only when all three keys were present, allowing the direct constructor
        // call.
        if (mask0 == 0x7.inv()) {
            return UiMetadata(helixAuthLink, successAuthUrl, timeout)
        } else {
            // Lookup is cached in constructorRef; timeout is boxed Integer, while Integer.TYPE is
            // the primitive mask parameter.
            val localConstructor: Constructor<UiMetadata> =
                this.constructorRef ?: UiMetadata::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Integer::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the marker slot that distinguishes the synthetic constructor
            // from the public one.
            return localConstructor.newInstance(helixAuthLink, successAuthUrl, timeout, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: UiMetadata?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("helix_auth_link")
        this.nullableStringAdapter.toJson(writer, value_!!.helixAuthLink)
        writer.name("success_auth_url")
        this.nullableStringAdapter.toJson(writer, value_!!.successAuthUrl)
        // Written even when timeout is null, producing "timeout": null instead of dropping the
        // key.
        writer.name("timeout")
        this.nullableIntAdapter.toJson(writer, value_!!.timeout)
        writer.endObject()
    }
}
