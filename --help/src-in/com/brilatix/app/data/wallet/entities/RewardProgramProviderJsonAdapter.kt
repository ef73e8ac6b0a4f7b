package com.brilatix.app.data.wallet.entities

import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class RewardProgramProviderJsonAdapter(moshi: Moshi) :
        com.squareup.moshi.JsonAdapter<RewardProgramProvider>() {
    private val options: com.squareup.moshi.JsonReader.Options =
            com.squareup.moshi.JsonReader.Options.of("id", "reward_program_id",
            "provider_program_id", "provider_name", "created_at", "updated_at", "deleted_at")

    private val nullableLongAdapter: com.squareup.moshi.JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "providerProgramId")

    @Volatile
    private var constructorRef: Constructor<RewardProgramProvider>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RewardProgramProvider)"

    override fun fromJson(reader: com.squareup.moshi.JsonReader): RewardProgramProvider {
        var id: Long? = null
        var rewardProgramId: Long? = null
        var providerProgramId: String? = null
        var providerName: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var deletedAt: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                // Like id, rewardProgramId has no default, so a missing key leaves it null without
                // touching the mask.
                1 -> rewardProgramId = nullableLongAdapter.fromJson(reader)
                2 -> {
                    providerProgramId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    providerName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    deletedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bits 2 to 6 cover the five defaulted String fields; id and rewardProgramId (bits 0 and
        // 1) have no default and never clear bits. 0xffffff83 is -1 with bits 2..6 cleared.
        if (mask0 == 0xffffff83.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RewardProgramProvider(
                    id,
                    rewardProgramId,
                    providerProgramId,
                    providerName,
                    createdAt,
                    updatedAt,
                    deletedAt
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, using a cached reference
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RewardProgramProvider> = this.constructorRef ?:
                    RewardProgramProvider::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                            Long::class.javaObjectType, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            Int::class.javaPrimitiveType,
                            com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                                // Cached after the first miss so later objects skip the reflective
                                // lookup; a duplicate lookup under a race is harmless.
                                this.constructorRef = it
                            }
            return localConstructor.newInstance(
                    id,
                    rewardProgramId,
                    providerProgramId,
                    providerName,
                    createdAt,
                    updatedAt,
                    deletedAt,
                    mask0,
                    null
            )
        }
    }

    /**
     * Null values are written as JSON null rather than omitted, so a later read sees the key and
     * keeps null instead of applying the "" default.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: RewardProgramProvider?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("reward_program_id")
        nullableLongAdapter.toJson(writer, value_.rewardProgramId)
        writer.name("provider_program_id")
        nullableStringAdapter.toJson(writer, value_.providerProgramId)
        writer.name("provider_name")
        nullableStringAdapter.toJson(writer, value_.providerName)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.name("deleted_at")
        nullableStringAdapter.toJson(writer, value_.deletedAt)
        writer.endObject()
    }
}
