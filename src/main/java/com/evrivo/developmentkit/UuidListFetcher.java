/*
 * Runs a two-step encrypted exchange with a server that revokes stored cards. sendRequest(1)
 * encrypts the known UUIDs and starts a RequestTask. When the task decrypts a verified reply with
 * status 0, it deletes each listed UUID from the card store. It then calls sendRequest(2), which
 * encrypts those UUIDs as a confirmation and sends it through sendConfirmation. The field state
 * tracks the step (99, 1, 2, 3, 4), and mRequestType and mState drive up to five attempts of the
 * confirmation, spaced 3 s apart on the main thread. Both success and give-up paths end in
 * scheduleRevokeCheck.
 */
package com.evrivo.developmentkit;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Exchanges an encrypted UUID list with the server.
 *
 * Request type 1 sends the known UUIDs; every UUID in the server's reply is removed from the
 * card store. Request type 2 sends the received UUIDs back as a confirmation and is retried
 * when no response arrives.
 */

public class UuidListFetcher {

	// URL parts, assembled from the character table when the class loads
	public static final String baseUrl;
	/**
	 * Path appended after baseUrl and urlSegment for request type 1; the encrypted request JSON is
	 * appended directly after it.
	 */
	public static final String syncUrlPath;
	/**
	 * Path used by sendConfirmation for request type 2; the confirmation JSON is appended directly
	 * after it, like syncUrlPath.
	 */
	public static final String confirmUrlPath;

	// Runtime state fields
	public ArcBlue reader;
	public Context context;
	public String urlSegment;        // inserted between the base URL and the request path
	public List<String> uuidList;    // UUIDs sent with request type 1
	public List<String> receivedUuids; // UUIDs returned by the server
	/**
	 * Values used: 99 after construction, 1 once request type 1 is sent, 2 while its reply is
	 * processed, 3 after the received UUIDs are handed to the confirmation step, 4 once the
	 * confirmation reply has arrived.
	 */
	public int        state;         // current step of the exchange
	/**
	 * Counts failed confirmation requests. It is pre-incremented per failure, so failures one to
	 * four schedule a retry and the fifth resets it to 0.
	 */
	public int        mState;        // retry counter
	public int        mRequestType;  // request number: 1=initial, 2=confirm
	public String     mData;         // cached outgoing confirmation payload
	/**
	 * Bound to the main looper, so retries run on the UI thread even though failures are detected
	 * in doInBackground.
	 */
	public Handler mainHandler = new Handler(Looper.getMainLooper());

	// Resends the cached confirmation while request type 2 is active
	public Runnable retryRunnable = new Runnable() {
		@Override
		public void run() {
			// Checks mRequestType when the delayed retry fires; once it has been reset to 0 after
			// the fifth failure, a pending retry sends nothing.
			UuidListFetcher fetcher = UuidListFetcher.this;
			if (fetcher.mRequestType == 2) {
				fetcher.sendConfirmation(fetcher.mData);
			}
		}
	};

