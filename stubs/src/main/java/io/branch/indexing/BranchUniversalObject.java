// Stand-in for io.branch.indexing.BranchUniversalObject of the Branch deep-link SDK (no registry
// serves it, and its link service can't be reached from here). A link is built locally as a long
// link: the app's deep-link URI (scheme "branch-link") with the canonical identifier as its path
// and the content data, title and link tags as query parameters. Sharing opens the system share
// chooser with the message and that link.
package io.branch.indexing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;
import io.branch.referral.util.ShareSheetStyle;

import java.util.Map;

public class BranchUniversalObject {
    public enum CONTENT_INDEX_MODE {
        PUBLIC, PRIVATE
    }

    private String canonicalIdentifier;
    private String title;
    private String description;
    private String imageUrl;
    private CONTENT_INDEX_MODE indexMode = CONTENT_INDEX_MODE.PUBLIC;
    private CONTENT_INDEX_MODE localIndexMode = CONTENT_INDEX_MODE.PUBLIC;
    private ContentMetadata metadata = new ContentMetadata();

    public BranchUniversalObject setCanonicalIdentifier(String canonicalIdentifier) {
        this.canonicalIdentifier = canonicalIdentifier;
        return this;
    }

    public BranchUniversalObject setTitle(String title) {
        this.title = title;
        return this;
    }

    public BranchUniversalObject setContentDescription(String description) {
        this.description = description;
        return this;
    }

    public BranchUniversalObject setContentImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public BranchUniversalObject setContentIndexingMode(CONTENT_INDEX_MODE indexMode) {
        this.indexMode = indexMode;
        return this;
    }

    public BranchUniversalObject setLocalIndexMode(CONTENT_INDEX_MODE localIndexMode) {
        this.localIndexMode = localIndexMode;
        return this;
    }

    public BranchUniversalObject setContentMetadata(ContentMetadata metadata) {
        this.metadata = metadata;
        return this;
    }

    public String getCanonicalIdentifier() {
        return canonicalIdentifier;
    }

    public ContentMetadata getContentMetadata() {
        return metadata;
    }

    String longLink(Context context, LinkProperties linkProperties) {
        Uri.Builder builder = new Uri.Builder()
                .scheme("branch-link")
                .authority(context.getPackageName())
                .appendPath(canonicalIdentifier == null ? "" : canonicalIdentifier);
        for (Map.Entry<String, String> entry : metadata.getCustomMetadata().entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        if (title != null) builder.appendQueryParameter("$og_title", title);
        if (description != null) builder.appendQueryParameter("$og_description", description);
        if (imageUrl != null) builder.appendQueryParameter("$og_image_url", imageUrl);
        if (linkProperties != null && linkProperties.getFeature() != null) {
            builder.appendQueryParameter("~feature", linkProperties.getFeature());
        }
        if (linkProperties != null && linkProperties.getChannel() != null) {
            builder.appendQueryParameter("~channel", linkProperties.getChannel());
        }
        return builder.build().toString();
    }

    public void generateShortUrl(Context context, LinkProperties linkProperties,
            Branch.BranchLinkCreateListener callback) {
        if (callback == null) {
            return;
        }
        if (context == null) {
            callback.onLinkCreate(null, new BranchError("No context to build the link", -1));
        } else {
            callback.onLinkCreate(longLink(context, linkProperties), null);
        }
    }

    public void showShareSheet(Activity activity, LinkProperties linkProperties, ShareSheetStyle style,
            Branch.BranchLinkShareListener callback) {
        String link = longLink(activity, linkProperties);
        String body = style == null || style.getMessageBody() == null ? link : style.getMessageBody() + " " + link;
        Intent sendIntent = new Intent(Intent.ACTION_SEND)
                .putExtra(Intent.EXTRA_TEXT, body)
                .setType("text/plain");
        if (style != null && style.getMessageTitle() != null && !style.getMessageTitle().isEmpty()) {
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, style.getMessageTitle());
        }
        activity.startActivity(Intent.createChooser(sendIntent, style == null ? null : style.getMessageTitle()));
        if (callback != null) {
            callback.onShareLinkDialogLaunched();
            callback.onLinkShareResponse(link, null, null);
        }
    }
}
