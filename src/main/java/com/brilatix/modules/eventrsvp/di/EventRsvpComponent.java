/*
 * Declares a fragment-scoped component for the event RSVP bottom sheet that depends on
 * AppComponent and uses EventRsvpModule. Callers build it through Factory.create and then call
 * inject with the sheet.
 */
package com.brilatix.modules.eventrsvp.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.eventrsvp.view.EventRsvpBottomSheet;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

@FragmentScope
@Component(
    modules = { EventRsvpModule.class },
    dependencies = { AppComponent.class }
)
public interface EventRsvpComponent {

    @Component.Factory
    interface Factory {
        @NotNull
        EventRsvpComponent create(@NotNull final AppComponent appComponent, @BindsInstance @NotNull final EventRsvpBottomSheet fragment);
    }

    void inject(@NotNull final EventRsvpBottomSheet fragment);
}
