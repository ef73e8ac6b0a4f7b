package com.brilatix.modules.farms.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.modules.farms.presenter.FarmsDialogPresenter;
import com.brilatix.modules.farms.router.FarmsDialogRouter;
import com.brilatix.modules.farms.view.FarmsDialogFragment;
import com.brilatix.modules.farms.view.FarmsDialogFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Component for the farms dialog; it holds the fragment and app component and builds everything
 * else on each request.
 */
@DaggerGenerated
public final class DaggerFarmsDialogComponent implements FarmsDialogComponent {
  public final FarmsDialogFragment fragment;

  public final AppComponent appComponent;

  private DaggerFarmsDialogComponent(AppComponent appComponent,
      FarmsDialogFragment fragmentParam) {
    this.fragment = fragmentParam;
    this.appComponent = appComponent;
  }

  public static FarmsDialogComponent.Factory factory() {
    return new Factory();
  }

  /**
   * A new router is made per call, wrapping the same fragment instance.
   */
  private FarmsDialogRouter farmsDialogRouter() {
    return new FarmsDialogRouter(fragment);
  }

  private FarmsDialogPresenter farmsDialogPresenter() {
    // Every app-level dependency is checked non-null, so a component returning null fails here
    // with a clear message instead of later inside the presenter.
    return new FarmsDialogPresenter(farmsDialogRouter(), Preconditions.checkNotNullFromComponent(appComponent.farmRepository()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher()));
  }

  @Override
  public void inject(FarmsDialogFragment fragment) {
    injectFarmsDialogFragment(fragment);
  }

  private FarmsDialogFragment injectFarmsDialogFragment(FarmsDialogFragment instance) {
    // A new presenter is built for each inject call; injecting twice gives the fragment a
    // different presenter.
    FarmsDialogFragment_MembersInjector.injectPresenter(instance, farmsDialogPresenter());
    FarmsDialogFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    return instance;
  }

  public static final class Factory implements FarmsDialogComponent.Factory {
    private Factory() {
    }

    @Override
    public FarmsDialogComponent create(AppComponent appComponent,
        FarmsDialogFragment fragment) {
      // Both arguments are required; null fails at creation rather than at first injection.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerFarmsDialogComponent(appComponent, fragment);
    }
  }
}
