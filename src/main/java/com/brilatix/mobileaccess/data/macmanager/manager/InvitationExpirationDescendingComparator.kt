/*
 * Orders UserInvitationsEntity values by parsed expiration, latest first, by swapping the
 * operands. A null date counts as smallest, so it lands last. Both arguments must be
 * UserInvitationsEntity or the cast throws.
 */
package com.brilatix.mobileaccess.data.macmanager.manager

import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.mobileaccess.entities.mobileaccess.UserInvitationsEntity
import kotlin.comparisons.compareValues

class InvitationExpirationDescendingComparator<T> : Comparator<Any> {
    override fun compare(first: Any?, second: Any?): Int {
        val firstDate = (second as UserInvitationsEntity).expiration?.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        val secondDate = (first as UserInvitationsEntity).expiration?.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        return compareValues(firstDate, secondDate)
    }
}
