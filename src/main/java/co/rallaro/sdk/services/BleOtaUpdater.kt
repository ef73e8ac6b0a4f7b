/*
 * Streams a firmware image file to a BLE device in chunks and reports progress through a subject
 * returned to the caller. Building an updater first cancels the subscriptions of any earlier one,
 * which share one companion disposable. It then opens a connection that asks for high priority and
 * a 517-byte MTU. runUpdate subscribes a write loop that pairs the latest offset with the latest
 * connection and writes one chunk per pair. It then reads the device's stored offset to seed that
 * loop, and each successful write emits the next offset. Write failures are sorted by GATT status
 * into completion, delayed retry from the last offset, resync from the device's offset, or a final
 * error.
 */
package co.rallaro.sdk.services

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import androidx.core.util.Pair
import co.rallaro.sdk.api.DeviceType
import co.rallaro.sdk.services.AssignedNumbers.Characteristic.ADMIN_OTA_DATA
import co.rallaro.sdk.services.AssignedNumbers.Service.DEVICE_ADMIN
import co.rallaro.sdk.services.BleOtaFileSplitter.FileChunk
import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.RxBleDevice
import com.polidea.rxandroidble2.exceptions.BleGattCharacteristicException
import com.vdurmont.semver4j.Semver
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.text.DecimalFormat
import java.util.Arrays
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * One instance drives one image upload to one device, and the caller observes it through
 * runUpdate.
 */
