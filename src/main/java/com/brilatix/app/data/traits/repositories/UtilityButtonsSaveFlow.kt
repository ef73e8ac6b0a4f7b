package com.brilatix.app.data.traits.repositories

import com.brilatix.app.data.traits.database.entities.TraitDb
import com.brilatix.app.data.traits.entities.Trait
import com.brilatix.core.utils.extensions.appLocale

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each upstream emission triggers a fresh save of the whole trait list, so duplicate signals save
 * the same rows again.
 */
class UtilityButtonsSaveFlow(
    private val upstream: Flow<Any?>,
    private val repository: BaseUtilityButtonsRepositoryImpl,
    private val resource: List<Trait>,
    private val query: String
) : Flow<Long> {
    // Each upstream signal saves the traits and emits the first saved row id, or Long.MIN_VALUE
    // when there was none.
    override suspend fun collect(
        collector: FlowCollector<Long>
    ) = upstream.collect {
        repository.utilityButtonDb.saveResource(
            resource.map {
                // Locale is read on every mapping, so each save tags rows with the locale current
                // at that moment.
                TraitDb(it, query, repository.sharedPreferences.appLocale)
            }).firstOrNull().let {
                // Long.MIN_VALUE stands for an empty save, so the fetched list is still passed on.
                collector.emit(it ?: Long.MIN_VALUE)
            }
    }
}
