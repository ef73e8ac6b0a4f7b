/*
 * Reads a fixed set of characteristics from a connected BLE device and combines them into one
 * HealthResult. The constructor starts six reads at once through prepareHealthReadObservable and
 * zips model, hardware, firmware and software versions, health data and the COMMAND characteristic
 * into a subject. readHealth later subscribes to that subject and republishes its result or error
 * as a HealthReadStatus stream. The reads share a static CompositeDisposable, so constructing a
 * new reader disposes the previous reader's pending reads. cancelReadHealth acts only while this
 * reader still owns that set.
 */
package co.rallaro.sdk.services;

import co.rallaro.sdk.api.HealthResult;

import com.polidea.rxandroidble2.RxBleConnection;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class HealthReader {
    /**
     * Each characteristic read is resubscribed up to this many times after a failure, so one read
     * may fail four times before the zip fails.
     */
    private static final int MAX_AUTO_RETRIES = 3;
    /**
     * Seconds allowed for each single read attempt before it fails with a timeout and counts
     * toward the retries.
     */
    private static final int HEALTH_READ_TIMEOUT = 3;
    /**
     * Static, so every instance shares it; it holds the subscriptions of the most recently
     * constructed reader.
     */
    private static CompositeDisposable operationDisposable;
    /**
     * Remembers the set this instance created, so it can tell whether it still owns the shared
     * one.
     */
    private CompositeDisposable ownDisposable;
    private RxBleConnection connection;
    private long startReadTime;
    /**
     * Counts failed read attempts across all six characteristics; the count appears only in the
     * success log.
     */
    private int retryCount = 0;

    /**
     * Emits the zipped result of the reads started in the constructor; as a BehaviorSubject it
     * replays that result to a subscriber that arrives after the reads have finished.
     */
    private final BehaviorSubject<HealthResult> readObservable;
    private final BehaviorSubject<HealthReadStatus> healthObservable = BehaviorSubject.create();

    /**
     * Called from doOnError ahead of retry, so it sees every failed attempt, including the final
     * one.
     */
    private void onCharacteristicReadError(Throwable throwable) {
        retryCount += 1;

        // Nothing to handle here. Other than updating the error count.
    }

    private void onHealthReadSuccess(HealthResult result) {
        notifySuccess(result);
    }

    private void onHealthReadError(Throwable throwable) {
        notifyHealthReadFailure(throwable);
    }

    private void notifyHealthReadFailure(Throwable throwable) {
        Timber.e(throwable);
        // onError ends the subject, so no later status can be emitted on it.
        healthObservable.onError(throwable);
    }

    private void notifySuccess(HealthResult healthResult) {
        // Time is measured from the readHealth call, not from when the reads began in the
        // constructor, so it can be near zero if the result was already held.
        long elapsedTime = System.currentTimeMillis() - startReadTime;
        Timber.d("HealthReader success elapsedTime=" + elapsedTime + "ms with " + retryCount + " read retries.");
        healthObservable.onNext(HealthReadStatus.COMPLETE(healthResult));
    }

    private BehaviorSubject<HealthResult> prepareHealthReadObservable(RxBleConnection connection) {
        BehaviorSubject<HealthResult> healthReadObservable = BehaviorSubject.create();

        // With no connection no reads start, the failure goes straight to healthObservable, and
        // the returned subject never emits.
        if (connection != null) {
            // zip waits for all six reads, fails as soon as any one has used up its retries, and
            // hands the raw bytes to the combiner in the order listed.
            operationDisposable.add(Single.zip(
                    readModel(),
                    readHwVersion(),
                    readFwVersion(),
                    readSwVersion(),
                    readHealthData(),
                    readReceipt(),
                    (model, hwVersion, fwVersion, swVersion, health, receipt) ->
                            HealthResult.create(model, hwVersion, fwVersion, swVersion, health, receipt)).
                    subscribe(
                            healthReadObservable::onNext,
                            healthReadObservable::onError));
        } else {
            notifyHealthReadFailure(new NullPointerException("HealthReader Connection is null"));
        }

        return healthReadObservable;
    }

    private Single<byte[]> readCharacteristicData(UUID uuid) {
        // Each read subscribes on its own new thread. Because retry resubscribes to the whole
        // chain above it, the timeout applies to each attempt separately.
        return connection
                .readCharacteristic(uuid)
                .subscribeOn(Schedulers.newThread())
                .timeout(HEALTH_READ_TIMEOUT, TimeUnit.SECONDS)
                .doOnError(this::onCharacteristicReadError).retry(MAX_AUTO_RETRIES);
    }

    private Single<byte[]> readFwVersion() {
        return readCharacteristicData(AssignedNumbers.Characteristic.FW_VER.uuid);
    }

    private Single<byte[]> readHealthData() {
        return readCharacteristicData(AssignedNumbers.Characteristic.HEALTH.uuid);
    }

    private Single<byte[]> readHwVersion() {
        return readCharacteristicData(AssignedNumbers.Characteristic.HW_VER.uuid);
    }

    private Single<byte[]> readModel() {
        return readCharacteristicData(AssignedNumbers.Characteristic.MODEL.uuid);
    }

    private Single<byte[]> readReceipt() {
        // The receipt part of the result comes from the COMMAND characteristic.
        return readCharacteristicData(AssignedNumbers.Characteristic.COMMAND.uuid);
    }

    private Single<byte[]> readSwVersion() {
        return readCharacteristicData(AssignedNumbers.Characteristic.SW_VER.uuid);
    }

    public void cancelReadHealth() {
        // The ownership test keeps an older reader from disposing a newer reader's reads after a
        // later constructor has replaced the shared set.
        if(operationDisposable != null && operationDisposable == ownDisposable) {
            // After clearing, the field is set to null; readHealth adds to this reader's own
            // (now disposed) set, so a later read of this reader is cancelled at once.
            operationDisposable.dispose();
            operationDisposable.clear();
            operationDisposable = null;
        }
    }

    public Observable<HealthReadStatus> readHealth() {
        startReadTime = System.currentTimeMillis();

        // The subscription goes into this reader's own set, so it is disposed along with the reads
        // when a newer reader is constructed or cancelReadHealth runs.
        ownDisposable.add(
                readObservable.subscribe(
                        this::onHealthReadSuccess,
                        this::onHealthReadError));

        return healthObservable;
    }

    /**
     * Static entry point that lets HealthReaderConsumer reach the private error counter.
     */
    public static void handleCharacteristicReadError(HealthReader reader, Throwable throwable) {
        reader.onCharacteristicReadError(throwable);
    }

    public HealthReader(RxBleConnection connection) {
        // Pending reads of the previously constructed reader are disposed here, so only one
        // reader's reads run at a time.
        if(operationDisposable != null) {
            operationDisposable.dispose();
        }
        this.connection = connection;
        operationDisposable = new CompositeDisposable();
        ownDisposable = operationDisposable;
        // Runs last because it needs both the connection and the newly created shared set.
        readObservable = prepareHealthReadObservable(connection);
    }
}
