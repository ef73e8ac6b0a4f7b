/*
 * Converts MenuItemDetailsResponse to and from a JSON object whose only known key is "data", and
 * hands the nested value to the adapter Moshi supplies for MenuItemDetailsData. fromJson records
 * in a bit mask whether "data" was seen. When it was missing, fromJson builds the object through
 * Kotlin's default-argument constructor, which it finds by reflection and caches in
 * constructorRef. toJson always writes the "data" key, even when its value is null.
 */
package com.brilatix.orderahead.data.entities.menuitem

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor
import java.util.Objects

/**
 * Moshi used this class to serialize and deserialize the MenuItemDetailsResponse
 */
class MenuItemDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MenuItemDetailsResponse>() {
    @JvmField
    val nullableMenuItemDetailsDataAdapter: JsonAdapter<MenuItemDetailsData?> =
        moshi.adapter(MenuItemDetailsData::class.java, setOf(), "detailsData")

    /**
     * The position in this list is the index selectName returns, so "data" must stay at 0 to match
     * the branch below.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("data")

    @Volatile
    @JvmField
    var constructorRef: Constructor<MenuItemDetailsResponse>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): MenuItemDetailsResponse {
        val reader = reader
        // All bits start set, and reading "data" clears bit 0, which turns -1 into -2.
        var mask0 = -1
        var detailsData: MenuItemDetailsData? = null
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            val selectedIndex: Int = reader.selectName(options)
            when (selectedIndex) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    detailsData = nullableMenuItemDetailsDataAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }
            }
        }
        reader.endObject()
        // -2 means "data" was present, even if it was null, so the plain constructor gets the
        // parsed value. Otherwise the set bit in the mask makes the synthetic constructor use the
        // property's default.
        return if (mask0 == -2) {
            MenuItemDetailsResponse(detailsData)
        } else {
            var constructorRef: Constructor<MenuItemDetailsResponse>? = constructorRef
            // The constructor is looked up on first use and stored in the volatile field so later
            // calls reuse it.
            constructorRef = if (constructorRef == null) {
                MenuItemDetailsResponse::class.java.getDeclaredConstructor(
                    *arrayOf(
                        MenuItemDetailsData::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                )
            } else constructorRef
            this.constructorRef = constructorRef
            constructorRef!!.newInstance(detailsData, mask0, null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: MenuItemDetailsResponse?) {
        val writer = writer
        val value_ = Objects.requireNonNull<MenuItemDetailsResponse>(
            value_,
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("data")
        nullableMenuItemDetailsDataAdapter.toJson(writer, value_.detailsData)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MenuItemDetailsResponse)"
    }
}
