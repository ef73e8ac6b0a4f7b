package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes the wrapper object whose only key is "data".
 */
class HomePromotedContentResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<HomePromotedContentResponse>() {

  @Volatile
  private var constructorRef: Constructor<HomePromotedContentResponse>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableHomePromotedContentDataAdapter:
    JsonAdapter<HomePromotedContentData?> =
      moshi.adapter(HomePromotedContentData::class.java, emptySet(), "data")

  /**
   * 56 is only an initial capacity hint.
   */
  public override fun toString(): String = buildString(56) {
    append("GeneratedJsonAdapter(").append("HomePromotedContentResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): HomePromotedContentResponse {
    // A bit that stays set marks a defaulted property that was absent from the JSON
    var mask0 = -1
    var data: HomePromotedContentData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableHomePromotedContentDataAdapter.fromJson(reader)
          // Clears bit 0 even for a JSON null, so an explicit null uses the primary constructor
          // and not the default.
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Keys other than "data" are skipped with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only bit 0 is used; 0xfffffffe means "data" was present, even as JSON null.
    if (mask0 == 0xfffffffe.toInt()) {
      return HomePromotedContentResponse(
          data = data,
      )
    } else {
      // Use the synthetic defaults constructor so absent properties get their default values
      val localConstructor: Constructor<HomePromotedContentResponse> = this.constructorRef
          ?: HomePromotedContentResponse::class.java.getDeclaredConstructor(
              HomePromotedContentData::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          data,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Always writes "data", as null when absent.
   */
  public override fun toJson(writer: JsonWriter, value_: HomePromotedContentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableHomePromotedContentDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
