package com.brilatix.app.data.shuttle.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomScheduleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomSchedule>() {
    private val options: JsonReader.Options = JsonReader.Options.of("time")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "time")

    @Volatile
    private var constructorRef: Constructor<CustomSchedule>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CustomSchedule)"


    override fun fromJson(reader: JsonReader): CustomSchedule {
        var time: String? = null
        // Bit 0 of mask0 stays set while "time" is absent; -1 means no parameter was supplied yet.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    time = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 marks "time" as present, so an explicit JSON null still
                    // counts as supplied.
                    mask0 = mask0 and (1.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped so extra server fields do not fail parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means every field was read, so the plain constructor can be used without defaults.
        return if (mask0 == -2) {
            CustomSchedule(
                time = time
            )
        } else {
            // The synthetic default-args constructor takes the mask so absent fields get their
            // Kotlin defaults; it is looked up once and cached.
            val localConstructor: Constructor<CustomSchedule> = this.constructorRef ?:
                    CustomSchedule::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            localConstructor.newInstance(
                    time,
                    mask0,
                    null)
        }
    }


    override fun toJson(writer: JsonWriter, value: CustomSchedule?) {
        if (value == null) {
            // Writing null is rejected here; callers must wrap the adapter with nullSafe() for
            // nullable values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // "time" is always written, as JSON null when the value is null.
        writer.name("time")
        nullableStringAdapter.toJson(writer, value.time)
        writer.endObject()
    }
}
