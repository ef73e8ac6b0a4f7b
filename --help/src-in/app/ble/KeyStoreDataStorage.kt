package app.ble

import android.annotation.TargetApi
import android.content.SharedPreferences
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import app.ble.CipherAlgorithms.Algorithm
import com.assaabloy.mobilekeys.api.internal.InternalErrorCode
import com.assaabloy.mobilekeys.api.internal.util.ApiException
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import javax.crypto.Cipher
import javax.crypto.CipherOutputStream
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import kotlin.io.copyTo
import org.slf4j.Logger
import org.slf4j.LoggerFactory

@TargetApi(Build.VERSION_CODES.M)
internal open class KeyStoreDataStorage(private val preferences: SharedPreferences) : AbstractDataCodec() {

    private val logger: Logger = LoggerFactory.getLogger(KeyStoreDataStorage::class.java)!!

    override fun encrypt(plainData: ByteArray, aliasType: String): EncryptedPayload {
        try {
            val alias = Algorithm.fromName(aliasType, Algorithm.DEFAULT).name
            val key = getOrCreateKey(alias)
            return encryptBytes(plainData, key, alias)
        } catch (ex: Exception) {
            throw ApiException(InternalErrorCode.DATA_STORAGE_ENCRYPTION_FAILED, ex)
        }

    }

    open fun hasAlias(alias: String): Boolean {
        return try {
            keyStore.containsAlias(alias)
        } catch (e: KeyStoreException) {
            false
        }
    }

    override fun decrypt(encryptedData: EncryptedPayload): ByteArray {
        try {
            val key = getOrCreateKey(encryptedData.alias())
            return decryptBytes(encryptedData.payload(), key, encryptedData.iv())
        } catch (ex: Exception) {
            throw ApiException(InternalErrorCode.DATA_STORAGE_DECRYPTION_FAILED, ex)
        }
    }

    override fun clear() {
        try {
            for (alias in Algorithm.values()) {
                deleteAlias(alias.name)
            }
            // The preferences editor is obtained through reflection
            val editMethod = SharedPreferences::class.java.getMethod(MemberNameDecoder.decode("", '8', 'B', '\u0002'))
            val editor = (try {
                editMethod.invoke(preferences)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }) as SharedPreferences.Editor
            editor.remove(StringDecoder.decode("", '7', '\u0005')).commit()
        } catch (ex: Exception) {
            throw ApiException(InternalErrorCode.INTERNAL_ERROR, ex)
        }
    }

    /**
     * @throws GeneralSecurityException
     *
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Throws(NoSuchProviderException::class, NoSuchAlgorithmException::class, InvalidAlgorithmParameterException::class)
    open fun generateKey(
        alias: String
    ): Key {
        val keyGenerator = KeyGenerator.getInstance(
            StringDecoder.decodeExtended("", '|', '3', '\u0002'),
            StringDecoder.decode("", '\u008d', '\u0000')
        )
        val builder = KeyGenParameterSpec.Builder(
            alias,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(StringDecoder.decodeExtended("", '8', '\u00da', '\u0003'))
            .setEncryptionPaddings(StringDecoder.decodeExtended("", '\u00f1', '\u001a', '\u0003'))
            .setUserAuthenticationRequired(false)
            .setRandomizedEncryptionRequired(false)
            .setKeySize(KEY_SIZE_BITS)

        val spec = builder.build()
        keyGenerator.init(spec)
        return keyGenerator.generateKey()
    }

    @Throws(
        UnrecoverableKeyException::class,
        NoSuchAlgorithmException::class,
        KeyStoreException::class,
        NoSuchProviderException::class,
        InvalidAlgorithmParameterException::class
    )
    open fun getOrCreateKey(alias: String): Key {
        val key = keyStore.getKey(alias, null)
        return if (key == null || !keyStore.containsAlias(alias)) generateKey(alias) else key
    }

    open fun deleteAlias(alias: String) {
        try {
            if (hasAlias(alias)) {
                keyStore.deleteEntry(alias)
            }
        } catch (ignored: KeyStoreException) {
            // Ignored
        }
    }

    override fun isLegacy(): Boolean {
        return false
    }

    override fun resolveAlias(cipher: String?): String {
        try {
            val alias = Algorithm.fromName(cipher, Algorithm.DEFAULT).resolve()
            val aliasName = alias.name
            deleteAlias(aliasName)
            getOrCreateKey(aliasName)
            return aliasName
        } catch (ex: Exception) {
            throw ApiException(InternalErrorCode.INTERNAL_ERROR, ex)
        }
    }

    /**
     * @throws GeneralSecurityException
     */
    @Throws(NoSuchPaddingException::class, NoSuchAlgorithmException::class)
    open fun newCipher(): Cipher {
        return Cipher.getInstance(StringDecoder.decode("", '\u00b2', '\u0004'))
    }

