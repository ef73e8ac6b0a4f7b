package com.brilatix.app.data.macmanager.repositories

import android.content.Context
import android.content.SharedPreferences

import com.brilatix.app.data.macmanager.services.MACApiService

import javax.inject.Inject

/**
 * Injectable concrete repository that adds nothing beyond the base class.
 */
class MACRepositoryImpl @Inject constructor(
    context: Context,
    private val service: MACApiService,
    private val sharedPreferences: SharedPreferences,
) : BaseMACRepositoryImpl(context, service, sharedPreferences)
