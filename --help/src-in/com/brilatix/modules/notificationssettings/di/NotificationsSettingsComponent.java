package com.brilatix.modules.notificationssettings.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.notificationssettings.view.NotificationsSettingsFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment-scoped: bindings marked FragmentScope live as long as this component, one per settings
 * fragment.
 */
@FragmentScope
@Component(
    dependencies = AppComponent.class,
    modules = { NotificationsSettingsModule.class }
)
public interface NotificationsSettingsComponent {
    void inject(@NotNull NotificationsSettingsFragment fragment);

    @Component.Factory
    interface Factory {
        @NotNull
        NotificationsSettingsComponent create(
                @NotNull AppComponent appComponent,
                @NotNull @BindsInstance NotificationsSettingsFragment notificationsSettingsFragment
        );
    }
}
