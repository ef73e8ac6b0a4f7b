package app.ble

import com.assaabloy.mobilekeys.api.MobileKeysApi
import com.assaabloy.mobilekeys.api.internal.InternalErrorCode
import com.assaabloy.mobilekeys.api.internal.util.ApiException
import java.io.UnsupportedEncodingException
import java.security.InvalidKeyException
import org.bouncycastle.util.encoders.Base64
import org.bouncycastle.util.encoders.DecoderException
import org.slf4j.LoggerFactory

abstract class AbstractDataCodec : CryptoEngine {

    private val logger = LoggerFactory.getLogger(AbstractDataCodec::class.java)!!

    fun encryptChunks(f: Array<ByteArray>, info: String?): EncryptedPayload {
        return try {
            encrypt(f.encodeBase64List().joinWithSeparator().toByteArray(), info)
        } catch (ex: UnsupportedEncodingException) {
            notifyEvent(StateEvent(StateEvent.Type.ENCRYPTION_FAILED))
            throw ApiException(InternalErrorCode.DATA_STORAGE_ENCRYPTION_FAILED, ex)
        } catch (e: ApiException) {
            notifyEvent(StateEvent(StateEvent.Type.ENCRYPTION_FAILED))
            throw e
        }
    }

    @Throws(ApiException::class)
    fun decryptToBytes(encryptedPayload: EncryptedPayload): ByteArray {
        return try {
            decrypt(encryptedPayload)
        } catch (e: ApiException) {
            if (e.cause is InvalidKeyException) {
                notifyEvent(InvalidKeyEvent())
            }
            throw e
        }
    }

    fun unwrapChunks(e: EncryptedPayload): Array<ByteArray> {
        return try {
            String(decrypt(e)).splitDropTrailingEmpty().decodeBase64List()
        } catch (ex: UnsupportedEncodingException) {
            notifyEvent(StateEvent(StateEvent.Type.DECRYPTION_FAILED))
            throw ApiException(InternalErrorCode.DATA_STORAGE_DECRYPTION_FAILED, ex)
        } catch (ex: DecoderException) {
            notifyEvent(StateEvent(StateEvent.Type.DECRYPTION_FAILED))
            throw ApiException(InternalErrorCode.DATA_STORAGE_DECRYPTION_FAILED, ex)
        } catch (e: ApiException) {
            notifyEvent(StateEvent(StateEvent.Type.DECRYPTION_FAILED))
            throw e
        }
    }

    private fun notifyEvent(event: Attributes) {
        val mobileKeys = MobileKeysApi.getInstance().mobileKeys
        (mobileKeys as? ConnectionHolder)?.secureElementListener?.notifyKey(event)
    }

    private fun Array<ByteArray>.encodeBase64List(): List<String> {
        return map { Base64.toBase64String(it) }
    }

    private fun List<String>.decodeBase64List(): Array<ByteArray> {
        return map { Base64.decode(it) }.toTypedArray()
    }

    private fun List<String>.joinWithSeparator(): String {
        return joinToString(StringDecoder.decode("", '\u0013', '\u0002'))
    }

    // Splits on the separator and drops trailing empty entries
    private fun String.splitDropTrailingEmpty(): List<String> {
        val split = this.split(StringDecoder.decodeExtended("", '\u00b1', '\u0011', '\u0002'))
        val lastNotEmpty = split.indices.reversed().firstOrNull { split[it].isNotEmpty() }
        return if (lastNotEmpty == null) emptyList() else split.subList(0, lastNotEmpty + 1)
    }
}
