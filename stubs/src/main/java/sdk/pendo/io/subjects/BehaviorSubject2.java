// Stand-in for sdk.pendo.io.subjects.BehaviorSubject2 of the in-app guides SDK (not served by any
// registry): a stream that keeps its latest value, handed on to RxJava 2's BehaviorSubject.
package sdk.pendo.io.subjects;

import io.reactivex.subjects.BehaviorSubject;
import sdk.pendo.io.reactive.Observable2;

public final class BehaviorSubject2<T> extends Observable2<T> {

    private BehaviorSubject2(BehaviorSubject<T> subject) {
        super(subject);
    }

    public static <T> BehaviorSubject2<T> create() {
        return new BehaviorSubject2<>(BehaviorSubject.<T>create());
    }

    public static <T> BehaviorSubject2<T> createDefault(T value) {
        return new BehaviorSubject2<>(BehaviorSubject.createDefault(value));
    }

    public T getValue() {
        return ((BehaviorSubject<T>) source).getValue();
    }

    public void onNext(T value) {
        ((BehaviorSubject<T>) source).onNext(value);
    }
}
