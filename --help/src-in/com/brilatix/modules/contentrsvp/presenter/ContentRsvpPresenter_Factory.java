package com.brilatix.modules.contentrsvp.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.services.EventsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a fresh presenter on every get(); scoping is left to the component.
 */
@DaggerGenerated
public final class ContentRsvpPresenter_Factory implements Factory<ContentRsvpPresenter> {
  public final Provider<EventsRepository> eventsRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public ContentRsvpPresenter_Factory(Provider<EventsRepository> eventsRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public ContentRsvpPresenter get() {
    // Providers are read in constructor order: events repository first, then localization.
    return newInstance(eventsRepositoryProvider.get(), localizationProvider.get());
  }

  public static ContentRsvpPresenter_Factory create(
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new ContentRsvpPresenter_Factory(eventsRepositoryProvider, localizationProvider);
  }

  /**
   * Direct construction path for callers already holding both dependencies.
   */
  public static ContentRsvpPresenter newInstance(EventsRepository eventsRepository,
      LocalizedStringsProvider localization) {
    return new ContentRsvpPresenter(eventsRepository, localization);
  }
}
