/*
 * Turns one RxJava Function class into three different steps: each public constructor stores a
 * fixed tag and the object it received, and apply() passes that object and the emitted item to the
 * matching static handler.
 */
package co.rallaro.sdk.services

import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.RxBleDeviceServices

import io.reactivex.functions.Function

/** Function shared by several call sites; [id] selects the mapping that runs against [captured]. */
class BleStepFunction private constructor(val id: Int, val captured: Any) : Function<Any, Any> {

    constructor(session: Session) : this(0, session)

    constructor(fileChunk: BleOtaFileSplitter.FileChunk) : this(1, fileChunk)

    constructor(rxBleConnection: RxBleConnection) : this(2, rxBleConnection)

    override fun apply(obj: Any): Any {
        // The private constructor means only the three public ones set the tag, so it is always 0,
        // 1 or 2; the else branch therefore runs only for the RxBleConnection case.
        return when (id) {
            0 -> Session.onServicesDiscovered(captured as Session, obj as RxBleDeviceServices)
            1 -> BleOtaUpdater.onChunkBytes(captured as BleOtaFileSplitter.FileChunk, obj as ByteArray)
            else -> L2CapBleOtaUpdater.onMtuResult(captured as RxBleConnection, obj as Int)
        }
    }
}
