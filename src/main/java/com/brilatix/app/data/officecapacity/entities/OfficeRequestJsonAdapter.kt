/*
 * Reads and writes an OfficeRequest as a JSON object with snake_case keys through Moshi. fromJson
 * matches each key to its index in options and hands the value to one of three shared nullable
 * adapters. It also clears one bit of mask0 for each key it finds. If all fifteen keys appeared it
 * calls the normal constructor; otherwise it calls a defaults-applying constructor, which it looks
 * up by reflection once and then caches in constructorRef. toJson writes the same fifteen keys, in
 * the same order, from the object's properties.
 */
package com.brilatix.app.data.officecapacity.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [OfficeRequest].
 */
class OfficeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<OfficeRequest>() {
    /**
     * selectName returns a key's position in this list, and that position is both the when branch
     * and the mask bit in fromJson, so adding or reordering a key means updating both and the
     * 0xffff8000 check.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uuid",
        "user_uuid",
        "user_first_name",
        "company_uuid",
        "building_uuid",
        "department",
        "date_requested",
        "arrival_time",
        "priority_id",
        "approval_status_id",
        "reason",
        "agreements",
        "created_at",
        "updated_at",
        "deleted_at"
    )

    /**
     * One instance serves every String? property; the name passed here is just the first property
     * that uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "uuid")

    /**
     * The boxed Integer type is used so that a JSON null reads back as null for priorityId and
     * approvalStatusId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "priorityId")

    /**
     * The list itself may be null, matching List<String>?.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "agreements"
        )

    // Cached synthetic constructor that applies default values for absent properties.
    @Volatile
    private var constructorRef: Constructor<OfficeRequest>? = null

    /**
     * The 37 is only a capacity hint; the built text is "GeneratedJsonAdapter(OfficeRequest)", 35
     * characters.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("OfficeRequest")
        append(')')
    }

    override fun fromJson(reader: JsonReader): OfficeRequest {
        // The reader must be at the start of an object, or beginObject throws before any field is
        // read.
        reader.beginObject()
        // A cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        // Every local starts as null, so an absent key and an explicit JSON null both leave null
        // here; only mask0 tells the two apart.
        var uuid: String? = null
        var userUuid: String? = null
        var userFirstName: String? = null
        var companyUuid: String? = null
        var buildingUuid: String? = null
        var department: String? = null
        var dateRequested: String? = null
        var arrivalTime: String? = null
        var priorityId: Int? = null
        var approvalStatusId: Int? = null
        var reason: String? = null
        var agreements: List<String>? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var deletedAt: String? = null
        while (reader.hasNext()) {
            // A name not in options gives -1; each index from 0 to 14 fills one local and clears
            // its own bit.
            when (reader.selectName(options)) {
                0 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    // For example, the first "uuid" turns mask0 from -1 (all bits set) into
                    // 0xFFFFFFFE; a repeated key reassigns the value but clears the same bit
                    // again.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    userUuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    userFirstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    companyUuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    buildingUuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    department = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    dateRequested = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    arrivalTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    priorityId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    approvalStatusId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    reason = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    agreements = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    deletedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipping only the name would leave its value as the
                    // next token and break the loop.
                    reader.skipValue()
                }
            }
        }
        // Closes the object so the reader sits after it, ready for whatever the caller reads next.
        reader.endObject()
        // 0xffff8000 has exactly the low 15 bits clear, which only happens when every key was
        // seen; with "reason" missing, bit 10 stays set, mask0 is 0xffff8400, and the defaults
        // path runs instead.
        if (mask0 == 0xffff8000.toInt()) {
            // Every value came from the JSON here, nulls included, so no default is needed and no
            // reflection is used.
            return OfficeRequest(
                uuid = uuid,
                userUuid = userUuid,
                userFirstName = userFirstName,
                companyUuid = companyUuid,
                buildingUuid = buildingUuid,
                department = department,
                dateRequested = dateRequested,
                arrivalTime = arrivalTime,
                priorityId = priorityId,
                approvalStatusId = approvalStatusId,
                reason = reason,
                agreements = agreements,
                createdAt = createdAt,
                updatedAt = updatedAt,
                deletedAt = deletedAt
            )
        }
        // The parameter list must be the fifteen property types followed by an int mask and the
        // marker type; if OfficeRequest's constructor changes shape, this lookup throws
        // NoSuchMethodException. Two threads racing here can each look it up once, and either
        // result works.
        val localConstructor: Constructor<OfficeRequest> = this.constructorRef
            ?: OfficeRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // For each bit still set in mask0, the constructor ignores the null passed in that slot
        // and uses the property's default; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            uuid,
            userUuid,
            userFirstName,
            companyUuid,
            buildingUuid,
            department,
            dateRequested,
            arrivalTime,
            priorityId,
            approvalStatusId,
            reason,
            agreements,
            createdAt,
            updatedAt,
            deletedAt,
            mask0,
            null
        )
    }

    /**
     * A null value is rejected here rather than written as JSON null; callers who need that must
     * wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: OfficeRequest?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys must be spelled exactly as in options, or a written object will not read back into
        // the same fields.
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("user_uuid")
        nullableStringAdapter.toJson(writer, value_.userUuid)
        writer.name("user_first_name")
        nullableStringAdapter.toJson(writer, value_.userFirstName)
        writer.name("company_uuid")
        nullableStringAdapter.toJson(writer, value_.companyUuid)
        writer.name("building_uuid")
        nullableStringAdapter.toJson(writer, value_.buildingUuid)
        writer.name("department")
        nullableStringAdapter.toJson(writer, value_.department)
        writer.name("date_requested")
        nullableStringAdapter.toJson(writer, value_.dateRequested)
        writer.name("arrival_time")
        nullableStringAdapter.toJson(writer, value_.arrivalTime)
        writer.name("priority_id")
        nullableIntAdapter.toJson(writer, value_.priorityId)
        writer.name("approval_status_id")
        nullableIntAdapter.toJson(writer, value_.approvalStatusId)
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value_.reason)
        writer.name("agreements")
        // The list goes through the parameterized List<String> adapter, so both a null list and
        // its String elements are handled by Moshi's adapters.
        nullableListOfStringAdapter.toJson(writer, value_.agreements)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.name("deleted_at")
        nullableStringAdapter.toJson(writer, value_.deletedAt)
        writer.endObject()
    }
}
