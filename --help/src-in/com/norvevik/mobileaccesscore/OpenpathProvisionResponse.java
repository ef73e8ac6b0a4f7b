package com.norvevik.mobileaccesscore;

import com.norvevik.mobileaccesscore.helium.Credential;
import com.norvevik.mobileaccesscore.helium.Environment;
import com.norvevik.mobileaccesscore.helium.User;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenpathProvisionResponse extends OpenpathResponse {
    public User user;
    public Credential credential;
    public Environment environment;
    public int entryCount;

    public OpenpathProvisionResponse(OpenpathError error) {
        super(error);
    }

    /**
     * user, credential, environment and entryCount are all required; a missing one throws
     * JSONException instead of returning an error response.
     */
    public static OpenpathProvisionResponse fromJson(String pJson) throws JSONException {
        JSONObject jsonObject = new JSONObject(pJson);

        User user = User.fromJson(jsonObject.getJSONObject("user").toString());

        Credential credential = Credential.fromJson(jsonObject.getJSONObject("credential").toString());
        Environment environment = Environment.fromJson(jsonObject.getJSONObject("environment").toString());
        int entryCount = jsonObject.getInt("entryCount");

        return new OpenpathProvisionResponse(user, credential, environment, entryCount);
    }

    /**
     * Sets no error, so hasError() is false for a parsed response.
     */
    public OpenpathProvisionResponse(User pUser, Credential pCredential, Environment pEnvironment, int pEntryCount) {
        user = pUser;
        credential = pCredential;
        environment = pEnvironment;
        entryCount = pEntryCount;
    }
}
