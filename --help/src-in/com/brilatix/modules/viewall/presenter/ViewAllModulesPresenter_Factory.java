package com.brilatix.modules.viewall.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.ZendeskCredentialsProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.viewall.router.ViewAllModulesRouter;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.TrackRepository;
import com.brilatix.services.UserInfoRepository;
import com.brilatix.services.UtilityButtonsRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds a ViewAllModulesPresenter from twelve Providers; each get() call produces a new
 * presenter.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewAllModulesPresenter_Factory implements Factory<ViewAllModulesPresenter> {
  public final Provider<Context> contextProvider;

  // The router arrives as the concrete ViewAllModulesRouter type, not the contract interface.
  public final Provider<ViewAllModulesRouter> routerProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  // This slot takes a UtilityButtonsRepository, while the component above passes traitsRepository
  // in this position, so the two types must be compatible for that call to compile.
  public final Provider<UtilityButtonsRepository> utilityButtonsRepositoryProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<TokenProvider> tokenProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  public final Provider<ZendeskCredentialsProvider> zendeskCredentialsProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Parameter order must match newInstance and the presenter constructor exactly, because the
  // values are passed on by position.
  public ViewAllModulesPresenter_Factory(Provider<Context> contextProvider,
      Provider<ViewAllModulesRouter> routerProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<UtilityButtonsRepository> utilityButtonsRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<ZendeskCredentialsProvider> zendeskCredentialsProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.utilityButtonsRepositoryProvider = utilityButtonsRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.tokenProvider = tokenProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localizationProvider = localizationProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.zendeskCredentialsProvider = zendeskCredentialsProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  // Every Provider is resolved at each call, in declaration order; if any get() throws, no
  // presenter is created.
  @Override
  public ViewAllModulesPresenter get() {
    return newInstance(contextProvider.get(), routerProvider.get(), buildingsPublicRepositoryProvider.get(), utilityButtonsRepositoryProvider.get(), userInfoRepositoryProvider.get(), tokenProvider.get(), sharedPreferencesProvider.get(), localizationProvider.get(), trackRepositoryProvider.get(), zendeskCredentialsProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Static factory with the same parameters and order as the constructor, given so callers need
  // not use new.
  public static ViewAllModulesPresenter_Factory create(Provider<Context> contextProvider,
      Provider<ViewAllModulesRouter> routerProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<UtilityButtonsRepository> utilityButtonsRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<ZendeskCredentialsProvider> zendeskCredentialsProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new ViewAllModulesPresenter_Factory(contextProvider, routerProvider, buildingsPublicRepositoryProvider, utilityButtonsRepositoryProvider, userInfoRepositoryProvider, tokenProvider, sharedPreferencesProvider, localizationProvider, trackRepositoryProvider, zendeskCredentialsProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Builds a presenter directly from resolved values without Providers; the argument order follows
  // the presenter constructor.
  public static ViewAllModulesPresenter newInstance(Context context, ViewAllModulesRouter router,
      BuildingsPublicRepository buildingsPublicRepository,
      UtilityButtonsRepository utilityButtonsRepository, UserInfoRepository userInfoRepository,
      TokenProvider tokenProvider, SharedPreferences sharedPreferences,
      LocalizedStringsProvider localizationProvider, TrackRepository trackRepository,
      ZendeskCredentialsProvider zendeskCredentialsProvider,
      CoroutineScope defaultCoroutinesScope, DispatchersProvider defaultDispatchersProvider) {
    return new ViewAllModulesPresenter(context, router, buildingsPublicRepository, utilityButtonsRepository, userInfoRepository, tokenProvider, sharedPreferences, localizationProvider, trackRepository, zendeskCredentialsProvider, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
