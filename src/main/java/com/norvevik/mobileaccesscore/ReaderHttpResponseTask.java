/*
 * Finishes a Bluetooth-carried API request once a reader answers or times out. It looks up the
 * pending BleRequest by requestId, removes it and cancels its timeout. It then either records a
 * token issue time for "/tokens/addOne" or passes status and body to handleApiResponse. Whether or
 * not a request matched, it ends by sending a token to the reader.
 */
package com.norvevik.mobileaccesscore;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class ReaderHttpResponseTask extends ReaderEventDispatcher.ReaderEventTask {
    public final ReaderEventDispatcher owner;

    public ReaderHttpResponseTask(ReaderEventDispatcher owner, ReaderConnection reader, int port, String response) {
        owner.super(reader, port, response);
        this.owner = owner;
    }

    @Override
    public void run() {
        ForegroundServiceComponent component = (ForegroundServiceComponent) owner;
        OpenpathForegroundService service = component.service;
        OpenpathForegroundService.BleRequest request = service.bleRequests.get(requestId);
        if (request != null) {
            OpenpathLogging.v("ble api call finished " + requestId);
            service.bleRequests.remove(Integer.valueOf(requestId));

            // cancel the timeout for this request
            service.workerHandler.removeCallbacks(request.timeoutTask);

            if (request.path.equals("/tokens/addOne")) {
                // The body is the text after the blank line only when the payload splits into
                // exactly two parts: "HTTP/1.1 201 Created\r\n\r\n{}" yields "{}", a payload with
                // no blank line yields "", and a null payload yields null.
                String body = payload == null ? null : payload.split("\r\n\r\n").length == 2 ? payload.split("\r\n\r\n")[1] : "";
                int status = parseStatus(payload);
                // A 201, or a 400 whose body code parses to 458, counts as synced.
                boolean didSync = status == 201 || (status == 400 && service.parseIntCode(body) == 458);
                if (didSync) {
                    // store the issue time of the token sent to this acu
                    try {
                        // Unboxing the acu id throws NullPointerException if the reader index has
                        // no entry; only JSONException is caught here.
                        int acuId = service.cameraAcuIds.get(reader.readerIndex);
                        JSONObject tokenResp = new JSONObject(request.requestBody);
                        JSONObject tokenObj = tokenResp.getJSONObject("token");
                        float lastTokenSend = (float) tokenObj.getJSONObject("time").getDouble("issue");
                        service.cacheStore.sync();
                        // The issue time is stored as a float in the per-user preference file
                        // under "token-sent-" plus the acu id; commit() writes synchronously.
                        service.getSharedPreferences(OpenpathForegroundService.prefsName + "-" + service.userKey, Context.MODE_PRIVATE).edit().putFloat("token-sent-" + acuId, lastTokenSend).commit();
                        OpenpathLogging.v("token updated for acu " + acuId);
                    } catch (JSONException e) {
                        OpenpathLogging.e("json error", e);
                    }
                }
            } else {
                String body = payload == null ? null : payload.split("\r\n\r\n").length == 2 ? payload.split("\r\n\r\n")[1] : "";
                int status = parseStatus(payload);
                OpenpathForegroundService.handleApiResponse(service, request, "ble", status, body);
            }
        }

        // send the token to the reader
        OpenpathForegroundService.sendTokenToReader(service, reader);
    }

    // reads the status code from the response line, -1 if there is none
    private static int parseStatus(String payload) {
        if (payload == null) {
            return -1;
        }
        // The status is the second space-separated token, so "HTTP/1.1 404 Not Found" gives 404,
        // while a null payload, a single token or a non-numeric token gives -1.
        String[] parts = payload.split(" ");
        if (parts.length < 2) {
            return -1;
        }
        try {
            return Integer.parseInt(parts[1]);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
