package com.evrivo.developmentkit;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;


public class TransferManager {
    public List<List<String>> entryTable = null;
    public List<String> entryIds = null;
    public List<String> matchedIds = null;
    public ArcBlue arcBlue;
    public Context context;
    public VcardDatabase vcardStore=null;
    public DiffieHellmanExchange keys;
    public byte[] iv = new byte[16];
    public String currentId;

    public static final String URL_PREFIX;
    public static final String KEY_EXCHANGE_PART;
    public static final String PAYLOAD_PART;

    // URL parts are assembled from the character table
    static {
        char[] chars = CharTable.getChars();
        URL_PREFIX = new StringBuilder(100).
                append(chars[IndexHelper.compute(60, 8, 1)]).
                append(chars[IndexHelper.compute(24, 11, 1)]).
                append(chars[IndexHelper.compute(24, 11, 1)]).
                append(chars[IndexHelper.compute(14, 10, 1)]).
                append(chars[CharTable.computeValue(102) * 11]).
                append(chars[IndexHelper.compute(20, 17, 3)]).
                append(chars[IndexHelper.compute(31, 18, 4)]).
                append(chars[IndexHelper.compute(31, 18, 4)]).toString();

        chars = CharTable.getChars();
        KEY_EXCHANGE_PART = new StringBuilder(100).
                append(chars[IndexHelper.compute(31, 18, 4)]).
                append(chars[IndexHelper.compute(99, 6, 2)]).
                append(chars[IndexHelper.compute(14, 10, 1)]).
                append(chars[IndexHelper.compute(94, 8, 2)]).
                append(chars[IndexHelper.compute(31, 18, 4)]).
                append(chars[IndexHelper.compute(42, 4, 2)]).
                append(chars[IndexHelper.compute(30, 1, -1)]).
                append(chars[IndexHelper.compute(60, 2, 2)]).
                append(chars[IndexHelper.compute(26, 4, 3)]).
                append(chars[IndexHelper.compute(109, 11, -1)]).
                append(chars[IndexHelper.compute(99, 6, 2)]).
                append(chars[IndexHelper.compute(72, 10, -1)]).
                append(chars[CharTable.computeValue(102) * 11]).
                append(chars[IndexHelper.compute(26, 8, -1)]).
                append(chars[IndexHelper.compute(140, 7, 2)]).
                append(chars[IndexHelper.compute(109, 11, -1)]).
                append(chars[IndexHelper.compute(45, 5, 1)]).
                append(chars[IndexHelper.compute(36, 1, -2)]).
                append(chars[IndexHelper.compute(99, 6, 2)]).
                append(chars[IndexHelper.compute(109, 11, -1)]).
                append(chars[IndexHelper.compute(100, 7, 1)]).
                append(chars[IndexHelper.compute(31, 18, 4)]).
                append(chars[IndexHelper.compute(26, 4, 3)]).
                append(chars[IndexHelper.compute(109, 11, -1)]).
                append(chars[IndexHelper.compute(99, 6, 2)]).
                append(chars[IndexHelper.compute(72, 10, -1)]).
                append(chars[CharTable.computeValue(102) * 11]).
                append(chars[IndexHelper.compute(26, 8, -1)]).
                append(chars[IndexHelper.compute(140, 7, 2)]).
                append(chars[IndexHelper.compute(109, 11, -1)]).
                append(chars[IndexHelper.compute(45, 5, 1)]).
                append(chars[IndexHelper.compute(140, 7, 2)]).
                append(chars[IndexHelper.compute(109, 11, -1)]).
                append(chars[IndexHelper.compute(94, 8, 2)]).
                append(chars[IndexHelper.compute(26, 8, -1)]).
                append(chars[IndexHelper.compute(94, 8, 2)]).
                append(chars[CharTable.computeValue(100) * 7]).
                append(chars[IndexHelper.compute(99, 6, 2)]).
                append(chars[IndexHelper.compute(24, 11, 1)]).
                append(chars[IndexHelper.compute(94, 8, 2)]).
                append(chars[CharTable.computeValue(42) * 10]).
                append(chars[IndexHelper.compute(72, 10, -1)]).
                append(chars[IndexHelper.compute(31, 18, 4)]).
                append(chars[IndexHelper.compute(30, 14, 1)]).
                append(chars[IndexHelper.compute(87, 12, -1)]).
                append(chars[IndexHelper.compute(140, 7, 2)]).
                append(chars[IndexHelper.compute(109, 11, -1)]).
                append(chars[IndexHelper.compute(94, 8, 2)]).
                append(chars[IndexHelper.compute(26, 8, -1)]).
                append(chars[IndexHelper.compute(94, 8, 2)]).
                append(chars[CharTable.computeValue(100) * 7]).
                append(chars[IndexHelper.compute(99, 6, 2)]).
                append(chars[IndexHelper.compute(24, 11, 1)]).
                append(chars[IndexHelper.compute(94, 8, 2)]).
                append(chars[CharTable.computeValue(42) * 10]).
                append(chars[IndexHelperAlt.compute(72, 10, 1)]).
                append(chars[IndexHelper.compute(54, 18, 2)]).toString();

        chars = CharTable.getChars();
        PAYLOAD_PART = new StringBuilder(100).
                append(chars[IndexHelper.compute(31, 18, 4)]).
                append(chars[IndexHelper.compute(99, 6, 2)]).
                append(chars[IndexHelper.compute(14, 10, 1)]).
                append(chars[IndexHelper.compute(94, 8, 2)]).
                append(chars[IndexHelper.compute(31, 18, 4)]).
                append(chars[IndexHelper.compute(42, 4, 2)]).
                append(chars[IndexHelper.compute(30, 1, -1)]).
                append(chars[IndexHelper.compute(60, 2, 2)]).
                append(chars[IndexHelper.compute(26, 4, 3)]).
                append(chars[IndexHelper.compute(109, 11, -1)]).
                append(chars[IndexHelper.compute(99, 6, 2)]).
                append(chars[IndexHelper.compute(72, 10, -1)]).
                append(chars[CharTable.computeValue(102) * 11]).
                append(chars[IndexHelper.compute(26, 8, -1)]).
                append(chars[IndexHelper.compute(140, 7, 2)]).
                append(chars[IndexHelper.compute(109, 11, -1)]).
                append(chars[IndexHelper.compute(45, 5, 1)]).
                append(chars[IndexHelper.compute(36, 1, -2)]).
                append(chars[IndexHelper.compute(99, 6, 2)]).
                append(chars[IndexHelper.compute(109, 11, -1)]).
                append(chars[IndexHelper.compute(100, 7, 1)]).
                append(chars[IndexHelper.compute(31, 18, 4)]).
                append(chars[IndexHelper.compute(26, 4, 3)]).
                append(chars[IndexHelperAlt.compute(109, 11, 1)]).
                append(chars[IndexHelper.compute(99, 6, 2)]).
                append(chars[IndexHelperAlt.compute(72, 10, 1)]).
                append(chars[CharTable.computeValue(102) * 11]).
                append(chars[IndexHelperAlt.compute(26, 8, 1)]).
                append(chars[IndexHelper.compute(140, 7, 2)]).
                append(chars[IndexHelperAlt.compute(109, 11, 1)]).
                append(chars[IndexHelperAlt.compute(36, 1, 2)]).
                append(chars[IndexHelper.compute(99, 6, 2)]).
                append(chars[IndexHelperAlt.compute(109, 11, 1)]).
                append(chars[IndexHelper.compute(100, 7, 1)]).
                append(chars[CharTable.computeValue(102) * 11]).
                append(chars[IndexHelper.compute(31, 18, 4)]).
                append(chars[IndexHelper.compute(30, 14, 1)]).
                append(chars[IndexHelper.compute(24, 11, 1)]).
                append(chars[IndexHelperAlt.compute(109, 11, 1)]).
                append(chars[IndexHelper.compute(99, 6, 2)]).
                append(chars[IndexHelperAlt.compute(72, 10, 1)]).
                append(chars[CharTable.computeValue(102) * 11]).
                append(chars[IndexHelperAlt.compute(26, 8, 1)]).
                append(chars[IndexHelper.compute(140, 7, 2)]).
                append(chars[IndexHelperAlt.compute(109, 11, 1)]).
                append(chars[IndexHelper.compute(54, 18, 2)]).toString();
    }

