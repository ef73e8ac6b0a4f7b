/*
 * Implements CompanyDetailsComponent. Construction wires the bound fragment into a memoized router
 * provider. Each inject call fills a CompanyDetailsFragment with a new presenter and eight
 * services from AppComponent through BaseFragment_MembersInjector, and the AppComponent is the
 * shared state read on every injection.
 */
package com.brilatix.modules.companydetails.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.companydetails.contract.CompanyDetailsContract;
import com.brilatix.modules.companydetails.presenter.CompanyDetailsPresenter;
import com.brilatix.modules.companydetails.router.CompanyDetailsRouter;
import com.brilatix.modules.companydetails.router.CompanyDetailsRouter_Factory;
import com.brilatix.modules.companydetails.view.CompanyDetailsFragment;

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
public final class DaggerCompanyDetailsComponent implements CompanyDetailsComponent {
  // Queried anew on every inject; its results are null-checked but not cached here.
  public final AppComponent appComponent;

  // Always returns the fragment passed to the constructor, never the one later given to inject.
  public Provider<CompanyDetailsFragment> fragmentProvider;

  public Provider<CompanyDetailsRouter> companyDetailsRouterProvider;

  public Provider<CompanyDetailsContract.Router> bindRouterProvider;

  public DaggerCompanyDetailsComponent(AppComponent appComponentParam,
      CompanyDetailsFragment fragmentParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, fragmentParam);

  }

  public static CompanyDetailsComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final CompanyDetailsFragment fragmentParam) {
    // Assigned in dependency order: the fragment, then the router factory that reads it, then the
    // DoubleCheck wrapper that reads that. Reversing two lines would hand a null provider onward.
    this.fragmentProvider = InstanceFactory.<CompanyDetailsFragment>create(fragmentParam);
    this.companyDetailsRouterProvider = CompanyDetailsRouter_Factory.create(fragmentProvider);
    // DoubleCheck memoizes: the first get() builds the router, and later calls reuse it for this
    // component's lifetime.
    this.bindRouterProvider = DoubleCheck.provider((Provider) companyDetailsRouterProvider);
  }

  @Override
  public void inject(CompanyDetailsFragment fragment) {
    injectCompanyDetailsFragment(fragment);
  }

  private CompanyDetailsFragment injectCompanyDetailsFragment(CompanyDetailsFragment instance) {
    // CompanyDetailsPresenter takes repository, router, localization in that order, unlike
    // CompaniesPresenter, which takes the router first. Each inject builds a new presenter around
    // the shared router.
    BaseFragment_MembersInjector.injectPresenter(instance, new CompanyDetailsPresenter(Preconditions.checkNotNullFromComponent(appComponent.companiesRepository()), bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider())));
    // Each of these eight services must be non-null. Otherwise checkNotNullFromComponent throws
    // NullPointerException, leaving the fragment with its presenter set but later fields unset.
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

  public static final class Factory implements CompanyDetailsComponent.Factory {
    @Override
    public CompanyDetailsComponent create(AppComponent appComponent,
        CompanyDetailsFragment fragment) {
      // Null arguments throw NullPointerException here, before any provider is wired.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerCompanyDetailsComponent(appComponent, fragment);
    }
  }
}
