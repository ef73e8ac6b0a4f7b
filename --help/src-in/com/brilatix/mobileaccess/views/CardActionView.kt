package com.brilatix.mobileaccess.views

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout

import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.macmanager.entities.CardState
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.databinding.ViewCardActionBinding

/**
 * Access card internal view, that displays intermediate access card state and actions.
 */
class CardActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewCardActionBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Change foreground circle image according to [state].
     */
    private fun changeCircleImage(state: CardState) {
        // Only ACTIVE and DONE have a foreground circle. Every other state maps to null.
        val circleRes = when (state) {
            CardState.ACTIVE -> R.drawable.ic_card_action_circle_activated_layer
            CardState.DONE -> R.drawable.ic_card_action_circle_done_layer
            else -> null
        }

        // A null drawable clears any circle set for an earlier state.
        binding.circleForeground.setImageDrawable(
            circleRes?.let {
                AppCompatResources.getDrawable(context, circleRes)
            }
        )
    }

    /**
     * Update phone position inside of a card.
     */
    private fun changePhonePosition(reset: Boolean) {
        (parent as? ViewGroup)?.layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)

        // The parent's CHANGING transition, enabled above, animates the phone's move when the bias
        // changes. Without a parent LayoutTransition the phone just jumps.
        val param = binding.phone.layoutParams as ConstraintLayout.LayoutParams
        // Vertical bias runs from 0 to 1 and 0.5 centres the phone. Read from an integer resource,
        // only 0 or 1 are useful values.
        param.verticalBias = if (reset) CENTER_BIAS else
            resources.getInteger(R.integer.card_action_view_phone_vertical_bias).toFloat()
        // Assigning layoutParams back requests a new layout, which editing the params alone would
        // not.
        binding.phone.layoutParams = param
    }

    fun setCardState(state: CardState) {
        // DONE shows the mark but leaves the phone where it was.
        when (state) {
            CardState.READY -> {
                binding.doneMark.setVisible(false)
                changePhonePosition(false)
            }
            CardState.ACTIVE -> changePhonePosition(true)
            CardState.DONE -> {
                binding.doneMark.setVisible(true)
            }
            else -> {}
        }

        // Runs for every state, including those the when ignores, so they clear the circle.
        changeCircleImage(state)
    }

    companion object {
        private const val CENTER_BIAS = 0.5F
    }
}
