/*
 * Shows a form for writing a community forum post and passes what the user enters to the
 * presenter. A Dagger component built from the application component injects the presenter.
 * onViewCreated then sets up the category list, the topic input and the post button. Each topic
 * edit, and each callback from the category adapter, runs checkRequirements, which gates the
 * button. A click on the button sends a body entity to the presenter, which answers through the
 * view contract methods: loading, categories, localized texts, and the confirmation and success
 * dialogs. Translations are cached in setLocalization and read later by the button labels and the
 * dialogs.
 */
package com.brilatix.modules.communityforumpost.create.view

import android.graphics.Typeface
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToCollapsingToolbar
import com.brilatix.core.utils.extensions.applyToDialog
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.getCornerDrawable
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentCommunityForumCreatePostBinding
import com.brilatix.entities.communityforum.CommunityForumCategoryEntity
import com.brilatix.entities.communityforum.CommunityForumCreatePostBodyEntity
import com.brilatix.modules.communityforumpost.create.adapter.CommunityCreatePostCategoryAdapter
import com.brilatix.modules.communityforumpost.create.contract.CommunityForumCreatePostContract
import com.brilatix.modules.communityforumpost.create.di.CommunityForumCreatePostComponent
import com.brilatix.modules.communityforumpost.create.di.DaggerCommunityForumCreatePostComponent
import com.brilatix.modules.communityforumpost.create.presenter.CommunityForumCreatePostPresenter

