package com.brilatix.modules.email.view

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri

import com.brilatix.entities.communityforum.CommunityForumCreatePostReplyBodyEntity
import com.brilatix.modules.communityforumpost.comments.presenter.CommunityForumPostCommentsPresenter
import com.brilatix.modules.communityforumpost.comments.view.CommunityForumPostCommentsFragment

/**
 * Serves two dialogs: each public constructor fills only its own fields and leaves the other
 * flow's fields null or empty, so onClick branches on which fragment is set.
 */
class EmailFragmentClickListener private constructor(
    private val fragment: EmailFragment?,
    private val supportEmail: String,
    private val strings: Map<String, String>,
    private val domain: String,
    private val fragmentCommunityForum: CommunityForumPostCommentsFragment?,
    private val userEmail: String?,
    private val item: CommunityForumCreatePostReplyBodyEntity?,
    private val postUuid: String,
) : DialogInterface.OnClickListener {

    constructor(
        fragment: EmailFragment,
        supportEmail: String,
        strings: Map<String, String>,
        domain: String,
    ) : this(
        fragment,
        supportEmail,
        strings,
        domain,
        null,
        null,
        null,
        ""
    )

    constructor(
        fragmentCommunityForum: CommunityForumPostCommentsFragment,
        userEmail: String?,
        item: CommunityForumCreatePostReplyBodyEntity,
        postUuid: String,
    ) : this(
        null,
        "",
        emptyMap(),
        "",
        fragmentCommunityForum,
        userEmail,
        item,
        postUuid
    )

    override fun onClick(dialog: DialogInterface, which: Int) {
        // A non-null forum fragment selects the forum flow; the email fragment is then null and is
        // never touched.
        if (this.fragmentCommunityForum != null) {
            // The dialog is dismissed before the presenter call, so it closes even if the call
            // throws.
            dialog.dismiss()
            (this.fragmentCommunityForum.presenter as CommunityForumPostCommentsPresenter)
                .updateCommunityForumAcceptances(
                    this.userEmail,
                    this.item!!,
                    this.postUuid
                )
        } else {
            // Reaching this branch means the email constructor was used, so the fragment is
            // non-null here.
            val fragment = this.fragment!!
            dialog.dismiss()
            val intent = Intent(Intent.ACTION_SENDTO)
            // A bare "mailto:" with ACTION_SENDTO limits the chooser to email apps; the recipient
            // comes from EXTRA_EMAIL instead of the URI.
            intent.data = Uri.parse("mailto:")
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(supportEmail))
            intent.putExtra(
                Intent.EXTRA_SUBJECT,
                strings["auth_Company_Email_Not_Found"]
            )
            intent.putExtra(
                Intent.EXTRA_TEXT,
                fragment.getEmailNotRegisteredToBuildingsText(
                    strings,
                    domain
                )
            )
            // Without a handling app startActivity would throw, so the intent is only started when
            // one resolves; otherwise the click does nothing after dismissing.
            if (intent.resolveActivity(fragment.requireActivity().packageManager) != null) {
                fragment.startActivity(intent)
            }
        }
    }
}
