package co.rallaro.sdk;

import co.rallaro.sdk.services.NotificationInfo;

import java.util.List;

/**
 * Plain holder of SDK settings; fields stay public and mutable after build, and nothing is
 * validated or defaulted here.
 */
public class ProxySDKConfig {

  public String appId;
  public String clientId;
  public ProxySDKEnv env;
  public ProxySDKUITheme uiTheme;
  public NotificationInfo defaultNotificationInfo;
  public boolean fileLoggingEnabled;
  public boolean fileLogUploadingEnabled;
  public List<String> fileLogUploadingDomains;
  public List<String> fileLogUploadingUsers;
  public boolean debugNotifications;
  public boolean unlockAutoDisabled;
  public boolean apdm1;

  /**
   * Constructor argument order differs from field order (uiTheme comes after debugNotifications);
   * keep Builder.build() in step with it when adding fields.
   */
  private ProxySDKConfig(String appId, String clientId, ProxySDKEnv env, NotificationInfo defaultNotificationInfo, boolean fileLoggingEnabled, boolean fileLogUploadingEnabled, List<String> fileLogUploadingDomains, List<String> fileLogUploadingUsers, boolean debugNotifications, ProxySDKUITheme uiTheme, boolean unlockAutoDisabled, boolean apdm1) {
    this.appId = appId;
    this.clientId = clientId;
    this.env = env;
    this.defaultNotificationInfo = defaultNotificationInfo;
    this.fileLoggingEnabled = fileLoggingEnabled;
    this.fileLogUploadingEnabled = fileLogUploadingEnabled;
    this.fileLogUploadingDomains = fileLogUploadingDomains;
    this.fileLogUploadingUsers = fileLogUploadingUsers;
    this.debugNotifications = debugNotifications;
    this.uiTheme = uiTheme;
    this.unlockAutoDisabled = unlockAutoDisabled;
    this.apdm1 = apdm1;
  }

  /**
   * Any setter left uncalled yields null for objects and false for booleans, so env, appId and
   * clientId may be null in the built config.
   */
  public static class Builder {
    private String appId;
    private String clientId;
    private ProxySDKEnv env;
    private NotificationInfo defaultNotificationInfo;
    private boolean fileLoggingEnabled;
    private boolean fileLogUploadingEnabled;
    private List<String> fileLogUploadingDomains;
    private List<String> fileLogUploadingUsers;
    private boolean debugNotifications;
    private ProxySDKUITheme uiTheme;
    private boolean unlockAutoDisabled;
    private boolean apdm1;

    public Builder setAppId(String appId) {
      this.appId = appId;
      return this;
    }

    public Builder setClientId(String clientId) {
      this.clientId = clientId;
      return this;
    }

    public Builder setEnv(ProxySDKEnv env) {
      this.env = env;
      return this;
    }

    public Builder setUITheme(ProxySDKUITheme uiTheme) {
      this.uiTheme = uiTheme;
      return this;
    }

    public Builder setDefaultNotificationInfo(NotificationInfo bleScanNotification) {
      this.defaultNotificationInfo = bleScanNotification;
      return this;
    }

    public Builder setFileLoggingEnabled(boolean fileLoggingEnabled) {
      this.fileLoggingEnabled = fileLoggingEnabled;
      return this;
    }

    public Builder setFileLogUploadingEnabled(boolean fileLogUploadingEnabled) {
      this.fileLogUploadingEnabled = fileLogUploadingEnabled;
      return this;
    }

    /**
     * The list is stored by reference, so later changes to it by the caller show through in the
     * built config.
     */
    public Builder setFileLogUploadingDomains(List<String> fileLogUploadingDomains) {
      this.fileLogUploadingDomains = fileLogUploadingDomains;
      return this;
    }

    public Builder setFileLogUploadingUsers(List<String> fileLogUploadingUsers) {
      this.fileLogUploadingUsers = fileLogUploadingUsers;
      return this;
    }

    public Builder setDebugNotifications(boolean debugNotifications) {
      this.debugNotifications = debugNotifications;
      return this;
    }

    public Builder setUnlockAutoDisabled(boolean unlockAutoDisabled) {
      this.unlockAutoDisabled = unlockAutoDisabled;
      return this;
    }

    public Builder setApdm1(boolean apdm1) {
      this.apdm1 = apdm1;
      return this;
    }

    /**
     * Each call makes a fresh config, so one Builder can produce several configs that share the
     * same list references.
     */
    public ProxySDKConfig build() {
      return new ProxySDKConfig(appId, clientId, env, defaultNotificationInfo, fileLoggingEnabled, fileLogUploadingEnabled, fileLogUploadingDomains, fileLogUploadingUsers, debugNotifications, uiTheme, unlockAutoDisabled, apdm1);
    }

  }
}
