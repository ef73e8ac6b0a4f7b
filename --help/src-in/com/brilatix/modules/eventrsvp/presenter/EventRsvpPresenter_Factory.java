package com.brilatix.modules.eventrsvp.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.EventsRepository;
import com.brilatix.services.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces EventRsvpPresenter instances from four providers, resolving each only when get() is
 * called.
 */
@DaggerGenerated
public final class EventRsvpPresenter_Factory implements Factory<EventRsvpPresenter> {
  public final Provider<EventsRepository> eventsRepositoryProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  /**
   * Parameter order matches create() and newInstance(); the presenter constructor relies on that
   * positional order.
   */
  public EventRsvpPresenter_Factory(Provider<EventsRepository> eventsRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public EventRsvpPresenter get() {
    // Every call asks each provider again, so each presenter built here is a separate instance.
    return newInstance(eventsRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), userInfoRepositoryProvider.get(), localizationProvider.get());
  }

  public static EventRsvpPresenter_Factory create(
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new EventRsvpPresenter_Factory(eventsRepositoryProvider, buildingsPublicRepositoryProvider, userInfoRepositoryProvider, localizationProvider);
  }

  /**
   * Builds the presenter from already resolved events, buildings, user info and localized strings
   * dependencies, in constructor order.
   */
  public static EventRsvpPresenter newInstance(EventsRepository eventsRepository,
      BuildingsPublicRepository buildingsPublicRepository, UserInfoRepository userInfoRepository,
      LocalizedStringsProvider localizationProvider) {
    return new EventRsvpPresenter(eventsRepository, buildingsPublicRepository, userInfoRepository, localizationProvider);
  }
}
