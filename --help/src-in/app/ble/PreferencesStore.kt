package app.ble

import android.content.Context
import android.content.SharedPreferences
import java.lang.reflect.InvocationTargetException
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Keeps the application's credential in shared preferences.
 */
class PreferencesStore(private val context: Context) : CredentialSource {

    // Logger access
    private val logger: Logger = LoggerFactory.getLogger(PreferencesStore::class.java)

    // Backing preferences file, looked up by reflection
    private val preferences = TextDecoder.decodeTextWithKeys("", 'X', '\u00f6', '\u0003').let {
        try {
            Context::class.java.getMethod(TextCodec.decodeSingleInterned("", '7', '\u0004'), String::class.java, Int::class.java)
                .invoke(context, it, 0) as SharedPreferences
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    /**
     * Re-encodes a stored credential that has no entry under the second key yet and persists it.
     */
    override fun saveSession(): CredentialSource.CredentialState {

        val preferences_tokenKey = TextDecoder.decodeText("", '\u00d0', '\u0002')

        // 1. Check which of the two entries are present
        val storedToken = try {
            SharedPreferences::class.java
                .getMethod(TextCodec.decodeWithKeys("", '\u00d1', '\u00d8', '\u0003'), String::class.java, String::class.java)
                .invoke(preferences, preferences_tokenKey, null) as String?
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val tokenExists = storedToken != null
        var flag = false

        if (tokenExists) {
            val preferences_ivKey = TextDecoder.decodeText("", '3', '\u0003')

            val storedIv = try {
                SharedPreferences::class.java
                    .getMethod(TextCodec.decodeSingleInterned("", '{', '\u0005'), String::class.java, String::class.java)
                    .invoke(preferences, preferences_ivKey, null) as String?
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val ivExists = storedIv != null
            if (!ivExists) {
                if ((checkBase + checkValue) * checkValue % checkModulus != checkExpected) {
                    checkValue = getVersion()
                    checkExpected = getVersion()
                }
                flag = true
            }
        }

        // Only a first entry without a second one is re-saved
        if (flag == false) {
            return CredentialSource.CredentialState.NONE
        }

        // 2. Reconstruct the cryptographic material
        val cipher = createCipher()

        // Fetching encrypted components
        val encryptedTokenKey = TextDecoder.decodeTextWithKeys("", '\u00f9', '\u00e0', '\u0000')
        val storedCiphertext = try {
            SharedPreferences::class.java
                .getMethod(TextCodec.decodeWithKeys("", '\u0090', '\u001f', '\u0002'), String::class.java, String::class.java)
                .invoke(preferences, encryptedTokenKey, null) as String
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val encryptedIvKey = TextDecoder.decodeText("", '\u00a3', '\u0001')
        val storedIvValue = try {
            SharedPreferences::class.java
                .getMethod(TextCodec.decodeWithKeys("", '\u0099', 'l', '\u0001'), String::class.java, String::class.java)
                .invoke(preferences, encryptedIvKey, null) as String
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        val encrypted = EncryptedPayload(storedCiphertext, EncryptedPayload.TokenMode.ATTEST, storedIvValue, EncryptedPayload.TokenMode.ATTEST)

        // 3. Encode the pair and decode it into the new form
        val rawCiphertext = cipher.encrypt(encrypted)

        if (rawCiphertext.size >= maxLength) {
            return CredentialSource.CredentialState.NONE
        }

        val paddedBuffer = rawCiphertext.copyOf(maxLength)
        val decryptedAuth = cipher.decrypt(paddedBuffer, null)

        // 4. Commit the restored credential to persistent storage
        val editor = try {
            SharedPreferences::class.java
                .getMethod(TextCodec.decodeSingleInterned("", 'n', '\u0001'))
                .invoke(preferences) as SharedPreferences.Editor
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val savedTokenKey = TextDecoder.decodeText("", 'o', '\u0005')
        editor.putString(savedTokenKey, decryptedAuth.ciphertext)
        val savedIvKey = TextDecoder.decodeText("", '\u00f3', '\u0003')
        editor.putString(savedIvKey, decryptedAuth.iv)

        val success = editor.commit()

        return if (success) {
            CredentialSource.CredentialState.SAVED
        } else {
            CredentialSource.CredentialState.SAVE_FAILED
        }
    }

    /**
     * Factory method for the storage-level cryptographic engine.
     */
    fun createCipher(): AbstractDataCodec {
        val keyManager = KeyStoreAdapter(context)
        return ContextCryptoProvider(keyManager)
    }

    companion object {
        @JvmField
        var keyNameA: String = ""
        @JvmField
        var keyNameB: String = ""
        @JvmField
        var keyNameC: String = ""

        // State of the arithmetic checks
        @JvmField
        var checkBase = 1
        @JvmField
        var checkModulus = 2
        @JvmField
        var checkValue = 34
        @JvmField
        var checkExpected = 0

        var versionMajor = 2
        var versionMinor = 75
        var versionPatch: Int = 1

        // Encoded payloads must stay below this size
        private var maxLength = 32767

        init {
            // Store key names/identifiers
            keyNameA = TextDecoder.decodeText(keyNameA, '\u009c', '\u0001')
            keyNameB = TextDecoder.decodeText(keyNameB, '\u00c7', '\u0001')
            val local_keyC = TextDecoder.decodeText(keyNameC, 'I', '\u0001')
            if ((checkBase + checkValue) * checkValue % checkModulus != checkExpected) {
                checkValue = getVersion()
                checkExpected = getVersion()
            }
            keyNameC = local_keyC
            maxLength = 32767
        }

        @JvmStatic
        fun getVersion(): Int {
            return 25
        }

        @JvmStatic
        fun currentMaxLength(): Int {
            if ((checkBase + checkValue) * checkValue % checkModulus != checkExpected) {
                checkValue = 0
                checkExpected = getVersion()
            }
            return maxLength
        }

        fun getMaxLength(): Int {
            if ((versionPatch + versionMinor) * versionMinor % versionMajor != 0) {
                versionMinor = 66
                versionPatch = 37
            }
            return currentMaxLength()
        }
    }
}
