package co.rallaro.sdk.dimodules;

import android.content.Context;

import androidx.work.multiprocess.RemoteWorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Looks the remote work manager up through the module on every get().
 */
@DaggerGenerated
public final class SdkWorkManagerModule_ProvideRemoteWorkManagerFactory implements Factory<RemoteWorkManager> {
  private final SdkWorkManagerModule module;

  private final Provider<Context> contextProvider;

  public SdkWorkManagerModule_ProvideRemoteWorkManagerFactory(SdkWorkManagerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RemoteWorkManager get() {
    return provideRemoteWorkManager(module, contextProvider.get());
  }

  public static SdkWorkManagerModule_ProvideRemoteWorkManagerFactory create(
      SdkWorkManagerModule module, Provider<Context> contextProvider) {
    return new SdkWorkManagerModule_ProvideRemoteWorkManagerFactory(module, contextProvider);
  }

  public static RemoteWorkManager provideRemoteWorkManager(SdkWorkManagerModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteWorkManager(context));
  }
}
