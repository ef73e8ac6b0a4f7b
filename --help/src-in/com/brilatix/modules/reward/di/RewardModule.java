package com.brilatix.modules.reward.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.reward.contract.RewardContract;
import com.brilatix.modules.reward.presenter.RewardPresenter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Maps the presenter contract to its concrete class without writing a provider method.
 */
@dagger.Module
public abstract class RewardModule {
    /**
     * The presenter is bound at fragment scope, so inside one component the contract resolves to a
     * single instance.
     */
    @Binds
    @FragmentScope
    @NotNull
    public abstract RewardContract.Presenter bindPresenter(@NotNull RewardPresenter presenter);
}