class CommunityForumCreatePostFragment : BaseFragment<CommunityForumCreatePostPresenter,
    CommunityForumCreatePostContract.View, FragmentCommunityForumCreatePostBinding>(),
    CommunityForumCreatePostContract.View {

    /**
     * Filled by setLocalization; until then, every button label and dialog text read from it comes
     * out null.
     */
    private var localizedStrings: Map<String, String>? = null

    /**
     * Built on first access from the hosting activity's application, so the fragment must be
     * attached when injectDependencies first reads it.
     */
    private val component: CommunityForumCreatePostComponent by lazy {
        DaggerCommunityForumCreatePostComponent
            .factory()
            .create((activity?.application as HqoApplication).component, this)
    }

    /**
     * Created lazily, so primaryColor and fontsProvider are read when onViewCreated first attaches
     * it; checkRequirements is passed in so the adapter can re-evaluate the post button.
     */
    private val categoryAdapter: CommunityCreatePostCategoryAdapter by lazy {
        CommunityCreatePostCategoryAdapter({ checkRequirements() }, primaryColor, fontsProvider)
    }

    /**
     * Each key here is read somewhere below through localizedStrings, and every key read below
     * appears here.
     */
    override fun getLocalizationKeys(): List<String> {
        return listOf(
            "community_forum_create_post", "community_forum_terms_of_use",
            "community_forum_post_to_forum", "community_forum_fill_in_required_fields",
            "community_forum_your_post_will_be_viewable", "community_forum_posted",
            "auth_Are_you_sure", "community_forum_your_post_is_live",
            "community_forum_yes_post",
            "constants_Go_Back", "community_forum_back_to_forum",
            "community_forum_Community_forum_create_post_tos"
        )
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onResume() {
        super.onResume()
        setDarkSystemBar(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? AppCompatActivity)?.enableBackButton(binding.toolbar)
        // Routes toolbar navigation to the activity's normal back handling.
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        // Flexbox wraps category items into as many rows as needed, packed toward the start edge.
        binding.createPostCategoryList.layoutManager = FlexboxLayoutManager(requireContext()).apply {
            justifyContent = JustifyContent.FLEX_START
        }
        binding.createPostCategoryList.adapter = categoryAdapter

        // Only afterTextChanged does any work, so every edit to the topic re-checks whether
        // posting is allowed.
        binding.createPostTopicInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                checkRequirements()
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // A StateListDrawable picks the first entry whose states match. A disabled button lacks
        // state_enabled, so it matches the negated entry added first and draws the inactive color.
        binding.createPostButton?.let {
            val drawableStateListDrawable = StateListDrawable()
            drawableStateListDrawable.addState(
                intArrayOf(-android.R.attr.state_enabled),
                requireContext().getCornerDrawable(
                    R.dimen.default_corners_radius,
                    ContextCompat.getColor(requireContext(), R.color.signin_next_button_inactive)
                )
            )
            // Matched once checkRequirements enables the button, which then draws the rounded
            // primary color.
            drawableStateListDrawable.addState(
                intArrayOf(android.R.attr.state_enabled),
                requireContext().getCornerDrawable(R.dimen.default_corners_radius, primaryColor)
            )
            it.background = drawableStateListDrawable
            // categoryName is null if no category is selected, and subject and body are null when
            // their inputs are absent from the layout.
            it.setOnClickListener {
                // The topic field holds the post's text; the subject is optional.
                presenter.handleCreatePostClick(
                    CommunityForumCreatePostBodyEntity(
                        categoryName = categoryAdapter.getSelectedCategory()?.name,
                        subject = binding.createPostSubjectInput?.text?.toString(),
                        body = binding.createPostTopicInput?.text?.toString()
                    )
                )
            }
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCommunityForumCreatePostBinding get() =
        FragmentCommunityForumCreatePostBinding::inflate

    override val viewForBind: CommunityForumCreatePostContract.View get() = this

    override fun showLoading() = this.showActivityProgress(true)

    override fun hideLoading() = this.showActivityProgress(false)

    /**
     * Replaces the adapter's whole list with the categories the presenter loaded.
     */
    override fun setCategories(categories: List<CommunityForumCategoryEntity>) {
        this.categoryAdapter.submitList(categories)
    }

    /**
     * Caches the translations, sets the action bar title and builds the disclaimer. The tos
     * template has the terms-of-use text formatted into it. For example, "Agree to %s" with
     * "Terms" gives "Agree to Terms", and that word becomes the tappable link.
     */
    override fun setLocalization(texts: Map<String, String>) {
        this.localizedStrings = texts
        (activity as? AppCompatActivity)?.supportActionBar?.title =
            texts["community_forum_create_post"]

        val termsOfUse = this.localizedStrings?.get("community_forum_terms_of_use")
        val disclaimerText =
            java.lang.String.format(this.localizedStrings?.get("community_forum_Community_forum_create_post_tos"), termsOfUse)
        // The disclaimer keeps its layout text unless the terms text was translated.
        if (termsOfUse != null && disclaimerText != null) {
            binding.createPostDisclaimer.run {
                this.text = createClickableSpan(termsOfUse, disclaimerText, R.color.article_view_date_address_button)
                // Without LinkMovementMethod, the TextView would not pass taps to the
                // ClickableSpan.
                this.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    /**
     * Not cancelable, so the only way out is the positive button, which runs back navigation and
     * leaves this screen.
     */
    override fun showSuccessDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(this.localizedStrings?.get("community_forum_posted"))
            .setIcon(R.drawable.ic_card_action_done_mark)
            .setMessage(this.localizedStrings?.get("community_forum_your_post_is_live"))
            .setPositiveButton(
                this.localizedStrings?.get("community_forum_back_to_forum")
            ) { _, _ -> requireActivity().onBackPressed() }
            .setCancelable(false)
            .create()
            .run {
                applyToDialog(fontsProvider.bodyFont, this)
                this.show()
            }
    }

    /**
     * The terms link is only requested when the viewable message exists; otherwise the message is
     * empty and has no span. Confirming dismisses the dialog first and then hands byUserId and the
     * unchanged item to the presenter.
     */
    override fun showConfirmationDialog(byUserId: String?, item: CommunityForumCreatePostBodyEntity) {
        val termsOfUse = this.localizedStrings?.get("community_forum_terms_of_use")
        val viewableText = this.localizedStrings?.get("community_forum_your_post_will_be_viewable")?.let {
            java.lang.String.format(it, termsOfUse)
        }
        AlertDialog.Builder(requireContext())
            .setTitle(this.localizedStrings?.get("auth_Are_you_sure"))
            .setIcon(R.drawable.ic_send)
            .setMessage(
                createClickableSpan(
                    termsOfUse?.takeIf { viewableText != null },
                    viewableText ?: "",
                    R.color.view_all
                )
            )
            .setPositiveButton(this.localizedStrings?.get("community_forum_yes_post")) { dialog, _ ->
                dialog.dismiss()
                presenter.updateCommunityForumAcceptances(byUserId, item)
            }
            .setNegativeButton(this.localizedStrings?.get("constants_Go_Back")) { dialog, _ -> dialog.dismiss() }
            .setCancelable(false)
            .create()
            .run {
                applyToDialog(fontsProvider.bodyFont, this)
                this.show()
                // AlertDialog builds its message view during show, so the lookup and the movement
                // method must come after show; before that, findViewById finds nothing.
                this.findViewById<TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()
            }
    }

    /**
     * Applies the default text color to the three section titles only; the inputs keep their own
     * colors.
     */
    override fun applyColors() {
        setColorToViews(
            colorsProvider.defaultTextColor,
            binding.createPostCategoryTitle,
            binding.createPostTopicTitle,
            binding.createPostSubjectTitle
        )
    }

    /**
     * Gives the titles, inputs, disclaimer and button the body font, then styles the collapsing
     * toolbar title separately.
     */
    override fun applyFonts() {
        applyToViews(
            fontsProvider.bodyFont,
            binding.createPostCategoryTitle,
            binding.createPostTopicTitle,
            binding.createPostTopicInput,
            binding.createPostSubjectTitle,
            binding.createPostSubjectInput,
            binding.createPostDisclaimer,
            binding.createPostButton
        )
        fontsProvider.applyToCollapsingToolbar(binding.collapsing)
    }

    /**
     * Wraps fullText in a spannable and marks the first occurrence of linkString as a bold link in
     * linkColorId. A tap sends a fixed terms-of-use address to the presenter. With a null
     * linkString, the text comes back with no span. For example, "Read the Terms" with "Terms"
     * gets a span from 9 to 14.
     */
    private fun createClickableSpan(linkString: String?, fullText: String?, linkColorId: Int): SpannableStringBuilder {
        val spannable = SpannableStringBuilder(fullText)
        val span = object : ClickableSpan() {
            override fun onClick(view: View) {
                presenter.handleTermsOfUseClick("https://www.portal.example/services-eula/")
            }

            // Runs at each draw, so the color resource is resolved through the fragment's context
            // every time the text is drawn.
            override fun updateDrawState(drawState: TextPaint) {
                super.updateDrawState(drawState)
                drawState.typeface = Typeface.DEFAULT_BOLD
                drawState.color = ContextCompat.getColor(requireContext(), linkColorId)
            }
        }
        linkString?.let {
            // Only the first match is linked; later repeats of the same text stay plain.
            val start = spannable.indexOf(it)
            spannable.setSpan(span, start, start + it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    /**
     * Posting requires a selected category and a topic that is not blank after trimming. For
     * example, a topic of three spaces trims to empty, so the button is disabled, labeled as
     * needing required fields, and the disclaimer is hidden. Otherwise the button reads the post
     * label and the disclaimer shows.
     */
    fun checkRequirements() {
        if (this.categoryAdapter.getSelectedCategory() == null || binding.createPostTopicInput?.text?.trim().isNullOrEmpty()) {
            binding.createPostButton?.run {
                this.text = localizedStrings?.get("community_forum_fill_in_required_fields")
                this.isEnabled = false
            }
            binding.createPostDisclaimer?.visibility = View.GONE
        } else {
            binding.createPostButton?.run {
                this.text = localizedStrings?.get("community_forum_post_to_forum")
                this.isEnabled = true
            }
            binding.createPostDisclaimer?.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Takes no arguments; every instance starts with an empty form.
         */
        fun newInstance(): CommunityForumCreatePostFragment = CommunityForumCreatePostFragment()
    }
}
