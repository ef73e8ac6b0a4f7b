package com.brilatix.modules.officecapacitynative.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.officecapacitynative.contract.OfficeCapacityContract;
import com.brilatix.modules.officecapacitynative.presenter.OfficeCapacityPresenter;
import com.brilatix.modules.officecapacitynative.router.OfficeCapacityRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Binds contract interfaces to concrete classes so consumers depend only on the contract.
 */
@dagger.Module
public abstract class OfficeCapacityModule {

	/**
	 * Fragment-scoped binding; inject() in the generated component constructs the presenter
	 * directly and does not go through this binding.
	 */
	@FragmentScope
	@Binds
	@NotNull
	public abstract OfficeCapacityContract.Presenter bindPresenter(@NotNull OfficeCapacityPresenter presenter);

	@FragmentScope
	@Binds
	@NotNull
	public abstract OfficeCapacityContract.Router bindRouter(@NotNull OfficeCapacityRouter router);
}
