package com.evrivo.developmentkit;

import android.content.Context;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches a card's UUID and server name, and reports them with the HTTP status through
 * VcardEventNotifier.
 */
public class VcardUuidTask extends AsyncTask<String, Integer, String> {
    public Context context;
    /**
     * Set by fetchUrl and read later in onPostExecute, so it holds the status of the latest
     * request.
     */
    public int responseCode;
    public ArcBlue arcBlue;

    public VcardUuidTask(Context context) {
        this.context = context;
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public String doInBackground(String... urls) {

        String jsonResponse = "";
        if (!isCancelled() && urls != null && urls.length > 0) {
            String urlString = urls[0];
            try {
                URL url = new URL(urlString);
                jsonResponse = fetchUrl(url);
            } catch (Exception e) {
            }
        }
        return jsonResponse;
    }

    @Override
    public void onProgressUpdate(Integer[] progress) {
        super.onProgressUpdate(progress);
    }

    @Override
    public void onPostExecute(String jsonResponse) {
        super.onPostExecute(null);
        String serverName;
        String uuid;

        // A null response (non-200 or I/O failure) is reported with null values and the status
        // code.
        if (jsonResponse != null) {
            serverName = "";
            uuid = "";
        } else {
            // call VcardEventNotifier
            boolean isSecureCard = false;
            serverName = null;
            uuid = null;
            // This passes the server name before the UUID, while the success path passes the UUID
            // first.
            VcardEventNotifier.notifyUuidReceived(context, serverName, uuid, responseCode, isSecureCard);
            return;
        }

        // Notify with uuid and server name parsed from the response
        try {
            JSONObject jsonObj = new JSONObject(jsonResponse);
            // A missing UUID or ServerName key throws JSONException, which the catch reports with
            // whatever was read so far.
            uuid = String.valueOf(jsonObj.get("UUID"));
            serverName = String.valueOf(jsonObj.get("ServerName"));
            boolean isSecureCard = false;

            if (jsonObj.has("IsSecureCard")) {
                // Only the string "1" counts as secure; true or any other value gives false.
                isSecureCard = String.valueOf(jsonObj.get("IsSecureCard")).equals("1");
            }
            if (arcBlue == null) {
                arcBlue = ArcBlue.instance;
            }

            VcardEventNotifier.notifyUuidReceived(context, uuid, serverName, responseCode, isSecureCard);

        } catch (JSONException e) {
            boolean isSecureCard = false;
            if (arcBlue == null) {
                arcBlue = ArcBlue.instance;
            }
            // On a parse error the values are still the empty strings set above, unless one was
            // read before the failure.
            VcardEventNotifier.notifyUuidReceived(context, uuid, serverName, responseCode, isSecureCard);
        }
    }

    @Override
    public void onCancelled() {
    }

    public final String fetchUrl(URL url) throws IOException {
        HttpURLConnection urlConnection = null;
        String protocol = url.getProtocol();

        if (protocol.toLowerCase().equals("https")) {
            urlConnection = (HttpsURLConnection) url.openConnection();
        } else {
            urlConnection = (HttpURLConnection) url.openConnection();
        }

        InputStream stream = null;
        String result = null;

        try {
            urlConnection.setReadTimeout(30000 /*milliseconds*/);
            urlConnection.setConnectTimeout(15000 /* milliseconds */);
            urlConnection.setRequestMethod("GET");
            urlConnection.setDoInput(true);
            urlConnection.connect();
            // The status is stored even for non-200 replies, so the caller can report it.
            responseCode = urlConnection.getResponseCode();
            if (responseCode == HttpsURLConnection.HTTP_OK) {
                stream = urlConnection.getInputStream();
                if (stream != null) {
                    result = readStream(stream, 100000);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (stream != null) {
                stream.close();
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }

        return result;
    }

    public final String readStream(InputStream stream, int maxReadSize)
            throws IOException {
        Reader reader = null;

        String contentAsString = null;
        reader = new InputStreamReader(stream, "UTF-8");

        char[] rawBuffer = new char[maxReadSize];
        int readSize = 0;
        int n = 0;

        // n starts at 0, so the first pass adds nothing and only starts the loop. The final -1
        // from read ends the loop before it is added, so no char is lost.
        while (readSize < maxReadSize && n != -1) {
            readSize += n;
            int progress = (readSize * 100) / maxReadSize;
            n = reader.read(rawBuffer, readSize, maxReadSize - readSize);
        }

        // readSize is never negative here, so this branch always runs.
        if (readSize != -1) {
            readSize = Math.min(readSize, maxReadSize);
            contentAsString = new String(rawBuffer, 0, readSize);
        }

        return contentAsString;
    }

}
