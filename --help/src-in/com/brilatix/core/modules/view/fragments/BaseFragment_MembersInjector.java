package com.brilatix.core.modules.view.fragments;

import android.content.SharedPreferences;

import androidx.viewbinding.ViewBinding;

import com.brilatix.core.modules.appboylistener.AppboyListener;
import com.brilatix.core.modules.forcedarklylistener.ForceDarklyListener;
import com.brilatix.core.modules.pendolistener.PendoListener;
import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.core.services.ColorsProvider;
import com.brilatix.core.services.FontsProvider;
import com.brilatix.core.utils.connectivity.ConnectionMonitor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Dagger-generated injector that writes nine fields directly into a BaseFragment; the fields must
 * be non-private and the constructor order must match create.
 */
@DaggerGenerated
@SuppressWarnings({
    "DaggerModuleMethodIsStatic",
    "DaggerProvidesMethodOutsideModule"
})
public final class BaseFragment_MembersInjector<PresenterType extends BasePresenter, ViewType extends BaseView, ViewBindingType extends ViewBinding> implements MembersInjector<BaseFragment<PresenterType, ViewType, ViewBindingType>> {
  // One provider per injected field; a Provider is read once per injectMembers call, so each
  // fragment instance gets whatever that provider supplies at injection time.
  public final Provider<PresenterType> presenterProvider;

  public final Provider<ForceDarklyListener> darklyListenerProvider;

  public final Provider<AppboyListener> appboyListenerProvider;

  public final Provider<PendoListener> pendoListenerProvider;

  public final Provider<PrimaryColorProvider> primaryColorProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<FontsProvider> fontsProvider;

  public final Provider<ColorsProvider> colorsProvider;

  public final Provider<ConnectionMonitor> connectionMonitorProvider;

  // Parameter order matters: create and any generated component pass providers positionally, so
  // reordering here without regenerating would assign the wrong provider to the wrong field.
  public BaseFragment_MembersInjector(Provider<PresenterType> presenterProvider,
      Provider<ForceDarklyListener> darklyListenerProvider,
      Provider<AppboyListener> appboyListenerProvider,
      Provider<PendoListener> pendoListenerProvider,
      Provider<PrimaryColorProvider> primaryColorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FontsProvider> fontsProvider, Provider<ColorsProvider> colorsProvider,
      Provider<ConnectionMonitor> connectionMonitorProvider) {
    this.presenterProvider = presenterProvider;
    this.darklyListenerProvider = darklyListenerProvider;
    this.appboyListenerProvider = appboyListenerProvider;
    this.pendoListenerProvider = pendoListenerProvider;
    this.primaryColorProvider = primaryColorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.fontsProvider = fontsProvider;
    this.colorsProvider = colorsProvider;
    this.connectionMonitorProvider = connectionMonitorProvider;
  }

  // Static factory that generated components call; it only stores the providers and resolves none
  // of them until injectMembers runs.
  public static <PresenterType extends BasePresenter, ViewType extends BaseView, ViewBindingType extends ViewBinding> MembersInjector<BaseFragment<PresenterType, ViewType, ViewBindingType>> create(
      Provider<PresenterType> presenterProvider,
      Provider<ForceDarklyListener> darklyListenerProvider,
      Provider<AppboyListener> appboyListenerProvider,
      Provider<PendoListener> pendoListenerProvider,
      Provider<PrimaryColorProvider> primaryColorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FontsProvider> fontsProvider, Provider<ColorsProvider> colorsProvider,
      Provider<ConnectionMonitor> connectionMonitorProvider) {
    // Type arguments are passed explicitly so the returned injector keeps the caller's presenter,
    // view and binding types.
    return new BaseFragment_MembersInjector<PresenterType, ViewType, ViewBindingType>(presenterProvider, darklyListenerProvider, appboyListenerProvider, pendoListenerProvider, primaryColorProvider, sharedPreferencesProvider, fontsProvider, colorsProvider, connectionMonitorProvider);
  }

