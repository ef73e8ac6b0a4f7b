package com.brilatix.macmanager.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.text.TextUtils
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Locale

class CustomChooser {
    companion object {
        const val EMAIL_MIME_TYPE: String = "text/plain"
        val SEND_TO_INTENT = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
    }

    /**
     * sharesList entries are compared with lowercased app labels, so they must already be
     * lowercase to match.
     */
    fun create(
        context: Context,
        prototype: Intent,
        sharesList: Array<String>,
        titleId: Int,
        matchShares: Boolean
    ): Intent {
        // Only action and type are copied; extras, data and flags stay on the prototype, which
        // each target clones.
        val intent = Intent(prototype.action)
        intent.type = prototype.type

        // Retrieve all of the apps that can handle the intent
        var activities = getActivitiesInfo(context, intent)

        // Return the intent in case no app can handle the intent
        if (activities.isEmpty()) {
            return intent
        }

        var sharesHashList: List<HashMap<String, String>>

        // Retrieve the apps that should be included in the final chooser intent
        if (matchShares) {
            // Keeps only apps whose labels are in sharesList; otherwise keeps email-capable apps
            // not in it.
            sharesHashList = getPossibleShares(context, sharesList, activities, true)
        } else {
            val emailPrototype = Intent(Intent.ACTION_SEND, Uri.parse("mailto:"))
            emailPrototype.type = EMAIL_MIME_TYPE

            val emailActivities = getActivitiesInfo(context, emailPrototype)

            sharesHashList = getPossibleShares(context, sharesList, emailActivities, false)
        }

        // With no filtered targets, fall back to the system chooser over the unmodified prototype.
        if (sharesHashList.isEmpty()) {
            return Intent.createChooser(prototype, context.getString(titleId))
        }

        // Sort the shares alphabetically by app name
        Collections.sort(
            sharesHashList,
            Comparator<HashMap<String, String>> { o1, o2 ->
                o1["simpleName"]?.lowercase()?.compareTo(
                    o2["simpleName"]?.lowercase() as String
                ) as Int
            }
        )

        // Build the intent list that should be included in the chooser intent
        val targetIntents: MutableList<Intent> = ArrayList()

        // setClassName pins each clone to one activity, so the chooser offers exactly the filtered
        // apps.
        for (hashed in sharesHashList) {
            val target = prototype.clone() as Intent
            target.setPackage(hashed["packageName"])
            target.setClassName(hashed["packageName"] as String, hashed["className"] as String)
            targetIntents.add(target)
        }

        val chooserTitle = context.getString(titleId)
        // Throws on an empty title string; for "share" this yields "Share".
        val title = chooserTitle.substring(0, 1).uppercase(Locale.ROOT) + chooserTitle.substring(1)

        // The last target is the chooser's main intent; all targets are offered as initial intents
        val chooserIntent = Intent.createChooser(targetIntents.get(targetIntents.size - 1), title)
        // The main intent is also in this array, so that app may be listed twice.
        chooserIntent.putExtra(
            Intent.EXTRA_INITIAL_INTENTS,
            targetIntents.toTypedArray()
        )


        return chooserIntent
    }

    /**
     * Labels of apps that handle mailto: become the allow list, so the chooser only offers real
     * email clients.
     */
    fun createEmailChooser(
        context: Context,
        prototype: Intent,
        titleId: Int
    ): Intent {
        val activities = getActivitiesInfo(context, SEND_TO_INTENT)
        val activitiesList = mutableListOf<String>()


        for (activity in activities) {
            val label = activity.activityInfo.loadLabel(context.packageManager).toString()

            if (!TextUtils.isEmpty(label)) {
                // Default-locale lowercasing here versus lowercase() in getPossibleShares can
                // differ for some locales and miss matches.
                activitiesList.add(label.lowercase(Locale.getDefault()))
            }
        }

        return create(context, prototype, activitiesList.toTypedArray(), titleId, true)
    }

    /**
     * Retrieve all of the apps that can handle the specified intent
     */
    fun getActivitiesInfo(context: Context, intent: Intent): List<ResolveInfo> {
        return context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
    }

    fun getPossibleShares(
        context: Context,
        sharesList: Array<String>,
        resolveInfo: List<ResolveInfo>,
        matchShares: Boolean
    ): List<HashMap<String, String>> {
        val possibleShareList: MutableList<HashMap<String, String>> = ArrayList()

        for (resolveInfo in resolveInfo) {
            val info: HashMap<String, String> = HashMap()
            info["packageName"] = resolveInfo.activityInfo.packageName
            info["className"] = resolveInfo.activityInfo.name
            val simpleName = resolveInfo.activityInfo.loadLabel(
                context.packageManager
            ).toString()
            info["simpleName"] = simpleName

            val appName = simpleName.lowercase()

            // Labels match only when they are identical after lowercasing, not by substring.
            if (matchShares && sharesList.contains(appName)) {
                possibleShareList.add(info)
            } else if (!matchShares && !sharesList.contains(appName)) {
                possibleShareList.add(info)
            }
        }

        return possibleShareList
    }
}
