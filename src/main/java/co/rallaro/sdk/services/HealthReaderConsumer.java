package co.rallaro.sdk.services;

import com.polidea.rxandroidble2.RxBleConnection;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

/**
 * One consumer type shared by four callers; the constructor used sets the class id, and the id
 * picks the target and the cast.
 */
public final /* synthetic */ class HealthReaderConsumer implements Consumer {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ HealthReaderConsumer(DiagnosticClient diagnosticClient) {
        this.$r8$classId = 2;
        this.f$0 = diagnosticClient;
    }

    public /* synthetic */ HealthReaderConsumer(HealthReader healthReader) {
        this.$r8$classId = 0;
        this.f$0 = healthReader;
    }

    public /* synthetic */ HealthReaderConsumer(BleOtaUpdater bleOtaUpdater) {
        this.$r8$classId = 1;
        this.f$0 = bleOtaUpdater;
    }

    public /* synthetic */ HealthReaderConsumer(BehaviorSubject behaviorSubject) {
        this.$r8$classId = 3;
        this.f$0 = behaviorSubject;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                HealthReader.handleCharacteristicReadError((HealthReader) this.f$0, (Throwable) obj);
                return;
            case 1:
                // The consumed value is cast to the type that target expects.
                ((BleOtaUpdater) this.f$0).handleOffsetRead((byte[]) obj);
                return;
            case 2:
                ((DiagnosticClient) this.f$0).logObsservable.onNext(((Throwable) obj).getMessage());
                return;
            default:
                ((BehaviorSubject) this.f$0).onNext((RxBleConnection) obj);
                return;
        }
    }
}
