package com.brilatix.app.data.userinfo.repositories

import android.content.Context
import android.content.SharedPreferences

import com.brilatix.app.data.userinfo.database.dao.UserInfoDao
import com.brilatix.app.data.userinfo.services.UserInfoApiService

import javax.inject.Inject

/**
 * Redeclares service and sharedPreferences as overrides of the base class's open properties. Base
 * methods read them through these overrides, so the injected instances are what they use.
 */
class UserInfoRepositoryImpl @Inject constructor(
        context: Context,
        override val service: UserInfoApiService,
        userInfoDao: UserInfoDao,
        override val sharedPreferences: SharedPreferences
) : BaseUserInfoRepositoryImpl(
        context,
        service,
        userInfoDao,
        sharedPreferences
)
