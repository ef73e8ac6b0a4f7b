package com.brilatix.modules.officecapacitynative.policies.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.officecapacitynative.policies.view.OfficeCapacityPoliciesFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment-scoped component; AppComponent is a dependency, so only its exposed provision methods
 * are available.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = OfficeCapacityPoliciesModule.class)
public interface OfficeCapacityPoliciesComponent {

	/**
	 * The bound fragment is the one handed to the router; inject() should receive that same
	 * instance.
	 */
	@Component.Factory
	interface Factory {

		@NotNull
		OfficeCapacityPoliciesComponent create(
				@NotNull AppComponent appComponent,
				@NotNull @BindsInstance OfficeCapacityPoliciesFragment fragment);
	}

	void inject(@NotNull OfficeCapacityPoliciesFragment fragment);
}
