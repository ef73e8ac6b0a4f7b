package com.brilatix.app.data.communityforum.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class CommunityForumPostJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommunityForumPost>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "senderInfo",
      "created_at", "category_id", "reply_count", "body", "subject", "category", "emailed_at")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uuid")

  private val nullableCommunityForumPostSenderInfoAdapter:
      JsonAdapter<CommunityForumPostSenderInfo?> =
      moshi.adapter(CommunityForumPostSenderInfo::class.java, emptySet(), "senderInfo")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "categoryId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "replyCount")

  private val nullableCommunityForumCategoryAdapter: JsonAdapter<CommunityForumCategory?> =
      moshi.adapter(CommunityForumCategory::class.java, emptySet(), "category")

  @Volatile
  private var constructorRef: Constructor<CommunityForumPost>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CommunityForumPost").append(')') }

  override fun fromJson(reader: JsonReader): CommunityForumPost {
    var uuid: String? = null
    var senderInfo: CommunityForumPostSenderInfo? = null
    var createdAt: String? = null
    var categoryId: Long? = null
    var replyCount: Int? = null
    var body: String? = null
    var subject: String? = null
    var category: CommunityForumCategory? = null
    var emailedAt: String? = null
    // Starts with every bit set; each key read clears its bit, so a set bit marks a parameter
    // whose Kotlin default must apply.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index into options, so case numbers and mask bits follow the order
      // of names given there.
      when (reader.selectName(options)) {
          -1 -> { reader.skipName()
            reader.skipValue() }
          0 -> { uuid = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x1.inv()
          }
          1 -> { senderInfo = nullableCommunityForumPostSenderInfoAdapter.fromJson(reader)
            mask0 = mask0 and 0x2.inv()
          }
          2 -> { createdAt = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x4.inv()
          }
          3 -> { categoryId = nullableLongAdapter.fromJson(reader)
            mask0 = mask0 and 0x8.inv()
          }
          4 -> { replyCount = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0x10.inv()
          }
          5 -> { body = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x20.inv()
          }
          6 -> { subject = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x40.inv()
          }
          7 -> { category = nullableCommunityForumCategoryAdapter.fromJson(reader)
            mask0 = mask0 and 0x80.inv()
          }
          8 -> { emailedAt = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x100.inv()
          }
        else -> {
        }
      }
    }
    reader.endObject()
    // Equal only when all nine low bits are cleared, meaning every key was present; the primary
    // constructor can then be called directly, keeping explicit nulls.
    return if (mask0 == 0xfffffe00.toInt()) {
      CommunityForumPost(
        uuid = uuid,
        senderInfo = senderInfo,
        createdAt = createdAt,
        categoryId = categoryId,
        replyCount = replyCount,
        body = body,
        subject = subject,
        category = category,
        emailedAt = emailedAt
      )
    } else {
      // The synthetic defaults constructor takes the nine values, the mask as a primitive int and
      // a marker; it is looked up once and cached in a volatile field, and a race only repeats the
      // lookup.
      val localConstructor: Constructor<CommunityForumPost> = this.constructorRef ?:
          CommunityForumPost::class.java.getDeclaredConstructor(String::class.java,
          CommunityForumPostSenderInfo::class.java, String::class.java, Long::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, String::class.java,
          CommunityForumCategory::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For example, if only uuid and body were read, bits 0x1 and 0x20 are cleared and the other
      // seven fields take their declared defaults.
      localConstructor.newInstance(
          uuid,
          senderInfo,
          createdAt,
          categoryId,
          replyCount,
          body,
          subject,
          category,
          emailedAt,
          mask0, null)
    }
  }

  /**
   * Every key is written, with null values included, so a round trip keeps explicit nulls rather
   * than falling back to defaults.
   */
  override fun toJson(writer: JsonWriter, value: CommunityForumPost?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value.uuid)
    writer.name("senderInfo")
    nullableCommunityForumPostSenderInfoAdapter.toJson(writer, value.senderInfo)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value.createdAt)
    writer.name("category_id")
    nullableLongAdapter.toJson(writer, value.categoryId)
    writer.name("reply_count")
    nullableIntAdapter.toJson(writer, value.replyCount)
    writer.name("body")
    nullableStringAdapter.toJson(writer, value.body)
    writer.name("subject")
    nullableStringAdapter.toJson(writer, value.subject)
    writer.name("category")
    nullableCommunityForumCategoryAdapter.toJson(writer, value.category)
    writer.name("emailed_at")
    nullableStringAdapter.toJson(writer, value.emailedAt)
    writer.endObject()
  }
}
