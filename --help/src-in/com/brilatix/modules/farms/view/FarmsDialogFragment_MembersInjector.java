package com.brilatix.modules.farms.view;

import com.brilatix.core.services.FontsProvider;
import com.brilatix.modules.farms.presenter.FarmsDialogPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the presenter and fontsProvider fields of a FarmsDialogFragment from the providers it was
 * built with; the fields are assigned directly, so they must stay non-private.
 */
@DaggerGenerated
public final class FarmsDialogFragment_MembersInjector implements MembersInjector<FarmsDialogFragment> {
    public final Provider<FarmsDialogPresenter> presenterProvider;

    public final Provider<FontsProvider> fontsProvider;

    public FarmsDialogFragment_MembersInjector(Provider<FarmsDialogPresenter> presenterProvider,
            Provider<FontsProvider> fontsProvider) {
        this.presenterProvider = presenterProvider;
        this.fontsProvider = fontsProvider;
    }

    public static MembersInjector<FarmsDialogFragment> create(
            Provider<FarmsDialogPresenter> presenterProvider, Provider<FontsProvider> fontsProvider) {
        return new FarmsDialogFragment_MembersInjector(presenterProvider, fontsProvider);
    }

    @Override
    public void injectMembers(FarmsDialogFragment instance) {
        // Presenter is set before fontsProvider; each call pulls a fresh value from its provider,
        // so scoping lives in the providers, not here.
        injectPresenter(instance, presenterProvider.get());
        injectFontsProvider(instance, fontsProvider.get());
    }

    @InjectedFieldSignature("com.brilatix.modules.farms.view.FarmsDialogFragment.fontsProvider")
    public static void injectFontsProvider(FarmsDialogFragment instance,
            FontsProvider fontsProvider) {
        instance.fontsProvider = fontsProvider;
    }

    @InjectedFieldSignature("com.brilatix.modules.farms.view.FarmsDialogFragment.presenter")
    public static void injectPresenter(FarmsDialogFragment instance,
            FarmsDialogPresenter presenter) {
        instance.presenter = presenter;
    }
}
