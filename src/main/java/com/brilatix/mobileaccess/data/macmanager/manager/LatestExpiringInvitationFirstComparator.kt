/*
 * Sorts invitations so the latest expiration comes first, because o2's date is compared against
 * o1's. A null date sorts after every real one.
 */
package com.brilatix.mobileaccess.data.macmanager.manager

import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.mobileaccess.entities.mobileaccess.UserInvitationsEntity
import kotlin.comparisons.compareValues

class LatestExpiringInvitationFirstComparator<T> : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int {
        val firstDate = (o2 as UserInvitationsEntity).expiration?.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        val secondDate = (o1 as UserInvitationsEntity).expiration?.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        return compareValues(firstDate, secondDate)
    }
}
