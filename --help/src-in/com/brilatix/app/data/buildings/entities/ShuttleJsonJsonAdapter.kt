package com.brilatix.app.data.buildings.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class ShuttleJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ShuttleJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
            "public_building_id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet<Annotation>(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet<Annotation>(), "name")

    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet<Annotation>(), "publicBuildingId")

    @Volatile
    private var constructorRef: Constructor<ShuttleJson>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ShuttleJson)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ShuttleJson {
        var id: Long? = null
        var name: String? = null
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
                    id = longAdapter.fromJson(reader)
                    // id is a non-null Long in the class, so an explicit JSON null fails here
                    // instead of defaulting.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    publicBuildingId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 means bits 1 and 2 were cleared: both name and public_building_id were
        // present.
        if (mask0 == 0xfffffff9.toInt()) {
            return ShuttleJson(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    name, publicBuildingId)
        } else {
            // A single read of the volatile field means a race only repeats the reflective lookup.
            val localConstructorRef = constructorRef
            val constructorRef: Constructor<ShuttleJson>
            if (localConstructorRef == null) {
                // The defaults constructor takes a primitive long for id, the two optional values,
                // the bit mask and a marker.
                constructorRef = ShuttleJson::class.java.getDeclaredConstructor(
                        Long::class.javaPrimitiveType, String::class.java, Long::class.javaObjectType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            } else {
                constructorRef = localConstructorRef
            }
            return constructorRef.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader), name, publicBuildingId,
                    mask0, null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ShuttleJson?) {
        // Writing null needs the nullSafe() wrapper; this adapter throws instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("public_building_id")
        nullableLongAdapter.toJson(writer, value_.publicBuildingId)
        writer.endObject()
    }
}
