package com.brilatix.app.data.communityforum

import com.brilatix.TestBackend
import com.brilatix.app.HqoApplication
import com.brilatix.app.data.await
import com.brilatix.entities.communityforum.CommunityForumAcceptancesBodyEntity
import com.brilatix.entities.communityforum.CommunityForumCreatePostBodyEntity
import com.brilatix.entities.communityforum.CommunityForumCreatePostReplyBodyEntity
import com.brilatix.entities.communityforum.CommunityForumEmailBodyEntity
import com.brilatix.entities.communityforum.CommunityForumUpdatePostEmailedStatusBodyEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The community forum through the app's Dagger graph and the API server stand-in: categories, posts and their
 * replies (create, list, delete), the forum profile, the rules acceptance, and emailing a post's author.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityForumRepositoryTest {

    private val backend = TestBackend()
    private val component = (backend.context as HqoApplication).component

    @After
    fun tearDown() = backend.close()

    @Test
    fun `a post and its reply are created, listed by category and deleted`() {
        backend.signIn()
        val forum = component.communityForumRepository()

        assertEquals(listOf("General", "Lost & Found"), forum.loadCategories().await().map { it.name })
        val post = forum.createPost(CommunityForumCreatePostBodyEntity("General", "Keys", "Found keys in the lobby")).await()
        assertEquals("Alex", post.senderInfo!!.firstName)
        assertEquals(listOf("Bike storage", "Keys"), forum.loadPosts("bldg-0001", 0, "General").await().last().data!!.map { it.subject })

        val reply = forum.createPostReply(CommunityForumCreatePostReplyBodyEntity("They are mine"), post.uuid!!).await()
        assertEquals(listOf("They are mine"), forum.loadPostReplies(post.uuid!!, 0).await().map { it.body })
        forum.deletePostReply(reply.uuid).await()
        assertTrue(forum.loadPostReplies(post.uuid!!, 0).await().isEmpty())

        forum.deletePost(post.uuid!!).await()
        assertEquals(listOf("Bike storage"), forum.loadPosts("bldg-0001", 0, "General").await().last().data!!.map { it.subject })
    }

    @Test
    fun `the profile, the rules acceptance and emailing a post's author are kept for the user`() {
        backend.signIn()
        val forum = component.communityForumRepository()

        val profile = forum.loadProfile().await()
        assertEquals("Rivera", profile.lastName)
        forum.updateProfile(profile.copy(isNameHidden = true)).await()
        assertEquals(true, forum.loadProfile().await().isNameHidden)

        assertTrue(forum.getAcceptances().await().isEmpty())
        forum.updateAcceptances(CommunityForumAcceptancesBodyEntity("rules-1")).await()
        assertEquals(1, forum.getAcceptances().await().size)

        forum.sendEmail(CommunityForumEmailBodyEntity("sam@harbor.example", "Hello", "Bike storage")).await()
        assertFalse(forum.updatePostEmailedStatus(CommunityForumUpdatePostEmailedStatusBodyEntity("fpost-0001")).await().createdAt.isNullOrEmpty())
    }
}
