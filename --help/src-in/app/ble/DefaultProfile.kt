package app.ble

import android.bluetooth.BluetoothGatt
import com.assaabloy.mobilekeys.api.ble.OpeningType
import java.lang.reflect.InvocationTargetException
import java.util.UUID

internal class DefaultProfile(
    private val codes: List<Int>,
) : TransportProfile, ConnectionConfig {
    override val alias: String? get() = null
    override val isEnabled: Boolean get() = true

    override val rssiThreshold: Int get() = -65
    override val rssiFloor: Int get() = -65
    override val minRssi: Int get() = -39
    override val txPower: Int get() = -75

    override val openingTypes: Set<OpeningType> get() = setOf(OpeningType.PROXIMITY)
    override val isBondingRequired: Boolean get() = true
    override val isSecure: Boolean get() = false
    override val isLegacy: Boolean get() = false
    override val codeList: List<Int> get() = codes

    override val connectionPriority: Int get() = BluetoothGatt.CONNECTION_PRIORITY_BALANCED
    override val connectionTimeout: Int get() = 2000
    override val disconnectionTimeout: Int get() = 5000

    override val serviceUuid: String get() = StringCodec.decode("", '\u00e5', '\u0001')
    override val fallbackName: String? get() = null
    override val deviceName: String get() = StringCodec.decodeExtended("", '\u0082', '\u00b9', '\u0001')
    override val serviceLabel: String get() = StringCodec.decode("", '\u0006', '\u0002')

    override val scanTimeoutMillis: Long get() = 1000L
    override fun autoConnect(): Boolean = false

    override val payloadPrefix: String? get() = null
    override val apduTimeout: Int get() = 500
    override val apduFragmentTimeout: Int get() = 100
    override val eotPayload: ByteArray get() = ByteArray(0)
    override val isExtended: Boolean get() = false
    override val retryCount: Int get() = 0
    override val maxPayloadSize: Int get() = 302
    override fun shouldNegotiateMtu(): Boolean = true
    override val version: Int get() = 2
    override val frameType: Int get() = 0x02
    override val priority: Int get() = 0

    /** Luo [TransportState]-instanssin default-arvoilla. */
    fun buildState(): TransportState {
        val params = TransportOptions(
            1.toByte(),
            minRssi,
            rssiThreshold,
            rssiFloor,
            txPower,
            false,
            false,
            false,
            null,
            null,
            openingTypes,
        )
        // UUID saadaan UUID-luokan staattisesta metodista heijastuksen kautta
        val method = UUID::class.java.getMethod(Sym.decode("", 'U', '\u0000'))
        val result = try {
            method.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val uuid = result as UUID
        return TransportState(uuid, params, "", 0)
    }

    override fun physicalFlags(): Int = 0

    override fun transportFlags(): Int = 0
}
