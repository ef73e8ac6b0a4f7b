/*
 * Handles a dialog button press for one of four fragments, chosen by the constructor that built
 * the listener. Each constructor fixes a numeric tag, and onClick casts the stored target back
 * according to that tag. The splash case closes the hosting activity. The card and proxy cases
 * open app settings. The comments case leaves the screen by popping the back stack.
 */
package com.brilatix.modules.splash.view

import android.content.DialogInterface

import com.brilatix.mobileaccess.modules.card.view.CardFragment
import com.brilatix.mobileaccess.modules.proxy.view.ProxyMobileAccessFragment
import com.brilatix.mobileaccess.utils.extentions.openAppSettings
import com.brilatix.modules.communityforumpost.comments.view.CommunityForumPostCommentsFragment

// One click listener class for several fragments, selected by classId
class SplashFragmentDialogClickListener private constructor(
    private val classId: Int,
    private val target: Any
) : DialogInterface.OnClickListener
{
    constructor(fragment: CardFragment) : this(1, fragment)

    constructor(fragment: ProxyMobileAccessFragment) : this(2, fragment)

    constructor(fragment: CommunityForumPostCommentsFragment) : this(3, fragment)

    constructor(fragment: SplashFragment) : this(0, fragment)

    override fun onClick(dialog: DialogInterface, which: Int)
    {
        when (classId)
        {
            0 ->
            {
                val fragment = target as SplashFragment
                fragment.requireActivity().finish()
            }
            1 ->
            {
                val fragment = target as CardFragment
                // Dismissing comes before opening settings here, the reverse of the proxy case.
                dialog.dismiss()
                fragment.requireContext().openAppSettings(fragment)
            }
            2 ->
            {
                val fragment = target as ProxyMobileAccessFragment
                fragment.requireContext().openAppSettings(fragment)
                dialog.dismiss()
            }
            else ->
            {
                val fragment = target as CommunityForumPostCommentsFragment
                dialog.dismiss()
                // popBackStack is asynchronous and returns the parent manager to its previous
                // entry.
                fragment.parentFragmentManager.popBackStack()
            }
        }
    }
}
