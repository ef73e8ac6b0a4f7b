package com.brilatix.livesafe.modules.parent

/**
 * Implemented by the safety parent screen so its child pages can ask it to open incident
 * reporting.
 */
interface LivesafeParentCallback {
    fun onReportIncidentClick()
}
