package com.brilatix.app.data.communityforum.services;

import com.brilatix.app.data.communityforum.entities.CommunityForumAcceptancesBody;
import com.brilatix.app.data.communityforum.entities.CommunityForumCategory;
import com.brilatix.app.data.communityforum.entities.CommunityForumCreatePostBody;
import com.brilatix.app.data.communityforum.entities.CommunityForumCreatePostReplyBody;
import com.brilatix.app.data.communityforum.entities.CommunityForumEmailBody;
import com.brilatix.app.data.communityforum.entities.CommunityForumPost;
import com.brilatix.app.data.communityforum.entities.CommunityForumPostRepliesResponse;
import com.brilatix.app.data.communityforum.entities.CommunityForumPostReply;
import com.brilatix.app.data.communityforum.entities.CommunityForumPostResponse;
import com.brilatix.app.data.communityforum.entities.CommunityForumProfile;
import com.brilatix.app.data.communityforum.entities.CommunityForumUpdatePostEmailedStatusBody;
import com.brilatix.app.data.communityforum.entities.CommunityForumUpdatePostEmailedStatusResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit endpoints for the community forum; paths are relative to the client's configured base
 * URL.
 */
public interface CommunityForumApiService {
    /**
     * Endpoints that send a JSON body declare the content type explicitly in the header.
     */
    @Headers({"Content-Type: application/json"})
    @POST("api/community-forum/v1/posts")
    @NotNull
    Single<CommunityForumPost> createPost(@Body @NotNull CommunityForumCreatePostBody body);

    /**
     * The same replies/{postUuid} path is POSTed here to add a reply and fetched by getPostReplies
     * to list them.
     */
    @Headers({"Content-Type: application/json"})
    @POST("api/community-forum/v1/replies/{postUuid}")
    @NotNull
    Single<CommunityForumPostReply> createPostReply(@Body @NotNull CommunityForumCreatePostReplyBody body, @Path("postUuid") @Nullable String postUuid);

    /**
     * A null uuid is allowed by the annotation, but Retrofit rejects null path values, so the call
     * fails before any request is sent.
     */
    @DELETE("api/community-forum/v1/posts/{uuid}")
    @NotNull
    Completable deletePost(@Path("uuid") @Nullable String uuid);

    @DELETE("api/community-forum/v1/replies/{replyUuid}")
    @NotNull
    Completable deletePostReply(@Path("replyUuid") @Nullable String replyUuid);

    @GET("api/community-forum/v1/acceptances")
    @NotNull
    Single<List<CommunityForumAcceptancesBody>> getAcceptances();

    @GET("api/community-forum/v1/categories")
    @NotNull
    Single<List<CommunityForumCategory>> getCategories();

    /**
     * Pages through replies with limit as page size and offset as items to skip; for example limit
     * 20 with offset 40 returns the third page.
     */
    @GET("api/community-forum/v1/replies/{postUuid}")
    @NotNull
    Single<CommunityForumPostRepliesResponse> getPostReplies(@Path("postUuid") @Nullable String uuid, @Query("limit") int limit, @Query("offset") int offset);

    /**
     * A null categoryName is left out of the query string, so posts from every category are
     * returned.
     */
    @GET("api/community-forum/v1/posts")
    @NotNull
    Single<CommunityForumPostResponse> getPosts(@Query("limit") int limit, @Query("offset") int offset, @Query("category_name") @Nullable String categoryName);

    @GET("api/community-forum/v1/my-profile")
    @NotNull
    Single<CommunityForumProfile> getProfile();

    /**
     * Sent to the general notifications endpoint instead of the community-forum prefix used by the
     * other calls.
     */
    @Headers({"Content-Type: application/json"})
    @POST("api/notifications/emails")
    @NotNull
    Completable sendEmail(@Body @NotNull CommunityForumEmailBody body);

    @Headers({"Content-Type: application/json"})
    @POST("api/community-forum/v1/acceptances")
    @NotNull
    Completable updateAcceptances(@Body @NotNull CommunityForumAcceptancesBody acceptancesBody);

    /**
     * POSTs to the posts/email path to record that a post was emailed, and returns the updated
     * status.
     */
    @Headers({"Content-Type: application/json"})
    @POST("api/community-forum/v1/posts/email")
    @NotNull
    Single<CommunityForumUpdatePostEmailedStatusResponse> updatePostEmailedStatus(@Body @NotNull CommunityForumUpdatePostEmailedStatusBody body);

    /**
     * Sent as PATCH, so the profile body is applied as a partial update to the current user's
     * profile.
     */
    @Headers({"Content-Type: application/json"})
    @PATCH("api/community-forum/v1/my-profile")
    @NotNull
    Completable updateProfile(@Body @NotNull CommunityForumProfile profile);
}
