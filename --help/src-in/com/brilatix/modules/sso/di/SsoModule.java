package com.brilatix.modules.sso.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.sso.contract.SsoContract;
import com.brilatix.modules.sso.presenter.SsoPresenter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Only the presenter is bound; the router is built directly in the generated component.
 */
@dagger.Module
public abstract class SsoModule {

    @FragmentScope
    @Binds
    @NotNull
    public abstract SsoContract.Presenter bindPresenter(@NotNull SsoPresenter ssoPresenter);

}
