package co.rallaro.sdk.services;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Error consumer that forwards any Throwable to the captured subject; the class id does not change
 * what it does.
 */
public final /* synthetic */ class SubjectErrorForwarder implements Consumer {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ BehaviorSubject f$0;

    public /* synthetic */ SubjectErrorForwarder(BehaviorSubject behaviorSubject, int i) {
        this.$r8$classId = i;
        this.f$0 = behaviorSubject;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.$r8$classId) {
        }
        this.f$0.onError((Throwable) obj);
    }
}
