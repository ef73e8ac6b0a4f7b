package co.rallaro.sdk.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds one send intent per installed email app, for a support message.
 */
public final class EmailUtil {

    private EmailUtil() {
    }

    /**
     * Empty when no app handles mailto:.
     */
    public static ArrayList<Intent> getEmailAppsIntent(Context context, String email, String subject,
                                                       String message, String applicationId) {
        ArrayList<Intent> intents = new ArrayList<>();
        List<ResolveInfo> apps = context.getPackageManager()
                .queryIntentActivities(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), 0);
        String text = applicationId == null || applicationId.isEmpty()
                ? message : message + "\nApplication: " + applicationId;
        for (ResolveInfo app : apps) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("message/rfc822");
            intent.setPackage(app.activityInfo.packageName);
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            intent.putExtra(Intent.EXTRA_TEXT, text);
            intents.add(intent);
        }
        return intents;
    }
}
