package com.brilatix.utils.homescreenconfigprovider

import android.content.Context
import com.brilatix.entities.homecontent.config.HomeContentConfigEntity
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class HomeScreenConfigProviderImpl @Inject constructor(
    private val context: Context
) : HomeScreenConfigProvider {

    override fun loadConfig(): Single<HomeContentConfigEntity> {
        // The asset is read and parsed only when subscribed, on the IO scheduler, and the result
        // is delivered on the main thread; a missing file or bad JSON arrives as onError rather
        // than a throw here.
        return Single.fromCallable {
            context.assets.open("home_config.json").bufferedReader()
                .parseJson(HomeContentConfigEntity::class)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    companion object
}
