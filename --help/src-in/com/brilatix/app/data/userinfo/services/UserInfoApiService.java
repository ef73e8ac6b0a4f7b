package com.brilatix.app.data.userinfo.services;

import com.brilatix.app.data.auth.entities.UpdatePassword;
import com.brilatix.app.data.shared.entities.StatusResponse;
import com.brilatix.app.data.userinfo.entities.DeviceTokensRequest;
import com.brilatix.app.data.userinfo.entities.DeviceTokensResponse;
import com.brilatix.app.data.userinfo.entities.UploadImageResponse;
import com.brilatix.app.data.userinfo.entities.UserInfo;
import com.brilatix.app.data.userinfo.entities.UserUpdate;

import io.reactivex.Single;

import java.util.Map;

import okhttp3.MultipartBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface UserInfoApiService {

    /**
     * Reads the signed-in user; the same path is written by updateUserProfile.
     */
    @GET("api/users/current")
    @NotNull
    Single<UserInfo> getUserInfo();

    /**
     * Extra headers are passed per call through the map, added alongside the fixed JSON content
     * type.
     */
    @PUT("api/users/current")
    @Headers("Content-Type: application/json")
    @NotNull
    Single<UserInfo> updateUserProfile(@Body @NotNull UserUpdate userUpdate, @HeaderMap @NotNull Map<String, String> headers);

    @POST("api/device-tokens")
    @Headers("Content-Type: application/json")
    @NotNull
    Single<DeviceTokensResponse> sendDeviceTokens(@Body @NotNull DeviceTokensRequest userUpdate);

    /**
     * Multipart upload: the image part carries its own headers, so no JSON content type is set
     * here.
     */
    @Multipart
    @POST("api/images/upload")
    @NotNull
    Single<UploadImageResponse> uploadProfileImage(@Part @NotNull MultipartBody.Part image);

    /**
     * Password change goes through the user resource by id rather than the current-user path, so
     * callers must supply the id.
     */
    @PUT("api/users/{userId}")
    @Headers("Content-Type: application/json")
    @NotNull
    Single<StatusResponse> updatePassword(@Path("userId") @NotNull String userId, @Body @NotNull UpdatePassword updatePassword);
}
