/*
 * Runs one encrypted card exchange with a server. onServerResponseReceived drives it as each
 * response arrives and tracks progress in the state field; states 1, 3 and 5 await responses. A
 * step-1 message carries a fresh public value, and the first response yields sessionKey through
 * initSessionKey. From then on every response is decrypted by decryptResponse, checked against its
 * hash and answered by sendReply with step 2 and then step 3. requestType 0 stores one card
 * through the router, while other types parse a CardList and write rows directly. Outcomes reach
 * ErrorNotifier through reportResult, which clears the static busy flag, and most final responses
 * end with clearSensitiveData.
 */
package com.evrivo.developmentkit;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


import net.sqlcipher.database.SQLiteDatabase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Drives one server exchange: the step machine and the building of each reply. */
public final class CardExchangeSession implements ServerResponseListener {

    public Context context;
    /**
     * Sent as UUID, or as TransferId when requestType is 2, in every outgoing message. On the
     * single-card path it is also copied onto currentCard, and updateStoredUuid writes it into
     * type-2 rows.
     */
    public String uuid;
    /**
     * Copied onto each card parsed from a response as its originating server, including the type-2
     * default card on the list path.
     */
    public String originServer;
    /**
     * Created only by sendReply step 1. initSessionKey reads it, so a response at state 1 must
     * follow a step-1 send on this same session object.
     */
    public SessionKeys keyGenerator;
    /** Exchange step; steps 1, 3 and 5 wait for a server response. */
    public int state = 99;
    /** Request kind: 0 handles a single card, any other value a card list; 2 marks a transfer. */
    public int requestType;
    /**
     * Static, so one flag is shared by every session. This class clears it only in reportResult;
     * the exchange starter sets it to true.
     */
    public static boolean busy;
    /**
     * Holds the single card parsed at state 1 when requestType is 0. It stays null when that
     * response has operation type 1, and the later checks at state 3 allow for that.
     */
    public Vcard currentCard = null;
    /**
     * Holds the list cards staged at state 1. It is assigned even when parsing throws partway, and
     * then holds the cards parsed before the failure, so deleteCachedCards and markAllActive act
     * on those.
     */
    public List<Vcard> cardList = null;
    /**
     * True only when the single card already existed and was activated. In that case step 3 skips
     * markActive, and the final-step cleanup on a nonzero status leaves the card in place.
     */
    public boolean inUse = false;
    /**
     * 16-byte AES key filled in place by initSessionKey. Both decryptResponse and the step-2 and
     * step-3 replies use the same array, and clearSensitiveData hands it to
     * CharTable.randomizeBytes at the end.
     */
    public byte[] sessionKey = new byte[16];

    /**
     * Starts at state 0, which onServerResponseReceived ignores, so responses have no effect until
     * a step-1 send has been made and state has been set to 1.
     */
    public CardExchangeSession(Context context, String uuid, String originServer, int requestType) {
        this.context = context;
        this.uuid = uuid;
        this.state = 0;
        this.originServer = originServer;
        this.requestType = requestType;
    }

    /**
     * Writes this session's uuid into the uuid column of every row whose type column is 2. If
     * openDatabase returns null, nothing is written and the router cache is left as it is.
     */
    public final void updateStoredUuid(GeofenceEventRouter router) {
        String currentUuid = uuid;
        SQLiteDatabase writableDatabase = router.openDatabase();
        if (writableDatabase != null) {  // SQL update guarded against missing database
            ContentValues contentValues = new ContentValues();  // assemble row values
            contentValues.put(GeofenceEventRouter.columnUuid, currentUuid);
            try {
                // set the UUID on every row of type 2
                writableDatabase.update(GeofenceEventRouter.tableName, contentValues,
                        GeofenceEventRouter.columnType + " = ?",
                        new String[]{String.valueOf(2)});
            } finally {  // ensure cleanup
                // The finally block closes the database and drops the router's cached vcards even
                // if update throws. The exception itself still reaches the caller, which is the
                // state-3 branch.
                router.closeDatabase(writableDatabase);
                router.needsRefresh = true;
                router.vcards = null;
            }
        }
    }

