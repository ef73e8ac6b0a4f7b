package com.brilatix.app.data.companies.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for CompanyData. Reads the keys "data", "total", "count" and "paging", skipping
 * unknown ones, and always writes all four, including nulls.
 */
public class CompanyDataJsonAdapter(moshi: Moshi) : JsonAdapter<CompanyData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "total", "count",
      "paging")

  private val nullableCompaniesListAdapter: JsonAdapter<CompaniesList?> =
      moshi.adapter(CompaniesList::class.java, emptySet(), "data")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "total")

  private val nullableCompanyPagingAdapter: JsonAdapter<CompanyPaging?> =
      moshi.adapter(CompanyPaging::class.java, emptySet(), "paging")

  @Volatile
  private var constructorRef: Constructor<CompanyData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CompanyData)"

  override fun fromJson(reader: JsonReader): CompanyData {
    var data: CompaniesList? = null
    var total: Int? = null
    var count: Int? = null
    var paging: CompanyPaging? = null
    // Starts with every bit set. Each key that is read clears its bit (data=1, total=2, count=4,
    // paging=8), so a set bit means that parameter's Kotlin default should apply.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableCompaniesListAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          total = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          count = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          paging = nullableCompanyPagingAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four keys read leaves the low four bits clear, equal to 0xfffffff0, so the plain
    // constructor can be called. Any missing key takes the reflective path instead.
    return if (mask0 == 0xfffffff0.toInt()) {
      CompanyData(
          data = data,
          total = total,
          count = count,
          paging = paging
      )
    } else {
      // The cached constructor takes the four fields, the int mask and a marker. The volatile
      // cache only saves repeated reflection, so two threads that both look it up end up with
      // equivalent results.
      val localConstructor: Constructor<CompanyData> = this.constructorRef ?:
          CompanyData::class.java.getDeclaredConstructor(CompaniesList::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, CompanyPaging::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Passing mask0 lets the constructor apply defaults for the bits still set. A JSON null that
      // was read clears its bit, so it stays null rather than falling back to the default.
      localConstructor.newInstance(
          data,
          total,
          count,
          paging,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CompanyData?) {
    if (value_ == null) {
      // A null top-level value is rejected here, so callers that need to write null must wrap the
      // adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableCompaniesListAdapter.toJson(writer, value_.data)
    writer.name("total")
    nullableIntAdapter.toJson(writer, value_.total)
    writer.name("count")
    nullableIntAdapter.toJson(writer, value_.count)
    writer.name("paging")
    nullableCompanyPagingAdapter.toJson(writer, value_.paging)
    writer.endObject()
  }
}
