package com.brilatix.modules.updateblocker.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.updateblocker.presenter.UpdateBlockerPresenter;
import com.brilatix.modules.updateblocker.router.UpdateBlockerRouter;
import com.brilatix.modules.updateblocker.view.UpdateBlockerFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Holds the parent AppComponent and the fragment it was created for, and builds the fragment's
 * dependencies from them.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerUpdateBlockerComponent implements UpdateBlockerComponent {
  public final AppComponent appComponent;

  public final UpdateBlockerFragment fragment;

  private DaggerUpdateBlockerComponent(AppComponent appComponentParam,
      UpdateBlockerFragment fragmentParam) {
    this.appComponent = appComponentParam;
    this.fragment = fragmentParam;

  }

  public static UpdateBlockerComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(UpdateBlockerFragment fragment) {
    injectUpdateBlockerFragment(fragment);
  }

  // A new presenter and a new router wrapping the held fragment are made on each call, so each
  // injection gets fresh instances.
  private UpdateBlockerPresenter updateBlockerPresenter() {
    // Each value from the app component goes through checkNotNullFromComponent, so a null fails
    // right here instead of inside the presenter.
    return new UpdateBlockerPresenter(Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.updateBlockerRepository()), new UpdateBlockerRouter(fragment), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher()));
  }

  // Sets the presenter and the shared base fragment members; everything except the presenter comes
  // from the app component.
  private UpdateBlockerFragment injectUpdateBlockerFragment(UpdateBlockerFragment instance) {
    // The presenter is created here along with its router, so the router wraps the fragment this
    // component holds and not necessarily the instance passed in.
    BaseFragment_MembersInjector.injectPresenter(instance, updateBlockerPresenter());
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

  public static final class Factory implements UpdateBlockerComponent.Factory {
    @Override
    public UpdateBlockerComponent create(AppComponent appComponent, UpdateBlockerFragment fragment) {
      // Both arguments are checked here, so a null parent or fragment fails at creation, not later
      // during injection.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerUpdateBlockerComponent(appComponent, fragment);
    }
  }
}
