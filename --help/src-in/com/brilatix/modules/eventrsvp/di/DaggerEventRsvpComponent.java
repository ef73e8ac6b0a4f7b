package com.brilatix.modules.eventrsvp.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.modules.eventrsvp.presenter.EventRsvpPresenter;
import com.brilatix.modules.eventrsvp.view.EventRsvpBottomSheet;
import com.brilatix.modules.eventrsvp.view.EventRsvpBottomSheet_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerEventRsvpComponent implements EventRsvpComponent {
  public final AppComponent appComponent;

  /**
   * The bottom sheet parameter is accepted to match the factory signature but is not stored, since
   * nothing injected here depends on it.
   */
  public DaggerEventRsvpComponent(AppComponent appComponent,
      EventRsvpBottomSheet eventRsvpBottomSheetParam) {
    this.appComponent = appComponent;
  }

  public static EventRsvpComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(EventRsvpBottomSheet fragment) {
    injectEventRsvpBottomSheet(fragment);
  }

  /**
   * The presenter is injected first, then fonts and colors; each AppComponent value is checked so
   * a null from the parent fails here instead of inside the fragment.
   */
  private EventRsvpBottomSheet injectEventRsvpBottomSheet(EventRsvpBottomSheet instance) {
    EventRsvpBottomSheet_MembersInjector.injectPresenter(instance, getEventRsvpPresenter());
    EventRsvpBottomSheet_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    EventRsvpBottomSheet_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  /**
   * A new presenter is built on every call, so each inject() gives the fragment its own instance.
   */
  private EventRsvpPresenter getEventRsvpPresenter() {
    return new EventRsvpPresenter(Preconditions.checkNotNullFromComponent(appComponent.eventsRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()));
  }

  public static final class Factory implements EventRsvpComponent.Factory {
    @Override
    public EventRsvpComponent create(AppComponent appComponent,
        EventRsvpBottomSheet eventRsvpBottomSheetParam) {
      // Both arguments are required; a null fails immediately rather than at a later injection.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(eventRsvpBottomSheetParam);
      return new DaggerEventRsvpComponent(appComponent, eventRsvpBottomSheetParam);
    }
  }
}
