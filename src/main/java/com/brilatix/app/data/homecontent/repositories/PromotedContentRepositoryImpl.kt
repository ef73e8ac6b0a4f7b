/*
 * Exposes BasePromotedContentRepositoryImpl for injection, wired to its preferences, API service
 * and HomePromotedContentDao; it declares no members, so every call runs in the base class.
 */
package com.brilatix.app.data.homecontent.repositories

import android.content.SharedPreferences

import com.brilatix.app.data.homecontent.database.dao.HomePromotedContentDao
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService

import javax.inject.Inject

class PromotedContentRepositoryImpl @Inject constructor(
        sharedPreferences: SharedPreferences,
        service: HomeScreenContentApiService,
        promotedContentDao: HomePromotedContentDao
) : BasePromotedContentRepositoryImpl(sharedPreferences, service, promotedContentDao)
