/*
 * Wires an OfficeCapacityFragment with its presenter and shared base-fragment services. The nested
 * Factory checks both arguments and builds the component. Inject then builds a presenter from four
 * AppComponent repositories and providers plus a router over the stored fragment, and sets that
 * presenter and eight app-wide services on the fragment. No instance is cached, so each inject
 * call asks AppComponent again and builds a new presenter.
 */
package com.brilatix.modules.officecapacitynative.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.officecapacitynative.presenter.OfficeCapacityPresenter;
import com.brilatix.modules.officecapacitynative.router.OfficeCapacityRouter;
import com.brilatix.modules.officecapacitynative.view.OfficeCapacityFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerOfficeCapacityComponent implements OfficeCapacityComponent {
  public final AppComponent appComponent;

  /**
   * Fragment given to the factory; the router is built from this one, not from the instance passed
   * to inject.
   */
  public final OfficeCapacityFragment fragment;

  /**
   * The marker parameter is unused and receives null from the factory.
   */
  public DaggerOfficeCapacityComponent(AppComponent appComponent,
      OfficeCapacityFragment fragmentParam,
      DaggerOfficeCapacityComponent_IA marker) {
    this.appComponent = appComponent;
    this.fragment = fragmentParam;

  }

  /**
   * Entry point for building the component; the factory holds no state.
   */
  public static OfficeCapacityComponent.Factory factory() {
    return new Factory(null);
  }

  @Override
  public void inject(OfficeCapacityFragment fragment) {
    injectOfficeCapacityFragment(fragment);
  }

  private OfficeCapacityPresenter getOfficeCapacityPresenter() {
    // Builds a new presenter and router per call. Any AppComponent provision that returns null
    // throws here, before the presenter exists.
    return new OfficeCapacityPresenter(Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.officeCapacityRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), new OfficeCapacityRouter(fragment));
  }

  private OfficeCapacityFragment injectOfficeCapacityFragment(OfficeCapacityFragment instance) {
    // Sets the presenter, then each app-wide service in turn; each provision is null-checked as it
    // is read, so a null partway leaves earlier fields already set.
    BaseFragment_MembersInjector.injectPresenter(instance, getOfficeCapacityPresenter());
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

  public static final class Factory implements OfficeCapacityComponent.Factory {
    public Factory(DaggerOfficeCapacityComponent$Factory_IA marker) {}

    @Override
    public OfficeCapacityComponent create(AppComponent appComponent,
        OfficeCapacityFragment fragment) {
      // Both arguments are rejected here when null, so the component fields are never null.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerOfficeCapacityComponent(appComponent, fragment, null);
    }
  }
}
