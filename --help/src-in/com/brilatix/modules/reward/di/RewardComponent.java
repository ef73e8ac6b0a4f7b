package com.brilatix.modules.reward.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.reward.view.RewardFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment-scoped component that reads app-wide bindings through AppComponent and adds
 * RewardModule.
 */
@FragmentScope
@Component(
		dependencies = AppComponent.class,
		modules = { RewardModule.class }
)
public interface RewardComponent {
	void inject(@NotNull RewardFragment fragment);

	@Component.Factory
	interface Factory {
		/**
		 * BindsInstance makes the given fragment injectable inside this component's graph.
		 */
		@NotNull
		RewardComponent create(@NotNull AppComponent appComponent, @BindsInstance @NotNull RewardFragment fragment);
	}
}
