package com.brilatix.modules.contentrsvp.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.contentrsvp.view.ContentRsvpBottomSheet;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Scoped to one bottom sheet; app-wide services come from AppComponent rather than modules here.
 */
@FragmentScope
@Component(
   dependencies = {AppComponent.class},
   modules = {ContentRsvpModule.class}
)
public interface ContentRsvpComponent {
   void inject(@NotNull ContentRsvpBottomSheet fragment);

   @Component.Factory
   public interface Factory {
      @NotNull
      ContentRsvpComponent create(@NotNull AppComponent appComponent, @BindsInstance @NotNull ContentRsvpBottomSheet fragment);
   }
}
