package com.brilatix.core.data.database

import androidx.room.TypeConverter

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.io.IOException

class BaseConverters {
    @TypeConverter
    @Throws(IOException::class)
    fun jsonToList(value: String): List<String>? {
        // A new Moshi instance and adapter are built on every call; the two converters must use
        // the same list type so stored JSON reads back.
        val moshi = Moshi.Builder().build()
        val listType = Types.newParameterizedType(List::class.java, String::class.java)
        val adapter = moshi.adapter<List<String>>(listType)
        // Moshi returns null when the column holds the JSON literal null.
        return adapter.fromJson(value)
    }

    @TypeConverter
    fun listToJson(list: List<String>?): String {
        val moshi = Moshi.Builder().build()
        val listType = Types.newParameterizedType(List::class.java, String::class.java)
        val adapter = moshi.adapter<List<String>>(listType)
        return adapter.toJson(list)
    }
}
