/*
 * Opens a BLE connection to one device, raises its connection priority, requests an MTU of 517,
 * and caches the connection in a BehaviorSubject. subscribeLogs waits for that connection, enables
 * notifications on the diagnostic characteristic, writes the START command, and turns each
 * notified byte array into a log string. Those strings and any error messages all go into one
 * subject. Subscriptions live in a companion CompositeDisposable shared by every instance, so
 * constructing a client cancels those of the previous one.
 */
package co.rallaro.sdk.services

import co.rallaro.sdk.api.diagnostic.DiagnosticClientCommand
import co.rallaro.sdk.api.diagnostic.ReaderDiagnosticLogImpl

import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.RxBleDevice

import android.annotation.SuppressLint

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.subjects.BehaviorSubject

import java.math.BigInteger
import java.util.concurrent.TimeUnit

import timber.log.Timber

class DiagnosticClient(
    device: RxBleDevice,
    private val fixtureId: String
) {
    /**
     * State here is shared across all DiagnosticClient instances, not held per client.
     */
    companion object {
        private const val DIAG_MAGIC = "70727879"
        private var clientDisposable : CompositeDisposable? = null

        @JvmStatic
        fun cancelSubscription() {
            // Disposes and drops the shared container, so the next constructor starts with a fresh
            // one.
            clientDisposable?.let {
                clientDisposable!!.dispose()
                clientDisposable!!.clear()
                clientDisposable = null
            }
        }

        /**
         * Ignores the negotiated MTU so that the chain emits the connection itself.
         */
        private fun RxBleConnection.afterMtu(mtu: Int): RxBleConnection = this

        private val prioritizeAndRequestMtu: Function<in RxBleConnection, Observable<RxBleConnection>>
            get() = Function { rxBleConnection: RxBleConnection ->
                rxBleConnection.requestConnectionPriority(1, 1, TimeUnit.SECONDS)
                    .andThen(rxBleConnection.requestMtu(517))
                    .toObservable()
                    .map { rxBleConnection.afterMtu(it) }
            }
    }

    @JvmField internal val logObsservable = BehaviorSubject.create<String>()

    init {
        // Only one client keeps its subscriptions alive at a time.
        cancelSubscription()
        clientDisposable = CompositeDisposable()
    }

    /**
     * Must stay below the init block, because initializers run in declaration order and
     * prepareConnectionObservable needs clientDisposable set.
     */
    private val connectionObservable : BehaviorSubject<RxBleConnection> = prepareConnectionObservable(device)

    // The command is the magic prefix followed by the command value, parsed as hex.
    private fun getDiagCommand(command: DiagnosticClientCommand): ByteArray {
        val newValue = DIAG_MAGIC + command.value
        // BigInteger.toByteArray gives minimal big-endian bytes, and a non-hex command value
        // throws NumberFormatException.
        return BigInteger(newValue, 16).toByteArray()
    }

    private fun prepareConnectionObservable(device: RxBleDevice) : BehaviorSubject<RxBleConnection> {
        val subject = BehaviorSubject.create<RxBleConnection>()
        // retry(5) resubscribes the whole connect, priority and MTU chain up to five more times
        // before the error reaches the subject.
        clientDisposable!!.add(device.establishConnection(false)
            .concatMap(prioritizeAndRequestMtu)
            .retry(5)
            .subscribe(
                { subject.onNext(it) },
                { subject.onError(it) }
            )
        )
        // Returned at once; the connection arrives later through the subject.
        return subject
    }

    @SuppressLint("CheckResult")
    fun subscribeLogs() : Observable<String> {
        val diagCommand = getDiagCommand(DiagnosticClientCommand.START)
        // clientDisposable must be non-null here, so cancelSubscription must not have run since
        // this client was built.
        clientDisposable!!.add(connectionObservable.subscribe(
            { connection ->
                connection.setupNotification(AssignedNumbers.Characteristic.DIAGNOSTIC.uuid)
                    .doOnNext {
                        // The START command is written once the notification is set up, so no
                        // early packet is missed.
                        connection.writeCharacteristic(AssignedNumbers.Characteristic.DIAGNOSTIC.uuid, diagCommand)
                            .retry(5)
                            .subscribe({ },
                                {
                                    // Write failures after five retries reach subscribers as plain
                                    // log text.
                                    logObsservable.onNext(it.message ?: it.toString())
                            })
                    }
                    .flatMap { it.passThrough() }
                    .subscribe(
                        { it.publishLog() },
                        { error ->
                            logObsservable.onNext(error.message ?: error.toString())
                        }
                    )
            },
            { error ->
                logObsservable.onNext(error.message ?: error.toString())
            }
        ))

        // Being a BehaviorSubject, it replays the latest log or error to each new subscriber.
        return logObsservable
    }

    private fun ByteArray.publishLog() {
        val log = ReaderDiagnosticLogImpl(this).toString()
        logObsservable.onNext(log)
        Timber.d("DiagnosticClient $log")
    }

    private fun Observable<ByteArray>.passThrough(): Observable<ByteArray> = this
}
