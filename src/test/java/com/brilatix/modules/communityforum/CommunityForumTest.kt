package com.brilatix.modules.communityforum

import com.brilatix.TestBackend
import com.brilatix.idleUntil
import com.brilatix.modules.communityforum.view.CommunityForumActivity
import com.brilatix.modules.startSignedIn
import com.brilatix.modules.shownTexts
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Community forum (opened from the home tile once the terms are accepted): the posts from the server. */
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
}
