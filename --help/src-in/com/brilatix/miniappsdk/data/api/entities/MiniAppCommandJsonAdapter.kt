package com.brilatix.miniappsdk.data.api.entities

import com.brilatix.miniappsdk.data.api.annotations.RequestPayload
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MiniAppCommandJsonAdapter(
        moshi: Moshi
) : JsonAdapter<MiniAppCommand>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("verb", "base_url", "rurl", "params", "headers", "operation", "payload")

    private val verbAdapter: JsonAdapter<Verb> = moshi.adapter<Verb>(Verb::
    class.java, emptySet(), "verb")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "baseUrl")

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter<Map<String, String>?>(Types.newParameterizedType(Map::class.java,
                    String::class.java, String::class.java),
                    emptySet(), "params")

    private val nullableOperationAdapter: JsonAdapter<Operation?> =
            moshi.adapter<Operation?>(Operation::class.java, emptySet(), "operation")

    private val nullableAnyAtRequestPayloadAdapter: JsonAdapter<Any?> =
            moshi.adapter<Any?>(Any::class.java, setOf(RequestPayload()), "payload")

    @Volatile
    private var constructorRef: Constructor<MiniAppCommand>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("MiniAppCommand").append(')')
    }

    override fun fromJson(reader: JsonReader): MiniAppCommand {
        var verb: Verb? = null
        var baseUrl: String? = null
        var rurl: String? = null
        var params: Map<String, String>? = null
        var headers: Map<String, String>? = null
        var operation: Operation? = null
        var payload: Any? = null
        // Starts with every bit set. Reading an optional key clears its bit, even when the value
        // is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key, so the case
            // numbers must follow that list's order.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, not rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                // A present but null required field fails here, which is a different error from a
                // missing one.
                0 -> verb = verbAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("verb", "verb", reader)
                1 -> baseUrl = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("baseUrl", "base_url", reader)
                2 -> rurl = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("rurl", "rurl", reader)
                3 -> {
                    params = nullableMapOfStringStringAdapter.fromJson(reader)
                    // Clearing the bit keeps an explicit null from being replaced by the default
                    // value.
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    headers = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    operation = nullableOperationAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    // The @RequestPayload qualifier selects whichever adapter is registered for
                    // that annotation, not the plain Any adapter.
                    payload = nullableAnyAtRequestPayloadAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
            }
        }
        reader.endObject()
        // -121 is -1 with bits 3 to 6 cleared (8+16+32+64 = 120), so it means all four optional
        // keys were present and the plain constructor can be called.
        if (mask0 == -121) {
            @Suppress("UNCHECKED_CAST")
            return MiniAppCommand(
                    verb = verb ?: throw Util.missingProperty("verb", "verb", reader),
                    baseUrl = baseUrl ?: throw Util.missingProperty("baseUrl", "base_url", reader),
                    rurl = rurl ?: throw Util.missingProperty("rurl", "rurl", reader),
                    params = params,
                    headers = headers,
                    operation = operation,
                    payload = payload
            )
        } else {
            // Some optional key was absent. This uses the synthetic defaults constructor, where
            // each set bit in mask0 tells Kotlin to use that parameter's default.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MiniAppCommand> = this.constructorRef ?:
            MiniAppCommand::class.java.getDeclaredConstructor(Verb::class.java, String::
            class.java, String::class.java, Map::class.java, Map::class.java, Operation::class.java,
                    Any::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // The reflective lookup is cached, and @Volatile makes the cache visible across
                // threads. A race only repeats the same lookup.
                this.constructorRef = it
            }
            // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter.
            return localConstructor.newInstance(
                    verb ?: throw Util.missingProperty("verb", "verb", reader),
                    baseUrl ?: throw Util.missingProperty("baseUrl", "base_url", reader),
                    rurl ?: throw Util.missingProperty("rurl", "rurl", reader),
                    params,
                    headers,
                    operation,
                    payload,
                    mask0,
                    null
            )
        }
    }

    /**
     * Every key is written, and null optional values are passed to their adapters rather than
     * omitted.
     */
    override fun toJson(writer: JsonWriter, value: MiniAppCommand?) {
        if (value == null) {
            // This adapter rejects a null root value. Callers must wrap it in nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("verb")
        verbAdapter.toJson(writer, value.verb)
        writer.name("base_url")
        stringAdapter.toJson(writer, value.baseUrl)
        writer.name("rurl")
        stringAdapter.toJson(writer, value.rurl)
        writer.name("params")
        nullableMapOfStringStringAdapter.toJson(writer, value.params)
        writer.name("headers")
        nullableMapOfStringStringAdapter.toJson(writer, value.headers)
        writer.name("operation")
        nullableOperationAdapter.toJson(writer, value.operation)
        writer.name("payload")
        nullableAnyAtRequestPayloadAdapter.toJson(writer, value.payload)
        writer.endObject()
    }
}
