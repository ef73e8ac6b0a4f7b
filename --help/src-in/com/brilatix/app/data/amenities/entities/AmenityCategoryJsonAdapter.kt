package com.brilatix.app.data.amenities.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

internal class AmenityCategoryJsonAdapter(
    moshi: Moshi
): JsonAdapter<AmenityCategory>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("category_uuid", "category_name", "category_weight", "typename",
            "amenities")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "uuid")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "categoryWeight")

    private val nullableListOfAmenityAdapter: JsonAdapter<List<Amenity>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Amenity::class.java), emptySet(),
            "amenities")

    @Volatile
    private var constructorRef: Constructor<AmenityCategory>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AmenityCategory)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): AmenityCategory {
        // Starts with all bits set, meaning every parameter still uses its default.
        var _mask0 = -1
        var uuid: String? = null
        var name: String? = null
        var categoryWeight: Int? = null
        var typename: String? = null
        var amenities: MutableList<Amenity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x2.inv()
                }
                2 -> {
                    categoryWeight = nullableIntAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x4.inv()
                }
                3 -> {
                    typename = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x8.inv()
                }
                4 -> {
                    // The cast lets the list be passed as the constructor's MutableList parameter
                    // type.
                    amenities = nullableListOfAmenityAdapter.fromJson(reader) as MutableList<Amenity>?
                    _mask0 = _mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown keys are skipped with their values so extra server fields never fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each bit cleared below marks a key that was present in the JSON. Only when all five low
        // bits are cleared (mask equals 0xffffffe0) can the primary constructor be used; otherwise
        // defaults must be applied.
        if (_mask0 == 0xffffffe0.toInt()) {
            return AmenityCategory(uuid, name, categoryWeight,
                    typename, amenities)
        } else {
            // The synthetic defaults constructor takes the five values, the mask of which
            // parameters to default, and a marker. It is looked up once by reflection and cached;
            // a race only repeats the lookup.
            val localConstructor: Constructor<AmenityCategory> = this.constructorRef ?:
            AmenityCategory::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaObjectType, String::class.java,
                    MutableList::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    uuid,
                    name,
                    categoryWeight,
                    typename,
                    amenities,
                    _mask0,
                    null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: AmenityCategory?) {
        if (value == null) {
            // A null value is rejected here rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is always written, with nulls emitted as JSON null rather than omitted.
        writer.beginObject()
        writer.name("category_uuid")
        nullableStringAdapter.toJson(writer, value.uuid)
        writer.name("category_name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("category_weight")
        nullableIntAdapter.toJson(writer, value.categoryWeight)
        writer.name("typename")
        nullableStringAdapter.toJson(writer, value.typename)
        writer.name("amenities")
        nullableListOfAmenityAdapter.toJson(writer, value.amenities)
        writer.endObject()
    }
}
