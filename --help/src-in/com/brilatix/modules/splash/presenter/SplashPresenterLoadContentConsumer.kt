package com.brilatix.modules.splash.presenter

import android.graphics.Bitmap

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.homecontent.PreloadedHomeData
import com.brilatix.modules.home.presenter.CheckInfoErrorHandler

import io.reactivex.functions.Consumer

import timber.log.Timber

/**
 * classId selects the behaviour. 0 holds a Bitmap in secondary and 1 holds a String there, so each
 * constructor fixes the type that accept casts back.
 */
class SplashPresenterLoadContentConsumer private constructor(
    private val presenter: SplashPresenter,
    private val secondary: Any?,
    private val sharedElements: Map<*, *>,
    private val storedValue: String,
    private val flag: Boolean,
    private val data: PreloadedHomeData,
    private val classId: Int,
) : Consumer<Any?> {
    constructor(
        presenter: SplashPresenter,
        bitmap: Bitmap,
        sharedElements: Map<*, *>,
        storedValue: String,
        flag: Boolean,
        data: PreloadedHomeData,
    ) : this(presenter, bitmap, sharedElements, storedValue, flag, data, 0)
    /**
     * The parameter order differs from the first constructor. storedValue comes first, and
     * extraValue becomes secondary.
     */
    constructor(
        storedValue: String,
        presenter: SplashPresenter,
        data: PreloadedHomeData,
        sharedElements: Map<*, *>,
        extraValue: String,
        flag: Boolean,
    ) : this(presenter, extraValue, sharedElements, storedValue, flag, data, 1)
    override fun accept(input: Any?) {
        when (classId) {
            // Logs the error, then continues with checkInfoFromRKStorage anyway.
            0 -> Timber.d(input as Throwable?, "No token found. Check V1 database values.")
                .apply {
                    presenter.checkInfoFromRKStorage(
                        secondary as Bitmap,
                        sharedElements,
                        storedValue,
                        flag,
                        data
                    )
                }
            else -> (input as Resource<*>).takeIf {
                    // LOADING or other statuses produce no further action. Only SUCCESS and ERROR
                    // continue.
                    it.status == Status.SUCCESS
                            || it.status == Status.ERROR
                }
                ?.let { storedValue.replace("selectedBuildingUuid\\\":", "").replace("\\", "").replace("\"", "") }
                ?.let {
                    // This subscription is not stored here, so nothing in this class disposes of
                    // it.
                    presenter.buildingsPublicRepository.updateDefaultBuildingUuid(it)
                        .subscribe(
                            CheckInfoSuccessHandler(
                                data,
                                presenter,
                                it,
                                sharedElements,
                                secondary as String,
                                flag,
                            ), CheckInfoErrorHandler)
                }
        }
    }
}
