/*
 * Builds and holds the object graph for one missing-credentials dialog fragment. The nested
 * Factory checks that the app component and fragment are non-null and calls the constructor, which
 * stores the app component and runs initialize. initialize wraps the fragment in a provider,
 * builds a router factory on it, and caches the router behind DoubleCheck so one router serves the
 * whole component. inject then sets the fragment's presenter, built fresh around that router and
 * the app's localized strings, and its fonts provider.
 */
package com.brilatix.modules.nopermissions.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.modules.nopermissions.contract.MissingCredentialsDialogContract;
import com.brilatix.modules.nopermissions.presenter.MissingCredentialsDialogPresenter;
import com.brilatix.modules.nopermissions.router.MissingCredentialsDialogRouter;
import com.brilatix.modules.nopermissions.router.MissingCredentialsDialogRouter_Factory;
import com.brilatix.modules.nopermissions.view.MissingCredentialsDialogFragment;
import com.brilatix.modules.nopermissions.view.MissingCredentialsDialogFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMissingCredentialsComponent implements MissingCredentialsComponent {
  // Source of app-wide services, read again on every inject call rather than cached here.
  public final AppComponent appComponent;

  public Provider<MissingCredentialsDialogFragment> fragmentProvider;

  public Provider<MissingCredentialsDialogRouter> missingCredentialsDialogRouterProvider;

  public Provider<MissingCredentialsDialogContract.Router> bindRouterProvider;

  public DaggerMissingCredentialsComponent(AppComponent appComponentParam,
      MissingCredentialsDialogFragment missingCredentialsDialogFragmentParam,
      DaggerMissingCredentialsComponent_IA marker) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, missingCredentialsDialogFragmentParam);
  }

  public static MissingCredentialsComponent.Factory factory() {
    // Passes null for the marker argument, which the Factory constructor ignores.
    return new Factory(null);
  }

  private void initialize(final AppComponent appComponentParam,
      final MissingCredentialsDialogFragment missingCredentialsDialogFragmentParam) {
    // Wraps the fragment given at creation so the router factory can receive it; this runs once
    // per component.
    this.fragmentProvider = InstanceFactory.create(missingCredentialsDialogFragmentParam);
    this.missingCredentialsDialogRouterProvider = MissingCredentialsDialogRouter_Factory.create(fragmentProvider);
    // DoubleCheck keeps the first router built, so repeated inject calls share one router
    // instance; the raw cast lets the concrete router provider serve the contract type.
    this.bindRouterProvider = DoubleCheck.provider((Provider) missingCredentialsDialogRouterProvider);
  }

  @Override
  public void inject(MissingCredentialsDialogFragment missingCredentialsDialogFragment) {
    injectMissingCredentialsDialogFragment(missingCredentialsDialogFragment);
  }

  private MissingCredentialsDialogFragment injectMissingCredentialsDialogFragment(
      MissingCredentialsDialogFragment instance) {
    // A new presenter is constructed on each injection, unlike the router;
    // checkNotNullFromComponent throws if the app component returns null, which stops injection
    // before the fonts provider is set.
    MissingCredentialsDialogFragment_MembersInjector.injectPresenter(instance, new MissingCredentialsDialogPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider())));
    MissingCredentialsDialogFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    return instance;
  }

  public static final class Factory implements MissingCredentialsComponent.Factory {
    public Factory(DaggerMissingCredentialsComponent$Factory_IA marker) {}

    @Override
    public MissingCredentialsComponent create(AppComponent appComponent,
        MissingCredentialsDialogFragment missingCredentialsDialogFragmentParam) {
      // Both checks run before construction, so a null never reaches initialize.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(missingCredentialsDialogFragmentParam);
      return new DaggerMissingCredentialsComponent(appComponent, missingCredentialsDialogFragmentParam, null);
    }
  }
}
