/*
 * Fetches the utility-button traits for the query through the repository's service as a callable
 * suspend function; null data or buttons gives an empty list, and a null response throws.
 */
package com.brilatix.app.data.traits.repositories

import com.brilatix.app.data.traits.entities.Trait

class UtilityButtonsFetcher(
    private val repository: BaseUtilityButtonsRepositoryImpl,
    private val query: String) :
    suspend () -> List<Trait> {
    override suspend fun invoke() =
        repository.service.getTraits(query)!!.data?.utilityButtons ?: emptyList()
}
