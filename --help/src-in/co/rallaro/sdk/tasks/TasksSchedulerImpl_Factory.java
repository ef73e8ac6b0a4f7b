package co.rallaro.sdk.tasks;

import androidx.work.multiprocess.RemoteWorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory; each get() builds a new scheduler, pulling a RemoteWorkManager from the provider
 * at that moment.
 */
@DaggerGenerated
public final class TasksSchedulerImpl_Factory implements Factory<TasksSchedulerImpl> {
  private final Provider<RemoteWorkManager> remoteWorkManagerProvider;

  public TasksSchedulerImpl_Factory(Provider<RemoteWorkManager> remoteWorkManagerProvider) {
    this.remoteWorkManagerProvider = remoteWorkManagerProvider;
  }

  @Override
  public TasksSchedulerImpl get() {
    return newInstance(remoteWorkManagerProvider.get());
  }

  public static TasksSchedulerImpl_Factory create(
      Provider<RemoteWorkManager> remoteWorkManagerProvider) {
    return new TasksSchedulerImpl_Factory(remoteWorkManagerProvider);
  }

  /**
   * Static entry used by generated components to build without a Provider.
   */
  public static TasksSchedulerImpl newInstance(RemoteWorkManager remoteWorkManager) {
    return new TasksSchedulerImpl(remoteWorkManager);
  }
}
