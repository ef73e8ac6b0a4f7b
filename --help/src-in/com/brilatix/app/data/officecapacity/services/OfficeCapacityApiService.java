package com.brilatix.app.data.officecapacity.services;

import com.brilatix.app.data.officecapacity.entities.AddOfficeRequestBody;
import com.brilatix.app.data.officecapacity.entities.OfficeAgreement;
import com.brilatix.app.data.officecapacity.entities.OfficeApprovalStatus;
import com.brilatix.app.data.officecapacity.entities.OfficeMetadata;
import com.brilatix.app.data.officecapacity.entities.OfficePriority;
import com.brilatix.app.data.officecapacity.entities.OfficeRequest;

import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit interface; each Single emits one parsed response or an error, and nothing is sent until
 * it is subscribed.
 */
public interface OfficeCapacityApiService {

    /**
     * companyUuid is substituted into the path, so it must be non-null and is URL-encoded by
     * Retrofit.
     */
    @GET("api/companies/{companyUuid}/attendance-agreements")
    public @NotNull Single<List<OfficeAgreement>> getAttendanceOfficeAgreements(@Path("companyUuid") @NotNull String companyUuid);

    @GET("api/office-capacity/approval-statuses")
    public @NotNull Single<List<OfficeApprovalStatus>> getAttendanceOfficeApprovalStatuses();

    @GET("api/office-capacity/priorities")
    public @NotNull Single<List<OfficePriority>> getAttendanceOfficePriorities();

    /**
     * Null companyUuid or buildingUuid values are omitted from the query string by Retrofit, so
     * only date is always sent.
     */
    @GET("api/office-requests-metadata")
    public @NotNull Single<OfficeMetadata> getAttendanceOfficeRequestsMetadata(@Query("date") @NotNull String date,
                                                                               @Query("company_uuid") @Nullable String companyUuid,
                                                                               @Query("building_uuid") @Nullable String buildingUuid);

    /**
     * Same filters as the metadata call plus user_uuid; any null filter is left out of the request
     * rather than sent empty.
     */
    @GET("api/office-requests")
    @NotNull
    Single<List<OfficeRequest>> getAttendanceOfficeRequests(@Query("date") @NotNull String date,
                                                            @Query("user_uuid") @Nullable String userUuid,
                                                            @Query("company_uuid") @Nullable String companyUuid,
                                                            @Query("building_uuid") @Nullable String buildingUuid);

    /**
     * The explicit JSON content type sits alongside the body converter; the body is serialized by
     * whatever converter the Retrofit instance uses.
     */
    @Headers("Content-Type: application/json")
    @POST("api/office-requests")
    @NotNull
    Single<OfficeRequest> addAttendanceOfficeRequest(@Body @NotNull AddOfficeRequestBody body);
}
