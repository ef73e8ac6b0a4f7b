package co.rallaro.sdk.tasks.di;

import androidx.work.multiprocess.RemoteWorkManager;

import co.rallaro.sdk.tasks.TasksScheduler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory delegating to the module's provides method, fetching RemoteWorkManager per get().
 */
@DaggerGenerated
public final class SdkScheduledTasksWorkModule_ProvideTaskSchedulerFactory implements Factory<TasksScheduler> {
  private final SdkScheduledTasksWorkModule module;

  private final Provider<RemoteWorkManager> remoteWorkManagerProvider;

  public SdkScheduledTasksWorkModule_ProvideTaskSchedulerFactory(SdkScheduledTasksWorkModule module,
      Provider<RemoteWorkManager> remoteWorkManagerProvider) {
    this.module = module;
    this.remoteWorkManagerProvider = remoteWorkManagerProvider;
  }

  @Override
  public TasksScheduler get() {
    return provideTaskScheduler(module, remoteWorkManagerProvider.get());
  }

  public static SdkScheduledTasksWorkModule_ProvideTaskSchedulerFactory create(
      SdkScheduledTasksWorkModule module,
      Provider<RemoteWorkManager> remoteWorkManagerProvider) {
    return new SdkScheduledTasksWorkModule_ProvideTaskSchedulerFactory(module, remoteWorkManagerProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null, since the binding is not
   * nullable.
   */
  public static TasksScheduler provideTaskScheduler(SdkScheduledTasksWorkModule instance,
      RemoteWorkManager remoteWorkManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideTaskScheduler(remoteWorkManager));
  }
}
