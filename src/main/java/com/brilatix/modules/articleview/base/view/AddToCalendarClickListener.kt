package com.brilatix.modules.articleview.base.view

import android.view.View
import java.util.Date

/**
 * Click listener that opens a calendar intent with the event details captured when the listener
 * was created.
 */
class AddToCalendarClickListener(
    private val fragment: BaseArticleViewFragment<*, *>,
    private val startTimeMillis: Date?,
    private val endTimeMillis: Date?,
    private val eventLocation: String?,
    private val title: String?,
    private val guestName: String?
) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.startCalendarIntent(startTimeMillis, endTimeMillis, eventLocation, title, guestName)
    }

}
