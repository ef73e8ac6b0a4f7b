package com.brilatix.modules.communityforumemail.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.communityforumemail.presenter.CommunityForumEmailPresenter;
import com.brilatix.modules.communityforumemail.view.CommunityForumEmailFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * The fragment passed to the constructor is not kept, because nothing in this graph requires it
 * beyond creation.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerCommunityForumEmailComponent implements CommunityForumEmailComponent {
  public final AppComponent appComponent;

  public DaggerCommunityForumEmailComponent(AppComponent appComponent,
      CommunityForumEmailFragment fragment) {

    this.appComponent = appComponent;

  }

  public static CommunityForumEmailComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(CommunityForumEmailFragment fragment) {
    injectCommunityForumEmailFragment(fragment);
  }

  // Presenter is injected first, then listeners and providers from AppComponent; each AppComponent
  // value is null-checked and a null aborts injection partway through.
  private CommunityForumEmailFragment injectCommunityForumEmailFragment(
      CommunityForumEmailFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, communityForumEmailPresenter());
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

  // Creates a fresh presenter each time, so every inject() call hands the fragment a new presenter
  // rather than a scoped shared one.
  private CommunityForumEmailPresenter communityForumEmailPresenter() {
    return new CommunityForumEmailPresenter(Preconditions.checkNotNullFromComponent(appComponent.communityForumRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()));
  }

  public static final class Factory implements CommunityForumEmailComponent.Factory {
    @Override
    public CommunityForumEmailComponent create(AppComponent appComponent,
        CommunityForumEmailFragment fragment) {
      // Fails fast on null before construction, so the component never holds a null AppComponent.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerCommunityForumEmailComponent(appComponent, fragment);
    }
  }
}
