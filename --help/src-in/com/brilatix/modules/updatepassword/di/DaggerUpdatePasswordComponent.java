package com.brilatix.modules.updatepassword.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.updatepassword.presenter.UpdatePasswordPresenter;
import com.brilatix.modules.updatepassword.view.UpdatePasswordFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerUpdatePasswordComponent implements UpdatePasswordComponent {
  public final AppComponent appComponent;

  // The fragment is accepted but not stored, since nothing in inject() reads it.
  public DaggerUpdatePasswordComponent(AppComponent appComponent,
      UpdatePasswordFragment fragmentParam) {
    this.appComponent = appComponent;

  }

  public static UpdatePasswordComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(UpdatePasswordFragment fragment) {
    // A new presenter is built on every inject() call, so injecting twice gives the fragment a
    // different presenter. Each dependency is checked, so a null from AppComponent fails here
    // rather than later in the fragment.
    BaseFragment_MembersInjector.injectPresenter(fragment, new UpdatePasswordPresenter(Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider())));
    // Each remaining field of the base fragment comes straight from AppComponent, checked for null
    // in the same way; a null provision throws before the later fields are set.
    BaseFragment_MembersInjector.injectDarklyListener(fragment, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(fragment, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(fragment, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(fragment, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(fragment, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(fragment, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    BaseFragment_MembersInjector.injectConnectionMonitor(fragment, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
  }

  public static final class Factory implements UpdatePasswordComponent.Factory {
    @Override
    public UpdatePasswordComponent create(AppComponent appComponent,
        UpdatePasswordFragment fragment) {
      // Both arguments are checked before construction, so a null fails at create() and not at
      // inject().
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerUpdatePasswordComponent(appComponent, fragment);
    }
  }
}
