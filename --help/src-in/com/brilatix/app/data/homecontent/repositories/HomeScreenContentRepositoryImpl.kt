package com.brilatix.app.data.homecontent.repositories

import android.content.Context
import android.content.SharedPreferences

import com.brilatix.app.data.homecontent.database.dao.HomeContentDao
import com.brilatix.app.data.homecontent.database.dao.HomeScreenContentDao
import com.brilatix.app.data.homecontent.database.dao.HomeScreenSpotlightContentDao
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService

import javax.inject.Inject

/**
 * Context is accepted for injection but not passed to the base class.
 */
class HomeScreenContentRepositoryImpl @Inject constructor(
    context: Context,
    sharedPreferences: SharedPreferences,
    service: HomeScreenContentApiService,
    homeScreenContentDao: HomeScreenContentDao,
    homeScreenSpotlightContentDao: HomeScreenSpotlightContentDao,
    homeContentDao: HomeContentDao,
) : BaseHomeScreenContentRepositoryImpl(
    sharedPreferences,
    service,
    homeScreenContentDao,
    homeScreenSpotlightContentDao,
    homeContentDao
)
