package com.brilatix.core.data.repository.coroutines

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope

@Module
abstract class CoroutinesModule {

    companion object {

        @Provides
        @DefaultDispatchersProvider
        @Singleton
        fun provideCoroutineDispatchers(): DispatchersProvider = object : DispatchersProvider {
            // Each getter returns the matching Dispatchers member, so tests can supply their own
            // provider in place of this one.
            override val default: CoroutineDispatcher
                get() = Dispatchers.Default
            override val io: CoroutineDispatcher
                get() = Dispatchers.IO
            override val main: CoroutineDispatcher
                get() = Dispatchers.Main
            override val unconfined: CoroutineDispatcher
                get() = Dispatchers.Unconfined
        }

        /**
         * Not scoped as a singleton, so each injection gets a new MainScope tied to the main
         * dispatcher; its owner must cancel it.
         */
        @Provides
        @DefaultCoroutineScope
        fun provideCoroutineScope(): CoroutineScope {
            return MainScope()
        }

    }
}
