package com.brilatix.modules.contentrsvp.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.modules.contentrsvp.presenter.ContentRsvpPresenter;
import com.brilatix.modules.contentrsvp.view.ContentRsvpBottomSheet;
import com.brilatix.modules.contentrsvp.view.ContentRsvpBottomSheet_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerContentRsvpComponent implements ContentRsvpComponent {
  public final AppComponent appComponent;

  /**
   * The fragment is accepted but not stored, since nothing in this graph currently reads it.
   */
  public DaggerContentRsvpComponent(AppComponent appComponent, ContentRsvpBottomSheet fragment) {
    this.appComponent = appComponent;
  }

  public static ContentRsvpComponent.Factory factory() {
    return new DaggerContentRsvpComponent.Factory();
  }

  @Override
  public void inject(ContentRsvpBottomSheet fragment) {
    // A new presenter is created on each inject() call; calling inject twice on one component
    // gives two presenters. Null services from AppComponent fail fast here.
    ContentRsvpBottomSheet_MembersInjector.injectPresenter(fragment, new ContentRsvpPresenter(Preconditions.checkNotNullFromComponent(appComponent.eventsRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider())));
    ContentRsvpBottomSheet_MembersInjector.injectFontsProvider(fragment, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    ContentRsvpBottomSheet_MembersInjector.injectColorsProvider(fragment, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
  }

  public static final class Factory implements ContentRsvpComponent.Factory {
    public Factory() {
    }

    @Override
    public ContentRsvpComponent create(AppComponent appComponent, ContentRsvpBottomSheet fragment) {
      // Both arguments are required; null throws before a component exists.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerContentRsvpComponent(appComponent, fragment);
    }
  }
}
