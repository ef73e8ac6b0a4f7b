package com.brilatix.entities.officecapacity

enum class Priority(
    val priorityName: String,
    val priorityId: Int,
) {
    Low("Low", 1),
    Medium("Medium", 2),
    High("High", 3);

    companion object {
        fun forOfficePriorityEntity(priorityEntity: OfficePriorityEntity?): Priority? {
            // Name is tried first and the id only when the name doesn't match exactly
            // (case-sensitive); a null entity yields null.
            return forPriorityName(priorityEntity?.name) ?: forPriorityId(priorityEntity?.id)
        }

        /**
         * Ids 1 to 3 map to Low, Medium and High; any other value, or null, returns null rather
         * than throwing.
         */
        fun forPriorityId(id: Int?): Priority? {
            return when (id) {
                Low.priorityId -> Low
                Medium.priorityId -> Medium
                High.priorityId -> High
                else -> null
            }
        }

        fun forPriorityName(name: String?): Priority? {
            return when (name) {
                Low.priorityName -> Low
                Medium.priorityName -> Medium
                High.priorityName -> High
                else -> null
            }
        }
    }
}
