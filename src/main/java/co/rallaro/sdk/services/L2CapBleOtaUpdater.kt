/*
 * Sends a firmware image to a BLE device over an L2CAP channel and reports the result as a stream
 * of BleOtaUpdateProgress values. Building the updater cancels any earlier update and starts a
 * shared connection that first requests high priority and a larger MTU. runUpdate reads a
 * characteristic whose first byte is the channel PSM, then opens the socket. Next it writes a
 * 6-byte header and sends the image in pieces, moving forward by the byte count the peer
 * acknowledges. Failures restart from runUpdate after two seconds, up to five times, before an
 * ERROR is emitted.
 */
package co.rallaro.sdk.services

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothSocket
import android.os.Build

import androidx.annotation.RequiresApi

import co.rallaro.sdk.api.DeviceType

import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.RxBleDevice

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

import org.apache.commons.io.IOUtils

import timber.log.Timber

/**
 * Required because createInsecureL2capChannel exists only from API 29.
 */
@RequiresApi(Build.VERSION_CODES.Q)
class L2CapBleOtaUpdater(
    private val device: RxBleDevice,
    private val fixtureId: String,
    private val deviceType: DeviceType,
    private val currentSwVersion: String,
    private val updateImageFile: File
) {

    companion object {
        /**
         * A 4-byte little-endian length followed by a 2-byte format code; the peer must also
         * acknowledge the header with this same count.
         */
        private const val HEADER_SIZE = 6
        /**
         * Upper bound on bytes per write; a larger socket-reported maximum is clamped down to
         * this.
         */
        private const val MAX_TRANSMIT_SIZE = 2570
        private const val SOFTWARE_UPDATE_CONTENT_FORMAT: Short = 0
        /**
         * Shared by every instance; it holds the connection subscription, the runUpdate
         * subscription and any pending delayed retry, so disposing it stops all of them.
         */
        private var updateDisposable: CompositeDisposable? = null
        private const val MAX_AUTO_RETRIES = 5

        /**
         * Cancel any on-going OTA update.
         */
        @JvmStatic
        fun cancelUpdate() {
            // After disposal the field is nulled so the next init block installs a fresh
            // CompositeDisposable.
            updateDisposable?.let {
                it.dispose()
                updateDisposable?.clear()
                updateDisposable = null
            }
        }
    }

    /**
     * Initializers run in declaration order, so this block must stay above connectionObservable;
     * otherwise prepareConnectionObservable would hit a null updateDisposable through !!.
     */
    init {
        // ensure we cancel any existing update when a new L2CapBleOtaUpdater is created
        cancelUpdate()
        updateDisposable = CompositeDisposable()
    }

    private var updateStartTime = 0L

    /**
     * Every runUpdate call, retries included, returns this same subject, and it replays the latest
     * state to late subscribers.
     */
    private val updateProgressObservable =
        BehaviorSubject.create<BleOtaUpdateProgress>()

    /**
     * Counts failures over the whole life of this instance, so the five retries are shared by all
     * attempts.
     */
    private var retryCount = 0

    /**
     * Last fraction emitted; because it only grows, a restarted transfer emits nothing until it
     * passes the earlier mark.
     */
    private var progress = 0.00

    /* when the updater is created, prepare the RxBleConnection for future use */
    private val connectionObservable: BehaviorSubject<RxBleConnection> =
        prepareConnectionObservable(device)

    /**
     * For example, 125000 ms gives 125, which prints "125 sec (~ 2 min)"; exactly 60 prints "60
     * seconds".
     */
    private fun calculateElapsedTime(startTime: Long, endTime: Long): String {
        val elapsed = (endTime - startTime) / 1000
        return if (elapsed > 60) "$elapsed sec (~ ${elapsed / 60} min)"
        else "$elapsed seconds"
    }

    /**
     * A failed close is only logged, so the retry is still scheduled.
     */
    private fun closeAndRetry(socket: BluetoothSocket, error: Throwable) {
        try {
            socket.close()
        } catch (e: IOException) {
            Timber.w(e)
        }
        notifyAndRetryFromBeginning(error)
    }

    /**
     * connect blocks until the channel opens or throws IOException.
     */
    private fun connectChannel(socket: BluetoothSocket): Boolean {
        socket.connect()
        return socket.isConnected
    }

    private fun createChannel(psm: Int): BluetoothSocket {
        return device.bluetoothDevice.createInsecureL2capChannel(psm)
    }

    /**
     * For a 1000-byte image writeData passes 1006, giving the bytes EE 03 00 00 followed by 00 00
     * for the format.
     */
    private fun createUpdateHeader(fileSize: Int): ByteArray {
        val header = ByteBuffer.allocate(HEADER_SIZE)
        header.order(ByteOrder.LITTLE_ENDIAN)
        header.putInt(fileSize)
        header.putShort(SOFTWARE_UPDATE_CONTENT_FORMAT)
        return header.array()
    }

    private fun formatProgress(progress: Double): String {
        // The percent pattern multiplies by 100, so 0.4567 prints as "45.67 %".
        val df = DecimalFormat("#.## %")
        return df.format(progress)
    }

    /**
     * For example, a socket reporting 4096 is limited to 2570.
     */
    private fun getMaxTransmitSize(socket: BluetoothSocket): Int {
        var maxTransmitSize = socket.maxTransmitPacketSize

        if (maxTransmitSize > MAX_TRANSMIT_SIZE) {
            maxTransmitSize = MAX_TRANSMIT_SIZE
        }
        Timber.i("L2CAP writeData maxTransmitSize=$maxTransmitSize")
        return maxTransmitSize
    }

    /**
     * Reads the PSM as an unsigned 0..255 value; an empty array throws IndexOutOfBoundsException
     * and triggers a retry.
     */
    internal fun handleCharacteristicValue(characteristicValue: ByteArray) {
        val psm = try {
            characteristicValue[0].toInt() and 0xFF
        } catch (ioe: IndexOutOfBoundsException) {
            notifyAndRetryFromBeginning(ioe)
            return
        }
        Timber.i("L2CAP characteristicValue psm=$psm")
        handlePsm(psm)
    }

    /**
     * Runs directly inside the characteristic-read callback, so the whole blocking transfer
     * occupies the thread that delivered the value.
     */
    private fun handlePsm(psm: Int) {
        var socket: BluetoothSocket

        try {
            socket = createChannel(psm)
        } catch (ioe: IOException) {
            notifyAndRetryFromBeginning(ioe)
            return
        }

        val connected = try {
            connectChannel(socket)
        } catch (ioe: IOException) {
            notifyAndRetryFromBeginning(ioe)
            return
        }

        if (connected) {
            writeData(socket)
        } else {
            notifyAndRetryFromBeginning(Exception("Could not create channel connection"))
        }
    }

    /**
     * With MAX_AUTO_RETRIES = 5, the sixth failure gives retryCount 6 and emits a final ERROR. A
     * retry re-subscribes to the cached connection subject and so reads the characteristic again
     * without reconnecting.
     */
    @SuppressLint("CheckResult")
    internal fun notifyAndRetryFromBeginning(error: Throwable) {
        retryCount += 1 // Increment the retry count.
        if (retryCount <= MAX_AUTO_RETRIES) {
            Timber.e(
                error,
                "L2CAP BLE OTA error retrying. Retry count: %s",
                retryCount
            )
            updateProgressObservable.onNext(
                BleOtaUpdateProgress.AUTO_RETRY(
                    retryCount
                )
            )
            // This delayed subscription is added to updateDisposable, so cancelUpdate also stops
            // a retry that is already pending.
            updateDisposable?.add(Single.just(Any())
                .delay(2, TimeUnit.SECONDS)
                .subscribe { _ -> runUpdate() })
        } else {
            notifyFailure(RuntimeException("L2CAP BLE OTA error after retrying $MAX_AUTO_RETRIES times.", error))
        }
    }

    /**
     * Only the message reaches subscribers; the cause is logged here.
     */
    internal fun notifyFailure(error: Throwable) {
        Timber.e(error, "L2CAP BLE OTA Failed.")
        updateProgressObservable.onNext(BleOtaUpdateProgress.ERROR(error.message))
    }

    /**
     * Emits only on strict increase, so an ack of zero or a repeated fraction produces no event.
     */
    private fun notifyProgress(currentProgress: Double) {
        if (currentProgress > progress) {
            Timber.d(
                "L2CAP progress write success. Progress %s. Elapsed time: %s.",
                formatProgress(currentProgress),
                calculateElapsedTime(updateStartTime, System.currentTimeMillis())
            )
            progress = currentProgress
            updateProgressObservable.onNext(BleOtaUpdateProgress.PROGRESS(progress))
        }
    }

    /**
     * COMPLETE is emitted before the socket closes. cancelUpdate then disposes the connection
     * subscription, which ends the BLE connection as well.
     */
    private fun onUpdateComplete(socket: BluetoothSocket) {
        updateProgressObservable.onNext(BleOtaUpdateProgress.COMPLETE())

        try {
            socket.close()
        } catch (e: IOException) {
            Timber.w(e)
        }

        // release this resource so the next updater instance can create it
        cancelUpdate()

        Timber.d("L2CAP Update complete! time=${calculateElapsedTime(updateStartTime, System.currentTimeMillis())}")
    }

    /* this function returns a behavior subject that holds a connection object from the Rx Android BLE, once a high
     * connection priority and a larger MTU have been requested.
     */
    private fun prepareConnectionObservable(device: RxBleDevice): BehaviorSubject<RxBleConnection> {
        // The BehaviorSubject caches the prepared connection so every later runUpdate receives it
        // at once.
        val connectionPublishSubject = BehaviorSubject.create<RxBleConnection>()

        Timber.i("L2CAP prepareConnectionObservable")

        // Priority is requested first and the MTU second; the same connection is then emitted only
        // after both complete.
        updateDisposable!!.add(
            device.establishConnection(false)
                .concatMap {
                    it.requestConnectionPriority(
                        BluetoothGatt.CONNECTION_PRIORITY_HIGH,
                        1,
                        TimeUnit.SECONDS
                    )
                        .andThen(it.requestMtu(517))
                        .toObservable()
                        .map { _ -> it }
                }
                .subscribe(
                    connectionPublishSubject::onNext,
                    connectionPublishSubject::onError
                )
        )

        return connectionPublishSubject
    }

    /**
     * Reads exactly four bytes as a little-endian int. A read failure returns 0 instead of
     * throwing.
     */
    private fun readAckCount(socket: BluetoothSocket): Int {
        val inputStream = socket.inputStream
        val bytes =
            try {
                IOUtils.toByteArray(inputStream, 4)
            } catch (ioe: IOException) {
                Timber.w(ioe)
                return 0
            }
        // For example, bytes 06 00 00 00 decode to 6.
        val intBuffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
        return intBuffer.int
    }

    private fun writeData(socket: BluetoothSocket) {
        val maxTransmitSize = getMaxTransmitSize(socket)
        val fileSize = updateImageFile.length().toInt()
        val maxSize = HEADER_SIZE + fileSize
        Timber.i("L2CAP maxSize= $maxSize")

        // The length field counts the header plus the image, not the image alone.
        val header = createUpdateHeader(maxSize)

        try {
            socket.outputStream.write(header)
        } catch (ioe: IOException) {
            closeAndRetry(socket, ioe)
            return
        }

        val headerResponse = try {
            readAckCount(socket)
        } catch (ioe: IOException) {
            notifyAndRetryFromBeginning(ioe)
            return
        }

        Timber.i("L2CAP header read= $headerResponse")

        // Any other reply, including the 0 from a failed read, closes the socket and retries.
        if (headerResponse == HEADER_SIZE) {
            // The whole image is read into one chunk before any data is written.
            val fileChunk = BleOtaFileSplitter.readFileChunk(updateImageFile, 0, fileSize, 0)
            var offset = 0

            while (offset < fileSize) {
                val data = fileChunk.buildL2CapFilePayload(offset, maxTransmitSize, fileSize)
                Timber.i("L2CAP data being written=${data.size}")

                try {
                    socket.outputStream.write(data)
                } catch (ioe: IOException) {
                    closeAndRetry(socket, ioe)
                    return
                }

                val ack = try {
                    readAckCount(socket)
                } catch (ioe: IOException) {
                    notifyAndRetryFromBeginning(ioe)
                    return
                }

                // The offset moves by the peer's acknowledged count, not the bytes written. For
                // example, with a 10000-byte file an ack of 2570 gives offset 2570 and progress
                // 0.257; an ack of 0 resends from the same offset.
                if (ack > 0) {
                    offset += ack
                    notifyProgress(offset.toDouble() / fileSize)
                }
                Timber.i("L2CAP offset=$offset")
            }
            onUpdateComplete(socket)

        } else {
            closeAndRetry(socket, Exception("Header was not read back correctly."))
        }
    }

    @SuppressLint("CheckResult")
    fun runUpdate(): Observable<BleOtaUpdateProgress> {
        Timber.d(
            "Starting L2CAP BLE OTA update for fixtureId %s to image %s", fixtureId, updateImageFile.name
        )
        updateStartTime = System.currentTimeMillis()

        // A connection error goes straight to notifyFailure without retrying, while a
        // characteristic-read error uses the retry path.
        updateDisposable!!.add(connectionObservable
            .subscribe({ connection: RxBleConnection ->
                connection
                    .readCharacteristic(AssignedNumbers.Characteristic.L2CAP.uuid)
                    .subscribe(
                        { characteristicValue -> handleCharacteristicValue(characteristicValue) },
                        { throwable -> notifyAndRetryFromBeginning(throwable) }
                    )
            },
                { throwable ->
                    notifyFailure(
                        throwable
                    )
                })
        )
        return updateProgressObservable
    }
}
