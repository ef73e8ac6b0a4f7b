package com.brilatix.modules.locallogger.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.locallogger.presenter.LocalLoggerPresenter;
import com.brilatix.modules.locallogger.view.LocalLoggerFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Component for the local logger fragment; every dependency it uses is read from AppComponent.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLocalLoggerComponent implements LocalLoggerComponent {
  public final AppComponent appComponent;

  // The fragment parameter is required by the factory but not stored, because nothing built here
  // needs it.
  public DaggerLocalLoggerComponent(AppComponent appComponentParam, LocalLoggerFragment fragmentParam) {
    this.appComponent = appComponentParam;
  }

  /**
   * Returns a new factory to create a {@link LocalLoggerComponent} instance.
   */
  public static LocalLoggerComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(LocalLoggerFragment instance) {
    // A fresh presenter is created on every inject call, so injecting the same fragment twice
    // replaces the earlier presenter. Each AppComponent value passes checkNotNullFromComponent, so
    // a null from AppComponent fails here, not later inside the fragment.
    BaseFragment_MembersInjector.injectPresenter(instance, new LocalLoggerPresenter(Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()),
        Preconditions.checkNotNullFromComponent(appComponent.localLoggerListener())));
    // The base fragment fields follow the presenter and must match what
    // BaseFragment_MembersInjector expects.
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
  }

  public static final class Factory implements LocalLoggerComponent.Factory {
    @Override
    public LocalLoggerComponent create(AppComponent appComponent,
        LocalLoggerFragment fragment) {
      // Both arguments are checked here, so a null fails at creation rather than during injection.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerLocalLoggerComponent(appComponent, fragment);
    }
  }
}
