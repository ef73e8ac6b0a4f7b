package com.brilatix.miniappsdk.data.api.adapters

import com.brilatix.miniappsdk.data.api.entities.Verb
import com.squareup.moshi.ToJson

/**
 * Moshi adapter that writes a Verb as its Int value.
 */
class VerbAdapter {

    @ToJson
    fun toJson(verb: Verb): Int {
        return verb.value
    }
}
