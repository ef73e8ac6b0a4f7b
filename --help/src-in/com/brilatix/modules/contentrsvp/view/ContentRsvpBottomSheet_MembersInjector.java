package com.brilatix.modules.contentrsvp.view;

import com.brilatix.core.services.ColorsProvider;
import com.brilatix.core.services.FontsProvider;
import com.brilatix.modules.contentrsvp.presenter.ContentRsvpPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Assigns the bottom sheet's injected fields directly, so those fields must stay non-private and
 * keep the names listed in the signatures below.
 */
@DaggerGenerated
public final class ContentRsvpBottomSheet_MembersInjector implements MembersInjector<ContentRsvpBottomSheet> {
  public final Provider<ContentRsvpPresenter> presenterProvider;

  public final Provider<FontsProvider> fontsProvider;

  public final Provider<ColorsProvider> colorsProvider;

  public ContentRsvpBottomSheet_MembersInjector(Provider<ContentRsvpPresenter> presenterProvider,
      Provider<FontsProvider> fontsProvider, Provider<ColorsProvider> colorsProvider) {
    this.presenterProvider = presenterProvider;
    this.fontsProvider = fontsProvider;
    this.colorsProvider = colorsProvider;
  }

  public static MembersInjector<ContentRsvpBottomSheet> create(
      Provider<ContentRsvpPresenter> presenterProvider, Provider<FontsProvider> fontsProvider,
      Provider<ColorsProvider> colorsProvider) {
    return new ContentRsvpBottomSheet_MembersInjector(presenterProvider, fontsProvider, colorsProvider);
  }

  @Override
  public void injectMembers(ContentRsvpBottomSheet instance) {
    // Order is presenter, fonts, colors; each provider is asked for its value once per
    // injectMembers call.
    injectPresenter(instance, presenterProvider.get());
    injectFontsProvider(instance, fontsProvider.get());
    injectColorsProvider(instance, colorsProvider.get());
  }

  /**
   * The signature string must match the field's full name; renaming the field without updating
   * this breaks the link.
   */
  @InjectedFieldSignature("com.brilatix.modules.contentrsvp.view.ContentRsvpBottomSheet.presenter")
  public static void injectPresenter(ContentRsvpBottomSheet instance,
      ContentRsvpPresenter presenter) {
    // Overwrites any existing presenter on the instance without checking for null.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.brilatix.modules.contentrsvp.view.ContentRsvpBottomSheet.fontsProvider")
  public static void injectFontsProvider(ContentRsvpBottomSheet instance,
      FontsProvider fontsProvider) {
    instance.fontsProvider = fontsProvider;
  }

  @InjectedFieldSignature("com.brilatix.modules.contentrsvp.view.ContentRsvpBottomSheet.colorsProvider")
  public static void injectColorsProvider(ContentRsvpBottomSheet instance,
      ColorsProvider colorsProvider) {
    instance.colorsProvider = colorsProvider;
  }
}
