package com.brilatix.orderahead.data.entities.company

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for BuildingCompany mapping snake_case JSON keys onto the constructor. Missing
 * keys fall back to the class defaults; keys present with null are passed as null.
 */
class BuildingCompanyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BuildingCompany>() {
    /**
     * The index of each name here is the branch number in fromJson and the bit it clears in mask0.
     * Adding or reordering a name means updating both, plus the constant -4194304 that stands for
     * all 22 bits cleared.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_service_provider", "id", "uuid",
        "floor", "suite", "headquarters", "directions", "is_general_provider",
        "is_wellness_provider", "is_tenant", "is_vendor", "employee_count", "occupied_square_feet",
        "lease_renewal_date", "capacity", "cutoff_time", "created_at", "updated_at", "deleted_at",
        "company_id", "building_id", "business_sector_id")

    /**
     * One adapter per value type is shared across all fields of that type. The name passed is only
     * used in error messages, which is why it names the first field of the type.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isServiceProvider")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "uuid")

    /**
     * Fields typed Any decode to whatever JSON gives: a map, list, String, Double, Boolean or
     * null. Numbers come back as Double, not Int.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java,
        emptySet(), "floor")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "companyId")

    @Volatile
    private var constructorRef: Constructor<BuildingCompany>? = null

    override fun toString(): String = "GeneratedJsonAdapter(BuildingCompany)"

    override fun fromJson(reader: JsonReader): BuildingCompany {
        var isServiceProvider: Boolean? = null
        var id: Long? = null
        var uuid: String? = null
        var floor: Any? = null
        var suite: Any? = null
        var headquarters: Boolean? = null
        var directions: Any? = null
        var isGeneralProvider: Boolean? = null
        var isWellnessProvider: Boolean? = null
        var isTenant: Boolean? = null
        var isVendor: Boolean? = null
        var employeeCount: Any? = null
        var occupiedSquareFeet: Any? = null
        var leaseRenewalDate: Any? = null
        var capacity: Any? = null
        var cutoffTime: Any? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var deletedAt: Any? = null
        var companyId: Int? = null
        var buildingId: Int? = null
        var businessSectorId: Any? = null
        // Bit n stays set while key n of options is absent. The defaults constructor treats a set
        // bit as "use the declared default", so a key present with JSON null still clears its bit
        // and passes null, not the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped with their values, so extra server fields
            // never fail parsing.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isServiceProvider = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv() }
                1 -> {
                    id = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv() }
                2 -> {
                    uuid = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv() }
                3 -> {
                    floor = this.nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv() }
                4 -> {
                    suite = this.nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv() }
                5 -> {
                    headquarters = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv() }
                6 -> {
                    directions = this.nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv() }
                7 -> {
                    isGeneralProvider = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv() }
                8 -> {
                    isWellnessProvider = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv() }
                9 -> {
                    isTenant = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv() }
                10 -> {
                    isVendor = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv() }
                11 -> {
                    employeeCount = this.nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv() }
                12 -> {
                    occupiedSquareFeet = this.nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv() }
                13 -> {
                    leaseRenewalDate = this.nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv() }
                14 -> {
                    capacity = this.nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv() }
                15 -> {
                    cutoffTime = this.nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv() }
                16 -> {
                    createdAt = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv() }
                17 -> {
                    updatedAt = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv() }
                18 -> {
                    deletedAt = this.nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv() }
                19 -> {
                    companyId = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv() }
                20 -> {
                    buildingId = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv() }
                21 -> {
                    businessSectorId = this.nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv() }
            }
        }
        reader.endObject()
        // -4194304 is -1 with its low 22 bits cleared, so this holds only when all 22 keys
        // appeared; then every argument is known and the plain constructor is called without
        // reflection.
        if (mask0 == -4194304) {
            @Suppress("UNCHECKED_CAST")
            return BuildingCompany(
                isServiceProvider = isServiceProvider as Boolean?,
                id = id as Long?,
                uuid = uuid as String?,
                floor = floor as Any?,
                suite = suite as Any?,
                headquarters = headquarters as Boolean?,
                directions = directions as Any?,
                isGeneralProvider = isGeneralProvider as Boolean?,
                isWellnessProvider = isWellnessProvider as Boolean?,
                isTenant = isTenant as Boolean?,
                isVendor = isVendor as Boolean?,
                employeeCount = employeeCount as Any?,
                occupiedSquareFeet = occupiedSquareFeet as Any?,
                leaseRenewalDate = leaseRenewalDate as Any?,
                capacity = capacity as Any?,
                cutoffTime = cutoffTime as Any?,
                createdAt = createdAt as String?,
                updatedAt = updatedAt as String?,
                deletedAt = deletedAt as Any?,
                companyId = companyId as Int?,
                buildingId = buildingId as Int?,
                businessSectorId = businessSectorId as Any?
            )
        }
        // The Kotlin defaults constructor takes the 22 fields, an Int mask and a marker. It is
        // looked up once and cached. A race only repeats the lookup, and @Volatile makes the
        // cached reference visible to other threads. The parameter types must match the declared
        // field types in order, or the lookup fails at runtime.
        val localConstructor = this.constructorRef ?: BuildingCompany::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, Long::class.javaObjectType, String::class.java, Any::class.java, Any::class.java, Boolean::class.javaObjectType, Any::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Any::class.java, Any::class.java, Any::class.java, Any::class.java, Any::class.java, String::class.java, String::class.java, Any::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Any::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
        // mask0 tells the constructor which arguments to replace with defaults. The trailing null
        // fills the marker slot. For example, if only "id" is read, mask0 is -3: bit 1 is cleared
        // and every other field gets its default.
        return localConstructor.newInstance(
            isServiceProvider,
            id,
            uuid,
            floor,
            suite,
            headquarters,
            directions,
            isGeneralProvider,
            isWellnessProvider,
            isTenant,
            isVendor,
            employeeCount,
            occupiedSquareFeet,
            leaseRenewalDate,
            capacity,
            cutoffTime,
            createdAt,
            updatedAt,
            deletedAt,
            companyId,
            buildingId,
            businessSectorId,
            mask0,
            null
        )
    }

    /**
     * Every field is written, including nulls, in the same order as options. Whether nulls appear
     * in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: BuildingCompany?) {
        // A null top-level value is rejected. Callers writing nullable values must wrap the
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_service_provider")
        this.nullableBooleanAdapter.toJson(writer, value_.isServiceProvider)
        writer.name("id")
        this.nullableLongAdapter.toJson(writer, value_.id)
        writer.name("uuid")
        this.nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("floor")
        this.nullableAnyAdapter.toJson(writer, value_.floor)
        writer.name("suite")
        this.nullableAnyAdapter.toJson(writer, value_.suite)
        writer.name("headquarters")
        this.nullableBooleanAdapter.toJson(writer, value_.headquarters)
        writer.name("directions")
        this.nullableAnyAdapter.toJson(writer, value_.directions)
        writer.name("is_general_provider")
        this.nullableBooleanAdapter.toJson(writer, value_.isGeneralProvider)
        writer.name("is_wellness_provider")
        this.nullableBooleanAdapter.toJson(writer, value_.isWellnessProvider)
        writer.name("is_tenant")
        this.nullableBooleanAdapter.toJson(writer, value_.isTenant)
        writer.name("is_vendor")
        this.nullableBooleanAdapter.toJson(writer, value_.isVendor)
        writer.name("employee_count")
        this.nullableAnyAdapter.toJson(writer, value_.employeeCount)
        writer.name("occupied_square_feet")
        this.nullableAnyAdapter.toJson(writer, value_.occupiedSquareFeet)
        writer.name("lease_renewal_date")
        this.nullableAnyAdapter.toJson(writer, value_.leaseRenewalDate)
        writer.name("capacity")
        this.nullableAnyAdapter.toJson(writer, value_.capacity)
        writer.name("cutoff_time")
        this.nullableAnyAdapter.toJson(writer, value_.cutoffTime)
        writer.name("created_at")
        this.nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("updated_at")
        this.nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.name("deleted_at")
        this.nullableAnyAdapter.toJson(writer, value_.deletedAt)
        writer.name("company_id")
        this.nullableIntAdapter.toJson(writer, value_.companyId)
        writer.name("building_id")
        this.nullableIntAdapter.toJson(writer, value_.buildingId)
        writer.name("business_sector_id")
        this.nullableAnyAdapter.toJson(writer, value_.businessSectorId)
        writer.endObject()
    }
}
