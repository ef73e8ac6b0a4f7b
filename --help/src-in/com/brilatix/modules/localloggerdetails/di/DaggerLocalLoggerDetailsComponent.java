package com.brilatix.modules.localloggerdetails.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.localloggerdetails.presenter.LocalLoggerDetailsPresenter;
import com.brilatix.modules.localloggerdetails.router.LocalLoggerDetailsRouter;
import com.brilatix.modules.localloggerdetails.utils.ExportLogsHelper;
import com.brilatix.modules.localloggerdetails.view.LocalLoggerDetailsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Component for the local logger details fragment. Unlike the logger list component, it keeps the
 * fragment so it can build the router.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLocalLoggerDetailsComponent implements LocalLoggerDetailsComponent {
  public final AppComponent appComponent;

  public final LocalLoggerDetailsFragment fragment;

  public DaggerLocalLoggerDetailsComponent(AppComponent appComponentParam,
      LocalLoggerDetailsFragment fragmentParam) {
    this.appComponent = appComponentParam;
    this.fragment = fragmentParam;
  }

  /**
   * Returns a new factory to create a {@link LocalLoggerDetailsComponent} instance.
   */
  public static LocalLoggerDetailsComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(LocalLoggerDetailsFragment instance) {
    // A new presenter, export helper and router are created on each inject call. The application
    // context is requested twice, once for the presenter and once for ExportLogsHelper.
    BaseFragment_MembersInjector.injectPresenter(instance, new LocalLoggerDetailsPresenter(Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()),
        Preconditions.checkNotNullFromComponent(appComponent.localLoggerListener()), Preconditions.checkNotNullFromComponent(appComponent.context()), new ExportLogsHelper(Preconditions.checkNotNullFromComponent(appComponent.context())), new LocalLoggerDetailsRouter(fragment)));
    // The base fragment fields follow the presenter, each taken from AppComponent and checked for
    // null.
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
  }

  public static final class Factory implements LocalLoggerDetailsComponent.Factory {
    @Override
    public LocalLoggerDetailsComponent create(AppComponent appComponent,
        LocalLoggerDetailsFragment fragment) {
      // Both arguments are checked here, so a null fails at creation rather than during injection.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerLocalLoggerDetailsComponent(appComponent, fragment);
    }
  }
}
