package com.brilatix.modules.main.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.modules.main.view.MainActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Its inject method does nothing, so MainActivity gets no members from this component.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerMainActivityComponent implements MainActivityComponent {
  public DaggerMainActivityComponent() {
  }

  // Both arguments are accepted but not stored, so nothing here keeps them alive.
  public DaggerMainActivityComponent(AppComponent appComponentParam,
      MainActivity activity) {

  }

  // The factory is the only path that null-checks both arguments before building.
  public static MainActivityComponent.Factory factory() {
    return new Factory(null);
  }

  @Override
  public void inject(MainActivity activity) {
  }

  public static final class Factory implements MainActivityComponent.Factory {
    public Factory(DaggerMainActivityComponent$Factory_IA innerAccess) {
    }

    @Override
    public MainActivityComponent create(final AppComponent appComponent,
        final MainActivity activity) {
      // The checks fail fast with a null pointer exception instead of building a component with
      // missing inputs.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(activity);
      return new DaggerMainActivityComponent(appComponent, activity);
    }
  }
}
