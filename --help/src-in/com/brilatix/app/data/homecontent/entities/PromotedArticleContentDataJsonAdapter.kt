package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromotedArticleContentDataJsonAdapter(
	moshi: Moshi
) : JsonAdapter<PromotedArticleContentData>() {
	private val options: JsonReader.Options = JsonReader.Options.of(
		"data",
	)

	private val nullablePromotedArticleContentAdapter: JsonAdapter<PromotedArticleContent?> =
			moshi.adapter(
		PromotedArticleContent::class.java,
		emptySet(),
		"data",
	)

	@Volatile
	private var constructorRef: Constructor<PromotedArticleContentData>? = null

	override fun toString(): String = "GeneratedJsonAdapter(PromotedArticleContentData)"

	override fun fromJson(reader: JsonReader): PromotedArticleContentData {
		var index = -1
		var arg0: PromotedArticleContent? = null

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					arg0 = nullablePromotedArticleContentAdapter.fromJson(reader)
					index = index and 0x1.inv()
				}
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()

		if (index == 0xfffffffe.toInt()) {
			return PromotedArticleContentData(data = arg0)
		} else {
			var constructorRef = this.constructorRef
			if (constructorRef == null) {
				constructorRef = PromotedArticleContentData::class.java.getDeclaredConstructor(
					PromotedArticleContent::class.java,
					Int::class.javaPrimitiveType,
					Util.DEFAULT_CONSTRUCTOR_MARKER,
				).apply { this@PromotedArticleContentDataJsonAdapter.constructorRef = this }
			}
			return constructorRef.newInstance(arg0, index, /* markerArg = */ null)
		}
	}

	override fun toJson(writer: JsonWriter, value: PromotedArticleContentData?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("data")
		nullablePromotedArticleContentAdapter.toJson(writer, value.data)
		writer.endObject()
	}
}
