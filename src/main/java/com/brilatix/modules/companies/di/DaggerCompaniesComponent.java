/*
 * Implements CompaniesComponent. Construction wires the bound fragment into a memoized router
 * provider. Each inject call then hands a CompaniesFragment a new presenter and eight AppComponent
 * services through BaseFragment_MembersInjector.
 */
package com.brilatix.modules.companies.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.companies.contract.CompaniesContract;
import com.brilatix.modules.companies.presenter.CompaniesPresenter;
import com.brilatix.modules.companies.router.CompaniesRouter;
import com.brilatix.modules.companies.router.CompaniesRouter_Factory;
import com.brilatix.modules.companies.view.CompaniesFragment;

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
public final class DaggerCompaniesComponent implements CompaniesComponent {
  // Every inject call asks this again for each service, and this class caches none of the results.
  public final AppComponent appComponent;

  // Returns the fragment given to the constructor, which may differ from the fragment later passed
  // to inject.
  public Provider<CompaniesFragment> fragmentProvider;

  public Provider<CompaniesRouter> companiesRouterProvider;

  public Provider<CompaniesContract.Router> bindRouterProvider;

  public DaggerCompaniesComponent(AppComponent appComponentParam,
      CompaniesFragment fragmentParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, fragmentParam);

  }

  public static CompaniesComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final CompaniesFragment fragmentParam) {
    // Order matters: the router factory captures fragmentProvider and DoubleCheck wraps
    // companiesRouterProvider. Each field must be set before the next line reads it, or a null
    // provider is captured.
    this.fragmentProvider = InstanceFactory.<CompaniesFragment>create(fragmentParam);
    this.companiesRouterProvider = CompaniesRouter_Factory.create(fragmentProvider);
    // The raw cast retypes Provider<CompaniesRouter> as Provider<CompaniesContract.Router>.
    // DoubleCheck builds the router on the first get() and returns that same object afterward.
    this.bindRouterProvider = DoubleCheck.provider((Provider) companiesRouterProvider);
  }

  @Override
  public void inject(CompaniesFragment fragment) {
    injectCompaniesFragment(fragment);
  }

  private CompaniesFragment injectCompaniesFragment(CompaniesFragment instance) {
    // Builds a new CompaniesPresenter per call around the shared memoized router, with arguments
    // in the order router, companies repository, buildings repository, preferences, localization.
    // sharedPreferences() is read twice per inject, once here and once for the fragment.
    BaseFragment_MembersInjector.injectPresenter(instance, new CompaniesPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.companiesRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider())));
    // If any AppComponent method returns null, checkNotNullFromComponent throws
    // NullPointerException and the fragment is left partly injected.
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

  public static final class Factory implements CompaniesComponent.Factory {
    @Override
    public CompaniesComponent create(AppComponent appComponent, CompaniesFragment fragment) {
      // Null arguments throw NullPointerException before the component is built.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerCompaniesComponent(appComponent, fragment);
    }
  }
}
