package com.brilatix.mobileaccess.modules.card.adapter

import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.macmanager.data.MacImplementation
import com.brilatix.macmanager.entities.CardEntity
import com.brilatix.macmanager.entities.CardState
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.views.AccessCardView

/**
 * Renders one card according to the access provider name passed in by the adapter.
 */
class CardViewHolder(view: AccessCardView, private val macProvider: String, private val fontsProvider: FontsProvider, private val localizedStrings: Map<String, String>?) : BaseViewHolder<CardEntity>(view) {

    override fun bindView(item: CardEntity) {
        (itemView as AccessCardView).setFont(fontsProvider.getBodyFont())
        (itemView as AccessCardView).setLocalisedTitle(localizedStrings?.get("mobile_access_screen_building_access"))

        // Only the OpenPath and Dallanex branches set the title from the card number; STID and the
        // fallback branch put the number in the powered-by line.
        if(macProvider == MacImplementation.OPENPATH.implementation) {
            (itemView as AccessCardView).updateTitle(if (item.state != CardState.GENERATING) item.cardNumber else localizedStrings?.get("mobile_access_screen_building_access").toString())
            (itemView as AccessCardView).updatePoweredBy(localizedStrings?.get("mobile_access_screen_powered_by") + " " + "Openpath")
        } else if (macProvider == MacImplementation.STID.implementation){
            (itemView as AccessCardView).updatePoweredBy(localizedStrings?.get("mobile_access_screen_powered_by") + " " + "STid " + item.cardNumber)
        } else if (macProvider == "Dallanex") {
            (itemView as AccessCardView).updateTitle(item.cardNumber)
            (itemView as AccessCardView).updatePoweredBy(localizedStrings?.get("mobile_access_screen_powered_by") + " " + "Dallanex")
        } else {
            (itemView as AccessCardView).updatePoweredBy(localizedStrings?.get("mobile_access_screen_powered_by") + " " + "HID Origo " + item.cardNumber)
        }

        (itemView as AccessCardView).setState(item.state)

        // GECINA cards get fixed French labels from resources instead of the localized map.
        if (item.state == CardState.GECINA){
            (itemView as AccessCardView).setGecinaCardInfo("${(itemView as AccessCardView).context.getString(R.string.operated_by_fr)} STid",
                (itemView as AccessCardView).context.getString(R.string.building_access_fr))
        }
    }
}
