package com.brilatix.app.data.theme.repositories

import android.content.Context

import com.brilatix.app.data.theme.database.dao.ThemeDao
import com.brilatix.app.data.theme.services.ThemeApiService

import javax.inject.Inject

/**
 * Adds nothing to the base class; the context parameter is accepted for injection but is never
 * stored or used here.
 */
class ThemeRepositoryImpl @Inject constructor(
    context: Context,
    service: ThemeApiService,
    themesDb: ThemeDao
) : BaseThemeRepositoryImpl(service, themesDb)
