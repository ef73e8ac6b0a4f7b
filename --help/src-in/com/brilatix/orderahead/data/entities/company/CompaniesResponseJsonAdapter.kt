package com.brilatix.orderahead.data.entities.company

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Adapter for the paged companies envelope. The list, counts and paging object are all optional.
 */
class CompaniesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompaniesResponse>() {
    /**
     * The order here fixes the branch numbers and mask bits in fromJson. "data" is bit 0, through
     * "paging" at bit 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "total", "count", "paging")

    /**
     * The element type is given explicitly so each list item is decoded with the Company adapter
     * instead of as raw maps.
     */
    private val nullableListOfCompanyAdapter: JsonAdapter<List<Company>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Company::class.java), emptySet(), "companies")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "total")

    private val nullablePagingAdapter: JsonAdapter<Paging?> = moshi.adapter(Paging::class.java, emptySet(), "paging")

    @Volatile
    private var constructorRef: Constructor<CompaniesResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CompaniesResponse)"

    override fun fromJson(reader: JsonReader): CompaniesResponse {
        var companies: List<Company>? = null
        var total: Int? = null
        var count: Int? = null
        var paging: Paging? = null
        // Each key read clears its bit. Set bits tell the defaults constructor which arguments to
        // replace with their declared defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    companies = this.nullableListOfCompanyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv() }
                1 -> {
                    total = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv() }
                2 -> {
                    count = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv() }
                3 -> {
                    paging = this.nullablePagingAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv() }
            }
        }
        reader.endObject()
        // -16 is -1 with bits 0 to 3 cleared, so all four keys were present and the plain
        // constructor can be used.
        if (mask0 == -16) {
            @Suppress("UNCHECKED_CAST")
            return CompaniesResponse(
                companies = companies as List<Company>?,
                total = total as Int?,
                count = count as Int?,
                paging = paging as Paging?
            )
        }
        // Reached when any key was missing. The defaults constructor takes four fields, the mask
        // and a marker. It is cached after the first reflective lookup.
        val localConstructor = this.constructorRef ?: CompaniesResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Paging::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
        return localConstructor.newInstance(
            companies,
            total,
            count,
            paging,
            mask0,
            null
        )
    }

    /**
     * Writes all four keys, including nulls. A null top-level value throws unless the adapter is
     * wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CompaniesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.nullableListOfCompanyAdapter.toJson(writer, value_.companies)
        writer.name("total")
        this.nullableIntAdapter.toJson(writer, value_.total)
        writer.name("count")
        this.nullableIntAdapter.toJson(writer, value_.count)
        writer.name("paging")
        this.nullablePagingAdapter.toJson(writer, value_.paging)
        writer.endObject()
    }
}
