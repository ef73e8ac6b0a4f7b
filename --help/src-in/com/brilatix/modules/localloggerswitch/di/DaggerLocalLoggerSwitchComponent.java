package com.brilatix.modules.localloggerswitch.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.modules.localloggerswitch.contract.LocalLoggerSwitchDialogContract;
import com.brilatix.modules.localloggerswitch.presenter.LocalLoggerSwitchDialogPresenter;
import com.brilatix.modules.localloggerswitch.router.LocalLoggerSwitchDialogRouter;
import com.brilatix.modules.localloggerswitch.router.LocalLoggerSwitchDialogRouter_Factory;
import com.brilatix.modules.localloggerswitch.view.LocalLoggerSwitchDialogFragment;
import com.brilatix.modules.localloggerswitch.view.LocalLoggerSwitchDialogFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the switch dialog's graph on top of the app component, one instance per dialog fragment.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLocalLoggerSwitchComponent implements LocalLoggerSwitchComponent {
  public final AppComponent appComponent;

  public Provider<LocalLoggerSwitchDialogFragment> dialogFragmentProvider;

  public Provider<LocalLoggerSwitchDialogRouter> localLoggerSwitchDialogRouterProvider;

  public Provider<LocalLoggerSwitchDialogContract.Router> bindRouterProvider;

  public DaggerLocalLoggerSwitchComponent(AppComponent appComponent,
      LocalLoggerSwitchDialogFragment dialogFragment) {
    this.appComponent = appComponent;

    initialize(appComponent, dialogFragment);

  }

  public static LocalLoggerSwitchComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent,
      final LocalLoggerSwitchDialogFragment dialogFragment) {
    // Wraps the already created fragment so the router factory can take it as a provider.
    this.dialogFragmentProvider = InstanceFactory.create(dialogFragment);
    this.localLoggerSwitchDialogRouterProvider = LocalLoggerSwitchDialogRouter_Factory.create(dialogFragmentProvider);
    // The cast lets the concrete router provider stand in for the contract type; the double check
    // keeps one router per component, matching the fragment scope.
    this.bindRouterProvider = DoubleCheck.provider((Provider) localLoggerSwitchDialogRouterProvider);
  }

  @Override
  public void inject(final LocalLoggerSwitchDialogFragment fragment) {
    injectLocalLoggerSwitchDialogFragment(fragment);
  }

  private LocalLoggerSwitchDialogFragment injectLocalLoggerSwitchDialogFragment(
      LocalLoggerSwitchDialogFragment instance) {
    // The presenter is created fresh on every inject call rather than cached, while the router
    // inside it is shared through the scoped provider.
    LocalLoggerSwitchDialogFragment_MembersInjector.injectPresenter(instance, new LocalLoggerSwitchDialogPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences())));
    // Fails fast if the app component returns null fonts provider instead of injecting null.
    LocalLoggerSwitchDialogFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    return instance;
  }

  public static final class Factory implements LocalLoggerSwitchComponent.Factory {
    @Override
    public LocalLoggerSwitchComponent create(final AppComponent appComponent,
        final LocalLoggerSwitchDialogFragment dialogFragment) {
      // Both arguments are checked here, so a null fragment fails at creation, not at first use.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(dialogFragment);
      return new DaggerLocalLoggerSwitchComponent(appComponent, dialogFragment);
    }
  }
}
