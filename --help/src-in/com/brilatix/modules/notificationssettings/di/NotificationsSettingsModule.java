package com.brilatix.modules.notificationssettings.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.notificationssettings.contract.NotificationsSettingsContract;
import com.brilatix.modules.notificationssettings.presenter.NotificationsSettingsPresenter;
import com.brilatix.modules.notificationssettings.router.NotificationsSettingsRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Binds maps interfaces to implementations without extra factory code.
 */
@dagger.Module
public abstract class NotificationsSettingsModule {
    @FragmentScope
    @Binds
    public abstract @NotNull
    NotificationsSettingsContract.Router bindRouter(
            @NotNull NotificationsSettingsRouter router);

    /**
     * The generated component builds the presenter directly at injection and does not go through
     * this binding's cache.
     */
    @FragmentScope
    @Binds
    public abstract @NotNull
    NotificationsSettingsContract.Presenter bindPresenter(
            @NotNull NotificationsSettingsPresenter presenter);
}
