package com.brilatix.utils.tokenprovider

import android.content.SharedPreferences
import androidx.core.content.edit
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

internal class TokenProviderImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences
) : TokenProvider {

    /**
     * Read once at construction, so getToken never touches preferences; a missing or null stored
     * token reads as an empty string, never null.
     */
    private val token = AtomicReference(sharedPreferences.getString(TOKEN_KEY, "").orEmpty())

    override fun getToken(): String = token.get()

    override fun setToken(newToken: String) {
        // Preferences are written before the in-memory token is replaced, and edit applies the
        // write asynchronously.
        sharedPreferences.edit { putString(TOKEN_KEY, newToken) }
        token.set(newToken)
    }

    companion object {
        private const val TOKEN_KEY = "AUTH_TOKEN"
    }
}
