package com.brilatix.modules.articleview.typed.presenter;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.articleview.typed.contract.ArticleViewContract;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.EventsRepository;
import com.brilatix.services.OffersRepository;
import com.brilatix.services.PostsRepository;
import com.brilatix.services.TrackRepository;
import com.brilatix.services.UserInfoRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Unscoped factory: every get() builds a new presenter from the current values of eleven
 * providers.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleViewPresenter_Factory implements Factory<ArticleViewPresenter> {
  // Router binding for this module; under ArticleViewComponent it is FragmentScope, so all
  // presenters in one component share it.
  public final Provider<ArticleViewContract.Router> routerProvider;

  public final Provider<PostsRepository> postsRepositoryProvider;

  public final Provider<OffersRepository> offersRepositoryProvider;

  public final Provider<EventsRepository> eventsRepositoryProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  public final Provider<TokenProvider> tokenProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  // The coroutine scope and dispatchers are both injected rather than created, so tests can supply
  // their own to control threading.
  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  public ArticleViewPresenter_Factory(Provider<ArticleViewContract.Router> routerProvider,
      Provider<PostsRepository> postsRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.routerProvider = routerProvider;
    this.postsRepositoryProvider = postsRepositoryProvider;
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.tokenProvider = tokenProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public ArticleViewPresenter get() {
    // Provider values are resolved in the same order as the constructor parameters. Changing the
    // order here or in newInstance without matching the constructor would compile only when the
    // types happen to line up, and could swap dependencies of the same type.
    return newInstance(routerProvider.get(), postsRepositoryProvider.get(), offersRepositoryProvider.get(), eventsRepositoryProvider.get(), userInfoRepositoryProvider.get(), localizationProvider.get(), trackRepositoryProvider.get(), tokenProvider.get(), buildingsPublicRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Static entry point that generated components use to wire this factory into their graph.
  public static ArticleViewPresenter_Factory create(
      Provider<ArticleViewContract.Router> routerProvider,
      Provider<PostsRepository> postsRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider, Provider<TokenProvider> tokenProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new ArticleViewPresenter_Factory(routerProvider, postsRepositoryProvider, offersRepositoryProvider, eventsRepositoryProvider, userInfoRepositoryProvider, localizationProvider, trackRepositoryProvider, tokenProvider, buildingsPublicRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Builds the presenter directly with no providers, for callers such as
  // DaggerArticleViewComponent that already hold the dependencies.
  public static ArticleViewPresenter newInstance(ArticleViewContract.Router router,
      PostsRepository postsRepository, OffersRepository offersRepository,
      EventsRepository eventsRepository, UserInfoRepository userInfoRepository,
      LocalizedStringsProvider localizationProvider, TrackRepository trackRepository,
      TokenProvider tokenProvider, BuildingsPublicRepository buildingsPublicRepository,
      CoroutineScope defaultCoroutinesScope, DispatchersProvider defaultDispatchersProvider) {
    // The arguments must stay in the ArticleViewPresenter constructor's order; there is no
    // reordering or null check here.
    return new ArticleViewPresenter(router, postsRepository, offersRepository, eventsRepository, userInfoRepository, localizationProvider, trackRepository, tokenProvider, buildingsPublicRepository, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
