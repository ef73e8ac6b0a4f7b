/*
 * Implements one Consumer that dispatches on classId to one of four targets, chosen by which
 * constructor was used. accept casts the incoming value to what that target expects. A Throwable
 * is counted as a HealthReader read error, bytes go to BleOtaUpdater.handleOffsetRead, a
 * Throwable's message is pushed to DiagnosticClient's logObsservable, and a connection goes into a
 * BehaviorSubject.
 */
package co.rallaro.sdk.services;

import com.polidea.rxandroidble2.RxBleConnection;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

public final /* synthetic */ class HealthReaderConsumer implements Consumer {
    public final /* synthetic */ int classId;
    public final /* synthetic */ Object target;

    public /* synthetic */ HealthReaderConsumer(DiagnosticClient diagnosticClient) {
        this.classId = 2;
        this.target = diagnosticClient;
    }

    public /* synthetic */ HealthReaderConsumer(HealthReader healthReader) {
        this.classId = 0;
        this.target = healthReader;
    }

    public /* synthetic */ HealthReaderConsumer(BleOtaUpdater bleOtaUpdater) {
        this.classId = 1;
        this.target = bleOtaUpdater;
    }

    public /* synthetic */ HealthReaderConsumer(BehaviorSubject behaviorSubject) {
        this.classId = 3;
        this.target = behaviorSubject;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The constructors set only 0 to 3; 3 falls to default. A value of the wrong type for the
        // target fails its cast with ClassCastException.
        switch (this.classId) {
            case 0:
                HealthReader.handleCharacteristicReadError((HealthReader) this.target, (Throwable) obj);
                return;
            case 1:
                // The consumed value is cast to the type that target expects.
                ((BleOtaUpdater) this.target).handleOffsetRead((byte[]) obj);
                return;
            case 2:
                ((DiagnosticClient) this.target).logObsservable.onNext(((Throwable) obj).getMessage());
                return;
            default:
                ((BehaviorSubject) this.target).onNext((RxBleConnection) obj);
                return;
        }
    }
}
