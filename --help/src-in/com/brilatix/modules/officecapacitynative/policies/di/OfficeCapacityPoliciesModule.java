package com.brilatix.modules.officecapacitynative.policies.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.officecapacitynative.policies.contract.OfficeCapacityPoliciesContract;
import com.brilatix.modules.officecapacitynative.policies.presenter.OfficeCapacityPoliciesPresenter;
import com.brilatix.modules.officecapacitynative.policies.router.OfficeCapacityPoliciesRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Maps the policies contract interfaces to their implementations under fragment scope.
 */
@dagger.Module
public abstract class OfficeCapacityPoliciesModule {

	/**
	 * The generated component builds the presenter directly in inject(), so this binding only
	 * applies where the contract type is requested.
	 */
	@FragmentScope
	@Binds
	@NotNull
	public abstract OfficeCapacityPoliciesContract.Presenter bindPresenter(@NotNull OfficeCapacityPoliciesPresenter presenter);

	@FragmentScope
	@Binds
	@NotNull
	public abstract OfficeCapacityPoliciesContract.Router bindRouter(@NotNull OfficeCapacityPoliciesRouter router);
}
