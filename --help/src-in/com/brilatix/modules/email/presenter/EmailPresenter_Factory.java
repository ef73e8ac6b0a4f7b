package com.brilatix.modules.email.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.DefaultModuleCustomizationsProvider;
import com.brilatix.core.services.FontsProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.email.contract.EmailContract;
import com.brilatix.services.AuthRepository;
import com.brilatix.services.SsoRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds one EmailPresenter per get() call; it holds providers rather than instances, so each
 * dependency is resolved only when a presenter is requested.
 */
@DaggerGenerated
public final class EmailPresenter_Factory implements Factory<EmailPresenter> {
  public final Provider<EmailContract.Router> routerProvider;

  public final Provider<AuthRepository> authRepositoryProvider;

  public final Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider;

  public final Provider<Context> contextProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<SsoRepository> ssoRepositoryProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<TokenProvider> tokenProvider;

  public final Provider<FontsProvider> fontsProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  /**
   * The parameter order here must match create() and newInstance(), since every slot is passed by
   * position into the EmailPresenter constructor.
   */
  public EmailPresenter_Factory(Provider<EmailContract.Router> routerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      Provider<Context> contextProvider, Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SsoRepository> ssoRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TokenProvider> tokenProvider, Provider<FontsProvider> fontsProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.routerProvider = routerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.defaultModuleCustomizationsProvider = defaultModuleCustomizationsProvider;
    this.contextProvider = contextProvider;
    this.localizationProvider = localizationProvider;
    this.ssoRepositoryProvider = ssoRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.tokenProvider = tokenProvider;
    this.fontsProvider = fontsProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public EmailPresenter get() {
    // Each provider is asked afresh on every call, so unscoped dependencies yield new objects for
    // each presenter while scoped ones are shared by their provider.
    return newInstance(routerProvider.get(), authRepositoryProvider.get(), defaultModuleCustomizationsProvider.get(), contextProvider.get(), localizationProvider.get(), ssoRepositoryProvider.get(), sharedPreferencesProvider.get(), tokenProvider.get(), fontsProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  /**
   * Static entry point that wires the eleven providers into a factory without resolving any of
   * them yet.
   */
  public static EmailPresenter_Factory create(Provider<EmailContract.Router> routerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      Provider<Context> contextProvider, Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SsoRepository> ssoRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TokenProvider> tokenProvider, Provider<FontsProvider> fontsProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new EmailPresenter_Factory(routerProvider, authRepositoryProvider, defaultModuleCustomizationsProvider, contextProvider, localizationProvider, ssoRepositoryProvider, sharedPreferencesProvider, tokenProvider, fontsProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  /**
   * Constructs a presenter directly from resolved dependencies; argument order mirrors the
   * EmailPresenter constructor, so swapping two of the same type would compile but miswire.
   */
  public static EmailPresenter newInstance(EmailContract.Router router,
      AuthRepository authRepository,
      DefaultModuleCustomizationsProvider defaultModuleCustomizationsProvider, Context context,
      LocalizedStringsProvider localizationProvider, SsoRepository ssoRepository,
      SharedPreferences sharedPreferences, TokenProvider tokenProvider, FontsProvider fontsProvider,
      CoroutineScope defaultCoroutinesScope, DispatchersProvider defaultDispatchersProvider) {
    return new EmailPresenter(router, authRepository, defaultModuleCustomizationsProvider, context, localizationProvider, ssoRepository, sharedPreferences, tokenProvider, fontsProvider, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
