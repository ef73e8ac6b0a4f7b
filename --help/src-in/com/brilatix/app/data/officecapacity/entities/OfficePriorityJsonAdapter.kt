package com.brilatix.app.data.officecapacity.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OfficePriorityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfficePriority>() {
    /**
     * Option indexes 0 to 3 must match the branches in fromJson and the bit order in mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "uuid", "description",
        "name")

    /**
     * Boxed Int type so an explicit JSON null reads as null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "uuid")

    /**
     * Looked up reflectively on first use and cached; volatile so other threads see the cached
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<OfficePriority>? = null

    override fun toString(): String = "GeneratedJsonAdapter(OfficePriority)"

    override fun fromJson(reader: JsonReader): OfficePriority {
        var id: Int? = null
        var uuid: String? = null
        var description: String? = null
        var name: String? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    id = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    uuid = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    description = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four low bits cleared (-1 with bits 1, 2, 4, 8 removed gives -16) means every key
        // was present, so the plain constructor is used.
        if (mask0 == -16) {
            return OfficePriority(
                id = id,
                uuid = uuid,
                description = description,
                name = name
            )
        }
        // Some properties were missing: use the defaults constructor.
        val localConstructor: Constructor<OfficePriority> = this.constructorRef
            ?: OfficePriority::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // A still-set bit makes that parameter take its default, e.g. mask0 = -3 (only uuid
        // missing) defaults uuid alone.
        return localConstructor.newInstance(
            id,
            uuid,
            description,
            name,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    override fun toJson(writer: JsonWriter, value: OfficePriority?) {
        // Non-null only; callers writing a nullable value must wrap this adapter.
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("id")
        this.nullableIntAdapter.toJson(writer, value.id)
        writer.name("uuid")
        this.nullableStringAdapter.toJson(writer, value.uuid)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value.description)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
