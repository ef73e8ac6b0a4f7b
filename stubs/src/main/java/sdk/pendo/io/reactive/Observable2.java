// Stand-in for sdk.pendo.io.reactive.Observable2 of the in-app guides SDK (not served by any
// registry): the members the tree calls, handed on to RxJava 2's Observable.
package sdk.pendo.io.reactive;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import sdk.pendo.io.functions.ActionListener;
import sdk.pendo.io.functions.Function5;

public class Observable2<T> {

    protected final Observable<T> source;

    protected Observable2(Observable<T> source) {
        this.source = source;
    }

    public Observable2<T> filter(ActionListener<? super T> predicate) {
        return new Observable2<>(source.filter(predicate::test));
    }

    public <R> Observable2<R> map(Function5<? super T, ? extends R> mapper) {
        return new Observable2<>(source.map(mapper::apply));
    }

    public <R> Observable2<R> compose(Function5<? super Observable2<T>, ? extends Observable2<R>> transformer) {
        return transformer.apply(this);
    }

    public Observable2<T> takeUntil(Observable2<?> other) {
        return new Observable2<>(source.takeUntil(other.source));
    }

    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return source.subscribe(onNext, onError);
    }
}
