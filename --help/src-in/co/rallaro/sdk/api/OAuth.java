package co.rallaro.sdk.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OAuth {

    @FormUrlEncoded
    @POST("oauth2/authorize")
    Call<Void> requestVerification(
            @Field("username") String username,
            @Field("response_type") String responseType,
            @Field("client_id") String clientId);

    /**
     * The grant type is sent in the query string, and the remaining parameters are sent as form
     * fields.
     */
    @FormUrlEncoded
    @POST("oauth2/token?grant_type=refresh_token")
    Call<Token> refreshToken(
        @Field("refresh_token") String refreshToken,
        @Field("device") String device,
        @Field("client_id") String clientId,
        @Field("device_push_token") String devicePushToken,
        @Field("expires_in") String expiresIn
    );

    @FormUrlEncoded
    @POST("oauth2/token?grant_type=code")
    Call<Token> requestToken(
            @Field("code") String token,
            @Field("device") String device,
            @Field("client_id") String clientId,
            @Field("device_push_token") String devicePushToken,
            @Field("expires_in") String expiresIn);

    /**
     * Same endpoint as requestToken, but it also sends username.
     */
    @FormUrlEncoded
    @POST("oauth2/token?grant_type=code")
    Call<Token> requestTokenForCode(
        @Field("username") String username,
        @Field("code") String token,
        @Field("device") String device,
        @Field("client_id") String clientId,
        @Field("device_push_token") String devicePushToken,
        @Field("expires_in") String expiresIn);

    @FormUrlEncoded
    @POST("oauth2/revoke")
    Call<Void> revokeToken(@Field("token") String token);
}
