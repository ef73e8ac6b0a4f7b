/*
 * Exposes clearing the repository's utility-button database as a callable suspend function.
 */
package com.brilatix.app.data.traits.repositories

class UtilityButtonsDbClearer(private val repository: BaseUtilityButtonsRepositoryImpl) :
    suspend () -> Unit {
    override suspend fun invoke() =
        repository.utilityButtonDb.clearUtilityButtonsDatabase()
}
