/*
 * Drives the profile screen. It sends taps to the router, and when the view is created it starts
 * Rx subscriptions that load localization, theme data, user info with its company, the default
 * payment method and the primary building. Each result is written back through the nullable view,
 * so the view must be bound before onViewCreated. Results that arrive after unbindView are
 * dropped. A picked avatar is decoded, scaled, compressed to JPEG and Base64-encoded, then
 * uploaded, and the returned path is saved to the user profile.
 */
package com.brilatix.modules.profile.presenter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import com.brilatix.BuildConfig
import com.brilatix.R
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.userinfo.UserUpdateEntity
import com.brilatix.macmanager.data.MACInterface
import com.brilatix.modules.profile.contract.ProfileContract
import com.brilatix.services.AuthRepository
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.CompaniesRepository
import com.brilatix.services.PaymentsRepository
import com.brilatix.services.ThemeRepository
import com.brilatix.services.UserInfoRepository
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.MultipartBody
import timber.log.Timber
import java.io.ByteArrayOutputStream
import javax.inject.Inject

class ProfilePresenter @Inject constructor(
    private val context: Context,
    internal val router: ProfileContract.Router,
    private val themeRepository: ThemeRepository,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val authRepository: AuthRepository,
    internal val userInfoRepository: UserInfoRepository,
    private val paymentsRepository: PaymentsRepository,
    private val companiesRepository: CompaniesRepository,
    private val localizationProvider: LocalizedStringsProvider,
    internal val macManager: MACInterface
) : ProfileContract.Presenter {

    /**
     * Null until bindView and again after unbindView; every callback uses a safe call, so a late
     * result is ignored rather than crashing.
     */
    internal var view: ProfileContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The safe cast means a view that does not implement ProfileContract.View leaves this null
        // instead of throwing.
        this.view = view as? ProfileContract.View
    }

    override fun handleCommunityForumClick() {
        router.openCommunityForum()
    }

    override fun handleLogoutClick() {
        // Both success and error clear the MAC user and open authorization, so logout always ends
        // on the login screen even if the server call fails.
        authRepository.logout().withDefaultProgressObserver(view).subscribe({
            Timber.d("logout succeed")
            macManager.clearUser()
            router.openAuthorization()
        }) { error ->
            Timber.e(error, "logout error")
            macManager.clearUser()
            router.openAuthorization()
        }
    }

    override fun handleMyBuildingsClick() {
        router.openMyBuildings()
    }

    override fun handlePaymentsClick() {
        router.openPayments()
    }

    override fun handlePhoneClick() {
        router.openPhone()
    }

    override fun handleUpdatePasswordClick() {
        router.openUpdatePassword()
    }

    override fun loadLocalization(keys: List<String?>?) {
        keys?.let {
            localizationProvider.getValues(it) { localization -> view?.setLocalization(localization) }
        }
    }

    override fun onResume() {
        loadPayments()
    }

    override fun onViewCreated() {
        loadLocalization(view?.localizationKeys)
        buildingsPublicRepository.defaultBuilding.flatMapObservable { building ->
            themeRepository.loadTheme(building.uuid ?: "")
        }.subscribe({ resource -> resource.data?.let { view?.setMeInfo(it) } }, { error -> Timber.e(error) })
        // Zip emits only when both sources have emitted. skipWhile drops LOADING user-info
        // emissions, so the company is paired with the first user info that is not loading.
        buildingsPublicRepository.defaultBuilding.flatMapObservable { building ->
            Observable.zip(
                companiesRepository.getCompanyByUuid(BuildConfig.HQO_CUSTOMER_ID).toObservable(),
                userInfoRepository.loadUserInfo().skipWhile { it.status == Status.LOADING },
                { company, userInfo -> Pair(company, userInfo) })
        }.subscribe({ pair ->
            pair.second.data?.let { view?.setUserInfo(it, pair.first) }
        }) { error -> Timber.e(error) }
        // Also called from onResume, so the default payment method is reloaded each time the
        // screen returns.
        loadPayments()
        buildingsPublicRepository.primaryBuilding.subscribe({ view?.setDefaultBuilding(it) }) { throwable -> Timber.e(throwable) }
    }

    override fun unbindView() {
        view = null
    }

    override fun uploadProfilePicture(uri: Uri) {
        // If the stream cannot be decoded and decodeStream returns null, the Single fails and the
        // error is only logged.
        Single.fromCallable {
            BitmapFactory.decodeStream(context.contentResolver.openInputStream(uri))
        }.map<MultipartBody.Part> { bitmap ->
            val scaledBitmap = bitmap.scaleBitmap(
                context.resources.getInteger(R.integer.max_user_avatar_size_px)
            )
            val stream = ByteArrayOutputStream()
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            val byteArray = stream.toByteArray()
            // Base64.DEFAULT inserts line breaks into the output, and the server receives it that
            // way.
            val base64Image = Base64.encodeToString(byteArray, BASE64_IMAGE_FLAG)
            MultipartBody.Part.createFormData(BASE64_IMAGE_KEY, base64Image)
        }.flatMap { multipartBody ->
            userInfoRepository.uploadProfileImage(multipartBody)
        }.flatMap {
            // The path returned by the upload becomes the new avatarUrl, and the view shows the
            // avatarUrl from the updated profile.
            userInfoRepository.updateUserProfile(UserUpdateEntity(avatarUrl = it.path))
        }.withDefaultProgressObserver(view).subscribe({ userInfo ->
            view?.setProfileImage(userInfo.avatarUrl)
        }) { error -> Timber.e(error) }
    }

    override fun onViewDestroyed() {
    }

    fun loadPayments() {
        // Pairs the default payment id with the first card list whose status is not LOADING; a
        // missing list becomes empty.
        paymentsRepository.getDefaultPaymentId().toObservable()
            .zipWith(paymentsRepository.getPaymentCards().skipWhile { it.status == Status.LOADING }) { defaultPaymentId, paymentCards ->
                Pair(defaultPaymentId, paymentCards.data.orEmpty())
            }.map { (defaultPaymentId, paymentCards) ->
                if (paymentCards.isEmpty()) {
                    // No cards means no default payment method is shown.
                    null
                } else if (paymentCards.none { it.id == defaultPaymentId }) {
                    // If the default id matches no card, the last card is used: for ids [a, b, c]
                    // with default x, c is chosen.
                    paymentCards[paymentCards.size - 1]
                } else {
                    // The default id matched, so this card is found; for default b among [a, b, c]
                    // it returns b.
                    paymentCards.find { it.id == defaultPaymentId }
                }
            }.subscribe({
                view?.setDefaultPaymentMethod(it)
            }, { error ->
                view?.setDefaultPaymentMethod(null)
                Timber.e(error)
            })
    }

    // Shrinks the image so its longer side fits maxSize, keeping the aspect ratio
    private fun Bitmap.scaleBitmap(maxSize: Int): Bitmap {
        // Example with maxSize 500: 2000x1000 becomes 500x250, and 1000x2000 becomes 250x500.
        // Images already within maxSize keep their size, and a square image takes the first
        // branch.
        var scaledWidth = width
        var scaledHeight = height
        if (width >= height && width > maxSize) {
            scaledWidth = maxSize
            // coerceAtLeast(1) keeps extreme ratios valid: 5000x2 would give 0.2, which truncates
            // to 0, so the height is raised to 1.
            scaledHeight = (maxSize / (width.toDouble() / height)).toInt().coerceAtLeast(1)
        } else if (height >= width && height > maxSize) {
            scaledWidth = (maxSize / (height.toDouble() / width)).toInt().coerceAtLeast(1)
            scaledHeight = maxSize
        }
        // Passing false turns off bilinear filtering during the resize.
        return Bitmap.createScaledBitmap(this, scaledWidth, scaledHeight, false)
    }

    companion object {
        /**
         * Form field name under which the Base64 image is sent.
         */
        private const val BASE64_IMAGE_KEY = "base64_image"
        private const val BASE64_IMAGE_FLAG = Base64.DEFAULT
    }
}
