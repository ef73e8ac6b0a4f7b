package com.telmetia.accesssdk.actions;

import com.telmetia.accesssdk.actions.interfaces.IAlAction;

import io.reactivex.Single;

/**
 * A single-method action whose result is delivered as one RxJava Single.
 */
@FunctionalInterface
public interface IAlActionSingleExecution<Q, P> extends IAlAction<Q, Single<P>> {

    Single<P> run(Q request);
}
