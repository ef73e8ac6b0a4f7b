package com.brilatix.miniappsdk.services;

import com.brilatix.miniappsdk.data.api.entities.AttendanceRequestPriority;
import com.brilatix.miniappsdk.data.api.entities.AttendanceRequestsMetadata;
import com.brilatix.miniappsdk.data.api.entities.AttendanceTerm;
import com.brilatix.miniappsdk.data.api.entities.OfficeCreateRequest;
import com.brilatix.miniappsdk.data.api.entities.OfficeRequest;

import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit endpoints for office attendance. All paths are relative, so they resolve against the
 * base URL of the Retrofit instance.
 */
public interface OfficeProxyApiService {
    /**
     * Every query value is required; Retrofit rejects a null query argument, so callers must pass
     * strings.
     */
    @NotNull
    @GET("api/office-requests")
    Single<List<OfficeRequest>> getAttendanceRequests(
            @Query("date") @NotNull String date,
            @Query("user_uuid") @NotNull String userUuid,
            @Query("company_uuid") @NotNull String companyUuid,
            @Query("building_uuid") @NotNull String buildingUuid);

    @NotNull
    @GET("api/office-requests-metadata")
    Single<AttendanceRequestsMetadata> getAttendanceRequestsMetadata(
            @Query("date") @NotNull String date,
            @Query("company_uuid") @NotNull String companyUuid,
            @Query("building_uuid") @NotNull String buildingUuid);

    @NotNull
    @GET("api/office-capacity/priorities")
    Single<List<AttendanceRequestPriority>> getAttendancePriorities();

    /**
     * The JSON headers apply only to this POST; the GET endpoints send none of their own.
     */
    @NotNull
    @Headers({
            "Accept: application/json; charset=utf-8",
            "Accept-Encoding: gzip",
            "Content-Type: application/json; charset=utf-8"})
    @POST("api/office-requests")
    Single<OfficeRequest> createOrUpdateOfficeRequest(@NotNull @Body OfficeCreateRequest officeRequest);

    /**
     * The company UUID becomes a path segment, and Retrofit URL-encodes it by default.
     */
    @NotNull
    @GET("api/companies/{companyUuid}/attendance-agreements")
    Single<List<AttendanceTerm>> getAttendancePolicy(@NotNull @Path("companyUuid") String companyUuid);

    /**
     * Returns the same element type as getAttendancePriorities, so both lists are decoded with one
     * model.
     */
    @NotNull
    @GET("api/office-capacity/approval-statuses")
    Single<List<AttendanceRequestPriority>> getRequestsApprovalStatuses();

}
