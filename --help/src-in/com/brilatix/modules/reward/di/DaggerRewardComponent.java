package com.brilatix.modules.reward.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.reward.presenter.RewardPresenter;
import com.brilatix.modules.reward.view.RewardFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Component for the reward screen; every dependency except the fragment comes from AppComponent.
 */
@DaggerGenerated
public final class DaggerRewardComponent implements RewardComponent {
  public final AppComponent appComponent;

  /**
   * The fragment is checked by the factory but not kept, since nothing built here needs it.
   */
  public DaggerRewardComponent(AppComponent appComponentParam, RewardFragment fragmentParam) {
    this.appComponent = appComponentParam;
  }

  public static RewardComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(RewardFragment fragment) {
    injectRewardFragment(fragment);
  }

  /**
   * Presenter is created fresh on each injection, then the BaseFragment members are set one by
   * one; each checkNotNullFromComponent throws if AppComponent hands back null for that binding.
   */
  private RewardFragment injectRewardFragment(RewardFragment instance) {
    // Constructor argument order matches RewardPresenter: wallet repository, localized strings,
    // coroutine scope, dispatchers.
    BaseFragment_MembersInjector.injectPresenter(instance, new RewardPresenter(Preconditions.checkNotNullFromComponent(appComponent.walletRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())));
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

  /**
   * Both arguments are required; a null for either throws before any component exists.
   */
  public static final class Factory implements RewardComponent.Factory {
    @Override
    public RewardComponent create(AppComponent appComponent, RewardFragment fragment) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerRewardComponent(appComponent, fragment);
    }
  }
}
