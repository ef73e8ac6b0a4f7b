/*
 * Reacts to one emission during the splash flow, and the constructor that built it decides how. It
 * can log a received error and then call checkInfoFromRKStorage. It can route to home or to code
 * entry by registration state. Or it can update the default building from a stored value once a
 * resource has loaded. All three constructors feed one private constructor, and accept picks its
 * branch from classId and casts the stored fields back.
 */
package com.brilatix.modules.splash.presenter

import android.graphics.Bitmap
import android.view.View

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.homecontent.PreloadedHomeData

import io.reactivex.functions.Consumer

import timber.log.Timber

/**
 * classId selects the behaviour. 0 holds a Bitmap in secondary and 1 holds a String there, so each
 * constructor fixes the type that accept casts back. 2 holds the optional background Bitmap there
 * and decides, after loading, whether to open the home screen or the code entry screen.
 */
class SplashPresenterLoadContentConsumer private constructor(
    private val presenter: SplashPresenter,
    private val secondary: Any?,
    private val sharedElements: Map<*, *>,
    private val storedValue: String,
    private val flag: Boolean,
    private val data: PreloadedHomeData?,
    private val classId: Int,
    private val deeplinkParams: String? = null,
    private val isFirstLoad: Boolean = false,
) : Consumer<Any?> {
    /**
     * Used with classId 0; it needs a non-null bitmap and preloaded data.
     */
    constructor(
        presenter: SplashPresenter,
        bitmap: Bitmap,
        sharedElements: Map<*, *>,
        storedValue: String,
        flag: Boolean,
        data: PreloadedHomeData,
    ) : this(presenter, bitmap, sharedElements, storedValue, flag, data, 0)
    /**
     * Takes storedValue first and keeps extraValue in secondary, which the building-update branch
     * passes on as a String.
     */
    constructor(
        storedValue: String,
        presenter: SplashPresenter,
        data: PreloadedHomeData?,
        sharedElements: Map<*, *>,
        extraValue: String?,
        flag: Boolean,
    ) : this(presenter, extraValue, sharedElements, storedValue, flag, data, 1)
    /**
     * The emitted string is ignored; only the arrival of a value matters.
     */
    constructor(
        presenter: SplashPresenter,
        sharedElements: Map<View, String>,
        backgroundBitmap: Bitmap?,
        deeplinkParams: String?,
        isManualBuildingSwitch: Boolean,
        isFirstLoad: Boolean,
        preloadedHomeData: PreloadedHomeData?,
    ) : this(presenter, backgroundBitmap, sharedElements, "", isManualBuildingSwitch, preloadedHomeData, 2, deeplinkParams, isFirstLoad)
    override fun accept(input: Any?) {
        when (classId) {
            // A non-null input that is not a Throwable fails this cast. Timber.d returns Unit, so
            // apply only orders the check after the log.
            0 -> Timber.d(input as Throwable?, "No token found. Check V1 database values.")
                .apply {
                    presenter.checkInfoFromRKStorage(
                        secondary as Bitmap,
                        sharedElements as Map<View, String>,
                        storedValue,
                        flag,
                        data
                    )
                }
            2 -> {
                // When segment data or user info is missing, null is compared with 1, so
                // registration then depends on the verifiedCode preference alone.
                val isRegistered = with(presenter) {
                    currentSegmentData?.userInfoEntity?.confirmed == 1
                } || presenter.sharedPreferences.getBoolean("verifiedCode", false)

                if (isRegistered) {
                    Timber.d("Token found. Open main screen")
                    @Suppress("UNCHECKED_CAST")
                    presenter.loadHomeScreenContent(sharedElements as Map<View, String>, secondary as Bitmap?, deeplinkParams, isFirstLoad, flag, data)
                } else {
                    // Unregistered users go to code entry, and no home content is loaded.
                    presenter.router.openEnterCode()
                }
            }
            else -> (input as Resource<*>).takeIf {
                    // Only SUCCESS or ERROR resources continue; any other status leaves the
                    // default building unchanged.
                    it.status == Status.SUCCESS
                            || it.status == Status.ERROR
                }
                ?.let { storedValue.replace("selectedBuildingUuid\\\":", "").replace("\\", "").replace("\"", "") }
                ?.let {
                    // storedValue loses the selectedBuildingUuid\": prefix and then every
                    // backslash and double quote, so selectedBuildingUuid\":\"b-42\" becomes b-42.
                    // That value is saved as the default building, DefaultBuildingThemeLoadAction
                    // handles success, and failures are only logged.
                    presenter.buildingsPublicRepository.updateDefaultBuildingUuid(it)
                        .subscribe(
                            DefaultBuildingThemeLoadAction(
                                data,
                                presenter,
                                it,
                                sharedElements as Map<View, String>,
                                secondary as String?,
                                flag,
                            ), { Timber.e(it) })
                }
        }
    }
}
