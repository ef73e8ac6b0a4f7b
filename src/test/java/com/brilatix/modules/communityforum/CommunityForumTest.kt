package com.brilatix.modules.communityforum

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.R
import com.brilatix.TestBackend
import com.brilatix.idleUntil
import com.brilatix.modules.communityforum.view.CommunityForumActivity
import com.brilatix.modules.communityforum.view.CommunityForumFragment
import com.brilatix.modules.clickRow
import com.brilatix.modules.communityforumemail.view.CommunityForumEmailFragment
import com.brilatix.modules.communityforumpost.comments.view.CommunityForumPostCommentsFragment
import com.brilatix.modules.communityforumpost.create.view.CommunityForumCreatePostFragment
import com.brilatix.modules.communityforumpost.details.view.CommunityForumPostFragment
import com.brilatix.modules.communityforumpost.profile.view.CommunityForumPostProfileFragment
import com.brilatix.modules.get
import com.brilatix.modules.request
import com.brilatix.modules.layOut
import com.brilatix.modules.liesApartFrom
import com.brilatix.modules.shown
import com.brilatix.modules.startSignedIn
import com.brilatix.modules.shownTexts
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
import java.util.function.BiConsumer

/** Community forum (opened from the home tile once the terms are accepted): the posts from the server; a new post, its details and comments. */
@RunWith(RobolectricTestRunner::class)
class CommunityForumTest {

    private lateinit var backend: TestBackend

