package com.brilatix.core.utils.extensions

import com.google.gson.Gson

/**
 * Turns the JSON text that putSerializable stores back into objects.
 */
object Mapper {
    val gson = Gson()

    /**
     * The object that [json] represents, or null for the JSON text "null".
     */
    inline fun <reified T> fromJsonRepresentation(json: String): T? = gson.fromJson(json, T::class.java)
}
