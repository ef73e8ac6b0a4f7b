package com.brilatix.app.data.homecontent

import com.brilatix.TestBackend
import com.brilatix.app.HqoApplication
import com.brilatix.app.data.await
import com.brilatix.app.data.homecontent.entities.UniversalContentRequest
import com.brilatix.app.data.io
import com.brilatix.core.data.repository.Status
import kotlinx.coroutines.flow.toList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The home screen's single items through the app's Dagger graph and the API server stand-in, each kept in the home
 * content database: a post, an offer and its claim, universal content and the tags to sanitize, promoted content,
 * the promoted article and the spotlight.
 */
@RunWith(RobolectricTestRunner::class)
class HomeContentItemsTest {

    private val backend = TestBackend()
    private val component = (backend.context as HqoApplication).component

    @Before
    fun setUp() {
        backend.signIn()
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun `a post and an offer are loaded and claiming the offer shows on its next load`() {
        assertEquals("Lobby renovation finished", io { component.postsRepository().loadPost("post-0001").toList() }.last().data!!.data!!.title)

        val offers = component.offersRepository()
        assertEquals(Status.SUCCESS, io { offers.loadOffer("off-0001").toList() }.last().status)
        component.eventsRepository().claimOffer("bldg-0001", "off-0001").await()
        assertEquals(listOf("user-0001"), io { offers.loadOffer("off-0001").toList() }.last().data!!.data!!.claimers)
        component.eventsRepository().cancelClaimedOffer("bldg-0001", "off-0001").await()
        assertTrue(io { offers.loadOffer("off-0001").toList() }.last().data!!.data!!.claimers!!.isEmpty())
    }

    @Test
    fun `a cached post without an attachable is read back offline`() {
        val posts = component.postsRepository()
        io { posts.loadPost("post-0001").toList() }
        backend.server.stop()
        assertEquals("Lobby renovation finished", io { posts.loadPost("post-0001").toList() }.last().data?.data?.title)
    }

    @Test
    fun `universal content and the tags to sanitize are loaded and cached for the building`() {
        val universal = component.universalContentRepository()

        assertEquals("Rooftop Breakfast", universal.loadContent(UniversalContentRequest("bldg-0001", "evt-0001")).await().last().data!!.title)
        assertEquals(listOf("script", "iframe"), universal.getSanitizedTagsForBuilding("bldg-0001").await().map { it.tag })
        assertEquals(listOf("script", "iframe"), universal.loadCachedSanitizedTags("bldg-0001").await().map { it.tag })
    }

    @Test
    fun `promoted content, the promoted article and the spotlight are loaded and read back from the cache`() {
        val endpoint = "api/tenant/v2/buildings/bldg-0001/promoted-content"
        val promoted = component.promotedContentRepository()
        assertEquals("Rooftop Breakfast", io { promoted.loadPromotedContent("bldg-0001" to endpoint).toList() }.last().data!!.title)
        assertEquals(2, io { promoted.loadCachedPromotedContent("bldg-0001") }.size)

        val article = component.promotedArticleRepository()
        assertEquals("post-0001", article.loadPromotedArticle("bldg-0001").await().last().data!!.uuid)
        assertEquals(listOf("post-0001"), article.loadCachedPromotedArticle("bldg-0001").await().map { it.uuid })

        val home = component.homeScreenContentRepository()
        assertEquals(listOf("evt-0001"), home.loadSpotlightItems("bldg-0001").await().single().contents!!.map { it.uuid })
        assertEquals(listOf("Events"), home.loadCachedSpotlightItems("bldg-0001").await().map { it.name })
    }
}