  // Resolves every provider and assigns the results in a fixed order, presenter first and
  // connection monitor last. Any provider that throws stops injection there, leaving the remaining
  // fields unset.
  @Override
  public void injectMembers(BaseFragment<PresenterType, ViewType, ViewBindingType> instance) {
    // The presenter comes from a provider typed to PresenterType, so a fragment subclass receives
    // its own presenter type without a cast.
    injectPresenter(instance, presenterProvider.get());
    injectDarklyListener(instance, darklyListenerProvider.get());
    injectAppboyListener(instance, appboyListenerProvider.get());
    injectPendoListener(instance, pendoListenerProvider.get());
    injectPrimaryColorProvider(instance, primaryColorProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectFontsProvider(instance, fontsProvider.get());
    injectColorsProvider(instance, colorsProvider.get());
    injectConnectionMonitor(instance, connectionMonitorProvider.get());
  }

  // The annotation string names the target field; it must stay in step with
  // BaseFragment.presenter, or the generated binding no longer matches.
  @InjectedFieldSignature("com.brilatix.core.modules.view.fragments.BaseFragment.presenter")
  public static <PresenterType extends BasePresenter, ViewType extends BaseView, ViewBindingType extends ViewBinding> void injectPresenter(
      BaseFragment<PresenterType, ViewType, ViewBindingType> instance, PresenterType presenter) {
    // Direct field write with no null check; whatever the provider returned is stored as is.
    instance.presenter = presenter;
  }

  // Static injectors like this one let tests or manual wiring set a single field without building
  // the whole injector.
  @InjectedFieldSignature("com.brilatix.core.modules.view.fragments.BaseFragment.darklyListener")
  public static <PresenterType extends BasePresenter, ViewType extends BaseView, ViewBindingType extends ViewBinding> void injectDarklyListener(
      BaseFragment<PresenterType, ViewType, ViewBindingType> instance,
      ForceDarklyListener darklyListener) {
    instance.darklyListener = darklyListener;
  }

  @InjectedFieldSignature("com.brilatix.core.modules.view.fragments.BaseFragment.appboyListener")
  public static <PresenterType extends BasePresenter, ViewType extends BaseView, ViewBindingType extends ViewBinding> void injectAppboyListener(
      BaseFragment<PresenterType, ViewType, ViewBindingType> instance,
      AppboyListener appboyListener) {
    instance.appboyListener = appboyListener;
  }

  @InjectedFieldSignature("com.brilatix.core.modules.view.fragments.BaseFragment.pendoListener")
  public static <PresenterType extends BasePresenter, ViewType extends BaseView, ViewBindingType extends ViewBinding> void injectPendoListener(
      BaseFragment<PresenterType, ViewType, ViewBindingType> instance, PendoListener pendoListener) {
    instance.pendoListener = pendoListener;
  }

  @InjectedFieldSignature("com.brilatix.core.modules.view.fragments.BaseFragment.primaryColorProvider")
  public static <PresenterType extends BasePresenter, ViewType extends BaseView, ViewBindingType extends ViewBinding> void injectPrimaryColorProvider(
      BaseFragment<PresenterType, ViewType, ViewBindingType> instance,
      PrimaryColorProvider primaryColorProvider) {
    instance.primaryColorProvider = primaryColorProvider;
  }

  // The same SharedPreferences provider also feeds PrimaryColorProvider calls that take
  // preferences as an argument.
  @InjectedFieldSignature("com.brilatix.core.modules.view.fragments.BaseFragment.sharedPreferences")
  public static <PresenterType extends BasePresenter, ViewType extends BaseView, ViewBindingType extends ViewBinding> void injectSharedPreferences(
      BaseFragment<PresenterType, ViewType, ViewBindingType> instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("com.brilatix.core.modules.view.fragments.BaseFragment.fontsProvider")
  public static <PresenterType extends BasePresenter, ViewType extends BaseView, ViewBindingType extends ViewBinding> void injectFontsProvider(
      BaseFragment<PresenterType, ViewType, ViewBindingType> instance, FontsProvider fontsProvider) {
    instance.fontsProvider = fontsProvider;
  }

  @InjectedFieldSignature("com.brilatix.core.modules.view.fragments.BaseFragment.colorsProvider")
  public static <PresenterType extends BasePresenter, ViewType extends BaseView, ViewBindingType extends ViewBinding> void injectColorsProvider(
      BaseFragment<PresenterType, ViewType, ViewBindingType> instance,
      ColorsProvider colorsProvider) {
    instance.colorsProvider = colorsProvider;
  }

  // The last field assigned, so code that runs after injection can rely on it only if every
  // earlier provider succeeded.
  @InjectedFieldSignature("com.brilatix.core.modules.view.fragments.BaseFragment.connectionMonitor")
  public static <PresenterType extends BasePresenter, ViewType extends BaseView, ViewBindingType extends ViewBinding> void injectConnectionMonitor(
      BaseFragment<PresenterType, ViewType, ViewBindingType> instance,
      ConnectionMonitor connectionMonitor) {
    instance.connectionMonitor = connectionMonitor;
  }
}
