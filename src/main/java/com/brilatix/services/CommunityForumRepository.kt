package com.brilatix.services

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
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * What the screens ask of the CommunityForum data; CommunityForumRepositoryImpl implements it.
 */
interface CommunityForumRepository {
    fun loadPosts(buildingUuid: String, page: Int, categoryUuid: String?): Observable<Resource<List<CommunityForumPostEntity>>>

    fun loadProfile(): Single<CommunityForumProfileEntity>

    fun loadPostReplies(postUuid: String, page: Int): Single<List<CommunityForumPostReplyEntity>>

    fun createPost(post: CommunityForumCreatePostBodyEntity): Single<CommunityForumPostEntity>

    fun createPostReply(reply: CommunityForumCreatePostReplyBodyEntity, postUuid: String): Single<CommunityForumPostReplyEntity>

    fun deletePost(postUuid: String): Completable

    fun deletePostReply(postReplyUuid: String?): Completable

    fun sendEmail(email: CommunityForumEmailBodyEntity): Completable

    fun updatePostEmailedStatus(body: CommunityForumUpdatePostEmailedStatusBodyEntity): Single<CommunityForumUpdatePostEmailedStatusResponseEntity>

    fun loadCategories(): Single<List<CommunityForumCategoryEntity>>

    fun updateProfile(body: CommunityForumProfileEntity): Completable

    fun updateAcceptances(body: CommunityForumAcceptancesBodyEntity): Completable

    fun getAcceptances(): Single<List<CommunityForumAcceptancesBodyEntity>>
}
