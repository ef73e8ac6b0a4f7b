package com.brilatix.entities.officecapacity

enum class ApprovalStatus(
    val statusName: String,
    val statusId: Int
) {
    Pending("Pending", 1),
    Approved("Approved", 2),
    Denied("Denied", 3);

    companion object {
        /**
         * Matches by name first and falls back to the numeric id, so an unrecognised name with a
         * known id still resolves; null input yields null.
         */
        fun forOfficeApprovalStatusEntity(
            officeApprovalStatusEntity: OfficeApprovalStatusEntity?
        ): ApprovalStatus? = forStatusName(officeApprovalStatusEntity?.name) ?: forStatusId(officeApprovalStatusEntity?.id)

        /**
         * Comparison is exact and case-sensitive, so "pending" does not match Pending.
         */
        fun forStatusName(statusName: String?): ApprovalStatus? =
            values().firstOrNull { it.statusName == statusName }

        fun forStatusId(statusId: Int?): ApprovalStatus? =
            values().firstOrNull { it.statusId == statusId }
    }
}
