/*
 * Implements a Consumer that ends its BehaviorSubject with the received Throwable, whatever
 * classId holds; classId is stored but does not change what accept does.
 */
package co.rallaro.sdk.services;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

public final /* synthetic */ class SubjectErrorForwarder implements Consumer {
    public final /* synthetic */ int classId;
    public final /* synthetic */ BehaviorSubject subject;

    public /* synthetic */ SubjectErrorForwarder(BehaviorSubject subject, int classId) {
        this.classId = classId;
        this.subject = subject;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object error) {
        switch (this.classId) {
        }
        this.subject.onError((Throwable) error);
    }
}
