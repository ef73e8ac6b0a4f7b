package com.brilatix.modules.signup.policies.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.signup.policies.contract.PoliciesContract;
import com.brilatix.modules.signup.policies.presenter.PoliciesPresenter;
import com.brilatix.modules.signup.policies.router.PoliciesRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class PoliciesModule {

    @Binds
    @FragmentScope
    public abstract @NotNull PoliciesContract.Presenter bindPresenter(@NotNull PoliciesPresenter presenter);

    /**
     * Scoped, so one router per component, tied to the bound fragment.
     */
    @Binds
    @FragmentScope
    public abstract @NotNull PoliciesContract.Router bindRouter(@NotNull PoliciesRouter router);
}
