/*
 * Wires an OfficeCapacityPoliciesFragment with its presenter and shared base-fragment services.
 * The nested Factory rejects null arguments and builds the component. Inject then creates a
 * presenter from the localized strings provider and a router over the stored fragment, and sets it
 * with eight app-wide services on the fragment. Nothing is cached: every inject call queries
 * AppComponent again and makes a new presenter.
 */
package com.brilatix.modules.officecapacitynative.policies.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.officecapacitynative.policies.presenter.OfficeCapacityPoliciesPresenter;
import com.brilatix.modules.officecapacitynative.policies.router.OfficeCapacityPoliciesRouter;
import com.brilatix.modules.officecapacitynative.policies.view.OfficeCapacityPoliciesFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerOfficeCapacityPoliciesComponent implements OfficeCapacityPoliciesComponent {
  public final AppComponent appComponent;

  /**
   * Captured at creation; the router wraps this fragment rather than the instance later passed to
   * inject.
   */
  public final OfficeCapacityPoliciesFragment fragment;

  /**
   * The marker parameter is unused and receives null from the factory.
   */
  public DaggerOfficeCapacityPoliciesComponent(AppComponent appComponent,
      OfficeCapacityPoliciesFragment fragmentParam,
      DaggerOfficeCapacityPoliciesComponent_IA marker) {
    this.appComponent = appComponent;
    this.fragment = fragmentParam;

  }

  /**
   * Returns a stateless factory; create must be called on it to get a usable component.
   */
  public static OfficeCapacityPoliciesComponent.Factory factory() {
    return new Factory(null);
  }

  @Override
  public void inject(OfficeCapacityPoliciesFragment fragment) {
    injectOfficeCapacityPoliciesFragment(fragment);
  }

  private OfficeCapacityPoliciesPresenter getOfficeCapacityPoliciesPresenter() {
    // Needs only the strings provider from AppComponent; a null provision throws before the
    // presenter is built, and each call yields a separate presenter and router.
    return new OfficeCapacityPoliciesPresenter(Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), new OfficeCapacityPoliciesRouter(fragment));
  }

  private OfficeCapacityPoliciesFragment injectOfficeCapacityPoliciesFragment(
      OfficeCapacityPoliciesFragment instance) {
    // The presenter goes in first; each later service is null-checked when read, so a failure
    // midway leaves the fields before it already set.
    BaseFragment_MembersInjector.injectPresenter(instance, getOfficeCapacityPoliciesPresenter());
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

  public static final class Factory implements OfficeCapacityPoliciesComponent.Factory {
    public Factory(DaggerOfficeCapacityPoliciesComponent$Factory_IA marker) {}

    @Override
    public OfficeCapacityPoliciesComponent create(AppComponent appComponent,
        OfficeCapacityPoliciesFragment fragment) {
      // Null checks happen here so the constructor never stores a null.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerOfficeCapacityPoliciesComponent(appComponent, fragment, null);
    }
  }
}
