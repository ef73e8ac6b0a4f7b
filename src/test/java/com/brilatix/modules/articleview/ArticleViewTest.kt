package com.brilatix.modules.articleview

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.brilatix.TestBackend
import com.brilatix.R
import com.brilatix.app.data.track.entities.TrackContentType
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.idleUntil
import com.brilatix.modules.articleview.typed.ArticleType
import com.brilatix.modules.articleview.typed.view.ArticleViewFragment
import com.brilatix.modules.clickRow
import com.brilatix.modules.eventrsvp.view.EventRsvpBottomSheet
import com.brilatix.modules.firstList
import com.brilatix.modules.get
import com.brilatix.modules.home.view.HomeFragment
import com.brilatix.modules.layOut
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.shownTexts
import com.brilatix.modules.startSignedIn
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicInteger
import java.util.function.BiConsumer

/** Article view (typed post, offer, event by id from the home content), with the event's RSVP bottom sheet. */
@RunWith(RobolectricTestRunner::class)
class ArticleViewTest {

    private lateinit var backend: TestBackend
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        backend = TestBackend()
        main = backend.startSignedIn()
    }

    @After
    fun tearDown() = backend.close()

    private fun open(uuid: String, type: String): ArticleViewActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ArticleViewActivity.navigate(host, CategoryInfoEntity(uuid, type))
        return Robolectric.buildActivity(ArticleViewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    @Test
    fun postAndOfferShowTheirTextFromTheServer() {
        val post = open("post-0001", "POST")
        assertTrue(idleUntil(20) { "The ground floor lobby is open again, with new seating and a parcel room." in post.shownTexts() })
        // The event's own views (attending, the RSVP button, its cancel line, the date and place block) stay hidden.
        val eventViews = listOf(R.id.attend_attending, R.id.action_button, R.id.attend_cancel, R.id.date_address_block)
        assertTrue(eventViews.none { post.findViewById<View>(it).isShown })
        val offer = open("off-0001", "OFFER")
        assertTrue(idleUntil(20) { "One free coffee per person every Friday." in offer.shownTexts() })
        assertTrue(listOf(R.id.attend_attending, R.id.attend_cancel, R.id.add_to_calendar).none { offer.findViewById<View>(it).isShown })
    }

    @Test
    fun contentOpenedFromAnArticleIsShownByTheRunningArticleScreen() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ArticleViewActivity.navigate(host, CategoryInfoEntity("post-0001", "POST"))
        val controller = Robolectric.buildActivity(ArticleViewActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val post = controller.get()
        assertTrue(idleUntil(20) { "The ground floor lobby is open again, with new seating and a parcel room." in post.shownTexts() })
        // A post's attached offer, as its call to action opens it.
        (post.supportFragmentManager.fragments.first() as ArticleViewFragment).presenter
            .openContent(TrackContentType.DEAL.displayName, "post-0001", ArticleType.OFFER.typeName, "off-0001")
        var next: Intent? = null
        assertTrue(idleUntil(10) { next = next ?: shadowOf(post).nextStartedActivity; next != null })
        // The running article screen is reordered to the front and gets the intent.
        assertTrue(next!!.flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT != 0)
        controller.newIntent(next)
        assertTrue(idleUntil(20) { "One free coffee per person every Friday." in post.shownTexts() })
    }

    @Test
    fun eventRsvpAddsTheUserToTheAttendants() {
        val event = open("evt-0002", "EVENT_POST")
        assertTrue(idleUntil(20) { "Bring a mat." in event.shownTexts() })
        // The event's day as the device's language writes it.
        val day = LocalDate.of(2026, 12, 20).format(DateTimeFormatter.ofPattern("MMMM dd, yyyy", Locale.getDefault()))
        assertTrue(day in event.shownTexts())
        assertEquals("RSVP", event.findViewById<TextView>(R.id.action_button).text.toString())
        event.findViewById<View>(R.id.action_button).performClick()
        var sheet: EventRsvpBottomSheet? = null
        // the sheet shows its button once it has loaded the user
        assertTrue(idleUntil(10) { sheet = event.supportFragmentManager.all().filterIsInstance<EventRsvpBottomSheet>().firstOrNull(); sheet?.view?.findViewById<View>(R.id.rsvp_action_button)?.isShown == true })
        assertTrue(day in sheet!!.requireView().findViewById<TextView>(R.id.rsvp_description).text)
        sheet!!.requireView().findViewById<View>(R.id.rsvp_action_button).performClick()
        assertTrue(idleUntil(20) {
            JSONObject(backend.get("api/tenant/v1/event-posts/evt-0002")).getJSONObject("data").getJSONArray("attendants").toString().contains("user-0001")
        })
    }

    @Test
    fun reopenedEventShowsTheAttendanceWhicheverViewTrackingAnswersFirst() {
        // Views of the event tracked: the first open tracks the server's copy only, the refresh after the RSVP both.
        // Reopened, the cached copy's tracking (the 4th) answers only once the server's copy is shown, and the
        // server's event is answered only once that tracking has come.
        val views = AtomicInteger()
        val cachedTracked = CountDownLatch(1)
        val serversShown = CountDownLatch(1)
        backend.server.beforeAnswer = BiConsumer { path, body ->
            if ("Content Viewed" in "$body" && views.incrementAndGet() == 4) { cachedTracked.countDown(); serversShown.await() }
            if (path == "api/tenant/v1/event-posts/evt-0002" && views.get() >= 3) cachedTracked.await()
        }
        var home: HomeFragment? = null
        assertTrue(idleUntil(20) { home = main.supportFragmentManager.all().filterIsInstance<HomeFragment>().firstOrNull(); home?.categoryAdapter?.currentList?.isNotEmpty() == true })
        fun openWinterYoga(): ArticleViewActivity {
            val events = home!!.categoryAdapter.currentList.indexOfFirst { it.name == "Events" }
            // Winter Yoga is the second of the Events row, off its first screen.
            home!!.viewHolder!!.articlesSectionsList.layOut().findViewHolderForAdapterPosition(events)!!.itemView.firstList()!!
                .apply { scrollToPosition(1) }.clickRow(1)
            return Robolectric.buildActivity(ArticleViewActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        }
        val event = openWinterYoga()
        assertTrue(idleUntil(20) { "Bring a mat." in event.shownTexts() })
        event.findViewById<View>(R.id.action_button).performClick()
        fun sheetButton() = event.supportFragmentManager.all().filterIsInstance<EventRsvpBottomSheet>().firstOrNull()?.view?.findViewById<TextView>(R.id.rsvp_action_button)
        assertTrue(idleUntil(10) { sheetButton()?.isShown == true })
        sheetButton()!!.performClick()
        assertTrue(idleUntil(10) { sheetButton()?.text?.toString() == "Done" })
        sheetButton()!!.performClick()
        assertTrue(idleUntil(20) { "Attending" in event.shownTexts() })
        event.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil(10) { event.isFinishing && views.get() == 3 })
        val reopened = openWinterYoga()
        assertTrue(idleUntil(20) { "Attending" in reopened.shownTexts() })
        // The cached copy's tracking answers last.
        serversShown.countDown()
        assertFalse(idleUntil(5) { "Attending" !in reopened.shownTexts() })
    }

    @Test
    fun oneTapOnShareOpensOneShareSheet() {
        val post = open("post-0001", "POST")
        assertTrue(idleUntil(20) { "The ground floor lobby is open again, with new seating and a parcel room." in post.shownTexts() })
        shadowOf(post).clickMenuItem(R.id.share)
        val started = mutableListOf<Intent>()
        fun startedNow() = started.apply { shadowOf(post).nextStartedActivity?.let { add(it) } }
        assertTrue(idleUntil(10) { startedNow().any { it.action == Intent.ACTION_CHOOSER } })
        // The user's cached record and then the server's arrive; the second must not open another sheet.
        assertFalse(idleUntil(3) { startedNow().size > 1 })
    }
}
