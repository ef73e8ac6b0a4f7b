package com.brilatix.miniappsdk.services;

import com.brilatix.miniappsdk.data.api.entities.OfficeCreateRequest;
import com.brilatix.miniappsdk.entities.AttendanceRequestPriorityEntity;
import com.brilatix.miniappsdk.entities.AttendanceRequestsMetadataEntity;
import com.brilatix.miniappsdk.entities.AttendanceTermEntity;
import com.brilatix.miniappsdk.entities.OfficeRequestEntity;

import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Repository over the office attendance endpoints that hands out entity types instead of API
 * models.
 */
public interface OfficeRequestsRepository {
    @NotNull
    Single<List<OfficeRequestEntity>> loadAttendanceRequests(@NotNull String date, @NotNull String userUuid, @NotNull String companyUuid, @NotNull String buildingUuid);

    @NotNull
    Single<AttendanceRequestsMetadataEntity> getAttendanceRequestsMetadata(@NotNull String date, @NotNull String companyUuid, @NotNull String buildingUuid);

    @NotNull
    Single<List<AttendanceRequestPriorityEntity>> loadAttendancePriorities();

    @NotNull
    Single<OfficeRequestEntity> createOrUpdateOfficeRequest(@NotNull OfficeCreateRequest officeRequest);

    /**
     * The parameter is named companyId here but maps to the companyUuid path value of the service.
     */
    @NotNull
    Single<List<AttendanceTermEntity>> loadAttendancePolicy(@NotNull String companyId);

    @NotNull
    Single<List<AttendanceRequestPriorityEntity>> getRequestsApprovalStatuses();
}
