/*
 * Persists Openpath card items and a per-building state string in SharedPreferences. The state key
 * is the current "Building" value plus "_CARDS_CACHE", so items count as saved only while that
 * building's state is non-empty. Switching Building hides items saved under another building.
 * saveItems writes state and items in one edit, which loadItems and getEntries read back.
 */
package com.brilatix.mobileaccess.data.macmanager.manager

import android.content.SharedPreferences
import androidx.core.content.edit
import com.brilatix.core.utils.extensions.getSerializable
import com.brilatix.core.utils.extensions.putSerializable
import com.brilatix.mobileaccess.data.mobileaccess.entities.OPCacheItem
import com.brilatix.mobileaccess.data.mobileaccess.entities.OPCacheItemList
import javax.inject.Inject

class OpenpathCardsCache @Inject constructor(
        private val sharedPreferences: SharedPreferences
) : OPItemsCache {
    override fun getEntries(): OPCacheItemList {
        val cache = loadItems()
        // Keeps items whose type is "entry" and whose inRange is true; a null inRange is dropped.
        // A null items list stays null.
        val entries = cache.itemsList?.filter { it.type == "entry" && it.inRange == true }?.toCollection(ArrayList<OPCacheItem>())
        cache.itemsList = entries
        return cache
    }

    override fun getState() = if (isCardsSaved())
        getStateString()
    else ""

    private fun getStateString(): String {
        val building = sharedPreferences.getString("Building", "") ?: ""
        val state = "${building}_CARDS_CACHE"
        return sharedPreferences.getString(state, "") ?: ""
    }

    override fun isCardsSaved(): Boolean = getStateString().isNotEmpty()

    /**
     * Returns an empty list when no state is saved or nothing is stored under OPENPATH_CARDS.
     */
    override fun loadItems(): OPCacheItemList = if (isCardsSaved())
        sharedPreferences.getSerializable<OPCacheItemList>("OPENPATH_CARDS")
                ?: OPCacheItemList(arrayListOf())
    else
        OPCacheItemList(arrayListOf())

    override fun saveItems(state: String, items: OPCacheItemList?) {
        sharedPreferences.edit {
            val building = sharedPreferences.getString("Building", "") ?: ""
            val stateKey = "${building}_CARDS_CACHE"
            putString(stateKey, state)
            putSerializable("OPENPATH_CARDS", items)
        }
    }
}
