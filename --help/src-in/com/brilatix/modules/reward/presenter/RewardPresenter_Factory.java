package com.brilatix.modules.reward.presenter;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.services.WalletRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds a RewardPresenter from four providers, asking each of them again on every get() call.
 */
@DaggerGenerated
public final class RewardPresenter_Factory implements Factory<RewardPresenter> {
  public final Provider<WalletRepository> repositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  /**
   * The coroutine scope is supplied from outside, so work started by the presenter lives as long
   * as that scope, not as long as the presenter.
   */
  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  public RewardPresenter_Factory(Provider<WalletRepository> repositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localizationProvider = localizationProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public RewardPresenter get() {
    // Arguments follow the RewardPresenter constructor order; the component builds the same
    // presenter directly with AppComponent values in that order.
    return newInstance(repositoryProvider.get(), localizationProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  /**
   * Static wrapper only; providers are not called until get().
   */
  public static RewardPresenter_Factory create(Provider<WalletRepository> repositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new RewardPresenter_Factory(repositoryProvider, localizationProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  public static RewardPresenter newInstance(WalletRepository repository,
      LocalizedStringsProvider localizationProvider, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchersProvider) {
    return new RewardPresenter(repository, localizationProvider, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
