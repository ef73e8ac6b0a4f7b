package com.brilatix.modules.officecapacitynative

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.R
import com.brilatix.TestBackend
import com.brilatix.app.HqoApplication
import com.brilatix.entities.officecapacity.OfficeAgreementEntity
import com.brilatix.idleUntil
import com.brilatix.modules.clickRow
import com.brilatix.modules.get
import com.brilatix.modules.layOut
import com.brilatix.modules.officecapacitynative.adapter.OfficeCapacityCalendarAdapter
import com.brilatix.modules.officecapacitynative.create.view.OfficeCapacityCreateFragment
import com.brilatix.modules.officecapacitynative.policies.view.OfficeCapacityPoliciesFragment
import com.brilatix.modules.officecapacitynative.view.OfficeCapacityActivity
import com.brilatix.modules.liesApartFrom
import com.brilatix.modules.shown
import com.brilatix.modules.startSignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.SimpleTimeZone
import java.util.TimeZone

/** Office capacity: the day's requests, a new request with priority, terms and arrival time, the company policy, and the form's checks. */
@RunWith(RobolectricTestRunner::class)
class OfficeCapacityTest {

    private val backend = TestBackend()
    private lateinit var activity: OfficeCapacityActivity

    @Before
    fun setUp() {
        backend.startSignedIn()
        val intent = Intent(backend.context, OfficeCapacityActivity::class.java).putExtra("toolbar_title", "Office")
        activity = Robolectric.buildActivity(OfficeCapacityActivity::class.java, intent).setup().get()
        val newRequest = activity.findViewById<View>(R.id.new_request_button)
        assertTrue(idleUntil(20) { newRequest.visibility == View.VISIBLE && newRequest.isEnabled })
        newRequest.performClick()
        assertTrue(idleUntil(10) { activity.shown() is OfficeCapacityCreateFragment })
    }

    @After
    fun tearDown() = backend.close()

    private fun list(id: Int, size: Int) = activity.findViewById<RecyclerView>(id).also { list ->
        assertTrue(idleUntil(10) { list.adapter?.itemCount == size })
    }

    @Test
    fun requestWithPriorityTermsAndArrivalTimeIsSent() {
        list(R.id.priority_list, 2).clickRow(1)
        val terms = list(R.id.terms_list, 2) // the attendance terms (with the company policy) and the health agreement
        terms.clickRow(0)
        terms.clickRow(1)
        activity.findViewById<View>(R.id.arrival_time_value_edit).performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(9, 30) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        activity.findViewById<View>(R.id.submit_request_button).performClick()
        assertTrue(idleUntil(10) { backend.get("api/office-requests?user_uuid=user-0001").contains("09:30") })

        val policyLink = terms.layOut().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.description)
        (policyLink.text as Spanned).getSpans(0, policyLink.text.length, ClickableSpan::class.java).single().onClick(policyLink)
        assertTrue(idleUntil(10) { activity.shown() is OfficeCapacityPoliciesFragment })
        assertEquals("Desks are shared; clear yours before leaving.", activity.findViewById<TextView>(R.id.policy_details).text.toString())
    }

    @Test
    fun incompleteFormShowsErrorsAndSendsNothing() {
        list(R.id.priority_list, 2)
        activity.findViewById<View>(R.id.submit_request_button).performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.priorityError).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.arrivalTimeError).visibility)
        // The two error lines lie apart on the form.
        val errors = listOf(R.id.priorityError, R.id.arrivalTimeError).map { activity.findViewById<View>(it) }
        assertTrue(idleUntil(5) { errors[0].liesApartFrom(errors[1]) })
        assertFalse(backend.get("api/office-requests?user_uuid=user-0001").contains("user-0001"))
    }

    @Test
    fun underAnArabicLocaleTheRequestIsSentAndTheDayLoadedWithLatinDigits() {
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.forLanguageTag("ar-EG"))
        try {
            list(R.id.priority_list, 2).clickRow(1)
            val terms = list(R.id.terms_list, 2)
            terms.clickRow(0)
            terms.clickRow(1)
            activity.findViewById<View>(R.id.arrival_time_value_edit).performClick()
            (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(9, 30) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            activity.findViewById<View>(R.id.submit_request_button).performClick()
            val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
            assertTrue(idleUntil(10) { backend.get("api/office-requests?user_uuid=user-0001&date=$today").contains("09:30") })

            // The day's list, loaded again, holds the new request.
            val intent = Intent(backend.context, OfficeCapacityActivity::class.java).putExtra("toolbar_title", "Office")
            val requests = Robolectric.buildActivity(OfficeCapacityActivity::class.java, intent).setup().get().findViewById<RecyclerView>(R.id.requests_list)
            assertTrue(idleUntil(20) { requests.adapter?.itemCount == 1 })
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun tappingASecondDayLeavesOnlyThatDaySelected() {
        val intent = Intent(backend.context, OfficeCapacityActivity::class.java).putExtra("toolbar_title", "Office")
        val calendar = Robolectric.buildActivity(OfficeCapacityActivity::class.java, intent).setup().get().findViewById<RecyclerView>(R.id.calendar_recycler)
        calendar.clickRow(1)
        calendar.clickRow(2)
        val selected = (0..2).map { calendar.layOut().findViewHolderForAdapterPosition(it)!!.itemView.isSelected }
        assertEquals(listOf(false, false, true), selected)
    }

    @Test
    fun aTermWithALinkButNoDescriptionShowsTheLink() {
        val terms = list(R.id.terms_list, 2)
        val agreement = OfficeAgreementEntity(null, null, true, null, urlPlaceholder = "{link}", urlText = "attendance terms", url = "https://docs-host.example/terms.pdf")
        (activity.shown() as OfficeCapacityCreateFragment).termsAdapter.submitList(listOf(agreement))
        assertTrue(idleUntil(10) { terms.adapter?.itemCount == 1 })
        val description = terms.layOut().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.description)
        assertEquals("attendance terms", description.text.toString())
    }

    @Test
    fun nextMonthPastADaylightSavingChangeScrollsToItsFirstDay() {
        val zone = TimeZone.getDefault()
        val month = Calendar.getInstance().get(Calendar.MONTH)
        // Clocks go forward on the 10th of next month and back on the 10th three months later.
        TimeZone.setDefault(SimpleTimeZone(0, "Test", (month + 1) % 12, 10, 0, 3600000, (month + 4) % 12, 10, 0, 3600000))
        try {
            val calendar = OfficeCapacityCalendarAdapter({}, 0, null, (activity.application as HqoApplication).component.fontsProvider())
            val targets = mutableListOf<Int>()
            val list = RecyclerView(activity).apply {
                adapter = calendar
                layoutManager = object : LinearLayoutManager(activity, HORIZONTAL, false) {
                    override fun startSmoothScroll(scroller: RecyclerView.SmoothScroller) { targets += scroller.targetPosition }
                }
            }
            calendar.setNextMonth(list)
            calendar.setNextMonth(list)
            assertEquals(2, targets.size)
            val day = Calendar.getInstance().apply { time = calendar.currentList[targets[1]] }
            assertEquals(1 to (month + 2) % 12, day.get(Calendar.DAY_OF_MONTH) to day.get(Calendar.MONTH))
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
