/*
 * Shows a card with reader details and a "powered by" line, and picks its background from a
 * DallanexReaderState. Callers fill in the text with setReaderInfo and updatePoweredBy, and change
 * the background with setState. setFont applies one typeface to all five text views. The layout is
 * inflated without attaching it, then added in init, so it becomes this view's only child.
 */
package com.brilatix.mobileaccess.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout

import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.databinding.ViewDallanexCardBinding
import com.brilatix.mobileaccess.modules.dallanex.DallanexReaderState

/**
 * Access card view.
 */
class DallanexCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var cardState: DallanexReaderState = DallanexReaderState.NONE

    /**
     * The layout is inflated with attachToParent set to false, so its root is not yet a child. The
     * init block adds it.
     */
    private val binding = ViewDallanexCardBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
    }

    private fun setCardBackground(@DrawableRes drawableRes: Int) {
        AppCompatResources.getDrawable(context, drawableRes)?.also {
            binding.cardBackground.background = it
        }
    }

    /**
     * Sets custom typeface for all available views including sdk core module views that
     * not accessible in sdk's layouts in a regular way.
     */
    fun setFont(typeface: Typeface?) {
        typeface.applyToViews(binding.readerId, binding.readerType, binding.deviceType, binding.rssi, binding.poweredBy)
    }

    fun setReaderInfo(id: String?, type: String?, deviceType: String?, rssi: String?) {
        binding.apply {
            readerId.text = id
            readerType.text = type
            // Inside apply, the names deviceType and rssi would resolve to the parameters, which
            // hide the binding properties. The binding prefix is needed to reach the views.
            binding.deviceType.text = deviceType
            binding.rssi.text = rssi
        }
    }

    /**
     * Set card background according to the reader state.
     */
    fun setState(state: DallanexReaderState) {
        cardState = state

        // NONE and ORANGE share the orange-zone background. If a drawable cannot be loaded,
        // setCardBackground leaves the earlier background in place.
        when (cardState) {
            DallanexReaderState.NONE -> setCardBackground(R.drawable.bg_card_orange_zone)
            DallanexReaderState.PRESENCE -> setCardBackground(R.drawable.bg_card_presence_zone)
            DallanexReaderState.ACTION -> setCardBackground(R.drawable.bg_card_action_zone)
            DallanexReaderState.FAST_SCAN -> setCardBackground(R.drawable.bg_card_fast_scan_zone)
            DallanexReaderState.SURE_SHOT -> setCardBackground(R.drawable.bg_card_sure_shot_zone)
            DallanexReaderState.UNLOCKED -> setCardBackground(R.drawable.bg_card_unlocked)
            DallanexReaderState.ORANGE -> setCardBackground(R.drawable.bg_card_orange_zone)
            else -> {}
        }
    }

    fun updatePoweredBy(poweredBy: String?) {
        binding.poweredBy.text = poweredBy
    }
}
