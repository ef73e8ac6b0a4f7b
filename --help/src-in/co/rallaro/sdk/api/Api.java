package co.rallaro.sdk.api;

import co.rallaro.sdk.api.user.UserJsonResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Relative paths resolve against the Retrofit base URL, such as ProxySDKEnv.apiBaseUrl.
 */
public interface Api {
  /**
   * v1API is a prefix string that no annotation here uses.
   */
  String v1API = "v1/";

  @GET("me")
  Call<UserJsonResponse> getUser();

  @PATCH("me")
  Call<UserJsonResponse> updateUser(@Body UserRequest userRequest);

  @PATCH("me/sessions/current")
  Call<Void> updatePublicKey(@Body PublicKeyRequest key);

  @POST("me/notify")
  Call<Void> sendTestNotification(@Body AlertRequest pushToken);

  @GET("orgs")
  Call<OrgsResponse> getOrgs();

  // Orgs (management)
  @POST("orgs")
  Call<Org> createOrg(@Body CreateOrgRequest orgData);

  @PATCH("orgs/{orgId}")
  Call<Org> updateOrgName(@Path("orgId") String orgId, @Body OrgRequest name);

  // Groups (management)
  @GET("groups")
  Call<GroupsResponse> getGroups();

  // Fixtures (management)
  @POST("orgs/{orgId}/fixtures")
  Call<Fixture> postFixture(@Path("orgId") String orgId, @Body FixtureRequest fixtureRequest);

  @PATCH("fixtures/{fixtureId}")
  Call<Fixture> updateFixture(@Path("fixtureId") String fixtureId, @Body FixtureRequest fixtureRequest);

  @GET("fixtures/{fixtureId}")
  Call<Fixture> getFixture(@Path("fixtureId") String fixtureId);

  @DELETE("fixtures/{fixtureId}")
  Call<Void> deleteFixture(@Path("fixtureId") String fixtureId);

  /**
   * saveRange and disableAutoUnlock send the same PATCH as updateFixture with a different body
   * type and ignore the response body.
   */
  @PATCH("fixtures/{fixtureId}")
  Call<Void> saveRange(@Path("fixtureId") String fixtureId, @Body CommandRequest fixtureRequest);

  @PATCH("fixtures/{fixtureId}")
  Call<Void> disableAutoUnlock(@Path("fixtureId") String fixtureId, @Body CommandRequest fixtureRequest);

  // Org members (management)
  @GET("orgs/{orgId}/members")
  Call<OrgMemberResponse> getOrgMembers(@Path("orgId") String orgId);

  @PUT("orgs/{orgId}/members/{userId}")
  Call<OrgMember> addOrgMember(@Path("orgId") String orgId, @Path("userId") String userId);

  @DELETE("orgs/{orgId}/members/{userId}")
  Call<Void> deleteOrgMember(@Path("orgId") String orgId, @Path("userId") String userId);

  @GET("groups/{groupId}/members")
  Call<GroupMembersResponse> getGroupMembers(@Path("groupId") String groupId);

  @PUT("groups/{groupId}/members/{userId}")
  Call<Void> addGroupMember(@Path("groupId") String groupId, @Path("userId") String userId);

  @DELETE("groups/{groupId}/members/{userId}")
  Call<Void> deleteGroupMember(@Path("groupId") String groupId, @Path("userId") String userId);

  // Presence
  @POST("presence")
  Call<Presence> refreshSelfPresence();

  /**
   * Retrofit leaves out the apdm1 query parameter when it is null.
   */
  @POST("presence/{id}")
  Call<Presence> resolvePresence(@Path("id") String tagId, @Query("apdm1") String apdm1, @Body PresenceRequest cardId);

  @POST("presence/{id}/token")
  Call<TokensResponse> getTokens(@Path("id") String id, @Body TokensRequest cardId);

  // History
  @POST("events")
  Call<HistoryEntry> postHistoryEntry(@Body HistoryEntry historyEntry);

  /**
   * Filter types are fixed in the path, so only trigger, range-enter and range-exit events come
   * back.
   */
  @GET("events?types=trigger,range-enter,range-exit")
  Call<List<HistoryEntry>> getTimeline();

  // Health
  @POST("health/{id}")
  Call<HealthResponse> postHealth(@Path("id") String id, @Body HealthRequest healthRequest);

  // Pre Fetch
  @POST("orgs/{orgId}/prefetch")
  Call<PreFetchResponse> preFetchOrg(@Path("orgId") String orgId,
                                     @Body PreFetchRequestBody eTagRequestBody,
                                     @Query("limit") int limit,
                                     @Query("apdm1") String apdm1);
}
