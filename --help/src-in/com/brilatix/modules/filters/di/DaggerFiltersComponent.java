package com.brilatix.modules.filters.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.filters.contract.FiltersContract;
import com.brilatix.modules.filters.presenter.FiltersPresenter;
import com.brilatix.modules.filters.router.FiltersRouter;
import com.brilatix.modules.filters.router.FiltersRouter_Factory;
import com.brilatix.modules.filters.view.FiltersFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for one FiltersFragment; built through factory() with the app component and the
 * fragment itself.
 */
@DaggerGenerated
public final class DaggerFiltersComponent implements FiltersComponent {
    public final AppComponent appComponent;

    public Provider<FiltersFragment> fragmentProvider;

    public Provider<FiltersRouter> filtersRouterProvider;

    public Provider<FiltersContract.Router> bindRouterProvider;

    private DaggerFiltersComponent(AppComponent appComponentParam,
            FiltersFragment fragmentParam) {
        this.appComponent = appComponentParam;
        initialize(appComponentParam, fragmentParam);
    }

    public static FiltersComponent.Factory factory() {
        return new Factory();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
            final FiltersFragment fragmentParam) {
        // The fragment is bound as a fixed instance, so every request for it yields this same
        // object.
        this.fragmentProvider = InstanceFactory.create(fragmentParam);
        this.filtersRouterProvider = FiltersRouter_Factory.create(fragmentProvider);
        // DoubleCheck caches the first router, giving one FiltersRouter per component to match the
        // fragment scope; the raw cast lets the FiltersRouter provider serve the Router interface.
        this.bindRouterProvider = DoubleCheck.provider((Provider) filtersRouterProvider);
    }

    @Override
    public void inject(FiltersFragment module) {
        injectFiltersFragment(module);
    }

    private FiltersFragment injectFiltersFragment(FiltersFragment instance) {
        // A new FiltersPresenter is built on every inject call rather than cached, while the
        // router passed in is the shared scoped one. Each app dependency goes through
        // checkNotNullFromComponent, so a null from AppComponent fails here instead of later in
        // the fragment.
        BaseFragment_MembersInjector.injectPresenter(instance, new FiltersPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.homeScreenContentRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences())));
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

    private static final class Factory implements FiltersComponent.Factory {
        @Override
        public FiltersComponent create(AppComponent appComponentParam,
                FiltersFragment fragmentParam) {
            // Both arguments are required; a null fails before any wiring starts.
            Preconditions.checkNotNull(appComponentParam);
            Preconditions.checkNotNull(fragmentParam);
            return new DaggerFiltersComponent(appComponentParam, fragmentParam);
        }
    }
}
