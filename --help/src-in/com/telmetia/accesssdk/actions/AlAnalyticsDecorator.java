package com.telmetia.accesssdk.actions;

import com.telmetia.accesssdk.exceptions.AlObjects;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.Calendar;

/**
 * Wraps an action so each run reports request, outcome and start time to the analytics service
 * without changing the result.
 */
public final class AlAnalyticsDecorator<Q, P extends Serializable> implements IAlActionSingleExecution<Q, P> {

    public final IAlActionSingleExecution<Q, P> action;
    public final IAlAnalyticsService analyticsService;

    /**
     * Constructor
     *
     * @param action {@link IAlActionSingleExecution} to be decorated
     */
    public AlAnalyticsDecorator(final IAlActionSingleExecution<Q, P> action) {

        this.action = AlObjects.requireNonNull(action, "Action must not be null");
        // The analytics service is looked up once, at construction, so a service registered later
        // is not seen by this decorator.
        this.analyticsService = AlObjects.requireNonNull(
                AlSdkConfiguration.getServiceProvider().locateService(IAlAnalyticsService.class),
                "Analytics service must not be null");

    }

    /**
     * Decorates the action with some analytics, logging the request and response, and errors if they
     * happen
     * @param request to be decorated
     * @return decorated {@link Single}
     */
    @Override
    public Single<P> run(final Q request) {
        // Deferred so the start time is taken at subscription, not when run() is called; each
        // subscription records its own timestamp.
        return Single.defer(() -> {

            final Calendar started = AlCalendarUtils.now();

            //noinspection Convert2Lambda
            return action
                .run(request)
                .doOnSuccess(new Consumer<P>() {
                    @Override
                    public void accept(final P response) {
                        // Success path sends a null exception; the error path below sends a null
                        // response, so exactly one of the two is set.
                        analyticsService.send(request, response, started, null);
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(final Throwable exception) {
                        analyticsService.send(request, null, started, exception);
                    }
                });

        });
    }

}
