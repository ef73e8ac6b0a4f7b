package com.brilatix.modules.home.presenter

import android.content.SharedPreferences
import co.rallaro.sdk.`ProxySDK$$ExternalSyntheticLambda4`
import com.brilatix.app.di.info.LocalLoggerListenerImplExternalSyntheticLambda1
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.macmanager.entities.MACResponse
import com.brilatix.macmanager.entities.MACResponseType
import io.reactivex.functions.Consumer

// `$r8$classId` selects which of the merged consumers runs.
class HomePresenterExternalSyntheticLambda6(
    @JvmField val `f$0`: HomePresenter,
    @JvmField val `$r8$classId`: Int
) : Consumer<Any> {

    /**
     * Each branch casts `o` to its expected type; an id not matching the emitted type throws
     * ClassCastException.
     */
    override fun accept(o: Any) {
        when (`$r8$classId`) {
            0 -> {
                val homePresenter = `f$0`
                val resource = o as Resource<*>
                if (resource.status == Status.SUCCESS) {
                    // Only a successful resource writes; on success with no data the stored email
                    // is overwritten with null.
                    val edit: SharedPreferences.Editor = homePresenter.sharedPreferences.edit()
                    val userInfoEntity = resource.data as UserInfoEntity?
                    edit.putString("USER_EMAIL_INFO", if (userInfoEntity == null) null else userInfoEntity.email)
                    edit.apply()
                    return
                }
                return
            }
            else -> {
                val homePresenter = `f$0`
                val response = o as MACResponse
                // Only a report that scanning is off triggers loading the default building and
                // starting the reader flow; a true or non-boolean value does nothing.
                if (response.type == MACResponseType.IS_SCANNING && response.params.second == false) {
                    homePresenter.buildingsPublicRepository.getDefaultBuilding().flatMap(HomePresenterExternalSyntheticLambda15(homePresenter, 1)).subscribe(`ProxySDK$$ExternalSyntheticLambda4`(homePresenter), LocalLoggerListenerImplExternalSyntheticLambda1.`INSTANCE$com$hqo$modules$home$presenter$HomePresenter$startReaderScanning$1$$InternalSyntheticLambda$2$0755467e47b75f5bad4a52f5238277f60dfa2294cec8625d1b2de3cfb9cca0db$2`)
                    return
                }
                return
            }
        }
    }
}
