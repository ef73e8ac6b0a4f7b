package com.brilatix.app.data.shuttle.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for Stop, mapping snake_case JSON keys to the constructor parameters. Every field
 * is nullable, so no key is required.
 */
class StopJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Stop>() {
    /**
     * Order matters: selectName returns the index in this list, and each index picks a branch and
     * a mask bit in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "path_id",
        "name",
        "description",
        "latitude",
        "longitude",
        "schedule",
        "custom_schedule",
        "vehicles",
    )

    /**
     * One String adapter serves id, path_id, name and description; "id" is only the label used in
     * error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "latitude",
    )

    /**
     * The schedule value is read as an untyped value (map, list, string, number, boolean or null),
     * with no schema checks.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(
        Any::class.java,
        emptySet(),
        "schedule",
    )

    private val nullableListOfCustomScheduleAdapter: JsonAdapter<List<CustomSchedule>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CustomSchedule::class.java),
        emptySet(),
        "customSchedule",
    )

    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Any::class.java),
        emptySet(),
        "vehicles",
    )

    /**
     * Cached after the first reflective lookup. A race only repeats the lookup, and each thread
     * gets an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Stop>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Stop)"

    override fun fromJson(reader: JsonReader): Stop {
        reader.beginObject()

        var id: String? = null
        var pathId: String? = null
        var name: String? = null
        var description: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var schedule: Any? = null
        var customSchedule: List<CustomSchedule>? = null
        var vehicles: List<Any>? = null
        // Starts with all bits set; bit n is cleared once key n is read, so a set bit marks a
        // parameter that should take its default.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped so extra server fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so it gives null rather than the
                    // constructor default.
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    pathId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    latitude = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    longitude = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    schedule = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    customSchedule = nullableListOfCustomScheduleAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    vehicles = nullableListOfAnyAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
            }
        }

        reader.endObject()
        // -512 has only the low nine bits clear, so all nine keys were present and the public
        // constructor can be used. Duplicate keys keep the last value.
        if (mask == -512) {
            return Stop(
                id = id,
                pathId = pathId,
                name = name,
                description = description,
                latitude = latitude,
                longitude = longitude,
                schedule = schedule,
                customSchedule = customSchedule,
                vehicles = vehicles,
            )
        }

        // Fields absent from the JSON fall back to the constructor defaults via the synthetic constructor.
        val localConstructor = constructorRef ?: Stop::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Double::class.javaObjectType,
            Double::class.javaObjectType,
            Any::class.java,
            List::class.java,
            List::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

        // The trailing null fills the marker parameter, and mask tells the synthetic constructor
        // which defaults to apply. Example: only "id" read gives mask -2, so bits 1 to 8 default.
        return localConstructor.newInstance(
            id,
            pathId,
            name,
            description,
            latitude,
            longitude,
            schedule,
            customSchedule,
            vehicles,
            mask,
            null,
        )
    }

    /**
     * Always writes all nine keys, with nulls written as JSON null if the writer serializes nulls.
     */
    override fun toJson(writer: JsonWriter, value: Stop?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("path_id")
        nullableStringAdapter.toJson(writer, value.pathId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value.longitude)
        writer.name("schedule")
        nullableAnyAdapter.toJson(writer, value.schedule)
        writer.name("custom_schedule")
        nullableListOfCustomScheduleAdapter.toJson(writer, value.customSchedule)
        writer.name("vehicles")
        nullableListOfAnyAdapter.toJson(writer, value.vehicles)
        writer.endObject()
    }
}
