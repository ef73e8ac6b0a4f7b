/*
 * Click listener that passes event details fixed at construction, any of them possibly null, to
 * the fragment's startCalendarIntent.
 */
package com.brilatix.modules.articleview.base.view

import android.view.View
import java.util.Date

class AddToCalendarClickListener(
    private val fragment: BaseArticleViewFragment<*, *>,
    private val startDate: Date?,
    private val endDate: Date?,
    private val title: String?,
    private val description: String?,
    private val locationName: String?
) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.startCalendarIntent(startDate, endDate, title, description, locationName)
    }

}
