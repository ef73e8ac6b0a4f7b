package com.brilatix.utils.homescreenconfigprovider

import com.google.gson.Gson
import java.io.Reader
import kotlin.reflect.KClass

/**
 * Reads the whole JSON document from this reader as an instance of [type], closing the reader.
 */
internal fun <T : Any> Reader.parseJson(type: KClass<T>): T =
    use { Gson().fromJson(it, type.java) }
