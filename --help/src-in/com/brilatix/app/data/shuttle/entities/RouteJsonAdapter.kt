package com.brilatix.app.data.shuttle.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RouteJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Route>() {
  /**
   * Option indices follow this order, and the when branches below map 0 to paths through 4 to
   * status, so reordering names here breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("paths",
      "id",
      "name",
      "description",
      "status")

  private val nullableListOfPathAdapter: JsonAdapter<List<Path>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Path::class.java),
      emptySet(), "paths")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<Route>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Route").append(')')
  }

  override fun fromJson(reader: JsonReader): Route {
    reader.beginObject()
    var paths: List<Path>? = null
    var id: String? = null
    var name: String? = null
    var description: String? = null
    var status: Int? = null
    // Each bit starts set and is cleared when its field appears; bits 0 to 4 cover paths, id,
    // name, description and status.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          paths = nullableListOfPathAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so a present null is passed on as null
          // rather than replaced by the default.
          mask0 = mask0 and (0x01).inv()
        }
        1 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x02).inv()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x04).inv()
        }
        3 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x08).inv()
        }
        4 -> {
          status = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (0x10).inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means all five low bits are cleared, i.e. every field was present, so the plain
    // constructor can be called without defaults.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters have defaults, and one or more are present.
      Route(
        paths = paths,
        id = id,
        name = name,
        description = description,
        status = status,
      )
    } else {
      // The synthetic defaults constructor takes the five fields, the mask and a marker; a set
      // mask bit tells it to use that parameter's default. The lookup is cached because reflection
      // is costly, and a race only repeats it.
      val localConstructor: Constructor<Route> = this.constructorRef ?:
          Route::class.java.getDeclaredConstructor(List::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          paths,
          id,
          name,
          description,
          status,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Route?) {
    // Nulls are rejected here; callers wanting nullable output use nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every field is written, including nulls, so output always carries all five names.
    writer.name("paths")
    nullableListOfPathAdapter.toJson(writer, value.paths)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
