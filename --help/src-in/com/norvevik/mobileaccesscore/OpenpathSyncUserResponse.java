package com.norvevik.mobileaccesscore;

import com.norvevik.mobileaccesscore.helium.Credential;
import com.norvevik.mobileaccesscore.helium.CredentialAction;
import com.norvevik.mobileaccesscore.helium.CredentialConfig;
import com.norvevik.mobileaccesscore.helium.User;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenpathSyncUserResponse extends OpenpathResponse {
    public User user;
    public OpenpathAppVersion appVersion;
    public CredentialAction[] credentialActions;
    public CredentialConfig credentialConfig;
    public Credential credential;

    public OpenpathSyncUserResponse(OpenpathError error) {
        super(error);
    }

    /**
     * Only "user" is required. Version, actions, config and credential become null when absent or
     * JSON null.
     */
    public static OpenpathSyncUserResponse fromJson(String pJson) throws JSONException {
        JSONObject jsonObject = new JSONObject(pJson);

        User user = User.fromJson(jsonObject.getJSONObject("user").toString());

        OpenpathAppVersion version = null;
        if (jsonObject.has("titaniumVersion") && !jsonObject.isNull("titaniumVersion")) {
            // Every version field is required once the titaniumVersion object is present; any
            // missing field fails the whole parse.
            JSONObject versionObject = new JSONObject(jsonObject.getJSONObject("titaniumVersion").toString());

            version = new OpenpathAppVersion(
                    versionObject.getInt("id"),
                    versionObject.getInt("latestBuild"),
                    versionObject.getString("latestVersion"),
                    versionObject.getInt("deprecatedBuild"),
                    versionObject.getString("deprecatedVersion"),
                    versionObject.getString("os"),
                    versionObject.getBoolean("isUpdateRequired"),
                    versionObject.getString("latestSdkVersion"),
                    versionObject.getString("deprecatedSdkVersion"));
        }

        CredentialAction[] credentialActions = null;
        if (jsonObject.has("credentialActions") && !jsonObject.isNull("credentialActions")) {
            credentialActions = CredentialAction.fromJsonArray(jsonObject.getJSONArray("credentialActions").toString());
        }

        CredentialConfig credentialConfig = null;
        if (jsonObject.has("credentialConfig") && !jsonObject.isNull("credentialConfig")) {
            credentialConfig = CredentialConfig.fromJson(jsonObject.getJSONObject("credentialConfig").toString());
        }

        Credential credential = null;

        if (jsonObject.has("credential") && !jsonObject.isNull("credential")) {
            credential = Credential.fromJson(jsonObject.getJSONObject("credential").toString());
        }

        return new OpenpathSyncUserResponse(user, version, credentialActions, credentialConfig, credential);
    }

    public OpenpathSyncUserResponse(User pUser, OpenpathAppVersion pAppVersion, CredentialAction[] pCredentialActions, CredentialConfig pCredentialConfig, Credential pCredential) {
        user = pUser;
        appVersion = pAppVersion;
        credentialActions = pCredentialActions;
        credentialConfig = pCredentialConfig;
        credential = pCredential;
    }
}
