/*
 * Collects stored key-value data from rkStorageRepository and, on the main thread through
 * presenter.inMain, turns it into session state. A "@Token" value goes to tokenProvider, and the
 * SSO flag is set to false. The "persist:root" text is then scanned with regexes for farm url and
 * description, language code and selected building uuid, and each result is written to shared
 * preferences. Each building match starts a user-info load whose result goes to
 * SplashPresenterLoadContentConsumer. Null data, a missing root entry, an incomplete farm or a
 * throwable escaping collection all lead to presenter.onEmptyToken.
 */
package com.brilatix.modules.splash.presenter

import android.view.View
import com.brilatix.app.data.farms.entities.Farm
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.localization.Language
import com.brilatix.core.utils.extensions.putSerializable
import com.brilatix.entities.homecontent.PreloadedHomeData
import io.reactivex.Observable
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class CheckInfoFromRkStorageBlock(
    private val presenter: SplashPresenter,
    private val preloadedHomeData: PreloadedHomeData?,
    private val sharedElements: Map<View, String>,
    private val deeplinkParams: String?,
    private val isFirstLoad: Boolean
) : suspend (CoroutineScope) -> Unit {
    /**
     * collect suspends until the storage flow completes, so every emission is handled in order,
     * each one hopping to the main thread.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            presenter.rkStorageRepository.getValues().collect { resource ->
                presenter.inMain(scope) {
                    // Any other Status value is ignored. ERROR emissions are still parsed when
                    // they carry data.
                    if (resource.status == Status.SUCCESS || resource.status == Status.ERROR) {
                        // Null data, or data lacking "persist:root" (the elvis closing the root
                        // block), routes to onEmptyToken.
                        if (resource.data == null) presenter.onEmptyToken()
                        else {
                            // A missing "@Token" skips only this step; root parsing below still
                            // runs.
                            resource.data?.get("@Token")?.let { token ->
                                presenter.tokenProvider.setToken(token)
                                // apply() writes asynchronously, so a read on another thread may
                                // briefly see the old value.
                                presenter.sharedPreferences.edit()
                                    .putBoolean("is_user_authorized_via_sso", false).apply()
                            }

                            // Farm, language and building are pulled out of the persisted root state by pattern matching
                            resource.data?.get("persist:root")?.let { persistedRoot ->
                                val patternFarm =
                                    Pattern.compile(",\\\\\"farm\\\\\":\\{[^\\}+]*\\}[^\\}+]*\\}")
                                // The text carries escaped quotes, so the regex needs a literal
                                // backslash before each quote. The match runs from the farm key
                                // through two closing braces, covering one nested object level.
                                val matcherFarm = patternFarm.matcher(persistedRoot)
                                // Every farm match is handled, and a later one overwrites the
                                // preference written by an earlier one.
                                while (matcherFarm.find()) {
                                    matcherFarm.group(0)?.let { farm ->
                                        val farmJson = farm.replace(",\\\"farm\\\":", "")
                                        // The pattern captures the key through the next comma, so
                                        // the value is assumed to be followed by another field.
                                        val patternFarmUrl = Pattern.compile("url\\\\\":[^,]*")
                                        val matcherFarmUrl = patternFarmUrl.matcher(farmJson)
                                        var farmUrl: String? = null
                                        // When several url matches occur, the last one is kept.
                                        while (matcherFarmUrl.find()) {
                                            matcherFarmUrl.group(0)?.let { url ->
                                                farmUrl = url.replace("url\\\":", "").replace("\\", "")
                                                    .replace("\"", "")
                                            }
                                        }

                                        val patternFarmDescription =
                                            Pattern.compile("description\\\\\":[^,]*")
                                        val matcherFarmDescription =
                                            patternFarmDescription.matcher(farmJson)
                                        var farmDescription: String? = null
                                        // Same extraction as the url, applied to the description
                                        // field.
                                        while (matcherFarmDescription.find()) {
                                            matcherFarmDescription.group(0)?.let { description ->
                                                farmDescription =
                                                    description.replace("description\\\":", "")
                                                        .replace("\\", "")
                                                        .replace("\"", "")
                                            }
                                        }

                                        // An incomplete farm calls onEmptyToken, but language and
                                        // building parsing below still run.
                                        if (farmUrl != null && farmDescription != null) {
                                            // The !! calls are needed because both vars are
                                            // assigned inside lambdas, which prevents smart casts.
                                            val farmObject = Farm(url = farmUrl!!, description = farmDescription!!)
                                            presenter.sharedPreferences.edit()
                                                .putSerializable("selected_farm", farmObject).apply()
                                        } else {
                                            presenter.onEmptyToken()
                                        }
                                    }
                                }

                                // The language code is extracted from the whole root text in the
                                // same key-to-comma way as the farm fields.
                                val patternLanguage = Pattern.compile("language\\\\\":[^,]*")
                                val matcherLanguage = patternLanguage.matcher(persistedRoot)
                                while (matcherLanguage.find()) {
                                    matcherLanguage.group(0)?.let { language ->
                                        val languageCode =
                                            language.replace("language\\\":", "").replace("\\", "")
                                                .replace("\"", "")
                                        val languageObject =
                                            Language.values().find {
                                                // The comparison ignores case. When no Language
                                                // matches, find returns null, and that null is
                                                // stored.
                                                it.languageCode.equals(languageCode, true)
                                            }
                                        presenter.sharedPreferences.edit()
                                            .putSerializable("selected_language", languageObject).apply()
                                    }
                                }

                                val patternBuilding =
                                    Pattern.compile("selectedBuildingUuid\\\\\":[^,]*")
                                val matcherBuilding = patternBuilding.matcher(persistedRoot)
                                while (matcherBuilding.find()) {
                                    // The captured text still includes the key prefix and quotes;
                                    // it is passed to SplashPresenterLoadContentConsumer unchanged.
                                    matcherBuilding.group(0)?.let { buildingUuid ->

                                        val userInfoEntityObservable =
                                            preloadedHomeData?.userInfo?.let { userInfo ->
                                                Observable.just(Resource.success(userInfo))
                                            } ?: presenter.userInfoRepository.loadUserInfo()

                                        // User info from preloadedHomeData is wrapped as an
                                        // immediate success, so no repository load is made.
                                        // Otherwise userInfoRepository loads it. Stream errors are
                                        // only logged and do not call onEmptyToken.
                                        userInfoEntityObservable.subscribe(
                                            SplashPresenterLoadContentConsumer(
                                                buildingUuid,
                                                presenter,
                                                preloadedHomeData,
                                                sharedElements,
                                                deeplinkParams,
                                                isFirstLoad
                                            ), { Timber.e(it) }
                                        )
                                    }
                                }

                            } ?: presenter.onEmptyToken()

                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // Any throwable from getValues or collection is logged and handled as a missing token.
            Timber.i("No token found. Go to authorization.")
            Timber.e(e)
            presenter.onEmptyToken()
        }
    }

}
