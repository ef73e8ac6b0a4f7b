package com.brilatix.app.data.shuttle.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PathJsonAdapter(
    moshi: Moshi
): JsonAdapter<Path>() {
    private val options = JsonReader.Options.of(
        "stops",
        "id",
        "name",
        "route_id",
        "active",
        "schedule",
        "hide_details",
        "custom_schedule"
    )

    private val nullableListOfStopAdapter = moshi.adapter<List<Stop>?>(
        Types.newParameterizedType(List::class.java, Stop::class.java),
        emptySet(),
        "stops"
    )

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "id")

    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "active")

    private val nullableAnyAdapter = moshi.adapter<Any?>(Any::class.java, emptySet(), "customSchedule")

    @Volatile
    private var constructorRef: Constructor<Path>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Path)"

    /**
     * Every field starts null, so a key that is absent and a key sent as JSON null both end up as
     * null in the result.
     */
    override fun fromJson(reader: JsonReader): Path {
        var stops: List<Stop>? = null
        var id: String? = null
        var name: String? = null
        var routeId: String? = null
        var active: Boolean? = null
        var schedule: String? = null
        var hideDetails: Boolean? = null
        var customSchedule: Any? = null

        // Each bit from 0x01 to 0x80 stands for one parameter in declaration order; a set bit
        // tells the defaults constructor to use that parameter's default value.
        var mask = -1

            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> {
                        stops = nullableListOfStopAdapter.fromJson(reader)
                        // Clearing the bit records that "stops" was present, even when its value
                        // was JSON null.
                        mask = mask and 1.inv()
                    }
                    1 -> {
                        id = nullableStringAdapter.fromJson(reader)
                        mask = mask and 2.inv()
                    }
                    2 -> {
                        name = nullableStringAdapter.fromJson(reader)
                        mask = mask and 4.inv()
                    }
                    3 -> {
                        routeId = nullableStringAdapter.fromJson(reader)
                        mask = mask and 8.inv()
                    }
                    4 -> {
                        active = nullableBooleanAdapter.fromJson(reader)
                        mask = mask and 0x10.inv()
                    }
                    5 -> {
                        schedule = nullableStringAdapter.fromJson(reader)
                        mask = mask and 0x20.inv()
                    }
                    6 -> {
                        hideDetails = nullableBooleanAdapter.fromJson(reader)
                        mask = mask and 0x40.inv()
                    }
                    7 -> {
                        customSchedule = nullableAnyAdapter.fromJson(reader)
                        mask = mask and 0x80.inv()
                    }
                    -1 -> {
                        // Unknown keys are skipped with their values, so extra server fields never
                        // cause a failure.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // All eight low bits are clear, meaning every key was present, so the plain
            // constructor can be called without the defaults path.
            if (mask == 0xffffff00.toInt()) {
                return Path(
                    stops = stops,
                    id = id,
                    name = name,
                    routeId = routeId,
                    active = active,
                    schedule = schedule,
                    hideDetails = hideDetails,
                    customSchedule = customSchedule
                )
            }

            // The reflective constructor is looked up once and cached; the volatile field makes
            // the cached value visible across threads, and a repeated lookup in a race is
            // harmless.
            var constructor = constructorRef
            if (constructor == null) {
                // The Kotlin defaults constructor takes the eight fields, the int mask, and a
                // trailing marker parameter, so these types must match the property order exactly.
                constructor = Path::class.java.getDeclaredConstructor(
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    java.lang.Boolean::class.java,
                    String::class.java,
                    java.lang.Boolean::class.java,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = constructor
            }
            // The mask tells the constructor which parameters to replace with their defaults, and
            // the marker argument is passed as null.
            return constructor.newInstance(
                stops,
                id,
                name,
                routeId,
                active,
                schedule,
                hideDetails,
                customSchedule,
                mask,
                null
            )

    }

    override fun toJson(writer: JsonWriter, value: Path?) {
        // A null Path cannot be written directly; callers must use nullSafe() to get a null
        // output.
        val realValue = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every key is written, including null ones, so the output shape does not depend on which
        // values are set.
        writer.name("stops")
        nullableListOfStopAdapter.toJson(writer, realValue.stops)
        writer.name("id")
        nullableStringAdapter.toJson(writer, realValue.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, realValue.name)
        writer.name("route_id")
        nullableStringAdapter.toJson(writer, realValue.routeId)
        writer.name("active")
        nullableBooleanAdapter.toJson(writer, realValue.active)
        writer.name("schedule")
        nullableStringAdapter.toJson(writer, realValue.schedule)
        writer.name("hide_details")
        nullableBooleanAdapter.toJson(writer, realValue.hideDetails)
        writer.name("custom_schedule")
        nullableAnyAdapter.toJson(writer, realValue.customSchedule)
        writer.endObject()
    }
}
