/*
 * Groups the View, Presenter and Router interfaces of the proxy mobile-access screen under one
 * name. The presenter gets a FragmentActivity and an optional result launcher in loadData, and
 * gets activity results through a separate handleActivityResult call. The view covers card
 * display, permission requests, a Bluetooth check, and a location banner toggle. Router adds
 * nothing to BaseRouter.
 */
package com.brilatix.mobileaccess.modules.proxy.contract;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.mobileaccess.entities.mobileaccess.ProxyCardEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ProxyMobileAccessContract {

    interface View extends BaseView {

        /**
         * A null list is allowed by the signature.
         */
        void setCards(@Nullable List<ProxyCardEntity> proxyCardEntities);

        void finish();

        void checkSelfPermissions();

        /**
         * Takes a no-argument Kotlin callback.
         */
        void requestWritePermissions(@NotNull Function0<Unit> onPermissionsGranted);

        boolean checkBluetoothEnabled();

        void showDialogEnableBluetoothMessage();

        /**
         * The flag picks between showing and hiding the banner.
         */
        void showLocationBanner(boolean show);
    }

    interface Presenter extends BasePresenter {

        void loadData(@NotNull FragmentActivity fragmentActivity,
                      @Nullable ActivityResultLauncher<Intent> intentActivityResultLauncher);

        void handleActivityResult(@NotNull ActivityResult activityResult);

        /**
         * layerEntity is a plain String here, not an entity object.
         */
        void handleContactUsButtonClick(@NotNull FragmentActivity activity, @NotNull String layerEntity);
    }

    interface Router extends BaseRouter {

    }
}
