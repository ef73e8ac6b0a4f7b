/*
 * Reads and writes WalletData as a JSON object, using one Moshi adapter per property type.
 * fromJson stores each known key in a local and records in a bitmask which defaulted properties
 * were absent. It then calls either the plain constructor or a cached reflective constructor that
 * applies the Kotlin defaults. toJson writes all nine keys in a fixed order.
 */
package com.brilatix.app.data.wallet.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WalletDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WalletData>() {
  /**
   * A name's position in this list is the index selectName returns, and the when branches in
   * fromJson match on it, so reordering the names means reordering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "point_balance",
      "user_id", "reward_program_id", "currency_type", "created_at", "updated_at", "deleted_at",
      "reward_program")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uuid")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "pointBalance")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "userId")

  private val nullableRewardProgramAdapter: JsonAdapter<RewardProgram?> =
      moshi.adapter(RewardProgram::class.java, emptySet(), "rewardProgram")

  /**
   * Caches the defaults-aware constructor lookup. Concurrent first calls may each look it up, and
   * whichever one is stored is reused afterward.
   */
  @Volatile
  private var constructorRef: Constructor<WalletData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(WalletData)"

  override fun fromJson(reader: JsonReader): WalletData {
    var uuid: String? = null
    var pointBalance: Int? = null
    var userId: Long? = null
    var rewardProgramId: Long? = null
    var currencyType: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var deletedAt: String? = null
    var rewardProgram: RewardProgram? = null
    // Every bit starts set, meaning "use default". Reading pointBalance, createdAt, updatedAt or
    // deletedAt clears its bit (1, 5, 6 or 7) even when the JSON value is null, so an explicit
    // null stays null instead of becoming the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. Names not in options return -1 and are
      // skipped along with their values.
      when (reader.selectName(options)) {
        0 -> uuid = nullableStringAdapter.fromJson(reader)
        1 -> {
          pointBalance = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> userId = nullableLongAdapter.fromJson(reader)
        3 -> rewardProgramId = nullableLongAdapter.fromJson(reader)
        4 -> currencyType = nullableStringAdapter.fromJson(reader)
        5 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          updatedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          deletedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> rewardProgram = nullableRewardProgramAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xe2 covers bits 1, 5, 6 and 7, so this branch runs only when all four defaulted keys were
    // read. For example, a missing created_at leaves 0x20 set, so the mask is 0xFFFFFF3D rather
    // than 0xFFFFFF1D, and the reflective path gives createdAt its default "".
    return if (mask0 == 0.inv() xor 0xe2) {
      WalletData(
        uuid = uuid,
        pointBalance = pointBalance,
        userId = userId,
        rewardProgramId = rewardProgramId,
        currencyType = currencyType,
        createdAt = createdAt,
        updatedAt = updatedAt,
        deletedAt = deletedAt,
        rewardProgram = rewardProgram
      )
    } else {
      val localConstructor: Constructor<WalletData> = this.constructorRef ?:
          WalletData::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          RewardProgram::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The trailing mask tells the constructor which parameters take their defaults. Properties
      // without defaults that were never read are passed as null.
      localConstructor.newInstance(
          uuid,
          pointBalance,
          userId,
          rewardProgramId,
          currencyType,
          createdAt,
          updatedAt,
          deletedAt,
          rewardProgram,
          mask0,
          null
      )
    }
  }

  /**
   * Null properties go through the nullable adapters, so whether a key with a null value is
   * emitted depends on the writer's null-serialization setting.
   */
  override fun toJson(writer: JsonWriter, value_: WalletData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value_.uuid)
    writer.name("point_balance")
    nullableIntAdapter.toJson(writer, value_.pointBalance)
    writer.name("user_id")
    nullableLongAdapter.toJson(writer, value_.userId)
    writer.name("reward_program_id")
    nullableLongAdapter.toJson(writer, value_.rewardProgramId)
    writer.name("currency_type")
    nullableStringAdapter.toJson(writer, value_.currencyType)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("updated_at")
    nullableStringAdapter.toJson(writer, value_.updatedAt)
    writer.name("deleted_at")
    nullableStringAdapter.toJson(writer, value_.deletedAt)
    writer.name("reward_program")
    nullableRewardProgramAdapter.toJson(writer, value_.rewardProgram)
    writer.endObject()
  }
}
