package co.rallaro.sdk.services;

import co.rallaro.sdk.api.HealthResult;

import com.polidea.rxandroidble2.RxBleConnection;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Consumer that emits the value into the captured subject; id 0 expects a HealthResult and any
 * other id expects an RxBleConnection.
 */
public final /* synthetic */ class SubjectValueForwarder implements Consumer {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ BehaviorSubject f$0;

    public /* synthetic */ SubjectValueForwarder(BehaviorSubject behaviorSubject, int i) {
        this.$r8$classId = i;
        this.f$0 = behaviorSubject;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        BehaviorSubject behaviorSubject;
        switch (this.$r8$classId) {
            case 0:
                behaviorSubject = this.f$0;
                obj = (HealthResult) obj;
                break;
            default:
                behaviorSubject = this.f$0;
                obj = (RxBleConnection) obj;
                break;
        }
        behaviorSubject.onNext(obj);
    }
}
