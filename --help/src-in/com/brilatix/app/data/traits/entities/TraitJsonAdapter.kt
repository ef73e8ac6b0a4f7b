package com.brilatix.app.data.traits.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * Maps Trait to and from JSON. Only "uuid" is required. The other 17 fields are nullable and fall
 * back to constructor defaults when their key is absent.
 */
@Suppress("unused")
class TraitJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Trait>() {

    /**
     * The order of these names sets the index returned by selectName, and each index below must
     * match. The same bit in mask0 is cleared when that field is read, so adding or reordering
     * names means updating both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uuid", "type",
            "name", "url", "icon", "text", "_type", "modal", "order", "route", "vertical",
            "max_version", "min_version", "utility_name", "app_instance_uuid", "company_types",
            "available_tabs", "header_title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "uuid")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "type")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "modal")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "order")

    /**
     * Property "companyNames" is read from and written to the JSON key "company_types".
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "companyNames")

    @Volatile
    private var constructorRef: Constructor<Trait>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Trait)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Trait {
        // Starts with every bit set. Bit i is cleared when option i is read. Bit 0 is never
        // cleared because "uuid" has no default.
        var mask0 = -1
        var uuid: String? = null
        var type: String? = null
        var name: String? = null
        var url: String? = null
        var icon: String? = null
        var text: String? = null
        var _type: String? = null
        var modal: Boolean? = null
        var order: Int? = null
        var route: String? = null
        var vertical: String? = null
        var maxVersion: String? = null
        var minVersion: String? = null
        var utilityName: String? = null
        var appInstanceUuid: String? = null
        var companyNames: List<String>? = null
        var availableTabs: List<String>? = null
        var headerTitle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Non-null value.
                    uuid = stringAdapter.fromJson(reader)
                    // A present "uuid" that is JSON null fails right away. An absent "uuid" fails
                    // only after the whole object is read.
                    if (uuid == null) {
                        throw Util.unexpectedNull("uuid", "uuid", reader)
                    }
                }
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    // Bits 1 to 17 track the nullable fields. An explicit null clears the bit just
                    // like a value does, so the default is skipped.
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    _type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    modal = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    order = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    route = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    vertical = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    maxVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    minVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    utilityName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    appInstanceUuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    companyNames = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    availableTabs = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    headerTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0x3fffe has bits 1 to 17 set, and its inverse has only those bits cleared. Example: if
        // "order" is missing, bit 8 stays set, mask0 no longer equals this value, and the
        // reflective path is taken.
        return if (mask0 == 0x3fffe.inv()) {
            Trait(
                uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                type = type,
                name = name,
                url = url,
                icon = icon,
                text = text,
                _type = _type,
                modal = modal,
                order = order,
                route = route,
                vertical = vertical,
                maxVersion = maxVersion,
                minVersion = minVersion,
                utilityName = utilityName,
                appInstanceUuid = appInstanceUuid,
                companyNames = companyNames,
                availableTabs = availableTabs,
                headerTitle = headerTitle
            )
        } else {
            // The parameter list must match the synthetic constructor exactly. That is the 18
            // properties in order, then the int mask, then the marker. A mismatch makes
            // getDeclaredConstructor throw NoSuchMethodException.
            val localConstructorRef = this.constructorRef ?:
                    Trait::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            Boolean::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, List::class.java,
                            List::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also {
                    this.constructorRef = it
                }
            // "uuid" is checked again because the reflective path bypasses the non-null parameter
            // check.
            localConstructorRef.newInstance(
                    uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                    type,
                    name,
                    url,
                    icon,
                    text,
                    _type,
                    modal,
                    order,
                    route,
                    vertical,
                    maxVersion,
                    minVersion,
                    utilityName,
                    appInstanceUuid,
                    companyNames,
                    availableTabs,
                    headerTitle,
                    mask0,
                    null
            )
        }
    }

    /**
     * Every key is always written, with null fields written as JSON null. The writer's
     * serializeNulls setting decides whether those null entries are emitted.
     */
    override fun toJson(writer: JsonWriter, value_: Trait?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(writer, value_.uuid)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_._type)
        writer.name("modal")
        nullableBooleanAdapter.toJson(writer, value_.modal)
        writer.name("order")
        nullableIntAdapter.toJson(writer, value_.order)
        writer.name("route")
        nullableStringAdapter.toJson(writer, value_.route)
        writer.name("vertical")
        nullableStringAdapter.toJson(writer, value_.vertical)
        writer.name("max_version")
        nullableStringAdapter.toJson(writer, value_.maxVersion)
        writer.name("min_version")
        nullableStringAdapter.toJson(writer, value_.minVersion)
        writer.name("utility_name")
        nullableStringAdapter.toJson(writer, value_.utilityName)
        writer.name("app_instance_uuid")
        nullableStringAdapter.toJson(writer, value_.appInstanceUuid)
        writer.name("company_types")
        // Written under "company_types" so that reading it back fills companyNames again.
        nullableListOfStringAdapter.toJson(writer, value_.companyNames)
        writer.name("available_tabs")
        nullableListOfStringAdapter.toJson(writer, value_.availableTabs)
        writer.name("header_title")
        nullableStringAdapter.toJson(writer, value_.headerTitle)
        writer.endObject()
    }
}
