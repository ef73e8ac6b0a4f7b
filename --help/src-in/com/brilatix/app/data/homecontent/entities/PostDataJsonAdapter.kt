package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostDataJsonAdapter(
	moshi: Moshi
) : JsonAdapter<PostData>() {
	private val options: JsonReader.Options = JsonReader.Options.of(
		"message",
		"id",
		"uuid",
		"title",
		"attachable_type",
		"attachable_id",
		"attachable",
		"description",
		"subtitle",
		"image_url",
		"is_today_screen",
		"is_published",
		"start_at",
		"end_at",
		"directions",
		"cta_url",
		"cta_label",
		"created_at",
		"updated_at",
		"deleted_at",
	)

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
		String::class.java,
		emptySet(),
		"message",
	)

	private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
		Long::class.javaObjectType,
		emptySet(),
		"id",
	)

	private val nullableAttachableAdapter: JsonAdapter<Attachable?> = moshi.adapter(
		Attachable::class.java,
		emptySet(),
		"attachable",
	)

	private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
		Boolean::class.javaObjectType,
		emptySet(),
		"isTodayScreen",
	)

	@Volatile
	private var constructorRef: Constructor<PostData>? = null

	override fun toString(): String = "GeneratedJsonAdapter(PostData)"

	override fun fromJson(reader: JsonReader): PostData {
		var index = -1
		var arg0: String? = null
		var arg1: Long? = null
		var arg2: String? = null
		var arg3: String? = null
		var arg4: String? = null
		var arg5: Long? = null
		var arg6: Attachable? = null
		var arg7: String? = null
		var arg8: String? = null
		var arg9: String? = null
		var arg10: Boolean? = null
		var arg11: Boolean? = null
		var arg12: String? = null
		var arg13: String? = null
		var arg14: String? = null
		var arg15: String? = null
		var arg16: String? = null
		var arg17: String? = null
		var arg18: String? = null
		var arg19: String? = null

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					arg0 = nullableStringAdapter.fromJson(reader)
					index = index and 0x1.inv()
				}
				1 -> {
					arg1 = nullableLongAdapter.fromJson(reader)
				}
				2 -> {
					arg2 = nullableStringAdapter.fromJson(reader)
					index = index and 0x4.inv()
				}
				3 -> {
					arg3 = nullableStringAdapter.fromJson(reader)
					index = index and 0x8.inv()
				}
				4 -> {
					arg4 = nullableStringAdapter.fromJson(reader)
					index = index and 0x10.inv()
				}
				5 -> {
					arg5 = nullableLongAdapter.fromJson(reader)
					index = index and 0x20.inv()
				}
				6 -> {
					arg6 = nullableAttachableAdapter.fromJson(reader)
					index = index and 0x40.inv()
				}
				7 -> {
					arg7 = nullableStringAdapter.fromJson(reader)
					index = index and 0x80.inv()
				}
				8 -> {
					arg8 = nullableStringAdapter.fromJson(reader)
					index = index and 0x100.inv()
				}
				9 -> {
					arg9 = nullableStringAdapter.fromJson(reader)
					index = index and 0x200.inv()
				}
				10 -> {
					arg10 = nullableBooleanAdapter.fromJson(reader)
					index = index and 0x400.inv()
				}
				11 -> {
					arg11 = nullableBooleanAdapter.fromJson(reader)
					index = index and 0x800.inv()
				}
				12 -> {
					arg12 = nullableStringAdapter.fromJson(reader)
					index = index and 0x1000.inv()
				}
				13 -> {
					arg13 = nullableStringAdapter.fromJson(reader)
					index = index and 0x2000.inv()
				}
				14 -> {
					arg14 = nullableStringAdapter.fromJson(reader)
					index = index and 0x4000.inv()
				}
				15 -> {
					arg15 = nullableStringAdapter.fromJson(reader)
					index = index and 0x8000.inv()
				}
				16 -> {
					arg16 = nullableStringAdapter.fromJson(reader)
					index = index and 0x10000.inv()
				}
				17 -> {
					arg17 = nullableStringAdapter.fromJson(reader)
					index = index and 0x20000.inv()
				}
				18 -> {
					arg18 = nullableStringAdapter.fromJson(reader)
					index = index and 0x40000.inv()
				}
				19 -> {
					arg19 = nullableStringAdapter.fromJson(reader)
					index = index and 0x80000.inv()
				}
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()

		if (index == 0xfff00002.toInt()) {
			return PostData(
				message = arg0,
				id = arg1,
				uuid = arg2,
				title = arg3,
				attachableType = arg4,
				attachableId = arg5,
				attachable = arg6,
				description = arg7,
				subtitle = arg8,
				imageUrl = arg9,
				isTodayScreen = arg10,
				isPublished = arg11,
				startAt = arg12,
				endAt = arg13,
				directions = arg14,
				ctaUrl = arg15,
				ctaLabel = arg16,
				createdAt = arg17,
				updatedAt = arg18,
				deletedAt = arg19,
			)
		} else {
			var constructorRef = this.constructorRef
			if (constructorRef == null) {
				constructorRef = PostData::class.java.getDeclaredConstructor(
					String::class.java,
					Long::class.javaObjectType,
					String::class.java,
					String::class.java,
					String::class.java,
					Long::class.javaObjectType,
					Attachable::class.java,
					String::class.java,
					String::class.java,
					String::class.java,
					Boolean::class.javaObjectType,
					Boolean::class.javaObjectType,
					String::class.java,
					String::class.java,
					String::class.java,
					String::class.java,
					String::class.java,
					String::class.java,
					String::class.java,
					String::class.java,
					Int::class.javaPrimitiveType,
					Util.DEFAULT_CONSTRUCTOR_MARKER,
				).apply { this@PostDataJsonAdapter.constructorRef = this }
			}
			return constructorRef.newInstance(
				arg0,
				arg1,
				arg2,
				arg3,
				arg4,
				arg5,
				arg6,
				arg7,
				arg8,
				arg9,
				arg10,
				arg11,
				arg12,
				arg13,
				arg14,
				arg15,
				arg16,
				arg17,
				arg18,
				arg19,
				index,
				/* markerArg = */ null,
			)
		}
	}

	override fun toJson(writer: JsonWriter, value: PostData?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("message")
		nullableStringAdapter.toJson(writer, value.message)
		writer.name("id")
		nullableLongAdapter.toJson(writer, value.id)
		writer.name("uuid")
		nullableStringAdapter.toJson(writer, value.uuid)
		writer.name("title")
		nullableStringAdapter.toJson(writer, value.title)
		writer.name("attachable_type")
		nullableStringAdapter.toJson(writer, value.attachableType)
		writer.name("attachable_id")
		nullableLongAdapter.toJson(writer, value.attachableId)
		writer.name("attachable")
		nullableAttachableAdapter.toJson(writer, value.attachable)
		writer.name("description")
		nullableStringAdapter.toJson(writer, value.description)
		writer.name("subtitle")
		nullableStringAdapter.toJson(writer, value.subtitle)
		writer.name("image_url")
		nullableStringAdapter.toJson(writer, value.imageUrl)
		writer.name("is_today_screen")
		nullableBooleanAdapter.toJson(writer, value.isTodayScreen)
		writer.name("is_published")
		nullableBooleanAdapter.toJson(writer, value.isPublished)
		writer.name("start_at")
		nullableStringAdapter.toJson(writer, value.startAt)
		writer.name("end_at")
		nullableStringAdapter.toJson(writer, value.endAt)
		writer.name("directions")
		nullableStringAdapter.toJson(writer, value.directions)
		writer.name("cta_url")
		nullableStringAdapter.toJson(writer, value.ctaUrl)
		writer.name("cta_label")
		nullableStringAdapter.toJson(writer, value.ctaLabel)
		writer.name("created_at")
		nullableStringAdapter.toJson(writer, value.createdAt)
		writer.name("updated_at")
		nullableStringAdapter.toJson(writer, value.updatedAt)
		writer.name("deleted_at")
		nullableStringAdapter.toJson(writer, value.deletedAt)
		writer.endObject()
	}
}
