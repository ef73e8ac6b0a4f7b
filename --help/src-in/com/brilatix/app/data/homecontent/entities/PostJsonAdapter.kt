package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostJsonAdapter(
	moshi: Moshi
) : JsonAdapter<Post>() {
	private val options: JsonReader.Options = JsonReader.Options.of(
		"data",
	)

	private val nullablePostDataAdapter: JsonAdapter<PostData?> = moshi.adapter(
		PostData::class.java,
		emptySet(),
		"data",
	)

	@Volatile
	private var constructorRef: Constructor<Post>? = null

	override fun toString(): String = "GeneratedJsonAdapter(Post)"

	override fun fromJson(reader: JsonReader): Post {
		var index = -1
		var arg0: PostData? = null

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					arg0 = nullablePostDataAdapter.fromJson(reader)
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
			return Post(data = arg0)
		} else {
			var constructorRef = this.constructorRef
			if (constructorRef == null) {
				constructorRef = Post::class.java.getDeclaredConstructor(
					PostData::class.java,
					Int::class.javaPrimitiveType,
					Util.DEFAULT_CONSTRUCTOR_MARKER,
				).apply { this@PostJsonAdapter.constructorRef = this }
			}
			return constructorRef.newInstance(arg0, index, /* markerArg = */ null)
		}
	}

	override fun toJson(writer: JsonWriter, value: Post?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("data")
		nullablePostDataAdapter.toJson(writer, value.data)
		writer.endObject()
	}
}
