package com.brilatix.orderahead.data.entities.menuitem

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for MenuItemDetailsData with two nullable fields.
 */
class MenuItemDetailsDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MenuItemDetailsData>() {

  /**
   * Index 0 is "item" and 1 is "checksum"; each clears the matching low bit of mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("item",
      "checksum")

  private val nullableMenuItemAdapter: JsonAdapter<MenuItem?> =
      moshi.adapter(MenuItem::class.java, emptySet(), "menuItem")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "checksum")

  @Volatile
  private var constructorRef: Constructor<MenuItemDetailsData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(MenuItemDetailsData)"

  override fun fromJson(reader: JsonReader): MenuItemDetailsData {
    reader.beginObject()
    var menuItem: MenuItem? = null
    var checksum: String? = null
    // All bits set means nothing seen yet; each present key clears one bit.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          menuItem = nullableMenuItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          checksum = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips both name and value of unrecognised keys.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 are clear, so both keys appeared and the plain constructor
    // suffices.
    return if (mask0 == 0xfffffffc.toInt()) {
      // Non-transient constructor, a mask is not required

      MenuItemDetailsData(
          menuItem = menuItem,
          checksum = checksum
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor

      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          MenuItemDetailsData::class.java.getDeclaredConstructor(MenuItem::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  // Cached after the first lookup to avoid repeated reflection; @Volatile makes
                  // the cached reference visible across threads.
                  this.constructorRef = it }
      // mask0 selects which arguments take their defaults; the final null fills the marker slot.
      localConstructor.newInstance(
          menuItem,
          checksum,
          mask0,
          null
      )
    }
  }

  /**
   * Null values throw; wrap with nullSafe() to allow them.
   */
  override fun toJson(writer: JsonWriter, value_: MenuItemDetailsData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item")
    nullableMenuItemAdapter.toJson(writer, value_.menuItem)
    writer.name("checksum")
    nullableStringAdapter.toJson(writer, value_.checksum)
    writer.endObject()
  }
}