    /**
     * @throws IOException
     */
    @Throws(IOException::class)
    private fun transform(
        cipher: Cipher,
        data: ByteArray
    ): ByteArray {
        val inputStream = ByteArrayInputStream(data)
        val byteArrayOutputStream = ByteArrayOutputStream()
        val cipherOutputStream = CipherOutputStream(byteArrayOutputStream, cipher)
        try {
            inputStream.copyTo(cipherOutputStream, bufferSize)
            inputStream.close()
            cipherOutputStream.close()
        } catch (e: Throwable) {
            try {
                cipherOutputStream.close()
            } catch (ignored: IOException) {
            }
            throw e
        }
        return byteArrayOutputStream.toByteArray()
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private fun decryptBytes(
        encryptedData: ByteArray,
        key: Key,
        iv: ByteArray
    ): ByteArray {
        try {
            val cipher = newCipher()
            val ivSpec = IvParameterSpec(iv)
            cipher.init(Cipher.DECRYPT_MODE, key, ivSpec)
            return transform(cipher, encryptedData)
        } catch (ex: GeneralSecurityException) {
            throw ApiException(InternalErrorCode.DATA_STORAGE_DECRYPTION_FAILED, ex)
        } catch (ex: IOException) {
            throw ApiException(InternalErrorCode.DATA_STORAGE_DECRYPTION_FAILED, ex)
        }

    }

    /**
     * @throws RuntimeException (wrapping GeneralSecurityException or IOException)
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private fun encryptBytes(
        plainData: ByteArray,
        key: Key,
        alias: String
    ): EncryptedPayload {
        try {
            val cipher = newCipher()
            cipher.init(Cipher.ENCRYPT_MODE, key)
            val encryptedBytes = transform(cipher, plainData)
            return EncryptedPayload(encryptedBytes, cipher.iv, alias)
        } catch (ex: InvalidKeyException) {
            throw RuntimeException(
                StringDecoder.decode("", '\u00be', '\u0004')
                        + alias
                        + StringDecoder.decode("", '\u00e6', '\u0000')
                        + key.algorithm
                        + StringDecoder.decodeExtended("", '\u00dc', '\u001c', '\u0003')
                        + key.format
                        + StringDecoder.decode("", '\u009f', '\u0005')
                        + (key.encoded?.size?.toString() ?: StringDecoder.decodeExtended("", '\u00c7', '\u00df', '\u0000')),
                ex
            )
        } catch (ex: GeneralSecurityException) {
            throw RuntimeException(ex)
        } catch (ex: IOException) {
            throw RuntimeException(ex)
        }
    }

    companion object {
        private const val KEY_SIZE_BITS = 128
        private val keyStore: KeyStore by lazy {
            try {
                val ks = KeyStore.getInstance(StringDecoder.decodeExtended("", 'u', '\u0001', '\u0001'))
                ks.load(null)
                ks
            } catch (e: Exception) {
                throw ApiException(InternalErrorCode.DATA_STORAGE_DECRYPTION_FAILED, e)
            }
        }
    }

    data class BufferCandidate(val predicate: () -> Boolean, val bufferSize: Int)

    private val bufferCandidates: List<BufferCandidate> = listOf(
        BufferCandidate(FalseSupplier.INSTANCE, 2048)
    )
    private val bufferSize: Int =
        bufferCandidates.firstOrNull { it.predicate() }?.bufferSize ?: 16384
}
