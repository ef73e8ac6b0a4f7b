package com.brilatix.miniappsdk;

import com.brilatix.miniappsdk.data.api.entities.OfficeCreateRequest;
import com.brilatix.miniappsdk.entities.AttendanceRequestPriorityEntity;
import com.brilatix.miniappsdk.entities.AttendanceRequestsMetadataEntity;
import com.brilatix.miniappsdk.entities.AttendanceTermEntity;
import com.brilatix.miniappsdk.entities.OfficeRequestEntity;

import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Proxy for office attendance requests. Date and id arguments are passed as strings, and their
 * format is fixed by the service behind the proxy.
 */
public interface OfficeRequirementsProxyManager {

    /**
     * Lists requests for one account and building within the from to the to range.
     */
    @NotNull
    Single<List<OfficeRequestEntity>> getOfficeRequirements(@NotNull String accountId, @NotNull String buildingId,
                                                            @NotNull String from, @NotNull String to);
    @NotNull
    Single<OfficeRequestEntity> sendOfficeRequirement(@NotNull OfficeCreateRequest officeCreateRequest);

    @NotNull
    Single<AttendanceRequestsMetadataEntity> getAttendanceRequestsMetadata(@NotNull String buildingId,
                                                     @NotNull String startDate, @NotNull String endDate);

    @NotNull
    Single<List<AttendanceRequestPriorityEntity>> getOfficeCapacityPriorities();

    @NotNull
    Single<List<AttendanceRequestPriorityEntity>> getRequestsApprovalStatuses();

    /**
     * Returns the attendance terms for the given account.
     */
    @NotNull
    Single<List<AttendanceTermEntity>> getCompanyAttendanceAgreements(@NotNull String accountId);
}
