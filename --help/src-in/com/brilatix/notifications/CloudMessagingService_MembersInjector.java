package com.brilatix.notifications;

import android.app.NotificationManager;

import com.brilatix.services.UserInfoRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the injectable fields of CloudMessagingService, which is not built by constructor
 * injection.
 */
@DaggerGenerated
public final class CloudMessagingService_MembersInjector implements MembersInjector<CloudMessagingService> {
  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<NotificationManager> notificationManagerProvider;

  public CloudMessagingService_MembersInjector(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers use injectMembers rather than the
   * static setters.
   */
  public static MembersInjector<CloudMessagingService> create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new CloudMessagingService_MembersInjector(userInfoRepositoryProvider, notificationManagerProvider);
  }

  @Override
  public void injectMembers(CloudMessagingService instance) {
    // The repository is set before the notification manager; both values come fresh from their
    // providers on each injectMembers call.
    injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  /**
   * Writes the field directly, so CloudMessagingService.userInfoRepository must stay non-private
   * and keep this name.
   */
  @InjectedFieldSignature("com.brilatix.notifications.CloudMessagingService.userInfoRepository")
  public static void injectUserInfoRepository(CloudMessagingService instance,
      UserInfoRepository userInfoRepository) {
    instance.userInfoRepository = userInfoRepository;
  }

  /**
   * Same direct field write as above; renaming or privatizing notificationManager breaks this
   * injector.
   */
  @InjectedFieldSignature("com.brilatix.notifications.CloudMessagingService.notificationManager")
  public static void injectNotificationManager(CloudMessagingService instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
