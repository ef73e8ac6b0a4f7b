package com.brilatix.app

import com.launchdarkly.sdk.android.LDAllFlagsListener
import com.launchdarkly.sdk.android.LDClient

class AllFlagsListener(private val application: HqoApplication) : LDAllFlagsListener {
    /**
     * Ignores which keys changed and rewrites every flag to preferences.
     */
    override fun onChange(updatedFlagKeys: MutableList<String>?) {
        LDClient.get().allFlags()?.forEach(FlagConsumer(application))
    }
}
