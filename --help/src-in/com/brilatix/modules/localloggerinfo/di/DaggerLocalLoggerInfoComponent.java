package com.brilatix.modules.localloggerinfo.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.modules.localloggerdetails.utils.ExportLogsHelper;
import com.brilatix.modules.localloggerinfo.presenter.LocalLoggerInfoPresenter;
import com.brilatix.modules.localloggerinfo.view.LocalLoggerInfoFragment;
import com.brilatix.modules.localloggerinfo.view.LocalLoggerInfoFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Component that injects the info fragment using bindings exposed by the app component.
 */
@DaggerGenerated
public final class DaggerLocalLoggerInfoComponent implements LocalLoggerInfoComponent {
  public final AppComponent appComponent;

  /**
   * The fragment parameter is accepted but not stored; only the app component is kept.
   */
  public DaggerLocalLoggerInfoComponent(AppComponent appComponentParam,
      LocalLoggerInfoFragment fragmentParam) {
    this.appComponent = appComponentParam;
  }

  public static LocalLoggerInfoComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(LocalLoggerInfoFragment fragment) {
    injectLocalLoggerInfoFragment(fragment);
  }

  /**
   * Every injection builds a new presenter and export helper, so injecting twice replaces the
   * presenter instead of reusing it.
   */
  private LocalLoggerInfoFragment injectLocalLoggerInfoFragment(LocalLoggerInfoFragment instance) {
    // checkNotNullFromComponent throws if the app component returns null for a binding it
    // promised.
    LocalLoggerInfoFragment_MembersInjector.injectPresenter(instance, new LocalLoggerInfoPresenter(Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), getExportLogsHelper()));
    LocalLoggerInfoFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    LocalLoggerInfoFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  /**
   * Not cached: each call returns a separate helper wrapping the app context.
   */
  private ExportLogsHelper getExportLogsHelper() {
    return new ExportLogsHelper(Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  public static final class Factory implements LocalLoggerInfoComponent.Factory {
    @Override
    public LocalLoggerInfoComponent create(AppComponent appComponent,
        LocalLoggerInfoFragment fragment) {
      // Both arguments are checked here so a null fails at creation rather than later during
      // injection.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerLocalLoggerInfoComponent(appComponent, fragment);
    }
  }
}
