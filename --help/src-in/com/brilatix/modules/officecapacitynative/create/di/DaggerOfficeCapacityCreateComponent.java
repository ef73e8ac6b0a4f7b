package com.brilatix.modules.officecapacitynative.create.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.officecapacitynative.create.presenter.OfficeCapacityCreatePresenter;
import com.brilatix.modules.officecapacitynative.create.router.OfficeCapacityCreateRouter;
import com.brilatix.modules.officecapacitynative.create.view.OfficeCapacityCreateFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Hand-wired component: builds the presenter and router itself instead of going through their
 * _Factory classes or the module bindings.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerOfficeCapacityCreateComponent implements OfficeCapacityCreateComponent {
  public final AppComponent appComponent;

  public final OfficeCapacityCreateFragment fragment;

  // Keeps the fragment so each injection can build a router bound to it.
  public DaggerOfficeCapacityCreateComponent(AppComponent appComponent,
      OfficeCapacityCreateFragment fragmentParam) {

    this.appComponent = appComponent;
    this.fragment = fragmentParam;

  }

  public static OfficeCapacityCreateComponent.Factory factory() {
    return new DaggerOfficeCapacityCreateComponent.Factory();
  }

  @Override
  public void inject(OfficeCapacityCreateFragment fragment) {
    injectOfficeCapacityCreateFragment(fragment);
  }

  // A new presenter and router are built on every inject call, so injecting twice replaces the
  // presenter the fragment held before.
  private OfficeCapacityCreateFragment injectOfficeCapacityCreateFragment(
      OfficeCapacityCreateFragment instance) {
    // Every dependency taken from AppComponent is null-checked, so an AppComponent that returns
    // null fails here with an error naming the component method rather than later inside the
    // presenter.
    BaseFragment_MembersInjector.injectPresenter(instance, new OfficeCapacityCreatePresenter(Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.officeCapacityRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), new OfficeCapacityCreateRouter(fragment)));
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

  public static final class Factory implements OfficeCapacityCreateComponent.Factory {
    @Override
    public OfficeCapacityCreateComponent create(AppComponent appComponent,
        OfficeCapacityCreateFragment fragment) {
      // Both arguments are required; a null fails at creation, not at first injection.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerOfficeCapacityCreateComponent(appComponent, fragment);
    }
  }
}