    /**
     * Ends an exchange and forwards one code to ErrorNotifier.notifyDownloadEnd. A zero status
     * becomes -2 for operation 1, -1 for operation 0 and -3 for operation 2, and any other case
     * passes statusCode through unchanged. For example (0, 2) sends -3, (11, 0) sends 11 and (0,
     * 5) sends 0.
     */
    public final void reportResult(int statusCode, int operationType, boolean isRecoverable) {
        // Final-step callers pass true. The state-1 status failures pass false, so refreshSecurity
        // is skipped there.
        if (isRecoverable) {
            GeofenceEventRouter.getInstance(context).refreshSecurity();
        }
        busy = false;
        // a success is reported as a negative code that depends on the operation type
        if (statusCode == 0 && operationType == 1) {
            if (statusCode != 0) {
                ErrorNotifier.notifyDownloadEnd(context, statusCode);
            } else {
                ErrorNotifier.notifyDownloadEnd(context, -2);
            }
        } else if (statusCode == 0 && operationType == 0) {
            ErrorNotifier.notifyDownloadEnd(context, -1);
        } else if (statusCode == 0 && operationType == 2) {
            ErrorNotifier.notifyDownloadEnd(context, -3);
        } else {
            ErrorNotifier.notifyDownloadEnd(context, statusCode);
        }
    }

    /**
     * For each staged list card that the router reports through exists and hasTypeThree, removes
     * it with removeTransientVcard. Null entries, a null list and a missing router are all
     * skipped. Called when the final list response fails its hash check or carries a nonzero
     * status.
     */
    public final void deleteCachedCards() {
        GeofenceEventRouter router = GeofenceEventRouter.getInstance(context);
        if (router != null) {
            List<Vcard> list = cardList;
            if (list != null) {
                for (Vcard card : list) { // iterate staged Vcard entries
                    if (card != null && router.exists(card.getConfName()) && router.hasTypeThree(card.getConfName())) {
                        router.removeTransientVcard(card.getConfName());
                    }
                }
            }
        }
    }

    /**
     * Passes the session key and each non-empty string field of currentCard to CharTable's
     * randomize helpers. Cards held only in cardList are not passed to them. It runs after
     * reportResult, so the result is reported before the key is touched.
     */
    public final void clearSensitiveData() {
        byte[] key = sessionKey;
        if (key != null) {
            CharTable.randomizeBytes(key);
        }
        Vcard card = currentCard;
        if (card != null) {
            String cardId = card.cardId;
            // Null and empty fields are skipped one by one, so a card with only some fields set is
            // still handled.
            if (cardId != null && cardId.length() > 0) {
                CharTable.randomizeString(card.cardId);
            }
            String confName = card.confName;
            if (confName != null && confName.length() > 0) {
                CharTable.randomizeString(card.confName);
            }
            String name = card.name;
            if (name != null && name.length() > 0) {
                CharTable.randomizeString(card.name);
            }
            String data = card.data;
            if (data != null && data.length() > 0) {
                CharTable.randomizeString(card.data);
            }
            String siteCode = card.siteCode;
            if (siteCode != null && siteCode.length() > 0) {
                CharTable.randomizeString(card.siteCode);
            }
            String encryptedName = card.encryptedName;
            if (encryptedName != null && encryptedName.length() > 0) {
                CharTable.randomizeString(card.encryptedName);
            }
            String encryptedConfName = card.encryptedConfName;
            if (encryptedConfName != null && encryptedConfName.length() > 0) {
                CharTable.randomizeString(card.encryptedConfName);
            }
        }
    }

    /**
     * Sets the first-run flag in DeviceInfo's preferences file, opened with mode 0 (private), and
     * mirrors it in DeviceInfo.firstRunDoneFlag. When isFirstRunDone already returns true, it
     * returns before writing anything, so repeated calls cost nothing.
     */
    public final void markFirstRunDone() {
        if (DeviceInfo.isFirstRunDone(context)) {
            return;
        }
        SharedPreferences.Editor edit = context.getSharedPreferences(DeviceInfo.prefsName, 0).edit();
        edit.putBoolean(DeviceInfo.keyFirstRunDone, true);
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background, without reporting failure.
        edit.apply();
        DeviceInfo.firstRunDoneFlag = 1;
    }

