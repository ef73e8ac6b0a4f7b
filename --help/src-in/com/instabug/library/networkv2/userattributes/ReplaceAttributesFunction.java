package com.instabug.library.networkv2.userattributes;

import com.instabug.library.model.UserAttribute;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Replaces the stored attributes with the fetched ones: clear first, then insert.
 */
public class ReplaceAttributesFunction implements Function<List<UserAttribute>, CompletableSource> {

    public final UserAttributesSyncContext syncContext;

    public ReplaceAttributesFunction(UserAttributesSyncContext syncContext) {
        this.syncContext = syncContext;
    }

    @Override
    public CompletableSource apply(List<UserAttribute> attributes) throws Exception {
        // concatArray subscribes in order, so inserts never run before the clear has completed.
        return Completable.concatArray(
                Completable.create(
                        new ClearAttributesOnSubscribe()
                ),
                Observable.just(attributes).flatMapCompletable(
                        new InsertAttributesFunction()
                )
        );
    }
}
