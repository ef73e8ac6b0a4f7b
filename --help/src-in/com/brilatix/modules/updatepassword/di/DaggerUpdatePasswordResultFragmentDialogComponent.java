package com.brilatix.modules.updatepassword.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.modules.updatepassword.view.UpdatePasswordResultDialogFragment;
import com.brilatix.modules.updatepassword.view.UpdatePasswordResultDialogFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerUpdatePasswordResultFragmentDialogComponent implements UpdatePasswordResultFragmentDialogComponent {
  public final AppComponent appComponent;

  // The dialog fragment is taken but not kept; only appComponent is needed later.
  public DaggerUpdatePasswordResultFragmentDialogComponent(AppComponent appComponent,
      UpdatePasswordResultDialogFragment fragmentParam) {
    this.appComponent = appComponent;

  }

  public static UpdatePasswordResultFragmentDialogComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(UpdatePasswordResultDialogFragment fragment) {
    // The fonts provider is the only member this component injects; a null from AppComponent
    // throws here.
    UpdatePasswordResultDialogFragment_MembersInjector.injectFontsProvider(fragment, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
  }

  public static final class Factory implements UpdatePasswordResultFragmentDialogComponent.Factory {
    @Override
    public UpdatePasswordResultFragmentDialogComponent create(AppComponent appComponent,
        UpdatePasswordResultDialogFragment fragment) {
      // Null arguments fail at creation time, before any injection is tried.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerUpdatePasswordResultFragmentDialogComponent(appComponent, fragment);
    }
  }
}
