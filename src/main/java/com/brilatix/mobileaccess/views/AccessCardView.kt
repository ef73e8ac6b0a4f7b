package com.brilatix.mobileaccess.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout

import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.macmanager.entities.CardState
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.databinding.ViewAccessCardBinding

/**
 * Access card view.
 */
class AccessCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Starts as READY and changes only through setState.
     */
    private var cardState: CardState = CardState.READY

    /**
     * Passing true attaches the inflated layout to this view straight away.
     */
    private val binding = ViewAccessCardBinding.inflate(LayoutInflater.from(context), this, true)

    private fun setCardBackground(@DrawableRes drawableRes: Int) {
        // If the drawable can't be loaded, the current background stays as it was.
        AppCompatResources.getDrawable(context, drawableRes)?.also {
            binding.cardBackground.background = it
        }
    }

    /**
     * Sets custom typeface for all available views including sdk core module views that
     * not accessible in sdk's layouts in a regular way.
     */
    fun setFont(typeface: Typeface?) {
        typeface.applyToViews(binding.title, binding.poweredBy)
    }

    /**
     * Update card info for gecina provider.
     */
    fun setGecinaCardInfo(gecinaText: String, gecinaTitle: String) {
        setCardBackground(R.drawable.bg_card_navy_blue)
        binding.poweredBy.text = gecinaText
        binding.title.text = gecinaTitle
        // Nothing in this view hides the logo again once it is shown here.
        binding.logo.visibility = View.VISIBLE
    }

    /**
     * Sets service name, that is default by default, but can be provided
     * by tenant.
     */
    fun setLocalisedTitle(crn: String?) {
        // A null crn clears the title instead of keeping the old text.
        binding.title?.text = crn
    }

    /**
     * Download and set a provided logo.
     */
    fun setLogo(logoUrl: String) {
        binding.logo.loadImage(logoUrl)
    }

    /**
     * Set card to one of possible states.
     */
    fun setState(state: CardState) {
        cardState = state

        // READY and DONE share the default background and GENERATING has its own. Any other state
        // leaves the background unchanged.
        when (cardState) {
            CardState.READY -> setCardBackground(R.drawable.bg_card_default)
            CardState.GENERATING -> setCardBackground(R.drawable.bg_card_generate)
            CardState.ACTIVE -> setCardBackground(R.drawable.bg_card_active)
            CardState.DONE -> setCardBackground(R.drawable.bg_card_default)
            else -> {}
        }
    }

    fun updatePoweredBy(poweredBy: String?) {
        binding.poweredBy.text = poweredBy
    }

    /**
     * Update card title
     */
    fun updateTitle(titleText: String) {
        binding.title.text = titleText
    }
}
