// Stand-in for sdk.pendo.io.streams.Observable2 of the in-app guides SDK (not served by any
// registry): the members the tree calls, handed on to RxJava 2's Observable.
package sdk.pendo.io.streams;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import sdk.pendo.io.functions.ActionListener;
import sdk.pendo.io.functions.BooleanPredicate;

public final class Observable2<T> {

    private final Observable<T> source;

    private Observable2(Observable<T> source) {
        this.source = source;
    }

    public static Observable2<Long> interval(long period, TimeUnit unit) {
        return new Observable2<>(Observable.interval(period, unit));
    }

    public Observable2<T> filter(ActionListener<? super T> predicate) {
        return new Observable2<>(source.filter(predicate::test));
    }

    public Observable2<T> scan(BooleanPredicate<T, ? super T, T> accumulator) {
        return new Observable2<>(source.scan(accumulator::apply));
    }
}
