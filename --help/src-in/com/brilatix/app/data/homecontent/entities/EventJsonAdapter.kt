package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for Event. It reads and writes a single "data" key holding an EventPost, which may
 * be null.
 */
class EventJsonAdapter(moshi: Moshi) : JsonAdapter<Event>() {
    val options: JsonReader.Options = JsonReader.Options.of("data")
    val nullableEventPostAdapter: JsonAdapter<EventPost?> =
        moshi.adapter(EventPost::class.java, emptySet(), "data")
    /**
     * Volatile so other threads see the cached constructor. If two threads race, the lookup just
     * runs twice and stores the same constructor.
     */
    @Volatile
    var constructorRef: Constructor<Event>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Event)"

    override fun fromJson(reader: JsonReader): Event {
        var data: EventPost? = null
        // Each field has one bit, and all bits start set. A cleared bit means the key appeared in
        // the JSON, even with an explicit null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableEventPostAdapter.fromJson(reader)
                    // Clearing the bit also happens for "data": null, so a JSON null replaces the
                    // constructor's default instead of falling back to it.
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown keys are skipped with their values, so extra server fields never
                    // fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means only bit 0 is clear, so "data" was present and the plain constructor
        // can run. Any other value takes the reflective path, where Kotlin fills in the defaults.
        return if (mask0 == 0xfffffffe.toInt()) {
            Event(data)
        } else {
            val localConstructor: Constructor<Event> = this.constructorRef ?:
                Event::class.java.getDeclaredConstructor(EventPost::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The set bits in mask0 tell the synthetic constructor which parameters get their
            // declared defaults. The trailing null fills the marker slot.
            localConstructor.newInstance(data, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Event?) {
        // This adapter rejects a null value. Callers that may pass null must wrap it with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableEventPostAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
