package com.instabug.library.networkv2.userattributes;

import android.content.Context;

import com.instabug.library.Feature;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.internal.utils.PreferencesUtils;
import com.instabug.library.networkv2.ReactiveNetworkManager;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.networkv2.request.RequestParameter;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.user.UserCleanupTasks;

import io.reactivex.Completable;
import io.reactivex.Observable;

public class UserAttributesSyncManager {

    public final UserAttributesSyncContext syncContext;

    public UserAttributesSyncManager(UserAttributesSyncContext syncContext) {
        this.syncContext = syncContext;
    }

    /**
     * Wires real dependencies; the preferences file name must match the one that stores the sync
     * keys.
     */
    public static UserAttributesSyncManager create(Context context) {
        ReactiveNetworkManager networkManager = new ReactiveNetworkManager();
        PreferencesUtils preferencesUtils = new PreferencesUtils(
                context, "instabug"
        );
        DeviceInfo deviceInfo = new DeviceInfo(
                networkManager, preferencesUtils
        );

        UserAttributeCache cache = new UserAttributeCache();

        UserAttributesSyncContext syncContext = new UserAttributesSyncContext(deviceInfo, cache);
        return new UserAttributesSyncManager(syncContext);
    }

    /**
     * Fails without any network call unless the user is identified and the feature is enabled.
     */
    public Completable syncUserAttributes() {
        if (!UserCleanupTasks.isUserIdentified()) {
            return Completable.error(
                    new UserAttributesSyncException("current user is not identified")
            );
        }

        if (!InstabugCore.isExperimentalFeatureAvailable(Feature.BE_USER_ATTRIBUTES)) {
            return Completable.error(
                    new UserAttributesSyncException("sync feature is not available")
            );
        }

        SettingsManager.getInstance().getAppToken();
        String userId = UserCleanupTasks.getUserId();
        String email = UserCleanupTasks.getEmail();

        UserAttributesSyncContext syncContext = this.syncContext;

        // A stored hash is sent as If-Match so the server can tell whether the data changed since
        // the last sync.
        String oldETag = syncContext.storage.preferencesUtils.getString("key_user_attrs_hash");

        String api = "/users/attributes";
        Request.Builder builder = new Request.Builder()
                .endpoint(api)
                .type(1)
                .method("GET")
                .addParameter(new RequestParameter<>("email", email));

        // On the first sync there is no stored hash, so the header is left out.
        if (oldETag != null) {
            builder.addHeader(new RequestParameter<>("If-Match", oldETag));
        }

        // If the fetch emits nothing, because of the TTL or the filters, nothing is cleared and
        // the stored attributes stay.
        return Observable.just(builder.build())
                .flatMap(new FetchAttributesFunction(syncContext))
                .map(new BuildAttributesFunction(syncContext, userId))
                .flatMapCompletable(new ReplaceAttributesFunction(syncContext));
    }
}
