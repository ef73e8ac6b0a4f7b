package com.brilatix.app.data.rkstorage.di

import android.content.Context

import com.brilatix.app.data.rkstorage.database.RKStorageDatabase
import com.brilatix.app.data.rkstorage.database.dao.RKStorageDao
import com.brilatix.app.data.rkstorage.repositories.RKStorageRepositoryImpl
import com.brilatix.services.RKStorageRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
internal abstract class RKStorageModule {

    @Binds
    @Singleton
    abstract fun bindRepository(RKStorageRepository: RKStorageRepositoryImpl): RKStorageRepository

    companion object {

        /**
         * Both bindings are singletons, and getInstance keeps one database per process even
         * outside Dagger.
         */
        @Provides
        @Singleton
        fun provideDao(dataBase: RKStorageDatabase): RKStorageDao = dataBase.rKStorageDao()

        @Provides
        @Singleton
        fun provideDataBase(context: Context): RKStorageDatabase =
            RKStorageDatabase.getInstance(context)
    }
}
