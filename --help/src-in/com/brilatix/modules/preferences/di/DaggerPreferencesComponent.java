package com.brilatix.modules.preferences.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.preferences.presenter.PreferencesPresenter;
import com.brilatix.modules.preferences.view.PreferencesFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Only appComponent is kept; the fragment passed in is not stored because nothing built here needs
 * it.
 */
@DaggerGenerated
public final class DaggerPreferencesComponent implements PreferencesComponent {
  public final AppComponent appComponent;

  public DaggerPreferencesComponent(AppComponent appComponentParam,
      PreferencesFragment fragmentParam) {
    this.appComponent = appComponentParam;
  }

  public static PreferencesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(PreferencesFragment fragment) {
    injectPreferencesFragment(fragment);
  }

  /**
   * Presenter goes in first, then the app-wide services; every value from appComponent is
   * null-checked, so a component that returns null fails here rather than later inside the
   * fragment.
   */
  private PreferencesFragment injectPreferencesFragment(PreferencesFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, this.getPreferencesPresenter());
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
   * A new presenter is built on every call, so injecting a second fragment gives it its own
   * presenter rather than a shared one.
   */
  private PreferencesPresenter getPreferencesPresenter() {
    return new PreferencesPresenter(Preconditions.checkNotNullFromComponent(appComponent.communityForumRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()));
  }

  /**
   * Both arguments are rejected when null before construction, even though the fragment itself is
   * dropped after that.
   */
  public static final class Factory implements PreferencesComponent.Factory {
    @Override
    public PreferencesComponent create(AppComponent appComponent, PreferencesFragment fragment) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerPreferencesComponent(appComponent, fragment);
    }
  }
}
