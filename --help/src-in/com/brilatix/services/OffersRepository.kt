package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.homecontent.OfferResponseEntity
import kotlinx.coroutines.flow.Flow

/**
 * What the screens ask of the Offers data; OffersRepositoryImpl implements it.
 */
interface OffersRepository {
    suspend fun loadOffer(query: String): Flow<Resource<OfferResponseEntity>>
}
