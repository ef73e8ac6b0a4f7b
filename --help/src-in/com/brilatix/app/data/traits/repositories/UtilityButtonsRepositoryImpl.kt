package com.brilatix.app.data.traits.repositories

import android.content.SharedPreferences

import com.brilatix.app.data.traits.database.dao.UtilityButtonDao
import com.brilatix.app.data.traits.services.UtilityButtonsApiService

import javax.inject.Inject

/**
 * Adds no behaviour; it only exposes the base repository to injection with its three dependencies.
 */
class UtilityButtonsRepositoryImpl @Inject constructor(
    sharedPreferences: SharedPreferences,
    service: UtilityButtonsApiService,
    utilityButtonDb: UtilityButtonDao) :
    BaseUtilityButtonsRepositoryImpl(sharedPreferences, service, utilityButtonDb)
