package com.brilatix.modules.eventrsvp.view;

import com.brilatix.core.services.ColorsProvider;
import com.brilatix.core.services.FontsProvider;
import com.brilatix.modules.eventrsvp.presenter.EventRsvpPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Member injector for EventRsvpBottomSheet; it fills three fields on an already constructed sheet
 * rather than creating one.
 */
@DaggerGenerated
public final class EventRsvpBottomSheet_MembersInjector implements MembersInjector<EventRsvpBottomSheet> {
  public final Provider<EventRsvpPresenter> presenterProvider;

  public final Provider<FontsProvider> fontsProvider;

  public final Provider<ColorsProvider> colorsProvider;

  public EventRsvpBottomSheet_MembersInjector(Provider<EventRsvpPresenter> presenterProvider,
      Provider<FontsProvider> fontsProvider, Provider<ColorsProvider> colorsProvider) {
    this.presenterProvider = presenterProvider;
    this.fontsProvider = fontsProvider;
    this.colorsProvider = colorsProvider;
  }

  public static MembersInjector<EventRsvpBottomSheet> create(
      Provider<EventRsvpPresenter> presenterProvider, Provider<FontsProvider> fontsProvider,
      Provider<ColorsProvider> colorsProvider) {
    return new EventRsvpBottomSheet_MembersInjector(presenterProvider, fontsProvider, colorsProvider);
  }

  @Override
  public void injectMembers(EventRsvpBottomSheet instance) {
    // Fields are set in declaration order; nothing here reads them, so the order carries no
    // dependency.
    injectPresenter(instance, presenterProvider.get());
    injectFontsProvider(instance, fontsProvider.get());
    injectColorsProvider(instance, colorsProvider.get());
  }

  /**
   * The signature string must match the real field name, or tooling that reads this annotation
   * points at the wrong member.
   */
  @InjectedFieldSignature("com.brilatix.modules.eventrsvp.view.EventRsvpBottomSheet.presenter")
  public static void injectPresenter(EventRsvpBottomSheet instance, EventRsvpPresenter presenter) {
    // Direct field write, so the target field cannot be private.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.brilatix.modules.eventrsvp.view.EventRsvpBottomSheet.fontsProvider")
  public static void injectFontsProvider(EventRsvpBottomSheet instance, FontsProvider fontsProvider) {
    instance.fontsProvider = fontsProvider;
  }

  @InjectedFieldSignature("com.brilatix.modules.eventrsvp.view.EventRsvpBottomSheet.colorsProvider")
  public static void injectColorsProvider(EventRsvpBottomSheet instance,
      ColorsProvider colorsProvider) {
    instance.colorsProvider = colorsProvider;
  }
}
