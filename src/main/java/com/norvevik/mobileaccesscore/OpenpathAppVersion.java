package com.norvevik.mobileaccesscore;

/**
 * The app version record that a sync user response carries under "titaniumVersion".
 */
public class OpenpathAppVersion {
    public int id;
    public int latestBuild;
    public String latestVersion;
    public int deprecatedBuild;
    public String deprecatedVersion;
    public String os;
    public boolean isUpdateRequired;
    public String latestSdkVersion;
    public String deprecatedSdkVersion;

    public OpenpathAppVersion(int id, int latestBuild, String latestVersion, int deprecatedBuild, String deprecatedVersion, String os, boolean isUpdateRequired, String latestSdkVersion, String deprecatedSdkVersion) {
        this.id = id;
        this.latestBuild = latestBuild;
        this.latestVersion = latestVersion;
        this.deprecatedBuild = deprecatedBuild;
        this.deprecatedVersion = deprecatedVersion;
        this.os = os;
        this.isUpdateRequired = isUpdateRequired;
        this.latestSdkVersion = latestSdkVersion;
        this.deprecatedSdkVersion = deprecatedSdkVersion;
    }
}