    @Override // implements ServerResponseListener
    public void onServerResponseReceived(String response) {
        // Without a router the response is dropped: no reply is sent and state does not change.
        GeofenceEventRouter router = GeofenceEventRouter.getInstance(context);
        if (router == null) {
            return;
        }
        // Single-card path. Any other requestType takes the list path further down.
        if (requestType == 0) {
            int currentState = state;
            if (currentState == 1) {
                // State becomes 2 before processing and is incremented to 3 after each step-2
                // reply, so the next response lands in the state-3 branch. A nonzero status below
                // leaves state at 2, where later responses are ignored.
                state = 2;
                // The key has to be derived before decryptResponse, which decrypts with
                // sessionKey.
                initSessionKey(response);
                byte[] decrypted = decryptResponse(response);
                byte[] hash = AesHelper.sha256(decrypted);
                // A hash mismatch does not end the exchange. The server gets code 10 in the step-2
                // reply, and state moves on to 3.
                if (!HashVerifier.matches(response, hash)) {
                    sendReply(2, 10, false);
                    state++;
                    return;
                }
                String plain = "";
                try {
                    // If the charset lookup failed, plain would stay empty and the parsers below
                    // would see an empty string.
                    plain = new String(decrypted, "US-ASCII");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                int statusCode = JsonHelper.parseStatusCode(plain);
                if (statusCode != 0) {
                    reportResult(statusCode, 0, false);
                } else if (JsonHelper.parseOperationType(plain) == 1) {
                    if (!router.isCsnPlusFirst()) {
                        sendReply(2, 0, false);
                        state++;
                        return;
                    }
                    sendReply(2, 5, false);
                    state++;
                } else {
                    // Any other operation type carries a card, which is tagged with this session's
                    // uuid and originating server.
                    currentCard = JsonHelper.parseVcard(plain);
                    currentCard.uuid = uuid;
                    currentCard.setOriginatingServer(originServer);
                    // Reply codes depend on the card. A new card gets 0 after a successful insert
                    // and 4 when insert returns a negative value. An existing card that is not yet
                    // activated gets 0, and an activated one gets 6, or 15 when hasTypeThree is
                    // true.
                    if (!router.exists(currentCard.getConfName())) {
                        Vcard card = currentCard;
                        // A visitor card is set to state 0, then to 1 when isVisitorBefore returns
                        // false for the current date-time sent by the server.
                        if (card.isVisitor()) {
                            card.setState(0);
                            if (!currentCard.isVisitorBefore(JsonHelper.parseCurrentDateTime(plain))) {
                                currentCard.setState(1);
                            }
                        }
                        inUse = false;
                        if (router.insert(currentCard) >= 0) {
                            sendReply(2, 0, false);
                            state++;
                        } else {
                            sendReply(2, 4, false);
                            state++;
                        }
                    } else if (!router.isActivated(currentCard.getConfName())) {
                        inUse = false;
                        sendReply(2, 0, false);
                        state++;
                    } else {
                        // An already activated card is marked in use, so step 3 does not run
                        // markActive on it again.
                        inUse = true;
                        if (!router.hasTypeThree(currentCard.getConfName())) {
                            sendReply(2, 6, false);
                        } else {
                            sendReply(2, 15, false);
                        }
                        state++;
                    }
                }
            } else if (currentState == 3) {
                // Handles the server's answer to the step-2 reply. State is 4 while processing and
                // becomes 5 once the step-3 reply has been sent.
                state = 4;
                byte[] decrypted = decryptResponse(response);
                byte[] hash = AesHelper.sha256(decrypted);
                if (!HashVerifier.matches(response, hash)) {
                    // A hash mismatch is again answered rather than ending the exchange, this time
                    // as code 10 in a step-3 reply.
                    sendReply(3, 10, false);
                    state = 5;
                    return;
                }
                String plain = "";
                try {
                    plain = new String(decrypted, "US-ASCII");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                int operationType = JsonHelper.parseOperationType(plain);
                // Operation 1 handling: on a zero status, router.saveKey receives a new 16-byte
                // array and updateStoredUuid writes the uuid into type-2 rows. The step-3 reply
                // then carries the server's own status.
                if (operationType == 1) {
                    if (JsonHelper.parseStatusCode(plain) == 0) {
                        router.saveKey(new byte[16]);
                        updateStoredUuid(router);
                    }
                    // withCardData is true only in this call, so this is the only reply that
                    // attaches data from a CSN or CSN-plus card copy.
                    sendReply(3, JsonHelper.parseStatusCode(plain), true);
                    state = 5;
                } else if (operationType == 0) {
                    // Operation 0: a nonzero status is echoed back in the step-3 reply and nothing
                    // is activated.
                    int statusCode = JsonHelper.parseStatusCode(plain);
                    if (statusCode != 0) {
                        sendReply(3, statusCode, false);
                        state = 5;
                        return;
                    }
                    // markActive runs only for a card that was inserted or found inactive at state
                    // 1. If it returns false, the server gets code 4; a null currentCard skips the
                    // check.
                    if (!inUse && currentCard != null && !router.markActive(currentCard.getConfName())) {
                        sendReply(3, 4, false);
                        state = 5;
                        return;
                    }
                    sendReply(3, 0, false);
                    state = 5;
                    return;
                }
                // any other outcome is handled at once as the final step
                state = 6;
                byte[] finalDecrypted = decryptResponse(response);
                if (!HashVerifier.matches(response, AesHelper.sha256(finalDecrypted))) {
                    // A hash failure reports code 11 and removes currentCard from the router
                    // whatever inUse says.
                    reportResult(11, 0, true);
                    deleteCurrentCard();
                    return;
                }
                String finalPlain = "";
                try {
                    finalPlain = new String(finalDecrypted, "US-ASCII");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                int finalOperationType = JsonHelper.parseOperationType(finalPlain);
                int finalStatusCode = JsonHelper.parseStatusCode(finalPlain);
                // Operation 1 reports its status and returns before clearSensitiveData and
                // markFirstRunDone.
                if (finalOperationType == 1) {
                    reportResult(finalStatusCode, 1, true);
                    return;
                }
                // A failed card is removed only if it was not already in use and the router
                // reports it through both exists and hasTypeThree. A card that was in use before
                // this exchange survives.
                if (finalStatusCode != 0 && !inUse && router.exists(currentCard.getConfName()) && router.hasTypeThree(currentCard.getConfName())) {
                    deleteCurrentCard();
                }
                reportResult(finalStatusCode, 0, true);
                clearSensitiveData();
                // First run is marked only on success in the single-card path.
                if (finalStatusCode == 0) {
                    markFirstRunDone();
                }
            } else if (currentState == 5) {
                // Handles the server's answer to the step-3 reply, which is the last message here.
                // State 6 has no branch, so any further response is ignored.
                state = 6;
                byte[] finalDecrypted = decryptResponse(response);
                if (!HashVerifier.matches(response, AesHelper.sha256(finalDecrypted))) {
                    reportResult(11, 0, true);
                    deleteCurrentCard();
                    return;
                }
                String finalPlain = "";
                try {
                    finalPlain = new String(finalDecrypted, "US-ASCII");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                int finalOperationType = JsonHelper.parseOperationType(finalPlain);
                int finalStatusCode = JsonHelper.parseStatusCode(finalPlain);
                if (finalOperationType == 1) {
                    reportResult(finalStatusCode, 1, true);
                    return;
                }
                if (finalStatusCode != 0 && !inUse && router.exists(currentCard.getConfName()) && router.hasTypeThree(currentCard.getConfName())) {
                    deleteCurrentCard();
                }
                reportResult(finalStatusCode, 0, true);
                clearSensitiveData();
                if (finalStatusCode == 0) {
                    markFirstRunDone();
                }
            }
        } else {
            int currentState = state;
            if (currentState == 1) {
                // List exchange, first response: derive the key, verify the hash, then parse the
                // CardList, store it and reply.
                state = 2;
                initSessionKey(response);
                byte[] decrypted = decryptResponse(response);
                byte[] hash = AesHelper.sha256(decrypted);
                if (!HashVerifier.matches(response, hash)) {
                    // A hash mismatch is answered with code 10, and state moves on to 3.
                    sendReply(2, 10, false);
                    state = 3;
                    return;
                }
                String plain = "";
                try {
                    plain = new String(decrypted, "US-ASCII");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                int statusCode = JsonHelper.parseStatusCode(plain);
                if (statusCode != 0) {
                    // A nonzero status ends the exchange at state 2 with no reply.
                    reportResult(statusCode, 0, false);
                    return;
                }
                String server = originServer;
                // Cards are collected in memory first. A parse error anywhere marks parsed false,
                // and then no rows are written and the reply is code 4.
                ArrayList<Vcard> parsedCards = new ArrayList<>();
                boolean parsed = true;
                try {
                    int index = 0;
                    JSONArray cards = new JSONObject(plain).getJSONArray("CardList");
                    while (cards.length() > index) {
                        Vcard card = new Vcard(true);
                        JSONObject entry = cards.getJSONObject(index);
                        JSONObject packet = entry.getJSONObject("Packet");
                        // ConfName, VCardName and VCardData are upper-cased. An entry with the
                        // default ConfName is skipped here and picked up in the second pass below.
                        card.setConfName(packet.getString("ConfName").toUpperCase());
                        // the default card is skipped here and handled below
                        if (!card.getConfName().equals(Vcard.DEFAULT_CONF_NAME)) {
                            card.setName(packet.getString("VCardName").toUpperCase());
                            StringBuilder sb2 = new StringBuilder("");
                            // Builds a bit string from four parts: the BioAuth bit (1 only when it
                            // equals 1), a constant 1, then the LockVCard and PIDType values as
                            // written. For example BioAuth 1, LockVCard 0 and PIDType 1 give
                            // "1101". Parsed in base 2 that is 13, and its byteToHex form is
                            // appended to Options. If a missing Options key or a parse error
                            // throws, the whole list counts as unparsed.
                            sb2.append(!packet.has("BioAuth") ? "0" : Integer.valueOf(packet.getString("BioAuth")).intValue() != 1 ? "0" : "1");
                            StringBuilder sb3 = new StringBuilder();
                            sb3.append(sb2.toString());
                            sb3.append("1");
                            StringBuilder sb4 = new StringBuilder();
                            sb4.append(sb3.toString());
                            sb4.append(!packet.has("LockVCard") ? "0" : Integer.valueOf(packet.getString("LockVCard")));
                            StringBuilder sb5 = new StringBuilder();
                            sb5.append(sb4.toString());
                            sb5.append(!packet.has("PIDType") ? "0" : Integer.valueOf(packet.getString("PIDType")));
                            card.setOptions(packet.getString("Options") + CharTable.byteToHex(Byte.parseByte(sb5.toString(), 2)));
                            card.setSiteCode(packet.getString("SiteCode"));
                            card.setData(packet.getString("VCardData").toUpperCase());
                            card.uuid = entry.getString("UUID");
                            card.setOriginatingServer(server);
                            // Boolean.valueOf is true only for "true" in any letter case. When
                            // true, slot 0 gets the read/write key and slot 1 the write key;
                            // otherwise only slot 2 gets the read/write key. Each slot takes the
                            // New key when its Shouldchange flag is "1" and the Current key
                            // otherwise.
                            if (Boolean.valueOf(packet.getString("keyType")).booleanValue()) {
                                if (packet.getString("ShouldchangeCurrentReadWriteKey").equals("1")) {
                                    card.setSlotData(0, packet.getString("NewReadWriteKey"));
                                } else {
                                    card.setSlotData(0, packet.getString("CurrentReadWriteKey"));
                                }
                                if (packet.getString("ShouldchangeCurrentWriteKey").equals("1")) {
                                    card.setSlotData(1, packet.getString("NewWriteKey"));
                                } else {
                                    card.setSlotData(1, packet.getString("CurrentWriteKey"));
                                }
                            } else if (packet.getString("ShouldchangeCurrentReadWriteKey").equals("1")) {
                                card.setSlotData(2, packet.getString("NewReadWriteKey"));
                            } else {
                                card.setSlotData(2, packet.getString("CurrentReadWriteKey"));
                            }
                            if (packet.has("IsTransferAllowed")) {
                                card.setIsTransferable(Integer.parseInt(packet.getString("IsTransferAllowed")));
                            }
                            // The literal text "null" counts as absent here and in the date check
                            // below.
                            if (packet.has("RemotePosition") && !packet.getString("RemotePosition").equals("null")) {
                                card.setRemotesPosition(Integer.parseInt(packet.getString("RemotePosition")));
                            }
                            if (packet.has("StartDateTime") && !packet.getString("StartDateTime").equals("null") && packet.has("EndDateTime") && !packet.getString("EndDateTime").equals("null")) {
                                // Start and end are joined with a comma. This string is what the
                                // insert below stores in the remotes-position column.
                                card.visitorInfo = packet.getString("StartDateTime") + "," + packet.getString("EndDateTime");
                            }
                            parsedCards.add(card);
                        }
                        index++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    parsed = false;
                }
                // Assigned even after a parse failure, so later activation and cleanup act on
                // whatever was parsed.
                cardList = parsedCards;
                // The database is opened only when the whole array parsed.
                SQLiteDatabase writableDatabase = parsed ? router.openDatabase() : null;
                int saved = 0;
                // Rows are inserted one by one with no transaction. insertOrThrow stops at the
                // first failing row and keeps the earlier rows, and saved stays 0.
                if (writableDatabase != null && writableDatabase.isOpen()) {
                    try {
                        Iterator<Vcard> it = parsedCards.iterator();
                        while (it.hasNext()) {
                            Vcard card = it.next();
                            ContentValues contentValues = new ContentValues();
                            contentValues.put(GeofenceEventRouter.columnConfName, card.getConfName());
                            contentValues.put(GeofenceEventRouter.columnName, card.getName());
                            contentValues.put(GeofenceEventRouter.columnData, card.getData());
                            contentValues.put(GeofenceEventRouter.columnOptions, card.getOptions());
                            contentValues.put(GeofenceEventRouter.columnSiteCode, card.getSiteCode());
                            contentValues.put(GeofenceEventRouter.columnUuid, card.getUUID());
                            contentValues.put(GeofenceEventRouter.columnOriginatingServer, card.getOriginatingServer());
                            contentValues.put(GeofenceEventRouter.columnType, Integer.valueOf(card.getType()));
                            contentValues.put(GeofenceEventRouter.columnTransferable, Integer.valueOf(card.getIsTransferable()));
                            contentValues.put(GeofenceEventRouter.columnRemotesPosition, card.visitorInfo);
                            // The key columns depend on card type. Type 1 takes getNameValue and
                            // getConfNameValue; types 2 and 3 take the decrypted values, and type
                            // 3 also stores its status. Any other type takes
                            // AesHelper.allZerosHex.
                            if (card.getType() == 1) {
                                contentValues.put(GeofenceEventRouter.columnKeyOne, card.getNameValue(false));
                                contentValues.put(GeofenceEventRouter.columnKeyTwo, card.getConfNameValue(false));
                            } else if (card.getType() == 2) {
                                contentValues.put(GeofenceEventRouter.columnKeyOne, card.getDecryptedName());
                                contentValues.put(GeofenceEventRouter.columnKeyTwo, card.getDecryptedConfName());
                            } else if (card.getType() == 3) {
                                contentValues.put(GeofenceEventRouter.columnKeyOne, card.getDecryptedName());
                                contentValues.put(GeofenceEventRouter.columnKeyTwo, card.getDecryptedConfName());
                                contentValues.put(GeofenceEventRouter.columnStatus, Integer.valueOf(card.getStatus()));
                            } else {
                                contentValues.put(GeofenceEventRouter.columnKeyOne, AesHelper.allZerosHex);
                                contentValues.put(GeofenceEventRouter.columnKeyTwo, AesHelper.allZerosHex);
                            }
                            writableDatabase.insertOrThrow(GeofenceEventRouter.tableName, null, contentValues);
                        }
                        saved = 1;
                    } catch (Exception unused) {
                        // a failed insert leaves saved at 0
                    } finally {
                        router.closeDatabase(writableDatabase);
                        router.needsRefresh = true;
                        router.vcards = null;
                    }
                }
                // A second pass over the same JSON looks for the default-ConfName entry that the
                // first pass skipped.
                if (saved != 0) {
                    String defaultServer = originServer;
                    Vcard defaultCard = new Vcard(true);
                    try {
                        int index = 0;
                        JSONArray cards = new JSONObject(plain).getJSONArray("CardList");
                        // The loop ends with defaultCard null when no entry has the default
                        // ConfName or its PIDType is -1. PIDType 0 gives type 1 with
                        // DEFAULT_OPTIONS, and any other value gives type 2 with DEFAULT_PREFIX,
                        // the entry's UUID and this server.
                        while (true) {
                            if (cards.length() <= index) {
                                defaultCard = null;
                                break;
                            }
                            JSONObject entry = cards.getJSONObject(index);
                            JSONObject packet = entry.getJSONObject("Packet");
                            defaultCard.setConfName(packet.getString("ConfName").toUpperCase());
                            if (defaultCard.getConfName().equals(Vcard.DEFAULT_CONF_NAME)) {
                                int intValue = Integer.valueOf(packet.getString("PIDType")).intValue();
                                if (intValue == -1) {
                                    defaultCard = null;
                                    break;
                                } else {
                                    if (intValue == 0) {
                                        defaultCard.setType(1);
                                        defaultCard.setOptions(Vcard.DEFAULT_OPTIONS);
                                    } else {
                                        defaultCard.setType(2);
                                        defaultCard.setOptions(Vcard.DEFAULT_PREFIX);
                                        defaultCard.uuid = entry.getString("UUID");
                                        defaultCard.setOriginatingServer(defaultServer);
                                    }
                                    defaultCard.setData(packet.getString("VCardData"));
                                    break;
                                }
                            }
                            index++;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        defaultCard = null;
                    }
                    // updated picks the reply: 1 when no default card applies or its update
                    // succeeded, and 0 when the database is missing or the update throws.
                    int updated = 0;
                    if (defaultCard != null) {
                        // When the router has no valid vcards, a card from Vcard.createVcard is
                        // inserted before the update runs.
                        List<Vcard> validVcards = router.getValidVcards();
                        boolean hasValidVcards = (validVcards == null || validVcards.size() <= 0) ? false : true;
                        if (!hasValidVcards) {
                            router.insert(Vcard.createVcard(router.context, false));
                        }
                        SQLiteDatabase updateDatabase = router.openDatabase();
                        if (updateDatabase != null) {  // SQL update guarded against missing database
                            try {
                                ContentValues contentValues = new ContentValues();  // assemble row values
                                contentValues.put(GeofenceEventRouter.columnType, Integer.valueOf(defaultCard.getType()));
                                contentValues.put(GeofenceEventRouter.columnData, defaultCard.getData());
                                contentValues.put(GeofenceEventRouter.columnOptions, defaultCard.getOptions());
                                contentValues.put(GeofenceEventRouter.columnUuid, defaultCard.getUUID());
                                // point the rows of type 2 or 1 at the default card
                                updateDatabase.update(GeofenceEventRouter.tableName, contentValues,
                                        GeofenceEventRouter.columnType + " = ? OR " + GeofenceEventRouter.columnType + " = ? ",
                                        new String[]{String.valueOf(2), String.valueOf(1)});
                                updated = 1;
                            } catch (Exception unused) {
                                updated = 0;
                            } finally {
                                router.closeDatabase(updateDatabase);
                                router.needsRefresh = true;
                                router.vcards = null;
                            }
                        } else {
                            updated = 0;
                        }
                    } else {
                        updated = 1;
                    }
                    // Success replies 0. Every failure on the way, including a failed parse or
                    // insert, falls through to code 4. Either way state ends at 3.
                    if (updated != 0) {
                        sendReply(2, 0, false);
                        state++;
                        return;
                    }
                }
                sendReply(2, 4, false);
                state++;
            } else if (currentState == 3) {
                // Handles the answer to the list's step-2 reply. State is 4 while processing and
                // becomes 5 after the step-3 reply.
                state = 4;
                byte[] decrypted = decryptResponse(response);
                byte[] hash = AesHelper.sha256(decrypted);
                if (!HashVerifier.matches(response, hash)) {
                    sendReply(3, 10, false);
                    state = 5;
                    return;
                }
                String plain = "";
                try {
                    plain = new String(decrypted, "US-ASCII");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                int statusCode = JsonHelper.parseStatusCode(plain);
                if (statusCode != 0) {
                    sendReply(3, statusCode, false);
                    state = 5;
                    return;
                }
                // markAllActive runs over the staged cards, and a false result is reported as code
                // 4. A null cardList skips activation and replies 0.
                if (cardList != null && !router.markAllActive(cardList)) {
                    sendReply(3, 4, false);
                    state = 5;
                    return;
                }
                sendReply(3, 0, false);
                state = 5;
            } else if (currentState == 5) {
                // Handles the last list response. State is not changed in this branch.
                byte[] decrypted = decryptResponse(response);
                byte[] hash = AesHelper.sha256(decrypted);
                if (!HashVerifier.matches(response, hash)) {
                    // A hash failure reports code 11 for operation 2 and removes the staged cards
                    // of type three.
                    reportResult(11, 2, true);
                    deleteCachedCards();
                    return;
                }
                String plain = "";
                try {
                    plain = new String(decrypted, "US-ASCII");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                int statusCode = JsonHelper.parseStatusCode(plain);
                if (statusCode != 0) {
                    deleteCachedCards();
                }
                // Operation 2 turns a zero status into -3 in reportResult. First run is marked
                // whatever the status, unlike the single-card path.
                reportResult(statusCode, 2, true);
                clearSensitiveData();
                markFirstRunDone();
            }
        }
    }

    /**
     * Takes the Base64 Data field and the hex IV field of the response and decrypts them with
     * sessionKey through AesHelper.aesCbcDecrypt using ISO 10126 padding. sessionKey must already
     * have been set by initSessionKey.
     */
    public final byte[] decryptResponse(String response) {
        String data = JsonHelper.parseData(response);
        String iv = JsonHelper.parseIv(response);
        // Flag 0 is Base64.DEFAULT, the standard alphabet, which also accepts embedded line
        // breaks.
        byte[] decode = Base64.decode(data, 0);
        return AesHelper.aesCbcDecrypt(sessionKey, decode, CharTable.hexToBytes(iv), "/ISO10126Padding");
    }

    /**
     * Builds and sends one outgoing message for step 1, 2 or 3; any other step sends nothing. Step
     * 1 is plain JSON carrying the public value. Steps 2 and 3 encrypt a status JSON under
     * sessionKey with a random IV and send it with the hex hash of the plaintext.
     */
    public final void sendReply(int step, int statusCode, boolean withCardData) {
        if (step == 1) {
            String currentUuid = uuid;
            // new key pair for this exchange; its public value goes to the server
            keyGenerator = new SessionKeys();
            String publicKeyHex = CharTable.bytesToHex(keyGenerator.generatePublicValue(), false);
            Context context = this.context;
            // message is created before any put, so a JSONException leaves a partial object, which
            // is still sent.
            JSONObject message = null;
            try {
                // a transfer is keyed by TransferId, anything else by UUID
                message = new JSONObject();
                if (requestType == 2) {
                    message.put("TransferId", currentUuid);
                } else {
                    message.put("UUID", currentUuid);
                }
                message.put("PublicKey", publicKeyHex);
                // The device key from DeviceInfo goes in the clear alongside the public value.
                message.put("RandomValue", DeviceInfo.getDeviceKey(context));
            } catch (JSONException unused) {
            }
            ServerRequests.sendRequestOne(message.toString());
        } else if (step == 2) {
            JSONObject status = null;
            try {
                status = new JSONObject();
                // StatusCode is sent as a string, so code 4 becomes "4".
                status.put("StatusCode", String.valueOf(statusCode));
            } catch (JSONException unused) {
            }
            String statusJson = status.toString();
            // hash of the plain reply, checked by the server
            String hashHex = CharTable.bytesToHex(AesHelper.sha256(statusJson.getBytes()), false);
            // getBytes uses the platform default charset, UTF-8 on Android. The hash and the
            // ciphertext are built from the same bytes.
            byte[] bytes = statusJson.getBytes();
            // 16 random bytes as 32 hex digits, which hexToBytes turns back into the 16-byte IV.
            String iv = CharTable.bytesToHex(CharTable.randomBytes(16), false);
            // encrypt with the session key and a fresh IV
            byte[] encrypted = AesHelper.aesCbcEncrypt(sessionKey, bytes, CharTable.hexToBytes(iv), "/ISO10126Padding");
            String currentUuid = uuid;
            // Base64 flag 0 may insert line breaks; JSONObject escapes them inside the Data
            // string.
            String encoded = Base64.encodeToString(encrypted, 0);
            int type = requestType;
            JSONObject message = null;
            try {
                // wrap encrypted reply with metadata
                message = new JSONObject();
                if (type == 2) {
                    message.put("TransferId", currentUuid);
                } else {
                    message.put("UUID", currentUuid);
                }
                message.put("Data", encoded);
                message.put("IV", iv);
                message.put("DataHash", hashHex);
            } catch (JSONException unused) {
            }
            ServerRequests.sendRequestTwo(message.toString());
        } else if (step == 3) {
            // The step-3 plaintext comes from JsonHelper.buildStatusJson with the status code, the
            // device token key and either card data or an empty string.
            String tokenKey = DeviceInfo.getTokenKey(context);
            String cardData = "";
            String statusJson;
            if (withCardData) {
                // Card data is taken from the first card copy for which isCSN or isCSNplus is
                // true. If there is none, or no copies, the data stays empty.
                List<Vcard> vcardCopies = ArcBlue.getInstance(this.context).getCardStore().getVcardCopies();
                if (vcardCopies != null && vcardCopies.size() > 0) {
                    for (Vcard card : vcardCopies) {
                        if (card.isCSN() || card.isCSNplus()) {
                            cardData = card.getDataBytesOnly();
                            break;
                        }
                    }
                }
                statusJson = JsonHelper.buildStatusJson(statusCode, tokenKey, cardData);
            } else {
                statusJson = JsonHelper.buildStatusJson(statusCode, tokenKey, "");
            }
            // hash of the plain reply, checked by the server
            String hashHex = CharTable.bytesToHex(AesHelper.sha256(statusJson.getBytes()), false);
            byte[] bytes = statusJson.getBytes();
            // A fresh random IV is drawn for each reply, encoded the same way as in step 2.
            String iv = CharTable.bytesToHex(CharTable.randomBytes(16), false);
            // encrypt with the session key and a fresh IV
            byte[] encrypted = AesHelper.aesCbcEncrypt(sessionKey, bytes, CharTable.hexToBytes(iv), "/ISO10126Padding");
            String currentUuid = uuid;
            String encoded = Base64.encodeToString(encrypted, 0);
            int type = requestType;
            JSONObject message = null;
            try {
                // wrap encrypted reply with metadata
                message = new JSONObject();
                if (type == 2) {
                    message.put("TransferId", currentUuid);
                } else {
                    message.put("UUID", currentUuid);
                }
                message.put("Data", encoded);
                message.put("IV", iv);
                message.put("DataHash", hashHex);
            } catch (JSONException unused) {
            }
            ServerRequests.sendRequestThree(message.toString());
        }
    }

    /**
     * Reads the server's public key from the response, computes the shared secret with
     * keyGenerator, hashes it and copies the first 16 hash bytes into sessionKey in place. A null
     * hash leaves the previous key bytes unchanged.
     */
    public final void initSessionKey(String response) {
        byte[] sha256 = AesHelper.sha256(keyGenerator.computeSharedSecret(CharTable.hexToBytes(JsonHelper.parsePublicKey(response))));
        if (sha256 != null) {
            System.arraycopy(sha256, 0, sessionKey, 0, 16);
        }
    }

    /**
     * Removes currentCard from the router by ConfName. It does nothing when the router or
     * currentCard is null, whatever inUse says.
     */
    public void deleteCurrentCard() {
        GeofenceEventRouter router = GeofenceEventRouter.getInstance(context);
        if (router != null) {
            Vcard card = currentCard;
            if (card != null) {
                router.removeTransientVcard(card.getConfName());
            }
        }
    }
}
