package com.brilatix.modules.nopermissions.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.nopermissions.contract.MissingCredentialsDialogContract;
import com.brilatix.modules.nopermissions.presenter.MissingCredentialsDialogPresenter;
import com.brilatix.modules.nopermissions.router.MissingCredentialsDialogRouter;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Binds maps interfaces to implementations without extra factory code.
 */
@dagger.Module
public abstract class MissingCredentialsModule {
    @FragmentScope
    @Binds
    public abstract @NotNull
    MissingCredentialsDialogContract.Router bindRouter(
            @NotNull MissingCredentialsDialogRouter router);

    /**
     * The generated component builds the presenter directly at injection and does not go through
     * this binding's cache.
     */
    @FragmentScope
    @Binds
    public abstract @NotNull
    MissingCredentialsDialogContract.Presenter bindPresenter(
            @NotNull MissingCredentialsDialogPresenter presenter);
}