    public TransferManager(ArcBlue b, Context c){
        context = c;
        arcBlue =b;
        vcardStore=arcBlue.getCardStore();
    }

    public int retryCount=0;
    public String pendingPayload;
    public Handler handler = new Handler();
    public Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            if(state==2)sendPayload(pendingPayload);
        }
    };

    public int state=0;
    public final void runStep(int step) {
        String str=null;
        String[] output=null;
        switch(step) {
            case 1:
                // send the local public value
                String token = SdkPreferences.getTokenKey(context);

                str = CharTable.bytesToHex(keys.generatePublicValue(), false);

                str = JsonHelper.buildPublicKeyJson(str, token);

                output = new String[2];
                output[0] = URL_PREFIX + currentId + KEY_EXCHANGE_PART + str;
                output[1] = "1";

                new FetchTask().execute(output);
                break;
            case 2:
                // send the encrypted list of matched entries
                if(arcBlue.getCardStore()==null)return;
                if(useCsn) {
                    List<String> entries = matchedIds;

                    int overrideStatus = getTransferState();

                    List<Vcard> vcards = vcardStore.getVcardCopiesReset(false);
                    String csnData = "";
                    if (vcards != null && vcards.size() > 0) {
                        for (Vcard vcard1 : vcards) {
                            if (vcard1.isCSN() || vcard1.isCSNplus()) {
                                csnData = vcard1.getDataBytesOnly();
                                break;
                            }
                        }
                    }

                    str = JsonHelper.buildUuidListJson(entries, overrideStatus, csnData, 0, true);
                }else{
                    str = JsonHelper.buildUuidListJson(matchedIds, -1, "", 0, true);
                }
                if (str != null) {
                    String hash = CharTable.bytesToHex(AesHelper.sha256(str.getBytes()), false);
                    String rand = CharTable.bytesToHex(CharTable.randomBytes(16), false);
                    byte[] aesOutput = AesHelper.aesCbcEncrypt(iv, str.getBytes(), CharTable.hexToBytes(rand), "/ISO10126Padding");

                    str = JsonHelper.buildDataJson(SdkPreferences.getTokenKey(context), Base64.encodeToString(aesOutput, 0), hash, rand);
                }
                if(str!=null)sendPayload(str);
                break;
            default:
        }
    }

    public final void sendPayload(String payload){
        pendingPayload = payload;
        FetchTask task = new FetchTask();
        String[] output = new String[2];

        output[0] = URL_PREFIX + currentId + PAYLOAD_PART + payload;
        output[1] = "2";

        task.execute(output);
    }

    public int step = 99;

    public final void prepareEntry() {
        matchedIds=new ArrayList<>();
        for(int i=0;i<entryTable.size();i++)
            if(entryIds.get(entryIndex).equals(entryTable.get(i).get(1))||entryTable.get(i).get(1)==null)
                matchedIds.add(entryTable.get(i).get(0));

        currentId = entryIds.get(entryIndex);
        keys=new DiffieHellmanExchange();
        runStep(1);
        step = 1;
    }

    public int entryIndex = 0;
    public boolean useCsn = true;

    public final void advanceEntry() {
        if (--entryIndex >= 0) {
            prepareEntry();
        } else {
            entryIds = null;
            entryTable = null;
        }
    }

    public final int getTransferState() {
        int transferState = -1;
        List<Vcard> vcards = vcardStore.getVcardCopiesReset(false);
        Vcard basicCard = null;
        if (vcards != null && vcards.size() > 0) {
            for (Vcard vcard1 : vcards) {
                if (vcard1.isCSN() || vcard1.isCSNplus()) {
                    basicCard = vcard1;
                    break;
                }
            }
        }
        if (!basicCard.isTransferable()) {
            transferState = -1;
        } else {
            if (vcardStore.isCsnPlusFirst()) {
                transferState = 1;
            } else {
                transferState = 0;
            }
        }
        return transferState;
    }

    public final byte[] decryptPayload(String data) {
        String encodedPayload = JsonHelper.parseData(data);
        data = JsonHelper.parseIv(data);
        byte[] payloadBytes = Base64.decode(encodedPayload,0);
        return AesHelper.aesCbcDecrypt(iv, payloadBytes,
                CharTable.hexToBytes(data), "/ISO10126Padding");
    }

    public class FetchTask extends AsyncTask {
        @Override
        public void onPreExecute() {

        }

        @Override
        public Object doInBackground(Object[] params) {
            String data = "";
            byte[] resultBytes;

            if (!isCancelled() && params != null && params.length > 0) {
                String[] urls = (String[]) params;
                state=Integer.valueOf(urls[1]);

                try {
                    data = fetchUrl(new URL(urls[0]));
                } catch (Exception e) {
                    data = "";
                }
            }

            if (data != null) {
                // responses are ignored while a scan, a session or a card exchange is running
                if (arcBlue != null && (arcBlue.isScanActive() || arcBlue.hasActiveSession() || CardExchangeSession.busy))
                    return data;

                if(vcardStore==null)vcardStore = arcBlue.getCardStore();

                String resultString="";

                switch (step) {
                    case 1:
                        step = 2;

                        String peerKey = JsonHelper.parsePublicKey(data);
                        System.arraycopy(AesHelper.sha256(keys.computeSharedSecret(
                                CharTable.hexToBytes(peerKey))), 0, iv, 0, 16);

                        resultBytes = decryptPayload(data);
                        if (!ContentVerifier.matches(data, AesHelper.sha256(resultBytes))) {
                            runStep(2);
                            step = 3;
                            advanceEntry();
                            TransferEventNotifier.notifyTransferFailed(context,10);
                            break;
                        }
                        try {
                            resultString = new String(resultBytes, "US-ASCII");
                            Log.i("DebugTransfer",""+resultString);

                        }catch(UnsupportedEncodingException e){}

                        int status = JsonHelper.parseStatusCode(resultString);
                        if (status != 0) {
                            advanceEntry();
                            TransferEventNotifier.notifyTransferFailed(context, status);
                            break;
                        }
                        runStep(2);
                        step = 3;
                        break;
                    case 3:
                        step = 4;

                        resultBytes = decryptPayload(data);
                        if (!ContentVerifier.matches(data, AesHelper.sha256(resultBytes))) {
                            advanceEntry();
                            TransferEventNotifier.notifyTransferFailed(context,10);
                            break;
                        }
                        try {
                            resultString = new String(resultBytes, "US-ASCII");
                            Log.i("DebugTransfer",""+resultString);

                        }catch(UnsupportedEncodingException e){}

                        int status2 = JsonHelper.parseStatusCode(resultString);
                        if (status2 != 0) {
                            advanceEntry();
                            TransferEventNotifier.notifyTransferFailed(context, status2);
                            break;
                        }

                        for (int i=0; i < matchedIds.size(); i++)
                            vcardStore.removeByUuid(matchedIds.get(i));

                        boolean cspstandardSent = getTransferState() != -1 && useCsn;
                        if (cspstandardSent) {
                            vcardStore.needsRefresh = true;
                            vcardStore.deleteVcard(null, true, Vcard.DEFAULT_CONF_NAME);
                            vcardStore.refreshSecurity();
                        }
                        advanceEntry();
                        if (entryIndex < 0) {
                            (new Handler(context.getMainLooper())).postDelayed(new TransferEventNotifier.TransferResultNotifier(0), 1);
                        }
                        break;
                }
            }else{
                if (state==2) {
                    if (++retryCount < 5) {
                        handler.postDelayed(retryRunnable, 3000);
                        return null;
                    }
                    retryCount=0;
                    state=0;
                }
                TransferEventNotifier.notifyTransferFailed(context, 11);
                advanceEntry();
            }

            return data;
        }

        @Override
        public void onPostExecute(Object input){
            super.onPostExecute(null);
        }

        @Override
        public void onProgressUpdate(Object[] progress){
            super.onProgressUpdate((Integer[])progress);
        }

        @Override
        public void onCancelled() {
        }

        public final String fetchUrl(URL url) throws IOException {
            InputStream inputStream = null;
            String result = null;
            HttpURLConnection conn=null;
            if(url.getProtocol().toLowerCase().equals("https")){
                conn = (HttpsURLConnection) url.openConnection();
            }else{
                conn = (HttpURLConnection) url.openConnection();
            }

            try {
                conn.setReadTimeout(15000);
                conn.setConnectTimeout(15000);
                conn.setRequestMethod("GET");
                conn.setDoInput(true);

                conn.connect();

                switch (conn.getResponseCode()) {
                    case HttpURLConnection.HTTP_OK:
                        inputStream = conn.getInputStream();
                        if (inputStream != null) {
                            result = readStream(inputStream, 100000);
                            Log.i("DebugTest","");
                        }
                        break;
                    case HttpURLConnection.HTTP_ACCEPTED:
                    default:
                        return null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (conn != null) {
                    conn.disconnect();
                }
            }
            return result;
        }

        public final String readStream(InputStream inputStream, int length) throws IOException {
            InputStreamReader reader = new InputStreamReader(inputStream, "UTF-8");
            char[] buffer = new char[length];
            int charIn = 0;
            int charCount = 0;

            while (charCount < buffer.length && charIn != -1) {
                charCount += charIn;
                // progress is computed but not published
                int progress = (100 * charCount) / length;
                charIn = reader.read(buffer, charCount, length - charCount);
            }

            return (charCount != -1) ? new String(buffer, 0, Math.min(charCount, buffer.length)) : null;
        }
    }
}
