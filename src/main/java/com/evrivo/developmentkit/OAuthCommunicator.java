/*
 * Runs a two-step OAuth flow over Volley. A call to sendRequest with state 0 reads access_token
 * from the reply. It then calls sendRequest again with state 1 for a GET to GetUUIDV3, carrying a
 * Bearer header. The state-1 reply goes to parseMessage, which reports the UUID, server name and
 * secure flag through ErrorNotifier. Failed requests report the HTTP status, or 999 when no HTTP
 * response came back. All requests share one static queue.
 */
package com.evrivo.developmentkit;

import android.content.Context;
import android.net.Uri;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class OAuthCommunicator {

    public Context context;
    public String confName;
    public String siteName;
    public String host;
    public ArcBlue arcBlue;
    public String email;

    /**
     * Static, so every instance and every call share one queue; it is created on first use.
     */
    private static RequestQueue sharedRequestQueue;

    /**
     * Synchronized so two threads cannot both see null and build two queues. The application
     * context keeps the static queue from holding the caller's context.
     */
    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (sharedRequestQueue == null) {
            sharedRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sharedRequestQueue;
    }

    public OAuthCommunicator(Context context, String host, String confName, String siteName, String email) {
        this.context = context;
        this.host = host;
        this.confName = confName;
        this.siteName = siteName;
        this.email = email;
    }

    /**
     * The state value picks how a reply is handled: 0 is the token reply and 1 is the UUID reply.
     * With any other value a reply is ignored, but errors are still reported.
     */
    public void sendRequest(final String URL, final int method, final Map<String, String> params, final Map<String, String> headers, final int state) {
        // One shared request queue serves every call, including the chained UUID request.
        RequestQueue requestQueue = getRequestQueue(context);
        final int mode = state;
        FormRequest sendRequest = new FormRequest(method, URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                if (mode == 0) { //token request
                    // The token stays empty if the reply is not JSON or lacks access_token. The
                    // UUID request is still sent, with the header "Bearer " alone.
                    String token = "";
                    try {
                        JSONObject jObject = new JSONObject(response);
                        token = jObject.getString("access_token");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    String auth = "Bearer " + token;

                    // confName, siteName and email are URL encoded before being concatenated.
                    String requestUrl = "https://" + host + "/api/GetUUIDV3/?confName=" + Uri.encode(confName) + "&siteName=" + Uri.encode(siteName) + "&email=" + Uri.encode(email);

                    Map<String, String> headers = new HashMap<>();
                    headers.put("Authorization",auth);

                    // Chains the second step; null params makes FormRequest fall back to the
                    // default body.
                    sendRequest(requestUrl, Request.Method.GET, null, headers, 1);

                } else if (mode == 1) { //uuid request
                    parseMessage(response);
                }

            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // networkResponse is null when no HTTP reply arrived, for example on a timeout, so
                // 999 stands in for a status code.
                NetworkResponse response = volleyError.networkResponse;
                if (response != null) {
                    ErrorNotifier.notifyUuidReceived(context, null, null, response.statusCode,false);
                } else {
                    ErrorNotifier.notifyUuidReceived(context, null, null, 999,false);
                }
            }
        },params,headers);
        // TimeUnit turns 2 seconds into 2,000 ms for the timeout; zero retries means one
        // failure reports at once.
        sendRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(2),
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(sendRequest);
    }

    /**
     * A null result reports status 200 with a null UUID and server name.
     */
    private void parseMessage(String result) {

        if (result == null) {
            ErrorNotifier.notifyUuidReceived(context, null, null, 200, false);
        } else {
            String uuid = "";
            String serverName = "";
            boolean isSecure = false;

            try {
                JSONObject jObject = new JSONObject(result);
                // JSONObject.get throws when a key is missing, so a missing UUID also leaves
                // serverName as "".
                uuid = String.valueOf(jObject.get("UUID"));
                serverName = String.valueOf(jObject.get("ServerName"));
                if(jObject.has("IsSecureCard")){
                    // The flag is true only when its string form is "1", so both 1 and "1" count,
                    // while true gives "true" and stays false.
                    isSecure = String.valueOf(jObject.get("IsSecureCard")).equals("1");
                }
            } catch (JSONException e) {
            }

            if (arcBlue == null) {
                arcBlue = ArcBlue.instance;
            }

            // Status 200 is reported even if parsing failed, in which case uuid or serverName may
            // be "".
            ErrorNotifier.notifyUuidReceived(context, uuid, serverName, 200, isSecure);

        }
    }

}
