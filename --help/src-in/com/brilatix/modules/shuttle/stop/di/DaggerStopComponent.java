package com.brilatix.modules.shuttle.stop.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.shuttle.stop.presenter.StopPresenter;
import com.brilatix.modules.shuttle.stop.view.StopFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Generated component for the stop screen; the fragment parameter is accepted but not stored,
 * since nothing here reads it.
 */
@DaggerGenerated
public final class DaggerStopComponent implements StopComponent {
  public final AppComponent appComponent;

  public DaggerStopComponent(AppComponent appComponentParam,
      StopFragment stopFragmentParam) {
    this.appComponent = appComponentParam;

  }

  public static StopComponent.Factory factory() {
    // The null argument only fills the marker-type parameter of the Factory constructor.
    return new Factory(null);
  }

  @Override
  public void inject(StopFragment fragment) {
    injectStopFragment(fragment);
  }

  /**
   * Fills the BaseFragment fields; each app-level dependency is checked non-null so a missing
   * binding in AppComponent fails here rather than later inside the fragment.
   */
  private StopFragment injectStopFragment(StopFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, stopPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
    return instance;
  }

  /**
   * Creates a new presenter on each call, so every injection gets its own instance; argument order
   * must match the StopPresenter constructor.
   */
  private StopPresenter stopPresenter() {
    return new StopPresenter(Preconditions.checkNotNullFromComponent(appComponent.shuttleRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher()));
  }

  public static final class Factory implements StopComponent.Factory {
    /**
     * The parameter only distinguishes this constructor; its value is never used.
     */
    public Factory(DaggerStopComponent$Factory_IA ia) {}

    @Override
    public StopComponent create(AppComponent appComponent, StopFragment stopFragment) {
      // Both arguments are required; a null throws before the component is built.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(stopFragment);
      return new DaggerStopComponent(appComponent, stopFragment);
    }
  }
}
