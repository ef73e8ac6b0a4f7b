package com.brilatix.utils.gecinaiconsprovider

import com.brilatix.R
import com.brilatix.core.services.GecinaIconsProvider
import javax.inject.Inject

class GecinaIconsProviderImpl @Inject constructor() : GecinaIconsProvider {

    /**
     * Matches the trimmed name against fixed labels, which mix French and English. Several labels
     * share one drawable. Matching is exact and case-sensitive, and any unknown name gives null.
     */
    override fun getIcon(name: String): Int? {
        return when (name.trim()) {
            "Amenities" -> R.drawable.ic_gecina_bureau
            "Casiers" -> R.drawable.ic_gecina_colis
            "Visitor Registration MiniApp" -> R.drawable.ic_gecina_gestion_visiteurs
            "Transport" -> R.drawable.ic_gecina_transport
            "YouFirst café" -> R.drawable.ic_gecina_youfirst_caf__and_frigo
            "YouFirst Manager" -> R.drawable.ic_gecina_youfirst_manager
            "Salle de réunion" -> R.drawable.ic_gecina_salle_de_r_union
            "Visitor Registration" -> R.drawable.ic_gecina_gestion_visiteurs
            "Visite virtuelle" -> R.drawable.ic_visite_virtuelle
            "Badge" -> R.drawable.ic_gecina_badge
            "Colis" -> R.drawable.ic_gecina_colis
            "SamFM" -> R.drawable.ic_gecina_maintenance
            "Frigo connectés" -> R.drawable.ic_gecina_youfirst_caf__and_frigo
            "Restaurant" -> R.drawable.ic_gecina_youfirst_caf__and_frigo
            // Uses the shared constant so callers can pass the same key this branch expects.
            SPOTLIGHT_TAB -> R.drawable.ic_gecina_bureau
            "Service Requests MiniApp" -> R.drawable.ic_gecina_maintenance
            "Conciergerie" -> R.drawable.ic_gecina_conciergerie
            "Parking" -> R.drawable.ic_gecina_autopartage
            "Salle de sport" -> R.drawable.ic_gecina_salle_de_sport
            "Wallet MiniApp" -> R.drawable.ic_wallet_miniapp
            "Tickets resto" -> R.drawable.ic_tickets_resto
            "Resource Booking MiniApp" -> R.drawable.ic_gecina_salle_de_r_union
            "Maintenance" -> R.drawable.ic_gecina_maintenance
            "Bepark" -> R.drawable.ic_gecina_autopartage
            else -> null
        }
    }

    /**
     * Spotlight tab is the only label exposed as a constant; every other label is a literal inside
     * getIcon.
     */
    companion object {
        const val SPOTLIGHT_TAB = "Spotlight tab"
    }
}
