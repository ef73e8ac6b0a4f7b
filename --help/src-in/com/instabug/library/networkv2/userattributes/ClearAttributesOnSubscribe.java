package com.instabug.library.networkv2.userattributes;

import com.instabug.library.internal.storage.cache.db.userAttribute.UserAttributeCacheManager;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

/**
 * Completes only after the delete returns, so anything concatenated after it sees the cleared
 * table.
 */
public class ClearAttributesOnSubscribe implements CompletableOnSubscribe {

    @Override
    public void subscribe(CompletableEmitter emitter) {
        // removes the attributes of the same type the synced ones are stored with
        UserAttributeCacheManager.deleteAll(1);

        emitter.onComplete();
    }
}
