package com.brilatix.orderahead.data.entities.vendor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.DayOfWeek

class HoursOfOperationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HoursOfOperation>() {
  @Volatile
  private var constructorRef: Constructor<HoursOfOperation>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("day", "start_time",
      "end_time")

  /**
   * A separate adapter handles DayOfWeek by constant name; startTime and endTime share one string
   * adapter.
   */
  private val nullableDayOfWeekAdapter: JsonAdapter<DayOfWeek?> = moshi.adapter(DayOfWeek::class.java,
      emptySet(), "day")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "startTime")

  override fun toString(): String = "GeneratedJsonAdapter(${"HoursOfOperation"})"

  override fun fromJson(reader: JsonReader): HoursOfOperation {
    var mask = -1
    var day: DayOfWeek? = null
    var startTime: String? = null
    var endTime: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          day = nullableDayOfWeekAdapter.fromJson(reader)
          // Bit 0 tracks day, bit 1 startTime, bit 2 endTime; explicit nulls still clear their
          // bit.
          mask = mask and 0x1.inv()
        }
        1 -> {
          startTime = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          endTime = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        -1 -> {
          // Unrecognised keys are skipped along with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 means all three low bits are cleared, so every key appeared and defaults are unnecessary.
    if (mask == -8) {
      return HoursOfOperation(
          day = day,
          startTime = startTime,
          endTime = endTime
      )
    }
    // Absent fields are filled in by the synthetic defaults constructor
    val localConstructor: Constructor<HoursOfOperation> = this.constructorRef
        ?: HoursOfOperation::class.java.getDeclaredConstructor(DayOfWeek::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells the synthetic constructor which parameters to replace with defaults.
    return localConstructor.newInstance(day, startTime, endTime, mask,
        /* DefaultConstructorMarker */ null)
  }

  override fun toJson(writer: JsonWriter, value: HoursOfOperation?) {
    // Null input is rejected rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("day")
    nullableDayOfWeekAdapter.toJson(writer, value.day)
    writer.name("start_time")
    nullableStringAdapter.toJson(writer, value.startTime)
    writer.name("end_time")
    nullableStringAdapter.toJson(writer, value.endTime)
    writer.endObject()
  }
}
