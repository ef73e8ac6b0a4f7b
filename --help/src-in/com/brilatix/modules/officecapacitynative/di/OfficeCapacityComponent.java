package com.brilatix.modules.officecapacitynative.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.officecapacitynative.view.OfficeCapacityFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Depends on AppComponent for shared services; the fragment is bound per instance via the factory.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = OfficeCapacityModule.class)
public interface OfficeCapacityComponent {

	/**
	 * The fragment passed here becomes the one every router built by this component navigates
	 * from.
	 */
	@Component.Factory
	interface Factory {

		@NotNull
		OfficeCapacityComponent create(
				@NotNull AppComponent appComponent,
				@NotNull @BindsInstance OfficeCapacityFragment fragment);
	}

	void inject(@NotNull OfficeCapacityFragment fragment);
}
