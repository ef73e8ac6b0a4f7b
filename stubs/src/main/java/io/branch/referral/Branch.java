// Stand-in for io.branch.referral.Branch of the Branch deep-link SDK (no registry serves it, and its
// link service can't be reached from here). A session reads the deep link that opened the activity
// straight from the intent: the query parameters of its data URI (plus the path as "$deeplink_path")
// become the referring parameters handed to the callback.
package io.branch.referral;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public final class Branch {
    private static boolean delayedSessionInitialization;

    private Branch() {
    }

    public static void expectDelayedSessionInitialization(boolean expectDelayedInit) {
        delayedSessionInitialization = expectDelayedInit;
    }

    public static boolean isSessionInitializationDelayed() {
        return delayedSessionInitialization;
    }

    public static InitSessionBuilder sessionBuilder(Activity activity) {
        return new InitSessionBuilder(activity);
    }

    /**
     * The referring parameters of a deep link URI; a click on a link is marked with
     * "+clicked_branch_link".
     */
    static JSONObject paramsOf(Uri uri) throws JSONException {
        JSONObject params = new JSONObject();
        if (uri == null) {
            params.put("+clicked_branch_link", false);
            return params;
        }
        params.put("+clicked_branch_link", true);
        if (uri.getPath() != null && !uri.getPath().isEmpty()) {
            params.put("$deeplink_path", uri.getPath());
        }
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                params.put(name, uri.getQueryParameter(name));
            }
        }
        return params;
    }

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    public interface BranchLinkCreateListener {
        void onLinkCreate(String url, BranchError error);
    }

    public interface BranchLinkShareListener {
        void onShareLinkDialogLaunched();

        void onShareLinkDialogDismissed();

        void onLinkShareResponse(String sharedLink, String sharedChannel, BranchError error);

        void onChannelSelected(String channelName);
    }

    public static final class InitSessionBuilder {
        private final Activity activity;
        private BranchReferralInitListener callback;

        InitSessionBuilder(Activity activity) {
            this.activity = activity;
        }

        public InitSessionBuilder withCallback(BranchReferralInitListener callback) {
            this.callback = callback;
            return this;
        }

        public void init() {
            if (callback == null) {
                return;
            }
            Intent intent = activity.getIntent();
            try {
                callback.onInitFinished(paramsOf(intent == null ? null : intent.getData()), null);
            } catch (JSONException e) {
                callback.onInitFinished(null, new BranchError(e.getMessage(), -1));
            }
        }

        public void reInit() {
            init();
        }
    }
}
