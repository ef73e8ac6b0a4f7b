package com.instabug.library.networkv2.userattributes;

import com.instabug.library.internal.storage.cache.db.userAttribute.UserAttributesDbHelper;
import com.instabug.library.model.UserAttribute;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Writes the given attributes to the database synchronously inside apply, then returns an already
 * completed Completable.
 */
public class InsertAttributesFunction implements Function<List<UserAttribute>, CompletableSource> {

    @Override
    public CompletableSource apply(List<UserAttribute> attributes) throws Exception {
        // Runs when apply is called, not when the returned Completable is subscribed.
        UserAttributesDbHelper.insertBulk(attributes);

        return Completable.complete();
    }
}
