package com.brilatix.app.data.wallet.entities

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class RewardProgramJsonAdapter(moshi: Moshi) :  com.squareup.moshi.JsonAdapter<RewardProgram>() {
    /**
     * Option indexes follow this order, and fromJson maps each index to a field and a mask bit, so
     * reordering names here means renumbering the when branches.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
            com.squareup.moshi.JsonReader.Options.of("id", "uuid", "name", "type",
            "reward_program_providers", "description", "created_at", "updated_at",
            "deleted_at")

    private val nullableLongAdapter: com.squareup.moshi.JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "uuid")

    private val nullableListOfRewardProgramProviderAdapter:
            com.squareup.moshi.JsonAdapter<List<RewardProgramProvider>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RewardProgramProvider::class.java),
            emptySet(), "rewardProgramProviders")

    @Volatile
    private var constructorRef: Constructor<RewardProgram>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RewardProgram)"

    override fun fromJson(reader: com.squareup.moshi.JsonReader): RewardProgram {
        var id: Long? = null
        var uuid: String? = null
        var name: String? = null
        var type: String? = null
        var rewardProgramProviders: List<RewardProgramProvider>? = null
        var description: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var deletedAt: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // id clears no mask bit, so its presence never decides which constructor is used.
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    rewardProgramProviders = nullableListOfRewardProgramProviderAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    deletedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both name and value must be skipped, or the reader would be left mid-entry
                    // and the next selectName would fail.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bits 1 to 8 track the parameters with defaults; bit 0 (id) is never cleared. 0xfffffe01
        // is -1 with bits 1..8 cleared, meaning every defaulted field appeared in the JSON, even
        // if its value was null.
        if (mask0 == 0xfffffe01.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RewardProgram(
                    id,
                    uuid,
                    name,
                    type,
                    rewardProgramProviders,
                    description,
                    createdAt,
                    updatedAt,
                    deletedAt
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, using a cached reference
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RewardProgram> = this.constructorRef ?:
                    RewardProgram::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                            String::class.java, String::class.java, String::class.java, List::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, Int::class.javaPrimitiveType,
                            com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                                // A race here only looks up the same constructor twice; the
                                // reference is volatile so another thread sees a fully set value.
                                this.constructorRef = it
                            }
            return localConstructor.newInstance(
                    id,
                    uuid,
                    name,
                    type,
                    rewardProgramProviders,
                    description,
                    createdAt,
                    updatedAt,
                    deletedAt,
                    mask0,
                    null
            )
        }
    }

    /**
     * Every field is written, nulls included, so absent keys never round-trip as absent; a null
     * list is written as JSON null.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: RewardProgram?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("reward_program_providers")
        nullableListOfRewardProgramProviderAdapter.toJson(writer, value_.rewardProgramProviders)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.name("deleted_at")
        nullableStringAdapter.toJson(writer, value_.deletedAt)
        writer.endObject()
    }
}
