/*
 * Moves stored credential data from one set of shared-preference entries to another and reports
 * NOT_PRESENT, MIGRATED or FAILED. getCredentialState drives the flow: it picks a codec based on
 * whether a marker entry exists, then decrypts the stored blob by trying a primary alias and then
 * fallbacks. The plaintext is split into a fixed-size header block plus one block per ASN.1
 * application entry, and those chunks are saved encrypted with an Adler-32 checksum. The source
 * entries are removed only after the new ones commit, and the zero count left behind makes later
 * calls report NOT_PRESENT.
 */
package app.ble

import android.content.Context
import android.content.SharedPreferences
import app.ble.EncryptedPayload.TokenMode
import com.assaabloy.mobilekeys.api.internal.util.ApiException
import com.assaabloy.seos.access.internal.util.FluentOutputStream
import java.io.IOException
import java.util.Arrays
import java.util.zip.Adler32
import org.bouncycastle.asn1.ASN1InputStream
import org.bouncycastle.asn1.ASN1Primitive
import org.bouncycastle.asn1.DERApplicationSpecific
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class CredentialStore(private val context: Context) : MigrationStep {

    private val logger: Logger = LoggerFactory.getLogger(CredentialStore::class.java)

    override fun getCredentialState(): MigrationStep.CredentialState {
        val preferences = getPreferences(context)
        // A missing count reads as 0, so a store that never held credentials returns NOT_PRESENT
        // without creating any codec.
        val count = preferences.getInt(countKey, 0)

        if (count > 0) {
            val provider = readCredentials(preferences)

            val rawData = loadEncryptedData(preferences, provider)
                ?: return MigrationStep.CredentialState.FAILED

            val chunks: Array<ByteArray> = splitChunks(rawData)
            // Arrays.equals is true only for a zero-length array, so isValid is false exactly when
            // splitChunks returned emptyArray(); a successful split always holds at least the
            // header block.
            val isValid = !Arrays.equals(emptyArray<ByteArray>(), chunks)

            if (isValid) {
                val saved = saveCredentials(chunks, preferences, provider)
                return if (saved) {
                    // Clearing runs only after the new entries committed, so a failed save leaves
                    // the source entries in place for a later call.
                    val cleared = clearCredentials(preferences)
                    if (cleared) MigrationStep.CredentialState.MIGRATED
                    else MigrationStep.CredentialState.FAILED
                } else MigrationStep.CredentialState.FAILED
            }
        } else {
            return MigrationStep.CredentialState.NOT_PRESENT
        }

        // Reached only when splitting failed.
        return MigrationStep.CredentialState.FAILED
    }

    /**
     * Block 0 is a 512-byte buffer holding the first 134 bytes of data followed by zeros, and each
     * later block is a 32767-byte buffer holding one re-encoded entry. For 200 bytes of data,
     * block 0 gets bytes 0..133 and ASN.1 parsing reads bytes 135..199. Any failure returns an
     * empty array rather than a partial list.
     */
    private fun splitChunks(data: ByteArray): Array<ByteArray> {
        val parsedBlocks = mutableListOf<ByteArray>()
        try {
            // First block: header bytes copied into a fixed-size buffer
            val firstBlock = ByteArray(bufferSize)
            // copyOfRange pads with zeros when data is shorter than 134 bytes; that case is caught
            // by the next copyOfRange, whose start of 135 then exceeds the data size and throws.
            val firstBytes = Arrays.copyOfRange(data, 0, headerLength)

            for (i in firstBytes.indices) {
                firstBlock[i] = firstBytes[i]
            }

            parsedBlocks.add(firstBlock)

            // REST OF THE DATA
            val remaining = Arrays.copyOfRange(data, headerLength + 1, data.size)
            val asn1Stream = ASN1InputStream(remaining)

            try {
                var asn1Object: ASN1Primitive?
                while (asn1Stream.readObject().also { asn1Object = it } != null) {
                    // Parsing stops at the first object that is not an application-specific
                    // element or whose tag byte is not 0x61, keeping the blocks gathered so far
                    // and ignoring anything after it.
                    val app = asn1Object as? DERApplicationSpecific ?: break
                    if (app.encoded[0] != 0x61.toByte()) break

                    // Application payload
                    val payload = app.contents

                    val block = ByteArray(maxChunkSize)

                    // Re-encode as tag 0x61 with a two-byte length
                    val out = FluentOutputStream()
                    out.write(0x61.toByte())
                    out.writeLength(payload.size, 2)
                    out.write(payload)

                    val bytes = out.toByteArray()
                    // An encoding longer than 32767 bytes overruns block and is caught by the
                    // outer handler, which discards the whole split.
                    for (i in bytes.indices) {
                        block[i] = bytes[i]
                    }

                    parsedBlocks.add(block)
                }
            } catch (e: IOException) {
                // A corrupt or truncated entry is not migrated
                val total = parsedBlocks.size
                val remainingBytes = remaining.size
                return emptyArray()
            }
        } catch (e: Exception) {
            // A blob too short for its header or an entry too large for its block is not migrated
            return emptyArray()
        }

        return parsedBlocks.toTypedArray()
    }

    private fun readCredentials(preferences: SharedPreferences): AbstractDataCodec {
        val key = decodeTextWithKeys("", '+', '\u0018', '\u0001')
        // The codec depends only on whether this marker entry exists, not on its value.
        return if (preferences.getString(key, null) != null) {
            createPreferencesProvider(preferences)
        } else {
            createCryptoProvider()
        }
    }

    private fun saveCredentials(
        chunks: Array<ByteArray>,
        preferences: SharedPreferences,
        provider: AbstractDataCodec
    ): Boolean {
        // The checksum covers whole blocks, zero padding included, so it depends on the buffer
        // sizes as well as on the data.
        val checksum = computeChecksum(chunks)
        val aliasPart = decodeText("", '\u00fd', '\u0003')
        // Previously stored alias, if any
        val alias = preferences.getString(aliasPart, null)
        val aliasPart2 = decodeText("", '\u00fa', '\u0000')
        val oldAlias = preferences.getString(aliasPart2, null)
        var oldData: ByteArray? = null

        // When this second alias entry exists, its payload is decrypted now so it can be
        // re-encrypted under the resolved alias below; this decrypt has no ApiException handler,
        // so a failure propagates out of getCredentialState.
        if (oldAlias != null) {
            val dataPart = decodeText("", '+', '\u0000')
            val ivPart = preferences.getString(dataPart, null)

            val payload = EncryptedPayload(
                oldAlias,
                TokenMode.PRIMARY,
                ivPart,
                TokenMode.PRIMARY,
                alias
            )

            oldData = provider.decrypt(payload)
        }

        // Both new payloads are encrypted under the alias resolveAlias returns, and that alias is
        // the one stored.
        val active = provider.resolveAlias(alias)

        val payload = provider.encryptChunks(chunks, active)

        // Store the encrypted chunks, alias and checksum
        val editor = preferences.edit()
        editor.putString(decodeText("", 'r', '\u0002'), payload.encryptedPart(TokenMode.SECONDARY))
        editor.putString(decodeText("", '\u0002', '\u0005'), payload.tagPart(TokenMode.SECONDARY))
        editor.putString(decodeText("", '\u001c', '\u0004'), active)
        editor.putLong(decodeText("", ';', '\u0005'), checksum)

        // Re-encrypt the previously stored payload, if it existed
        if (oldData != null) {
            val reEncrypted = provider.encryptPayload(oldData, active)
            editor.putString(decodeText("", '6', '\u0003'), reEncrypted.ivPart())
            editor.putString(decodeTextWithKeys("", 'v', '\u009a', '\u0000'), reEncrypted.macPart())
        }

        // commit writes synchronously and returns false on failure, which getCredentialState turns
        // into FAILED.
        return editor.commit()
    }

    // ======== START CRYPTO ========

    private fun loadEncryptedData(
        preferences: SharedPreferences,
        provider: AbstractDataCodec
    ): ByteArray? {
        // Stored payload parts
        val iv = preferences.getString(dataKey, null)
        val mac = preferences.getString(checksumKey, null)

        // Primary alias (first candidate)
        val primary = preferences.getString(keyAlias, null)

        // Fallback aliases to test
        val fallbacks = fallbackKeys

        // Try decrypt with primary alias
        val result = tryTransform(iv, provider, mac, primary)
        if (result != null) return result


        // Try each fallback alias
        for (fallback in fallbacks) {
            // Fallbacks are tried in array order, and the first non-null result wins.
            val alt = tryTransform(iv, provider, mac, fallback)
            if (alt != null) return alt
        }

        // Could not decrypt
        return null
    }

    /**
     * Turns an ApiException from decryption into null so loadEncryptedData can move on to the next
     * alias; other exceptions still propagate.
     */
    private fun tryTransform(
        iv: String?,
        provider: AbstractDataCodec,
        mac: String?,
        tag: String?
    ): ByteArray? {
        return try {
            val payload = EncryptedPayload(
                iv,
                TokenMode.PRIMARY,
                mac,
                TokenMode.PRIMARY,
                tag
            )
            provider.decrypt(payload)
        } catch (e: ApiException) {
            null
        }
    }

    // ======== END CRYPTO ========

    private fun clearCredentials(preferences: SharedPreferences): Boolean {
        val editor = preferences.edit()
        // Only these three entries are removed, while alias entries and the newly written ones
        // remain; removing countKey is what makes the next call return NOT_PRESENT.
        editor.remove(dataKey)
        editor.remove(checksumKey)
        editor.remove(countKey)
        return editor.commit()
    }

    private fun computeChecksum(chunks: Array<ByteArray>): Long {
        val adler = Adler32()
        adler.reset()
        for (chunk in chunks) {
            adler.update(chunk, 0, chunk.size)
        }
        // Adler-32 yields a 32-bit unsigned value, so the Long lies in 0..4294967295.
        return adler.value
    }

    private fun getPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE)
    }

    fun createPreferencesProvider(preferences: SharedPreferences): AbstractDataCodec {
        return KeyStoreDataStorage(preferences)
    }

    fun createCryptoProvider(): AbstractDataCodec {
        return CryptoEngine(
            KeyStoreAdapter(context)
        )
    }

    companion object {
        private var countKey = decodeText("", '\u001a', '\u0002')

        private var dataKey = decodeText("", '\u00e0', '\u0004')

        private var checksumKey = decodeText("", '<', '\u0000')

        private var keyAlias = decodeText("", '\u0006', '\u0005')

        private var prefsFileName = decodeText("", '\u000f', '\u0005')

        private var fallbackKeys = arrayOf(
            decodeText("", '\u0093', '\u0004'),
            decodeText("", '8', '\u0005'),
            decodeText("", '\u0095', '\u0000')
        )

        /**
         * Size of block 0; only its first headerLength bytes carry data.
         */
        private var bufferSize = 512

        /**
         * 32767 bytes per entry block, which also caps the size of one re-encoded entry.
         */
        private var maxChunkSize = Short.MAX_VALUE.toInt()

        /**
         * Bytes copied into block 0; entry parsing starts at headerLength + 1.
         */
        private var headerLength = 134

    }
}