    @Before
    fun setUp() {
        backend = TestBackend()
        backend.startSignedIn()
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun forumShowsThePostsFromTheServer() {
        val forum = Robolectric.buildActivity(CommunityForumActivity::class.java).setup().get()
        assertTrue(idleUntil(20) { forum.shownTexts().containsAll(listOf("Bike storage", "Is the bike room on P1 open on weekends?")) })
    }

    @Test
    fun categoryChipsWrapTheirNames() {
        val forum = Robolectric.buildActivity(CommunityForumActivity::class.java).setup().get()
        val chips = forum.findViewById<RecyclerView>(R.id.community_forum_categories_list)
        assertTrue(idleUntil(10) { chips.findViewHolderForAdapterPosition(0) != null })
        assertTrue(chips.findViewHolderForAdapterPosition(0)!!.itemView.width < chips.width)
    }

    @Test
    fun newPostIsSentThenOpensWithItsComments() {
        val forum = Robolectric.buildActivity(CommunityForumActivity::class.java).setup().get()
        forum.findViewById<View>(R.id.create_post).performClick()
        assertTrue(idleUntil(10) { forum.shown() is CommunityForumCreatePostFragment })
        forum.findViewById<RecyclerView>(R.id.create_post_category_list).clickRow(0)
        forum.findViewById<EditText>(R.id.create_post_subject_input).setText("Parcel room")
        forum.findViewById<EditText>(R.id.create_post_topic_input).setText("Where is the new parcel room?")
        fun confirm() {
            assertTrue(idleUntil(10) { ShadowDialog.getLatestDialog()?.isShowing == true })
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        forum.findViewById<View>(R.id.create_post_button).performClick()
        confirm() // the terms, not yet accepted by this user
        assertTrue(idleUntil(10) { backend.get("api/community-forum/v1/posts").contains("Where is the new parcel room?") })
        confirm() // "posted": back to the forum

        fun posts() = forum.findViewById<RecyclerView>(R.id.community_forum_posts_list)
        assertTrue(idleUntil(10) { forum.shown() !is CommunityForumCreatePostFragment && posts()?.adapter?.itemCount == 2 })
        posts().clickRow(0) // the newest first
        assertTrue(idleUntil(10) { forum.shown() is CommunityForumPostFragment && forum.shownTexts().contains("Where is the new parcel room?") })
        // The screen's own labels: the comments link and the author line (the user's own post).
        assertEquals("0 comments", forum.findViewById<TextView>(R.id.comments).text.toString())
        assertEquals(forum.getString(R.string.community_forum_posted_me), forum.findViewById<TextView>(R.id.sender_name).text.toString())
        val screens = forum.supportFragmentManager.backStackEntryCount
        forum.findViewById<View>(R.id.comments).performClick()
        assertTrue(idleUntil(10) { forum.shown() is CommunityForumPostCommentsFragment })
        // One tap, one comments screen (the cached user and then the server's arrive).
        assertFalse(idleUntil(3) { forum.supportFragmentManager.backStackEntryCount > screens + 1 })
    }

    @Test
    fun theOlderPostOpensFromItsRowAfterANewPostLandsAboveIt() {
        val forum = Robolectric.buildActivity(CommunityForumActivity::class.java).setup().get()
        fun posts() = forum.findViewById<RecyclerView>(R.id.community_forum_posts_list)
        assertTrue(idleUntil(10) { posts()?.adapter?.itemCount == 1 })
        forum.findViewById<View>(R.id.create_post).performClick()
        assertTrue(idleUntil(10) { forum.shown() is CommunityForumCreatePostFragment })
        forum.findViewById<RecyclerView>(R.id.create_post_category_list).clickRow(0)
        forum.findViewById<EditText>(R.id.create_post_topic_input).setText("Where is the new parcel room?")
        forum.findViewById<View>(R.id.create_post_button).performClick()
        fun confirm() {
            assertTrue(idleUntil(10) { ShadowDialog.getLatestDialog()?.isShowing == true })
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        confirm() // the terms
        assertTrue(idleUntil(10) { backend.get("api/community-forum/v1/posts").contains("Where is the new parcel room?") })
        confirm() // "posted": back to the forum
        assertTrue(idleUntil(10) { forum.shown() !is CommunityForumCreatePostFragment && posts()?.adapter?.itemCount == 2 })
        posts().clickRow(1) // the new post sorts first
        assertTrue(idleUntil(10) { forum.shown() is CommunityForumPostFragment && forum.shownTexts().contains("Bike storage") })
    }

    @Test
    fun aPageThatArrivesWhileThePreviousOneIsStillBeingShownIsKept() {
        val forum = Robolectric.buildActivity(CommunityForumActivity::class.java).setup().get()
        val posts = forum.findViewById<RecyclerView>(R.id.community_forum_posts_list)
        assertTrue(idleUntil(10) { posts.adapter?.itemCount == 1 })
        val fragment = forum.shown() as CommunityForumFragment
        val first = fragment.postsAdapter.currentList.single()
        fragment.setPosts(listOf(first.copy(uuid = "fpost-0002")))
        fragment.setPosts(listOf(first.copy(uuid = "fpost-0003")))
        assertTrue(idleUntil(10) { posts.adapter?.itemCount == 3 })
    }

    private fun openCommentsOfTheFirstPost(): CommunityForumActivity {
        val forum = Robolectric.buildActivity(CommunityForumActivity::class.java).setup().get()
        forum.findViewById<RecyclerView>(R.id.community_forum_posts_list).clickRow(0)
        assertTrue(idleUntil(10) { forum.shown() is CommunityForumPostFragment && forum.shownTexts().contains("Bike storage") })
        forum.findViewById<View>(R.id.comments).performClick()
        assertTrue(idleUntil(10) { forum.shown() is CommunityForumPostCommentsFragment })
        return forum
    }

    @Test
    fun aPostsDetailsShowTheSubjectApartFromTheBodyAndCountItsThreeReplies() {
        // Two more replies reach the server beside the post's one.
        repeat(2) {
            backend.request("api/community-forum/v1/replies/fpost-0001", "POST", """{"body": "Same here."}""")
        }
        val forum = Robolectric.buildActivity(CommunityForumActivity::class.java).setup().get()
        forum.findViewById<RecyclerView>(R.id.community_forum_posts_list).clickRow(0)
        assertTrue(idleUntil(10) { forum.shown() is CommunityForumPostFragment && forum.shownTexts().contains("Bike storage") })
        assertEquals("3 comments", forum.findViewById<TextView>(R.id.comments).text.toString())
        val subject = forum.findViewById<View>(R.id.title)
        val body = forum.findViewById<View>(R.id.description)
        assertTrue(idleUntil(5) { subject.liesApartFrom(body) })
    }

    @Test
    fun oneSendPostsOneReply() {
        val forum = openCommentsOfTheFirstPost()
        forum.findViewById<EditText>(R.id.create_reply_input).setText("Thanks, good to know.")
        forum.findViewById<View>(R.id.create_reply_action).performClick()
        // This user has not accepted the terms yet: the dialog asks first.
        assertTrue(idleUntil(10) { ShadowDialog.getLatestDialog()?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        fun sent() = backend.get("api/community-forum/v1/replies/fpost-0001").split("Thanks, good to know.").size - 1
        assertTrue(idleUntil(10) { sent() > 0 })
        assertFalse(idleUntil(3) { sent() > 1 })
    }

    @Test
    fun replyAuthorsProfileOpens() {
        val forum = openCommentsOfTheFirstPost()
        val replies = forum.findViewById<RecyclerView>(R.id.community_forum_replies_list)
        assertTrue(idleUntil(10) { (replies.adapter?.itemCount ?: 0) > 0 })
        replies.layOut().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.image).performClick()
        assertTrue(idleUntil(10) { forum.shown() is CommunityForumPostProfileFragment && forum.shownTexts().containsAll(listOf("Alex R.", "Harbor Facilities")) })
    }

    @Test
    fun anEmailThatFailsToSendSaysSo() {
        // The mail service fails the send.
        backend.server.beforeAnswer = BiConsumer { path, _ -> check(path != "api/notifications/emails") { "mail service down" } }
        val forum = Robolectric.buildActivity(CommunityForumActivity::class.java).setup().get()
        forum.findViewById<RecyclerView>(R.id.community_forum_posts_list).clickRow(0)
        assertTrue(idleUntil(10) { forum.shown() is CommunityForumPostFragment && forum.shownTexts().contains("Bike storage") })
        forum.findViewById<View>(R.id.action_button).performClick()
        assertTrue(idleUntil(10) { forum.shown() is CommunityForumEmailFragment })
        forum.findViewById<EditText>(R.id.message_field).setText("Is it open on Sundays too?")
        forum.findViewById<View>(R.id.send).performClick()
        assertTrue(idleUntil(10) { ShadowDialog.getLatestDialog()?.isShowing == true })
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        assertEquals(forum.getString(R.string.constants_went_wrong), message)
    }
}