	static {
		// Builds each URL part by looking up characters in CharTable.table() at indices computed
		// by helper calls, one index per character position.
		int[] is = new int[100];
		char[] cs = CharTable.table();
		is[0] = ArcBlue$$ExternalSyntheticOutline0.m(60, 8, 1);
		is[1] = ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1);
		is[2] = ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1);
		is[3] = ArcBlue$$ExternalSyntheticOutline0.m(14, 10, 1);
		is[4] = CharTable.offset(102) * 11;
		is[5] = ArcBlue$$ExternalSyntheticOutline0.m(20, 17, 3);
		is[6] = ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4);
		is[7] = ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4);
		// Appends the first 8 looked-up characters, so baseUrl is exactly 8 characters long; the
		// rest of the 100-slot index array is never read.
		StringBuilder builder = new StringBuilder(100);
		for (int i = 0; i < 8; i++) {
			builder.append(cs[is[i]]);
		}
		baseUrl = builder.toString();
		int[] is1 = new int[100];
		char[] cs1 = CharTable.table();
		is1[0] = ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4);
		is1[1] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
		is1[2] = ArcBlue$$ExternalSyntheticOutline0.m(14, 10, 1);
		is1[3] = ArcBlue$$ExternalSyntheticOutline0.m(94, 8, 2);
		is1[4] = ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4);
		is1[5] = ArcBlue$$ExternalSyntheticOutline0.m(16, 4, 1);
		is1[6] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
		is1[7] = ArcBlue$$ExternalSyntheticOutline0.m(87, 12, -1);
		is1[8] = CharTable.offset(42) * 10;
		is1[9] = CharTable.offset(18) * 9;
		is1[10] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
		is1[11] = ArcBlue$$ExternalSyntheticOutline0.m(36, 1, -2);
		is1[12] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
		is1[13] = ArcBlue$$ExternalSyntheticOutline0.m(109, 11, -1);
		is1[14] = ArcBlue$$ExternalSyntheticOutline0.m(100, 7, 1);
		is1[15] = CharTable.offset(102) * 11;
		is1[16] = ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4);
		is1[17] = CharTable.offset(52) + 2;
		is1[18] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
		is1[19] = ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1);
		is1[20] = ArcBlue$$ExternalSyntheticOutline0.m(16, 4, 1);
		is1[21] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
		is1[22] = ArcBlue$$ExternalSyntheticOutline0.m(87, 12, -1);
		is1[23] = CharTable.offset(42) * 10;
		is1[24] = CharTable.offset(18) * 9;
		is1[25] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
		is1[26] = ArcBlue$$ExternalSyntheticOutline0.m(36, 1, -2);
		is1[27] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
		is1[28] = ArcBlue$$ExternalSyntheticOutline0.m(109, 11, -1);
		is1[29] = ArcBlue$$ExternalSyntheticOutline0.m(100, 7, 1);
		is1[30] = ArcBlue$$ExternalSyntheticOutline0.m(10, 2, 3);
		is1[31] = ArcBlue$$ExternalSyntheticOutline0.m(94, 8, 2);
		is1[32] = CharTable.offset(102) * 11;
		is1[33] = ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1);
		is1[34] = ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4);
		is1[35] = ArcBlue$$ExternalSyntheticOutline0.m(30, 14, 1);
		is1[36] = ArcBlue$$ExternalSyntheticOutline0.m(42, 4, 2);
		is1[37] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
		is1[38] = CharTable.offset(100) * 7;
		is1[39] = CharTable.offset(42) * 10;
		is1[40] = ArcBlue$$ExternalSyntheticOutline1.m(72, 10, 1);
		is1[41] = ArcBlue$$ExternalSyntheticOutline0.m(100, 7, 1);
		is1[42] = ArcBlue$$ExternalSyntheticOutline1.m(36, 1, 2);
		is1[43] = ArcBlue$$ExternalSyntheticOutline0.m(94, 9, 1);
		is1[44] = ArcBlue$$ExternalSyntheticOutline0.m(94, 8, 2);
		is1[45] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
		is1[46] = ArcBlue$$ExternalSyntheticOutline1.m(72, 10, 1);
		is1[47] = ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1);
		is1[48] = ArcBlue$$ExternalSyntheticOutline0.m(16, 3, 3);
		is1[49] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
		is1[50] = CharTable.offset(100) * 7;
		is1[51] = CharTable.offset(18) * 9;
		is1[52] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
		is1[53] = ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1);
		is1[54] = ArcBlue$$ExternalSyntheticOutline0.m(54, 18, 2);
		// Same lookup scheme as baseUrl: 55 indices give the 55-character sync path.
		StringBuilder builder1 = new StringBuilder(100);
		for (int i = 0; i < 55; i++) {
			builder1.append(cs1[is1[i]]);
		}
		syncUrlPath = builder1.toString();
		int[] is2 = new int[100];
		char[] cs2 = CharTable.table();
		is2[0] = ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4);
		is2[1] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
		is2[2] = ArcBlue$$ExternalSyntheticOutline0.m(14, 10, 1);
		is2[3] = ArcBlue$$ExternalSyntheticOutline0.m(94, 8, 2);
		is2[4] = ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4);
		is2[5] = ArcBlue$$ExternalSyntheticOutline0.m(16, 4, 1);
		is2[6] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
		is2[7] = ArcBlue$$ExternalSyntheticOutline0.m(87, 12, -1);
		is2[8] = CharTable.offset(42) * 10;
		is2[9] = CharTable.offset(18) * 9;
		is2[10] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
		is2[11] = ArcBlue$$ExternalSyntheticOutline0.m(36, 1, -2);
		is2[12] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
		is2[13] = ArcBlue$$ExternalSyntheticOutline0.m(109, 11, -1);
		is2[14] = ArcBlue$$ExternalSyntheticOutline0.m(100, 7, 1);
		is2[15] = CharTable.offset(102) * 11;
		is2[16] = ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4);
		is2[17] = ArcBlue$$ExternalSyntheticOutline0.m(16, 4, 1);
		is2[18] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
		is2[19] = ArcBlue$$ExternalSyntheticOutline0.m(87, 12, -1);
		is2[20] = CharTable.offset(42) * 10;
		is2[21] = CharTable.offset(18) * 9;
		is2[22] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
		is2[23] = ArcBlue$$ExternalSyntheticOutline0.m(36, 1, -2);
		is2[24] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
		is2[25] = ArcBlue$$ExternalSyntheticOutline0.m(109, 11, -1);
		is2[26] = ArcBlue$$ExternalSyntheticOutline0.m(100, 7, 1);
		is2[27] = ArcBlue$$ExternalSyntheticOutline0.m(36, 1, -2);
		is2[28] = CharTable.offset(42) * 10;
		is2[29] = ArcBlue$$ExternalSyntheticOutline0.m(72, 10, -1);
		is2[30] = ArcBlue$$ExternalSyntheticOutline0.m(26, 8, -1);
		is2[31] = ArcBlue$$ExternalSyntheticOutline0.m(94, 8, 2);
		is2[32] = ArcBlue$$ExternalSyntheticOutline0.m(109, 11, -1);
		is2[33] = ArcBlue$$ExternalSyntheticOutline0.m(24, 10, -2);
		is2[34] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
		is2[35] = ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1);
		is2[36] = ArcBlue$$ExternalSyntheticOutline0.m(94, 8, 2);
		is2[37] = CharTable.offset(42) * 10;
		is2[38] = ArcBlue$$ExternalSyntheticOutline0.m(72, 10, -1);
		is2[39] = ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4);
		is2[40] = ArcBlue$$ExternalSyntheticOutline0.m(30, 14, 1);
		is2[41] = ArcBlue$$ExternalSyntheticOutline0.m(26, 4, 3);
		is2[42] = ArcBlue$$ExternalSyntheticOutline0.m(60, 8, 1);
		is2[43] = ArcBlue$$ExternalSyntheticOutline0.m(94, 8, 2);
		is2[44] = ArcBlue$$ExternalSyntheticOutline1.m(109, 11, 1);
		is2[45] = ArcBlue$$ExternalSyntheticOutline0.m(100, 7, 1);
		is2[46] = ArcBlue$$ExternalSyntheticOutline1.m(36, 1, 2);
		is2[47] = ArcBlue$$ExternalSyntheticOutline0.m(94, 9, 1);
		is2[48] = ArcBlue$$ExternalSyntheticOutline0.m(94, 8, 2);
		is2[49] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
		is2[50] = ArcBlue$$ExternalSyntheticOutline1.m(72, 10, 1);
		is2[51] = ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1);
		is2[52] = ArcBlue$$ExternalSyntheticOutline0.m(16, 3, 3);
		is2[53] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
		is2[54] = CharTable.offset(100) * 7;
		is2[55] = CharTable.offset(18) * 9;
		is2[56] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
		is2[57] = ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1);
		is2[58] = ArcBlue$$ExternalSyntheticOutline0.m(54, 18, 2);
		// Same lookup scheme again: 59 indices give the 59-character confirmation path.
		StringBuilder builder2 = new StringBuilder(100);
		for (int i = 0; i < 59; i++) {
			builder2.append(cs2[is2[i]]);
		}
		confirmUrlPath = builder2.toString();
	}

	/**
	 * Stores the dependencies only; no request is sent until sendRequest(1) is called. data1
	 * becomes the URL segment and data2 the UUIDs reported in request type 1.
	 */
	public UuidListFetcher(ArcBlue reader, Context context, String data1, List<String> data2)
	{
		this.reader = reader;
		this.context = context;
		urlSegment = data1;
		uuidList = data2;
		this.state = 99;
		this.mState = 0;
		this.mRequestType = 0;
	}

	/**
	 * Posts a RevokeCheckNotifier to the main thread after 1 ms.
	 */
	public final void scheduleRevokeCheck()
	{
		// Posted through a Handler on the context's main looper, so the notifier runs on the UI
		// thread even when called from doInBackground.
		new Handler(this.context.getMainLooper()).postDelayed(new RevokeCheckNotifier(), 1L);
	}

	/**
	 * Send the confirmation request (type 2) to the server.  The caller provides the
	 * JSON confirmation payload with the encrypted data.
	 */
	public final void sendConfirmation(String aesJson)
	{
		// Caches the payload before sending so that retryRunnable can resend the identical
		// confirmation after a network failure.
		this.mData = aesJson;
		new RequestTask().execute(new String[]{ baseUrl + this.urlSegment + confirmUrlPath + this.mData, "2" });
	}

	// region Nested Classes
	/**
	 * AsyncTask performing one HTTPS GET request and processing the server response.
	 * The parameters are the URL and the request type (1 = UUID list, 2 = confirmation).
	 */
	public class RequestTask extends AsyncTask {

		// Runs off the main thread; returns the response string.
		@Override
		public Object doInBackground(Object[] innerParams )
		{
			// Expects a String array: [0] is the full URL and [1] is the request type as a decimal
			// string ("1" or "2").
			String[] params = ( (String[]) innerParams );

			String response = "";

			// Perform a HTTPS request as a string
			if(!isCancelled() && params != null && params.length > 0)
			{

				String urlString = params[0];
				// Recorded on the outer object before the request is made, so the failure branch
				// below knows whether the failed call was a confirmation.
				mRequestType = Integer.valueOf(params[1]).intValue();

				// Issues an HTTPS GET with the two timeout values 30000 and 15000.
				try {
					// Perform the HTTPS request.
					response = CharTable.performHttpRequest(new URL(urlString), "https", "GET", "UTF-8", 30000, 15000);
				}
				catch(Exception ex)
				{
					// Any exception, including a malformed URL, is folded into a null response,
					// which sends control to the retry or failure branch.
					response = null;
				}
			}

			// The retry branch below runs when performHttpRequest returned null or threw an
			// exception.
			if(response != null)
			{
				// Only continue while no scan, session or card exchange is active.
				if(UuidListFetcher.this.reader == null || !(UuidListFetcher.this.reader.isScanActive() || UuidListFetcher.this.reader.hasActiveSession() || CardExchangeSession.isBusy))
				{
					// Reached only when the reader is idle; if a scan, session or card exchange is
					// active, the response is dropped and state is left unchanged.
					VcardDatabase cardDb = UuidListFetcher.this.reader.getCardStore();

					if (cardDb != null) {
						// State 1 means this is the reply to request type 1. State 3 means it is
						// the reply to the confirmation. Any other state ignores the response.
						int currentState = UuidListFetcher.this.state;
						if (currentState != 1) {
							// A confirmation reply completes the exchange: state 4 stops further
							// processing of responses, and listeners are notified of revoked
							// cards.
							if (currentState == 3) {
								UuidListFetcher.this.state = 4;
								VcardEventNotifier.notifyVcardsRevoked(context);
								UuidListFetcher.this.scheduleRevokeCheck();
							}
						} else {
							// Moves to state 2 at once, so a second reply arriving in state 1 is
							// not processed twice.
							UuidListFetcher.this.state = 2;
							String data = JsonHelper.parseData(response);
							String icVBytes = JsonHelper.parseIv(response);

							// The reply's Data field is Base64 text. It is decrypted with the
							// communication key, using the IV parsed from hex and the padding
							// suffix "/ISO10126Padding".
							byte[] enc = Base64.decode(data, 0);
							byte[] decrypted = AesHelper.decrypt(UpdationJobService.getCommKey(), enc, CharTable.hexToBytes(icVBytes), "/ISO10126Padding");
							String plain = "";

							// If the hash does not match the decrypted data, send the confirmation and stop.
							if(!OnlineVerificationForScode$$ExternalSyntheticOutline0.m(response, AesHelper.sha256(decrypted)))
							{
								// Both this path and the success path end in state 3, so the next
								// response is treated as the confirmation reply.
								sendRequest(2);
								UuidListFetcher.this.state = 3;
								scheduleRevokeCheck();
							}
							else
							{
								// Convert the bytes to a string.
								try {
									// Decodes the plaintext as US-ASCII; if that charset were
									// unavailable, plain would stay "" and the status check below
									// would receive an empty string.
									plain = new String(decrypted, "US-ASCII");
								} catch (UnsupportedEncodingException e) { }

								// A status of 0 means the reply carries a UUIDList; otherwise reschedule.
								if (JsonHelper.parseStatusCode(plain) == 0) {
									// Stays null when the array is empty or parsing throws, and
									// that null selects the no-op branch below.
									List<String> UUIDList = null;
									try {

										JSONObject json = new JSONObject(plain);
										JSONArray jsonArray = json.getJSONArray("UUIDList");
										if (jsonArray.length() != 0) {
											UUIDList = new ArrayList<>();
											// Each array element is an object keyed by its 1-based
											// position. For example, [{"1":"a"},{"2":"b"}] yields
											// ["a","b"]; reading "1" from the second element would
											// throw.
											for (int c = 1; c <= jsonArray.length(); c++) {
												String Uuid = jsonArray.getJSONObject(c - 1).getString("" + c);
												UUIDList.add(Uuid);
											}
										}
									} catch (Exception ex) {
										ex.printStackTrace();
									}

									// Remove the received UUIDs, then confirm them to the server.
									receivedUuids = UUIDList;
									// No UUIDs to revoke: nothing is deleted and no confirmation
									// is sent, only the revoke check is scheduled.
									if (UUIDList == null){
										scheduleRevokeCheck();
									}else {

										// Deletes every received UUID from the card store before
										// confirming, so the server is told only after local
										// removal.
										for (String uuid : UUIDList) {
											cardDb.removeByUuid(uuid);
										}

										// Builds the confirmation from receivedUuids, which was
										// set just above to this same list.
										sendRequest(2);
										UuidListFetcher.this.state = 3;
									}

								}else{
									scheduleRevokeCheck();
								}

							}
						}
					}
				}

			}
			else{

                // Only confirmations are retried; a failed request type 1 just schedules the
                // revoke check below.
                if(mRequestType == 2){
                    // Returning null skips the revoke check; it is scheduled only once retries are
                    // exhausted.
                    if(++ mState < 5){
                        mainHandler.postDelayed(retryRunnable, 3000);
                        return null;
                    }else{
                        // After the fifth failure, resetting mRequestType makes any retryRunnable
                        // still queued do nothing.
                        mState = 0;
                        mRequestType = 0;
                        VcardEventNotifier.notifyVcardsRevoked(context);
                        scheduleRevokeCheck();
                    }
                }
                // Also reached after the fifth failure of a confirmation, so in that case
                // scheduleRevokeCheck is called twice.
                scheduleRevokeCheck();
            }


			// The result goes to onPostExecute, which does no further processing.
			return response;
		}

		@Override
		public void onPreExecute() {
		}

		@Override
		public void onProgressUpdate( Object[] innerParams )
		{
			Integer progress[] = ( (Integer[]) innerParams );
		}

		@Override
		public void onPostExecute( Object prams )
		{
			String result = ( (String) prams );
		}

		@Override
		public void onCancelled()
		{
		}
	}
	// endregion

	/**
	 * Builds and sends request type 1 (the known UUIDs) or type 2 (confirmation of the
	 * received UUIDs).  The payload is hashed and encrypted with the communication key.
	 */
	public final void sendRequest(int type)
	{
		// Request type 1 is sent only when the reader has a card store; otherwise the method
		// returns without changing state.
		if(type == 1){
			if (this.reader.getCardStore() == null)
				return;
			String reqData = null;
			// The JSON is built from uuidList by JsonHelper; if it returns null, no request is
			// sent and state stays as it was.
			String data = JsonHelper.buildUuidListJson(this.uuidList, -99, null, 0, false);
			if (data != null)
			{
				// The SHA-256 of the plaintext goes with the request as hex, and each call uses a
				// fresh random 16-byte IV, also sent as hex.
				String dataHex = CharTable.bytesToHex(AesHelper.sha256(data.getBytes()), false);
				String iv = CharTable.bytesToHex(CharTable.randomBytes(16), false);
				byte[] enc = AesHelper.encrypt(UpdationJobService.getCommKey(), data.getBytes(), CharTable.hexToBytes(iv), "/ISO10126Padding");
				reqData = JsonHelper.buildDataJson(SdkPreferences.getTokenKey(this.context),
						Base64.encodeToString(enc,0),
						dataHex,
						iv);
			}
			if (reqData != null)
			{
				// Set before execute, so the reply is always handled as the answer to request type
				// 1.
				state = 1;
				new RequestTask().execute(new String[]{ baseUrl + this.urlSegment + syncUrlPath + reqData, "1" });
			}
		}else if (type == 2)
		{

			String reqData = null;
			// Numbers the entries from 1 upward, mirroring how the reply's UUIDList is read in
			// doInBackground.
			int i = 1;

			// If there are UUID's, add them to the request.
			if(receivedUuids == null || receivedUuids.size() == 0){

				reqData = null;
			}else{

				{
					JSONObject json = null;

					try {

						JSONArray jsonArray = new JSONArray();
						for (String Uuid : receivedUuids) {

							JSONObject entry = new JSONObject();
							entry.put("" + i, Uuid);
							i += 1;
							jsonArray.put(entry);
						}

						// Reused as the status value, so the confirmation always carries
						// StatusCode "0". Example:
						// {"StatusCode":"0","UUIDList":[{"1":"a"},{"2":"b"}]}.
						i = 0;

						json = new JSONObject();
						json.put("StatusCode", String.valueOf(i));
						json.put("UUIDList", jsonArray);

					} catch (Exception ex) {
					}
					reqData = json.toString();
				}

			}

			if (reqData == null)
				return;

			// Same hash, IV and encryption scheme as request type 1, but applied to the
			// confirmation JSON.
			String dataHex = CharTable.bytesToHex(AesHelper.sha256(reqData.getBytes()), false);
			String iv = CharTable.bytesToHex(CharTable.randomBytes(16), false);
			byte[] enc = AesHelper.encrypt(UpdationJobService.getCommKey(), reqData.getBytes(), CharTable.hexToBytes(iv), "/ISO10126Padding");
			JSONObject data = null;

			String key = SdkPreferences.getTokenKey(context);
			String dataB64 = Base64.encodeToString(enc,0);


			// Type 2 builds its outer JSON here, with the fields AccessToken, Data, DataHash and
			// IV, instead of using JsonHelper.buildDataJson.
			try{

				data = new JSONObject();
				data.put("AccessToken",key);
				data.put("Data",dataB64);
				data.put("DataHash",dataHex);
				data.put("IV",iv);

			}catch(JSONException ex){
			}

			// Caches the JSON in mData and sends it as request type 2 on confirmUrlPath.
			sendConfirmation(data.toString());

		}
	}
}
