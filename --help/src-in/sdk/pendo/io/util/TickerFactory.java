package sdk.pendo.io.util;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import sdk.pendo.io.streams.Observable2;
import sdk.pendo.io.functions.ActionListener;
import sdk.pendo.io.functions.BooleanPredicate;

public final class TickerFactory {

    /**
     * Emits only while running is false; ticks during a running period are dropped, not queued.
     */
    public static Observable2<Long> createTicker(final AtomicBoolean running, long interval, TimeUnit unit) {
        return
                Observable2.interval(interval, unit)
                        .filter(new ActionListener<Long>() {
                            @Override
                            public boolean test(Long tick) {
                                return !running.get();
                            }
                        })
                        .scan(new BooleanPredicate<Long, Long, Long>() {
                            @Override
                            public Long apply(Long acc, Long next) {
                                return acc + 1;
                            }
                        });
    }

}
