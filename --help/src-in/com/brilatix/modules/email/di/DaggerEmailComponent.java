package com.brilatix.modules.email.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.email.contract.EmailContract;
import com.brilatix.modules.email.presenter.EmailPresenter;
import com.brilatix.modules.email.router.EmailRouter;
import com.brilatix.modules.email.router.EmailRouter_Factory;
import com.brilatix.modules.email.view.EmailFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for one EmailFragment; the router is shared within it and the presenter is built fresh
 * for each inject.
 */
@DaggerGenerated
public final class DaggerEmailComponent implements EmailComponent {
  public final AppComponent appComponent;

  public Provider<EmailFragment> fragmentProvider;

  public Provider<EmailRouter> emailRouterProvider;

  public Provider<EmailContract.Router> bindRouterProvider;

  /**
   * The marker parameter is always null; it only marks this constructor out.
   */
  public DaggerEmailComponent(AppComponent appComponentParam, EmailFragment fragmentParam,
      DaggerEmailComponent_IA ia) {
    this.appComponent = appComponentParam;

    // Wiring runs before inject, since the presenter needs bindRouterProvider.
    initialize(appComponentParam, fragmentParam);

  }

  /**
   * Returns a new stateless factory; the null argument is the marker type.
   */
  public static EmailComponent.Factory factory() {
    return new Factory(null);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final EmailFragment fragmentParam) {
    // Every get returns this same fragment.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.emailRouterProvider = EmailRouter_Factory.create(fragmentProvider);
    // Caches the first EmailRouter built, so all uses in this component share one instance.
    this.bindRouterProvider = DoubleCheck.provider((Provider) emailRouterProvider);
  }

  @Override
  public void inject(final EmailFragment emailFragment) {
    injectEmailFragment(emailFragment);
  }

  /**
   * Eleven arguments in the constructor's order; each app-level value is null-checked so a missing
   * binding fails right here. Every call builds a new presenter.
   */
  private EmailPresenter getEmailPresenter() {
    return new EmailPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.authRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultModuleCustomizationsProvider()), Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.ssoRepository()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher()));
  }

  /**
   * The presenter is set before the base fragment fields, and each value is null-checked before it
   * is injected.
   */
  private EmailFragment injectEmailFragment(EmailFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, getEmailPresenter());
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

  public static final class Factory implements EmailComponent.Factory {
    public Factory(DaggerEmailComponent$Factory_IA ia) {
    }

    @Override
    public EmailComponent create(AppComponent appComponent, EmailFragment fragment) {
      // Rejects null arguments before the component is built.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerEmailComponent(appComponent, fragment, null);
    }
  }
}
