/*
 * Adapts the community forum API service to the domain layer with RxJava, turning data entities
 * into domain entities and domain request bodies into data entities. Post lists go through the
 * inherited fetchResource, which uses the remoteResourceBinder below to call getPosts. Replies and
 * every other call go straight to the service and run on subscribeOnScheduler, with results
 * delivered on observeOnScheduler. The mutable flags hasNext and hasNextReplies are shared across
 * calls and set from each response. Pages must therefore be requested in order, starting from page
 * 0, which resets paging.
 */
package com.brilatix.app.data.communityforum.repositories

import com.brilatix.app.data.communityforum.entities.CommunityForumPost
import com.brilatix.app.data.communityforum.entities.CommunityForumPostRequest
import com.brilatix.app.data.communityforum.services.CommunityForumApiService
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.communityforum.CommunityForumAcceptancesBodyEntity
import com.brilatix.entities.communityforum.CommunityForumCategoryEntity
import com.brilatix.entities.communityforum.CommunityForumCreatePostBodyEntity
import com.brilatix.entities.communityforum.CommunityForumCreatePostReplyBodyEntity
import com.brilatix.entities.communityforum.CommunityForumEmailBodyEntity
import com.brilatix.entities.communityforum.CommunityForumPostEntity
import com.brilatix.entities.communityforum.CommunityForumPostReplyEntity
import com.brilatix.entities.communityforum.CommunityForumProfileEntity
import com.brilatix.entities.communityforum.CommunityForumUpdatePostEmailedStatusBodyEntity
import com.brilatix.entities.communityforum.CommunityForumUpdatePostEmailedStatusResponseEntity
import com.brilatix.services.CommunityForumRepository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class CommunityForumRepositoryImpl @Inject constructor(
    private val service: CommunityForumApiService
) : NetworkBoundResource<CommunityForumPostRequest,
        List<CommunityForumPost>>(), CommunityForumRepository {

    /**
     * The getter builds a new binder object on every access. Its observable sets hasNext as a side
     * effect, which the next loadPosts call reads.
     */
    override val remoteResourceBinder: RemoteResourceBinder<CommunityForumPostRequest,
            List<CommunityForumPost>>? get() = object : RemoteResourceBinder<CommunityForumPostRequest,
            List<CommunityForumPost>> {
        // The request's buildingUuid is not forwarded; only limit, offset and categoryUuid reach
        // getPosts. A null data field becomes an empty list, so a missing body also ends paging.
        override fun getResourceObservable(query: CommunityForumPostRequest): Observable<List<CommunityForumPost>> {
            return service.getPosts(
                query.limit,
                query.offset,
                query.categoryUuid
            ).map { it.data.orEmpty() }.flatMapObservable { list ->
                // A page shorter than the limit means there are no further posts
                hasNext = list.size >= limitValue
                // With limitValue 15, a page of 15 posts keeps hasNext true and a page of 14 sets
                // it false. If the last page holds exactly 15, one more request returns 0 posts
                // and then ends paging.
                Observable.just(list)
            }
        }
    }

    /**
     * Offset is page times limitValue, so page 2 asks for posts 30 to 44. Each post is converted
     * inside the Resource wrapper, so the wrapper's other contents pass through unchanged.
     */
    override fun loadPosts(
        buildingUuid: String,
        page: Int,
        categoryUuid: String?
    ): Observable<Resource<List<CommunityForumPostEntity>>> {
        if (page == 0) hasNext = true
        // hasNext is read when this method is called, not when the observable is subscribed. A
        // flag set by a response still in flight affects only later calls.
        return if (hasNext) {
            fetchResource(
                CommunityForumPostRequest(
                    buildingUuid,
                    limitValue,
                    page * limitValue,
                    categoryUuid
                )
            )
                .map { listResource: Resource<List<CommunityForumPost>> ->
                    listResource.map { list ->
                        list.map {
                            it.toDomainEntity()
                        }
                    }
                }
        } else {
            // The end of the list is reported as an error, not as an empty Resource, so callers
            // must treat this exception type as "no more posts".
            Observable.error(CommunityForumPostsAllEntitiesException())
        }
    }

    override fun loadProfile(): Single<CommunityForumProfileEntity> {
        return service.getProfile()
            .map { it.toDomainEntity() }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    /**
     * One hasNextReplies flag serves every post. After a post's replies run out, another post's
     * replies fail unless its first request uses page 0.
     */
    override fun loadPostReplies(postUuid: String, page: Int): Single<List<CommunityForumPostReplyEntity>> {
        if (page == 0) hasNextReplies = true
        return if (hasNextReplies) {
            service.getPostReplies(postUuid, limitValue, page * limitValue)
                .map { it.data.orEmpty() }
                .flatMap {
                    // A page shorter than the limit means there are no further replies
                    hasNextReplies = it.size >= limitValue
                    Single.just(it.map { reply -> reply.toDomainEntity() })
                }
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
        } else {
            // As with posts, running out of replies is signalled by this exception rather than by
            // an empty list.
            Single.error(CommunityForumPostsRepliesAllEntitiesException())
        }
    }

    override fun createPost(post: CommunityForumCreatePostBodyEntity): Single<CommunityForumPostEntity> {
        return service.createPost(post.toDataEntity())
            .map { postResponse -> postResponse.toDomainEntity() }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun createPostReply(
        reply: CommunityForumCreatePostReplyBodyEntity,
        postUuid: String
    ): Single<CommunityForumPostReplyEntity> {
        return service.createPostReply(reply.toDataEntity(), postUuid)
            .map { replyResponse -> replyResponse.toDomainEntity() }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun deletePost(postUuid: String): Completable {
        return service.deletePost(postUuid)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun deletePostReply(postReplyUuid: String?): Completable {
        return service.deletePostReply(postReplyUuid)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun sendEmail(email: CommunityForumEmailBodyEntity): Completable {
        return service.sendEmail(email.toDataEntity())
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    /**
     * map comes after observeOn, so the response conversion runs on the observing scheduler,
     * unlike the other methods, which convert before switching.
     */
    override fun updatePostEmailedStatus(body: CommunityForumUpdatePostEmailedStatusBodyEntity): Single<CommunityForumUpdatePostEmailedStatusResponseEntity> {
        return service.updatePostEmailedStatus(body.toDataEntity())
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .map { bodyResponse -> bodyResponse.toDomainEntity() }
    }

    override fun loadCategories(): Single<List<CommunityForumCategoryEntity>> {
        return service.getCategories()
            .map { dataEntities -> dataEntities.map { it.toDomainEntity() } }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun updateProfile(body: CommunityForumProfileEntity): Completable {
        return service.updateProfile(body.toDataEntity())
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun updateAcceptances(body: CommunityForumAcceptancesBodyEntity): Completable {
        return service.updateAcceptances(body.toDataEntity())
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun getAcceptances(): Single<List<CommunityForumAcceptancesBodyEntity>> {
        return service.getAcceptances()
            .map { dataEntities -> dataEntities.map { it.toDomainEntity() } }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    /**
     * Starts true so the first load is allowed even without page 0. Each response then overwrites
     * it.
     */
    private var hasNext = true
    private var hasNextReplies = true
    /**
     * Page size for both posts and replies. It is used both as the request limit and as the
     * threshold for a full page.
     */
    private val limitValue = 15

    /**
     * These marker exceptions carry no message. Callers tell them apart by type.
     */
    class CommunityForumPostsAllEntitiesException: RuntimeException()
    class CommunityForumPostsRepliesAllEntitiesException: RuntimeException()
}
