package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * A JsonAdapter for [Tracing].
 */
class TracingJsonAdapter(moshi: Moshi) : JsonAdapter<Tracing>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "version",
            "startTime",
            "endTime",
            "duration",
            "execution"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "version")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "startTime")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "duration")

    private val nullableExecutionAdapter: JsonAdapter<Execution?> = moshi.adapter(Execution::class.java, emptySet(),
            "execution")

    @Volatile
    private var constructorRef: Constructor<Tracing>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(Tracing)"
    }

    override fun fromJson(reader: JsonReader) : Tracing {
        var version: Int? = null
        var startTime: String? = null
        var endTime: String? = null
        var duration: Long? = null
        var execution: Execution? = null
        // Starts with every bit set; a set bit tells the synthetic constructor to apply the Kotlin
        // default for that parameter.
        var constructorMask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index into options, or -1 for a name not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped so that extra fields in the
                    // payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Note: This has a nullable type but no nullable annotation in Java. It has
                    // custom null handling; do not change nullability without modifying toJson and
                    // fromJson accordingly.
                    version = nullableIntAdapter.fromJson(reader)
                    // Clearing bit 0 marks version as present even when its JSON value is null, so
                    // an explicit null is kept instead of being replaced by the default.
                    constructorMask = constructorMask and 0x1.inv()
                }
                1 -> {
                    // Note: This has a nullable type but no nullable annotation in Java. It has
                    // custom null handling; do not change nullability without modifying toJson and
                    // fromJson accordingly.
                    startTime = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x2.inv()
                }
                2 -> {
                    // Note: This has a nullable type but no nullable annotation in Java. It has
                    // custom null handling; do not change nullability without modifying toJson and
                    // fromJson accordingly.
                    endTime = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x4.inv()
                }
                3 -> {
                    // Note: This has a nullable type but no nullable annotation in Java. It has
                    // custom null handling; do not change nullability without modifying toJson and
                    // fromJson accordingly.
                    duration = nullableLongAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x8.inv()
                }
                4 -> {
                    // Note: This has a nullable type but no nullable annotation in Java. It has
                    // custom null handling; do not change nullability without modifying toJson and
                    // fromJson accordingly.
                    execution = nullableExecutionAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // All five bits are cleared only when every key appeared; -1 with the low five bits
        // cleared is 0xffffffe0, so the plain constructor can be used without defaults.
        if (constructorMask == 0xffffffe0.toInt()) {
            return Tracing(
                    version = version,
                    startTime = startTime,
                    endTime = endTime,
                    duration = duration,
                    execution = execution
            )
        }
        // The lookup may run twice on a race; both threads store an equivalent constructor, so the
        // volatile cache only saves repeated reflection.
        var local = constructorRef
        if (local == null) {
            // Looks up the synthetic defaults constructor: the five parameters, an int mask, and
            // the marker type that tells it apart from the normal constructor.
            local = Tracing::class.java.getDeclaredConstructor(java.lang.Integer::class.java, java.lang.String::class.java, java.lang.String::class.java, java.lang.Long::class.java, Execution::class.java, Integer::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = local
        }
        // Passes the mask so that only missing keys fall back to their defaults; the trailing null
        // fills the marker slot.
        return local.newInstance(version,
                startTime,
                endTime,
                duration,
                execution,
                constructorMask,
                null)
    }

     /**
      * Writes every property, including nulls, in a fixed order.
      */
     override fun toJson(writer: JsonWriter, value: Tracing?) {
        if (value == null) {
            // Null input is rejected here; nullSafe() is the way to accept a null value.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        nullableIntAdapter.toJson(writer, value.version)
        writer.name("startTime")
        nullableStringAdapter.toJson(writer, value.startTime)
        writer.name("endTime")
        nullableStringAdapter.toJson(writer, value.endTime)
        writer.name("duration")
        nullableLongAdapter.toJson(writer, value.duration)
        writer.name("execution")
        nullableExecutionAdapter.toJson(writer, value.execution)
        writer.endObject()
    }
}
