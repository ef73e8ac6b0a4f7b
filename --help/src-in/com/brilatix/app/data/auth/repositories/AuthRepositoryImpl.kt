package com.brilatix.app.data.auth.repositories

import android.content.Context
import android.content.SharedPreferences

import com.brilatix.app.data.auth.services.AuthApiService
import com.brilatix.app.data.buildings.database.dao.BuildingDao
import com.brilatix.app.data.companies.database.dao.CompanyDao
import com.brilatix.app.data.homecontent.database.dao.HomeContentDao
import com.brilatix.app.data.homecontent.database.dao.HomePromotedContentDao
import com.brilatix.app.data.homecontent.database.dao.HomeScreenSpotlightContentDao
import com.brilatix.app.data.homecontent.database.dao.PromotedArticlesDao
import com.brilatix.app.data.payments.database.dao.PaymentCardDao
import com.brilatix.app.data.payments.database.dao.PaymentDao
import com.brilatix.app.data.preferences.database.dao.PreferencesDao
import com.brilatix.app.data.rkstorage.database.dao.RKStorageDao
import com.brilatix.app.data.theme.database.dao.ThemeDao
import com.brilatix.app.data.traits.database.dao.UtilityButtonDao
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao
import com.brilatix.app.data.wallet.database.dao.WalletDao
import com.brilatix.utils.tokenprovider.TokenProvider

import javax.inject.Inject

/**
 * Adds no behaviour of its own: every injected dependency is passed straight to
 * BaseAuthRepositoryImpl in declared order. The base constructor takes them by position, so
 * adding, removing or reordering a parameter here must match its signature exactly, including the
 * DAO list it receives.
 */
class AuthRepositoryImpl @Inject constructor(
        context: Context,
        service: AuthApiService,
        sharedPreferences: SharedPreferences,
        tokenProvider: TokenProvider,
        buildingsDao: BuildingDao,
        paymentDao: PaymentDao,
        preferencesDao: PreferencesDao,
        themeDao: ThemeDao,
        userInfoDao: UserInfoDao,
        walletDao: WalletDao,
        rkStorageDao: RKStorageDao,
        paymentCardsDao: PaymentCardDao,
        utilityButtonsDao: UtilityButtonDao,
        homeContentDao: HomeContentDao,
        homePromotedContentDao: HomePromotedContentDao,
        homeScreenSpotlightContentDao: HomeScreenSpotlightContentDao,
        promotedArticlesDao: PromotedArticlesDao,
        companyDao: CompanyDao
): BaseAuthRepositoryImpl(
        context, service, sharedPreferences, tokenProvider, buildingsDao, paymentDao, preferencesDao, themeDao, userInfoDao, walletDao, rkStorageDao, paymentCardsDao, utilityButtonsDao, homeContentDao, homePromotedContentDao, homeScreenSpotlightContentDao, promotedArticlesDao, companyDao)
