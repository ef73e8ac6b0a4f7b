package com.brilatix.miniappsdk.data.repositories

import com.brilatix.miniappsdk.data.api.entities.AttendanceRequestPriority
import com.brilatix.miniappsdk.data.api.entities.AttendanceTerm
import com.brilatix.miniappsdk.data.api.entities.OfficeRequest
import com.brilatix.miniappsdk.data.api.entities.Payment

@JvmName("officeRequestsToDomainEntities")
internal fun List<OfficeRequest>.toDomainEntities() = map { it.toDomainEntity() }

@JvmName("prioritiesToDomainEntities")
internal fun List<AttendanceRequestPriority>.toDomainEntities() = map { it.toDomainEntity() }

@JvmName("termsToDomainEntities")
internal fun List<AttendanceTerm>.toDomainEntities() = map { it.toDomainEntity() }

@JvmName("paymentsToDomainEntities")
internal fun List<Payment>.toDomainEntities() = map { it.toDomainEntity() }
