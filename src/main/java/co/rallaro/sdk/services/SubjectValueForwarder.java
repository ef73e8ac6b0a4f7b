/*
 * Implements a Consumer that forwards each received value into its BehaviorSubject with onNext.
 */
package co.rallaro.sdk.services;

import co.rallaro.sdk.api.HealthResult;

import com.polidea.rxandroidble2.RxBleConnection;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

public final /* synthetic */ class SubjectValueForwarder implements Consumer {
    public final /* synthetic */ int classId;
    public final /* synthetic */ BehaviorSubject subject;

    public /* synthetic */ SubjectValueForwarder(BehaviorSubject subject, int classId) {
        this.classId = classId;
        this.subject = subject;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        BehaviorSubject behaviorSubject;
        // classId 0 casts the value to HealthResult, and every other classId casts it to
        // RxBleConnection. A value of another type fails with ClassCastException; both paths emit
        // into the same subject.
        switch (this.classId) {
            case 0:
                behaviorSubject = this.subject;
                obj = (HealthResult) obj;
                break;
            default:
                behaviorSubject = this.subject;
                obj = (RxBleConnection) obj;
                break;
        }
        behaviorSubject.onNext(obj);
    }
}
