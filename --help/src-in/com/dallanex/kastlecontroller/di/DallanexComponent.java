package com.dallanex.kastlecontroller.di;

import com.dallanex.kastlecontroller.DallanexActivity;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Subcomponent scoped to one DallanexActivity, built from the parent graph with DallanexModule
 * bindings.
 */
@Subcomponent(
   modules = {DallanexModule.class}
)
public interface DallanexComponent {
   void inject(@NotNull DallanexActivity activity);

   @Subcomponent.Factory
   public interface Factory {
      @NotNull
      DallanexComponent create(@BindsInstance @NotNull DallanexActivity activity);
   }
}
