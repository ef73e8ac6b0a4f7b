package com.brilatix.modules.communityforumpost.comments.view

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.brilatix.R

internal class TermsOfUseClickableSpan(
    private val fragment: CommunityForumPostCommentsFragment
) : ClickableSpan() {

    override fun onClick(textView: View) {
        fragment.presenter.handleTermsOfUseClick(
            url = "https://www.company.example/eula/"
        )
    }

    /**
     * Calls super first so the default link styling is kept, then overrides typeface and colour.
     */
    override fun updateDrawState(drawState: TextPaint) {
        super.updateDrawState(drawState)
        drawState.textPaint()
    }

    /**
     * Needs the fragment attached, since requireContext throws when it is not.
     */
    private fun TextPaint.textPaint() {
        typeface = Typeface.DEFAULT_BOLD
        color = ContextCompat.getColor(fragment.requireContext(), R.color.article_view_date_address_button)
    }
}
