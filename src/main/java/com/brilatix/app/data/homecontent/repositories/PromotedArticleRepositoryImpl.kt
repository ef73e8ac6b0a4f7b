package com.brilatix.app.data.homecontent.repositories

import android.content.SharedPreferences

import com.brilatix.app.data.homecontent.database.dao.PromotedArticlesDao
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService

import javax.inject.Inject

/**
 * Deprecated. Use PromotedContentRepositoryImpl
 */
@Deprecated("Deprecated. Use PromotedContentRepositoryImpl")
class PromotedArticleRepositoryImpl @Inject constructor(
        sharedPreferences: SharedPreferences,
        service: HomeScreenContentApiService,
        articlesDao: PromotedArticlesDao
) : BasePromotedArticleRepositoryImpl(sharedPreferences, service, articlesDao)
