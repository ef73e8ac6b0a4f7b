package com.brilatix.modules.articleview.universal.presenter;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.articleview.universal.contract.UniversalArticleViewContract;
import com.brilatix.services.AmenitiesRepository;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.TrackRepository;
import com.brilatix.services.UniversalContentRepository;
import com.brilatix.services.UserInfoRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Every get() resolves all ten providers and builds a new presenter, so scoping has to come from
 * the providers passed in. The argument order must match the presenter constructor exactly, since
 * several parameters are interfaces that are easy to swap.
 */
@DaggerGenerated
public final class UniversalArticleViewPresenter_Factory implements Factory<UniversalArticleViewPresenter> {
  public final Provider<UniversalArticleViewContract.Router> routerProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<TokenProvider> tokenProvider;

  public final Provider<UniversalContentRepository> universalContentRepositoryProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  public final Provider<AmenitiesRepository> amenitiesRepositoryProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  public UniversalArticleViewPresenter_Factory(Provider<UniversalArticleViewContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<UniversalContentRepository> universalContentRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<AmenitiesRepository> amenitiesRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.tokenProvider = tokenProvider;
    this.universalContentRepositoryProvider = universalContentRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.amenitiesRepositoryProvider = amenitiesRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public UniversalArticleViewPresenter get() {
    // Each dependency is fetched from its provider on every call, so unscoped providers also
    // supply fresh instances here.
    return newInstance(routerProvider.get(), localizationProvider.get(), tokenProvider.get(), universalContentRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), userInfoRepositoryProvider.get(), trackRepositoryProvider.get(), amenitiesRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  /**
   * Wraps providers for use in a provider graph; it builds nothing until get() is called.
   */
  public static UniversalArticleViewPresenter_Factory create(
      Provider<UniversalArticleViewContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<UniversalContentRepository> universalContentRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<AmenitiesRepository> amenitiesRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new UniversalArticleViewPresenter_Factory(routerProvider, localizationProvider, tokenProvider, universalContentRepositoryProvider, buildingsPublicRepositoryProvider, userInfoRepositoryProvider, trackRepositoryProvider, amenitiesRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  /**
   * Builds a presenter from values already in hand, for callers that do not use providers; the
   * argument order is the same as in the constructor.
   */
  public static UniversalArticleViewPresenter newInstance(
      UniversalArticleViewContract.Router router, LocalizedStringsProvider localizationProvider,
      TokenProvider tokenProvider, UniversalContentRepository universalContentRepository,
      BuildingsPublicRepository buildingsPublicRepository, UserInfoRepository userInfoRepository,
      TrackRepository trackRepository, AmenitiesRepository amenitiesRepository,
      CoroutineScope defaultCoroutinesScope, DispatchersProvider defaultDispatchersProvider) {
    return new UniversalArticleViewPresenter(router, localizationProvider, tokenProvider, universalContentRepository, buildingsPublicRepository, userInfoRepository, trackRepository, amenitiesRepository, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
