package co.rallaro.sdk.services

import com.google.gson.Gson

class SessionJson {
    companion object {
        /**
         * A new Gson is built on every call; a null json string yields null.
         */
        @JvmStatic
        fun fromJson(json: String?, type: Class<*>?): Any? = Gson().fromJson(json, type)
    }
}
