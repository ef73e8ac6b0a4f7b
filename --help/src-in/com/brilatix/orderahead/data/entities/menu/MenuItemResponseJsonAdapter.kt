package com.brilatix.orderahead.data.entities.menu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MenuItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MenuItemResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableMenuItemResponseDataAdapter: JsonAdapter<MenuItemResponseData?> =
        moshi.adapter(MenuItemResponseData::class.java,
            emptySet(), "responseData")

    @Volatile
    private var constructorRef: Constructor<MenuItemResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MenuItemResponse)"

    override fun fromJson(reader: JsonReader): MenuItemResponse {
        var responseData: MenuItemResponseData? = null
        // Each bit starts set and is cleared when its property is read; a set bit tells the Kotlin
        // default-args constructor to use the default for that parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    responseData = nullableMenuItemResponseDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All bits except bit 0 set means "data" was present, so the primary constructor can be
        // called directly; otherwise the synthetic default constructor fills it in.
        return if (mask0 == 0x1.inv()) {
            MenuItemResponse(
                responseData = responseData
            )
        } else {
            // The reflective constructor is looked up once and cached; a racing lookup only
            // repeats the same work.
            val localConstructor = constructorRef ?:
                MenuItemResponse::class.java.getDeclaredConstructor(
                    MenuItemResponseData::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            // Passing mask0 with bit 0 set makes the synthetic constructor apply responseData's
            // declared default instead of the null passed here.
            localConstructor.newInstance(
                responseData,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MenuItemResponse?) {
        if (value_ == null) {
            // This adapter only writes non-null values; nullSafe() handles a null MenuItemResponse
            // by writing JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableMenuItemResponseDataAdapter.toJson(writer, value_.responseData)
        writer.endObject()
    }
}