internal class BleOtaUpdater(
    device: RxBleDevice,
    private val fixtureId: String,
    private val deviceType: DeviceType,
    private val currentSwVersion: String,
    private val updateImageFile: File,
) {
    /**
     * A BehaviorSubject, so a subscriber that joins late still receives the most recent progress
     * state.
     */
    private val updateProgressObservable = BehaviorSubject.create<BleOtaUpdateProgress>()
    /**
     * Each emission, paired with the latest connection, causes exactly one chunk write starting at
     * that byte offset.
     */
    private val writeFromOffsetObservable = BehaviorSubject.create<Int>()
    private var configuredDataCharacteristic: BluetoothGattCharacteristic? = null

    private var updateStartTime = 0L
    /**
     * Counts consecutive out-of-range retries, and it goes back to 0 after every successful write.
     */
    private var retryCount = 0

    private val connectionObservable: BehaviorSubject<RxBleConnection>

    init {
        // The old disposable must be disposed and replaced before prepareConnectionObservable
        // runs, because that method adds to updateDisposable with a non-null assertion.
        cancelUpdate()
        updateDisposable = CompositeDisposable()
        connectionObservable = prepareConnectionObservable(device)
    }

    /**
     * Adds 5 extra bytes of margin, but only for PROXY_EDGE devices whose version is below 1.26.0.
     */
    private fun calculateDeviceMargin(type: DeviceType, swVersion: String) =
        if (isOlderEdgeReader(type, swVersion)) EDGE_DATA_MARGIN else 0

    /**
     * Uses whole seconds, so 125000 ms gives "125 sec (~ 2 min)" and exactly 60 s gives "60
     * seconds".
     */
    private fun calculateElapsedTime(startTimeMilliseconds: Long, endTimeMilliseconds: Long): String {
        val seconds = (endTimeMilliseconds - startTimeMilliseconds) / 1000
        return if (seconds > 60) {
            "$seconds sec (~ ${seconds/60} min)"
        } else {
            "$seconds seconds"
        }
    }

    /**
     * Reads the first 4 bytes as a little-endian offset and divides by the file length, so offset
     * 5000 of a 20000-byte file gives 0.25.
     */
    private fun calculateProgress(file: File, lastWrittenOffsetBytes: ByteArray) =
        lastWrittenOffset(lastWrittenOffsetBytes).toDouble() / file.length()

    /**
     * The percent pattern scales by 100, so 0.25 formats as "25 %".
     */
    private fun formatProgress(progress: Double): String = DecimalFormat("#.## %").format(progress)

    private fun getDataCharacteristic(connection: RxBleConnection): Single<BluetoothGattCharacteristic> {
        val configuredDataCharacteristic = this.configuredDataCharacteristic
        return if (configuredDataCharacteristic != null) Single.just(configuredDataCharacteristic)
        else connection.discoverServices()
            .flatMap { it.getService(DEVICE_ADMIN.uuid) }
            .map { it.getCharacteristic(ADMIN_OTA_DATA.uuid) }
            .map {
                // A default write waits for the device's response, and that response is how the
                // OTA status codes below reach handleError.
                it.writeType =
                    BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                it
            }
    }

    /**
     * Adds the chunk size to the offset in the write result, so offset 1000 plus a 508-byte chunk
     * gives 1508.
     */
    private fun getNextOffset(fileChunk: FileChunk, lastWrittenOffsetBytes: ByteArray) =
        fileChunk.thisChunkSize + lastWrittenOffset(lastWrittenOffsetBytes)

    /**
     * Any error ends the current loop subscription, so each recovery branch that continues must
     * build a new loop.
     */
    private fun handleError(it: Throwable) {
        // Clearing it makes the next write run service discovery again.
        configuredDataCharacteristic = null
        when {
            isOtaCompleteResult(it) -> notifyComplete()
            isGattOutOfRangeError(it) -> notifyAndRetryFromLatest(it)
            isOutOfSyncError(it) -> {
                Timber.e(it, "BLE OTA out of sync error we should be able to recover from offset.")
                resumeFromDeviceOffset()
            }
            else -> notifyError(it)
        }
    }

    private fun isGattOutOfRangeError(throwable: Throwable) =
        throwable is BleGattCharacteristicException && throwable.status == GATT_OUT_OF_RANGE

    private fun isOlderEdgeReader(type: DeviceType, swVersion: String) =
        Semver(swVersion).isLowerThan(EDGE_MIN_VERSION) && type == DeviceType.PROXY_EDGE

    private fun isOtaCompleteResult(throwable: Throwable) =
        throwable is BleGattCharacteristicException && throwable.status == OTA_DONE

    private fun isOutOfSyncError(throwable: Throwable) =
        throwable is BleGattCharacteristicException && throwable.status == OTA_EXPECT

    private fun lastWrittenOffset(lastWrittenOffsetBytes: ByteArray) =
        ByteBuffer.wrap(lastWrittenOffsetBytes, 0, 4).order(ByteOrder.LITTLE_ENDIAN).int

    @SuppressLint("CheckResult")
    private fun notifyAndRetryFromLatest(ex: Throwable) {
        // The counter is incremented before the check, so five retries are scheduled and the sixth
        // consecutive error is reported as ERROR.
        if (++retryCount > MAX_AUTO_RETRIES) {
            notifyError(RuntimeException("BLE OTA error after retrying $MAX_AUTO_RETRIES times.", ex))
        } else {
            Timber.e(ex, "BLE OTA error retrying from last known offset. Retry count: %s", retryCount)
            updateProgressObservable.onNext(BleOtaUpdateProgress.AUTO_RETRY(retryCount))
            // After 2 s a fresh loop subscribes, and writeFromOffsetObservable replays its latest
            // value, which is the offset after the last acknowledged write.
            updateDisposable?.add(Single.just(Any()).delay(2, TimeUnit.SECONDS).subscribe { _ -> prepareUpdateLoop() })
        }
    }

    private fun notifyComplete() = updateProgressObservable.onNext(BleOtaUpdateProgress.COMPLETE())

    private fun notifyError(ex: Throwable) {
        Timber.e(ex, "BLE OTA write error.")
        // Only the message is passed on, so the cause chain stays in the log.
        updateProgressObservable.onNext(BleOtaUpdateProgress.ERROR(ex.message))
    }

    private fun notifyProgressAndContinue(
        writeResult: Pair<FileChunk, ByteArray>,
        updateStartTime: Long,
    ) {
        Timber.d(
            "BLE OTA write success. Progress %s. Elapsed time: %s. Result: %s",
            formatProgress(calculateProgress(updateImageFile, writeResult.second)),
            calculateElapsedTime(
                updateStartTime,
                System.currentTimeMillis()
            ),
            Arrays.toString(writeResult.second)
        )
        retryCount = 0
        updateProgressObservable.onNext(
            BleOtaUpdateProgress.PROGRESS(
                calculateProgress(
                    updateImageFile,
                    writeResult.second
                )
            )
        )
        // This emission starts the next write through combineLatest in prepareUpdateLoop.
        writeFromOffsetObservable.onNext(getNextOffset(writeResult.first, writeResult.second))
    }

    /**
     * Each connection is emitted only after the priority request (1 s timeout) and MTU request
     * finish. A connection error is forwarded to the subject, which also ends the write loop.
     */
    private fun prepareConnectionObservable(device: RxBleDevice): BehaviorSubject<RxBleConnection> {
        val observable = BehaviorSubject.create<RxBleConnection>()
        updateDisposable!!.add(device.establishConnection(false)
            .concatMap { connection ->
                connection.requestConnectionPriority(
                    BluetoothGatt.CONNECTION_PRIORITY_HIGH,
                    1,
                    TimeUnit.SECONDS
                )
                    .andThen(connection.requestMtu(517))
                    .toObservable()
                    .map { connection }
            }
            .subscribe(observable::onNext, observable::onError))
        return observable
    }

    private fun prepareUpdateLoop() {
        // Margin is 9 because that's the amount of bytes of information going in the header
        val margin = calculateDeviceMargin(deviceType, currentSwVersion) + HEADER_SIZE + 3

        // concatMap runs the writes one at a time, and a new connection emission triggers a write
        // at the current offset.
        updateDisposable!!.add(Observable.combineLatest(
            writeFromOffsetObservable, connectionObservable
        ) { offset, connection -> offset to connection }
            .concatMap<Pair<FileChunk, ByteArray>> {
                val thisMtu = it.second.mtu
                val thisChunkSizeBytesToWrite = thisMtu - margin

                val thisChunk = BleOtaFileSplitter.readFileChunk(
                    updateImageFile, 0, thisChunkSizeBytesToWrite, it.first.toLong()
                )

                getDataCharacteristic(it.second)
                    .flatMap { c -> it.second.writeCharacteristic(c, thisChunk.buildChunkOtaData(it.first)) }
                    .toObservable()
                    .concatMap { pair -> pairWithChunk(thisChunk, pair) }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { notifyProgressAndContinue(it, updateStartTime) },
                { handleError(it) })
        )
    }

    @SuppressLint("CheckResult")
    private fun startFromDeviceOffset() {
        // Reads the offset for every connection the subject emits, not just the first one.
        readDeviceOffset(connectionObservable)
            .subscribe({ handleOffsetRead(it) }, { handleOffsetReadError(it) })
    }

    private fun readDeviceOffset(connections: Observable<RxBleConnection>) =
        connections
            .concatMap { it.readCharacteristic(ADMIN_OTA_DATA.uuid).toObservable() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * An unreadable offset restarts the upload from byte 0.
     */
    private fun handleOffsetReadError(ex: Throwable) {
        Timber.e(ex, "BLE OTA Read offset error.")
        startFromSpecificOffset(0)
    }

    private fun startFromSpecificOffset(offset: Int) {
        writeFromOffsetObservable.onNext(offset)
    }

    /**
     * Reads the offset once and starts a new loop, because the loop that hit the error has already
     * ended.
     */
    private fun resumeFromDeviceOffset() {
        updateDisposable?.add(readDeviceOffset(connectionObservable.take(1))
            .subscribe({
                handleOffsetRead(it)
                prepareUpdateLoop()
            }, { ex ->
                handleOffsetReadError(ex)
                prepareUpdateLoop()
            }))
    }

    fun runUpdate(): Observable<BleOtaUpdateProgress> {
        Timber.d("Starting BLE OTA update for fixtureId %s to image %s", fixtureId, updateImageFile.name)
        updateStartTime = System.currentTimeMillis()
        // The loop is subscribed before the offset read; since both subjects replay, the first
        // write happens whenever both an offset and a connection exist.
        prepareUpdateLoop()
        startFromDeviceOffset()
        return updateProgressObservable
    }

    /**
     * A first byte of 0 means bytes 1..4 hold a little-endian offset, so [0, 0xF4, 0x01, 0, 0]
     * resumes at 500; any other first byte restarts at 0.
     */
    fun handleOffsetRead(it: ByteArray) {
        val zero = ByteBuffer.wrap(it, 0, 1).get()
        if (zero.toInt() == 0) {
            startFromSpecificOffset(ByteBuffer.wrap(it, 1, 4).order(ByteOrder.LITTLE_ENDIAN).int)
        } else {
            startFromSpecificOffset(0)
        }
        Timber.d("BLE OTA Read offset result %s", Arrays.toString(it))
    }

    companion object {
        private const val HEADER_SIZE = 6
        private const val MAX_AUTO_RETRIES = 5
        private const val EDGE_DATA_MARGIN = 5
        private const val EDGE_MIN_VERSION = "1.26.0"

        /**
         * Static and shared by every instance, so starting a new updater or calling cancelUpdate
         * stops the previous one's subscriptions.
         */
        private var updateDisposable: CompositeDisposable? = null

        private const val GATT_OUT_OF_RANGE = 255

        private const val OTA_EXPECT = 158
        private const val OTA_DONE = 159

        @JvmStatic
        fun cancelUpdate() {
            if (updateDisposable != null) {
                updateDisposable!!.dispose()
                updateDisposable!!.clear()
                updateDisposable = null
            }
        }

        private fun pairWithChunk(
            fileChunk: FileChunk, bytesWritten: ByteArray,
        ): Observable<out Pair<FileChunk, ByteArray>> {
            return Observable.just(Pair(fileChunk, bytesWritten))
        }
    }
}
