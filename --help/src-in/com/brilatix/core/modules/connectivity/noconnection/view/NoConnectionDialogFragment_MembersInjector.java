package com.brilatix.core.modules.connectivity.noconnection.view;

import com.brilatix.core.modules.connectivity.noconnection.presenter.NoConnectionDialogPresenter;
import com.brilatix.core.services.FontsProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the fragment's presenter and fontsProvider fields; the fragment must already be
 * constructed, since field injection cannot run before the instance exists.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoConnectionDialogFragment_MembersInjector implements MembersInjector<NoConnectionDialogFragment> {
  public final Provider<NoConnectionDialogPresenter> presenterProvider;

  public final Provider<FontsProvider> fontsProvider;

  public NoConnectionDialogFragment_MembersInjector(
      Provider<NoConnectionDialogPresenter> presenterProvider,
      Provider<FontsProvider> fontsProvider) {
    this.presenterProvider = presenterProvider;
    this.fontsProvider = fontsProvider;
  }

  public static MembersInjector<NoConnectionDialogFragment> create(
      Provider<NoConnectionDialogPresenter> presenterProvider,
      Provider<FontsProvider> fontsProvider) {
    return new NoConnectionDialogFragment_MembersInjector(presenterProvider, fontsProvider);
  }

  @Override
  public void injectMembers(NoConnectionDialogFragment instance) {
    // Presenter is assigned before fontsProvider; each get() may build a fresh instance unless the
    // binding is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectFontsProvider(instance, fontsProvider.get());
  }

  // The annotation string must match the real field path; renaming or making the field private
  // breaks this direct assignment.
  @InjectedFieldSignature("com.brilatix.core.modules.connectivity.noconnection.view.NoConnectionDialogFragment.presenter")
  public static void injectPresenter(NoConnectionDialogFragment instance,
      NoConnectionDialogPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.brilatix.core.modules.connectivity.noconnection.view.NoConnectionDialogFragment.fontsProvider")
  public static void injectFontsProvider(NoConnectionDialogFragment instance,
      FontsProvider fontsProvider) {
    instance.fontsProvider = fontsProvider;
  }
}
