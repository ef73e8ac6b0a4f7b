/*
 * Emulates a contactless card over NFC host card emulation and answers reader APDUs through a
 * small state machine kept in instance fields. A reader is expected to select the application, ask
 * for the card count of a site (0x6C), pick a card (0xA0), answer a challenge that SecureChannel
 * checks, and finally request the encoded credential (0x6D). Each step relies on fields such as
 * vcards, currentIndex and awaitingKeyExchange that the step before it set. Every command is
 * refused with status 6985 while the phone is unsecured, ArcBlue is scanning or has a session, or
 * ArcBlue.initialized is false. After a read, onDeactivated gives feedback and blocks further
 * commands for five seconds.
 */
package com.evrivo.developmentkit;

import android.media.AudioManager;
import android.media.ToneGenerator;
import android.nfc.cardemulation.HostApduService;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.security.auth.x500.X500Principal;

public final class NFCService extends HostApduService {
    static {
        new X500Principal("CN=Android Debug,O=Android,C=US");
    }

    /**
     * Bound to the looper of the thread that builds the service; it schedules resetScanTask after
     * a read ends or fails.
     */
    public Handler handler = new Handler();
    /**
     * True only when the last 0xA0 command named Vcard.DEFAULT_SITE_CODE; 0x6D then tries a
     * CSN-type card from the repository copies first.
     */
    public boolean cardSelected = false;

    public ArcBlue arcBlue;

    public SecureChannel session;

    public ElapsedTimer clock;

    /**
     * Set when 0x6D returned an encoded credential; onDeactivated treats it as a finished read and
     * clears it.
     */
    public boolean responseSent = false;

    /**
     * Set when challenge verification fails while atLastCard is true; onDeactivated then gives
     * invalid-key feedback if lastInstruction is still 4.
     */
    public boolean retryPending = false;

    /**
     * True when the 0xA0 card number equals the size of vcards, meaning the reader is trying the
     * last card; cleared on every deactivation.
     */
    public boolean atLastCard = false;

    public VcardDatabase cardRepository;

    public List<Vcard> vcards;

    /**
     * Zero-based index into vcards of the card chosen by selectCard; 0x6D and onDeactivated both
     * read it.
     */
    public int currentIndex = 0;
    /**
     * Set by a successful 0xA0 command, so the next APDU is handled as the challenge response
     * whatever its bytes are.
     */
    public boolean awaitingKeyExchange = false;

    /**
     * Sets ArcBlue.initialized back to true, which reopens processCommandApdu five seconds after a
     * read.
     */
    public Runnable resetScanTask = new ScanResetTask();

    /**
     * Last handled step: 1 application select, 2 card count, 3 card select, 4 challenge response;
     * 0x6D leaves it unchanged.
     */
    public static int lastInstruction = 0;

    /**
     * Maps the reader's 1-based card number to currentIndex (1 gives 0) and loads that card's name
     * value and the reader's access token into the session; the caller must check the range first.
     */
    public final void selectCard(byte cardOrderIndex, int accessToken) {
        currentIndex = cardOrderIndex - (byte) 1;
        session.message = vcards.get(currentIndex).getNameValue(true);
        SecureChannel secureChannelRef = session;
        secureChannelRef.recvCount = accessToken;
    }
    /**
     * Plays a feedback tone and vibration based on the status code.
     */
    public final void playFeedbackTone(int status) {
        // Status 0 gives a 200 ms tone and a one-second vibration; SW_INVALID_KEY gives a 750 ms
        // tone, a vibration pattern and a toast; any other status does nothing.
        if (status == 0) {
            new ToneGenerator(AudioManager.STREAM_ALARM, 50).startTone(93, 200);
            DeviceUtils.vibrate(this, 1000);
        } else if (status == SW_INVALID_KEY) {
            new ToneGenerator(AudioManager.STREAM_ALARM, 50).startTone(93, 750);
            DeviceUtils.vibratePattern(this);
            MiscUtils.showToast(NFCService.this, getResources().getString(R.string.toast_invalid_key));
        }
    }

    /**
     * Returns 81 when the SDK is blocked, or when no job 380 is pending and the stored last-update
     * time is more than one hour (3 600 000 ms) old; otherwise it returns 0. When nothing is
     * stored, the default timestamp makes the age huge, so the result is 81.
     */
    public final int getSecurityStatus() {
        if (SdkPreferences.isBlocked(this))
            return 81;
        if (!MiscUtils.isJobPending(this, 380)) {
            String utcNow = MiscUtils.currentUtcTimestamp();
            String storedUtc = getSharedPreferences(SdkPreferences.prefsName, 0).getString(SdkPreferences.lastUpdateKey, "1970-01-01T00:00:00.0000000Z");
            // Keeps the first 23 characters (date, time and three fraction digits), drops the
            // extra fraction digits and the Z, and appends +0000; a stored value shorter than 23
            // characters throws.
            long ageMs = MiscUtils.timeDifferenceMillis(storedUtc.substring(0, 23) + "+0000", utcNow);
            if (ageMs > 3600000L)
                return 81;
        }
        return 0;
    }

    /**
     * Equals 0xAE, the single byte returned when challenge verification fails.
     */
    private static final int SW_INVALID_KEY = 174;

    /**
     * Time of the last not-secured toast, shared across instances so the toast shows at most once
     * every two seconds.
     */
    public static long lastToastTime = 0L;

    public NFCService() {
    }

    /**
     * Treats the device as rooted if Build.TAGS contains test-keys, if any listed su path exists,
     * or if which su prints a line; each later check runs only when the earlier ones found
     * nothing. On a hit it reports tamper code 56, shuts down TaptapService and kills its own
     * process, so the current APDU never gets an answer.
     */
    public final void ensureNotRooted() {
        boolean rooted = false;

        String tags = Build.TAGS;
        if (tags != null && tags.contains("test-keys")) rooted = true;

        String[] paths = new String[]{
                "/system/app/Superuser.apk","/sbin/su","/system/bin/su",
                "/system/xbin/su","/data/local/xbin/su","/data/local/bin/su",
                "/system/sd/xbin/su","/system/bin/failsafe/su","/data/local/su"
        };
        if (!rooted) {
            for (int i = 0; i < paths.length; i++)
                if (new File(paths[i]).exists()) { rooted = true; break; }
        }

        if (!rooted) {
            Process p = null;
            BufferedReader r = null;
            try {
                // Any error while running which is ignored and counts as not rooted; the finally
                // block always destroys the process and closes the reader.
                p = Runtime.getRuntime().exec(new String[]{"/system/xbin/which","su"});
                r = new BufferedReader(new InputStreamReader(p.getInputStream()));
                if (r.readLine() != null) rooted = true;
            } catch (Throwable ignored) {
            } finally {
                if (p != null) p.destroy();
                if (r != null) { try { r.close(); } catch (IOException e) {} }
            }
        }
        if (rooted) {
            TamperNotifier.notifyTamperDetected(this, 56);
            TaptapService.shutdown();
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }


    @Override
    public void onCreate() {
        // Each service instance gets a fresh SecureChannel; onDestroy wipes its secrets.
        session = new SecureChannel(this);
        if (arcBlue == null) {
            arcBlue = ArcBlue.getInstance(this);
        }
        clock = new ElapsedTimer();
        clock.startTime = System.currentTimeMillis();
    }

    @Override
    public void onDeactivated(int reason) {
        // Reason 0 is HostApduService.DEACTIVATION_LINK_LOSS, so feedback follows only the reader
        // leaving the field, never a deselect.
        if (reason == 0 && responseSent) {
            playFeedbackTone(0);
            Vcard vcard = vcards.get(currentIndex);
            new Handler(getMainLooper()).postDelayed(new TamperListenerTask(vcard, 0), 1L);
            // With ArcBlue.initialized cleared, processCommandApdu rejects every command until
            // resetScanTask runs five seconds later.
            ArcBlue.initialized = false;
            handler.postDelayed(resetScanTask, 5000L);
            responseSent = false;
            String nameASCII = vcards.get(currentIndex).getNameASCII();
            new Handler(getMainLooper()).postDelayed(new NameNotifyTask(nameASCII, -99, 0), 1L);
        } else if (reason == 0 && retryPending && lastInstruction == 4) {
            // A failed last-card verification followed by link loss gives invalid-key feedback and
            // the same five-second block.
            playFeedbackTone(SW_INVALID_KEY);
            ArcBlue.initialized = false;
            handler.postDelayed(resetScanTask, 5000L);
            retryPending = false;
        }
        // Cleared on every deactivation so the next exchange does not start with a stale last-card
        // flag.
        atLastCard = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Wipe the session secrets
        SecureChannel sc = session;
        MiscUtils.wipeString(sc.message);
        MiscUtils.wipeBytes(sc.sessionKey);
        MiscUtils.wipeBytes(sc.encKey);
        MiscUtils.wipeBytes(sc.macKey);
        MiscUtils.wipeBytes(sc.lastBlock);
        MiscUtils.wipeBytes(sc.expectedMac);
        MiscUtils.wipeBytes(sc.buffer);
    }

    /**
     * Dispatches on the first APDU byte, except that a pending key exchange takes the next APDU
     * whatever it contains. Error replies are single bytes: 0x7E for a bad length or card number,
     * 0x0C for no cards, 0x6C for a locked keyguard, 0xAE for failed verification. An unknown
     * command, a failed 0x6D or any exception returns null.
     */
    @Override
    public byte[] processCommandApdu(byte[] commandApdu, Bundle bundle) {
        boolean secure = MiscUtils.isDeviceSecure(this);
        if (!secure || arcBlue.isScanActive() || arcBlue.hasActiveSession() || !ArcBlue.initialized
                || !arcBlue.connectionManager.bleConnection.sendAllowed || !SdkPreferences.isEnabled(this)) {
            // Only the not-secured reason shows a toast, and lastToastTime limits it to one every
            // two seconds.
            if (!secure && System.currentTimeMillis() >= lastToastTime + 2000L) {
                lastToastTime = System.currentTimeMillis();
                Toast.makeText(this, getResources().getString(R.string.toast_phone_not_secured), Toast.LENGTH_SHORT).show();
            }
            // Status word 6985 after seven zero bytes
            byte[] rejected = new byte[9];
            rejected[7] = 0x69;
            rejected[8] = (byte) 0x85;
            return rejected;
        }

        try {
            int ifAppMatch2 = 0;

            // Any 00 A4 command counts as a select (lastInstruction 1), but only the exact header
            // 00A4040010 followed by the expected 16-byte identifier gets an answer; other selects
            // fall through and end in null unless a key exchange is pending.
            if (commandApdu.length >= 2 && commandApdu[0] == 0 && commandApdu[1] == (byte)0xA4) {
                ifAppMatch2 = 1;
                lastInstruction = 1;
                byte[] selectLen = MiscUtils.copyRange(commandApdu, 0, 5);
                if (MiscUtils.bytesToHex(selectLen, false).equalsIgnoreCase("00A4040010") &&
                        MiscUtils.bytesToHex(MiscUtils.copyRange(commandApdu, 5, 16), false).equalsIgnoreCase("F051BC535469644D6F62696C652D4944")) {
                    ifAppMatch2 = 2;
                }
            }
            if(ifAppMatch2 == 2) {
                byte[] selectedAppPrefix = new byte[9];
                byte[] devKey = MiscUtils.hexToBytes(SdkPreferences.getDeviceKey(this));
                // The answer is the first seven device-key bytes plus 9000, nine bytes in all; a
                // key shorter than seven bytes throws, and the catch returns null.
                System.arraycopy(devKey, 0, selectedAppPrefix, 0, 7);
                selectedAppPrefix[7] = (byte)0x90;
                selectedAppPrefix[8] = (byte)0x00;
                return selectedAppPrefix;
            }
//verify Response part
            if (awaitingKeyExchange) {
                // Cleared at once, so after a failed verification a new 0xA0 is needed before
                // another attempt.
                lastInstruction = 4;
                awaitingKeyExchange = false;
                boolean verified = session.verifyResponse(commandApdu);
                byte[] challenge;
                if (!verified) {
                    if (atLastCard) {
                        retryPending = true;
                    }
                    return new byte[]{(byte) 0xAE};
                }
                session.deriveKeys();
//              Generate challenge
                SecureChannel sc = session;
                byte[] rawChallenge = new byte[32];
                // The plaintext is 16 new random bytes, kept in sc.buffer, followed by the 16-byte
                // sc.lastBlock. That makes two full AES blocks, so no padding is needed, and the
                // reply is 0x00 plus 32 encrypted bytes, 33 in all.
                sc.buffer = MiscUtils.randomBytes(16);
                System.arraycopy(sc.buffer, 0, rawChallenge, 0, 16);
                System.arraycopy(sc.lastBlock, 0, rawChallenge, 16, 16);
                byte[] encData = AesHelper.aesCbcEncrypt(sc.sessionKey, rawChallenge, sc.iv, "/NoPadding");
                challenge = new byte[33];
                challenge[0] = 0;
                System.arraycopy(encData, 0, challenge, 1, 32);
                return challenge;

            }
                //Select Card part
                byte statusCode = commandApdu[0];
                if (statusCode == (byte) 0xA0) {
                    lastInstruction = 3;
                    byte[] accessToken;
                    // The command must be A0, two site-code bytes and a card number. For example,
                    // A0 12 34 02 gives site code 1234, access token 0x1234 (4660) and
                    // currentIndex 1.
                    if (commandApdu.length != 4) {
                        return new byte[] {(byte) 0x7E };
                    }
                    // Reads the vcards list that the previous 0x6C command loaded, so 0x6C must
                    // come first; if vcards is null this throws and the reply is null.
                    if ((commandApdu[3]) == vcards.size())
                        atLastCard = true;
                    accessToken = MiscUtils.copyRange(commandApdu, 1, 2);
                    String siteCode = MiscUtils.bytesToHex(accessToken, false).toUpperCase();
                    // The default site reloads its own list through the cardRepository that 0x6C
                    // set, and it always uses the first card, ignoring the card-number byte.
                    if (siteCode.equals(Vcard.DEFAULT_SITE_CODE)) {
                        cardSelected = true;
                        vcards = cardRepository.getVcardsBySite(Vcard.DEFAULT_SITE_CODE);
                        if (vcards.size() < 1) {
                            return new byte[]{(byte)0x0C};
                        }
                        int prevAccessToken = (commandApdu[1] & 0xFF) << 8;
                        selectCard((byte)0x01, (commandApdu[2] & 0xFF) | prevAccessToken);
                    } else {
                        cardSelected = false;
                        if (vcards.size() < 1) {
                            return new byte[]{(byte)0x0C};
                        }
                        // Card numbers are 1-based; a byte above 127 is negative as a signed byte
                        // and fails the lower bound.
                        if (commandApdu[3] < 1 || commandApdu[3] > vcards.size()) {
                            atLastCard = false;
                            return new byte[] {(byte) 0x7E };
                        }
                        int prevAccessToken = (commandApdu[1] & 0xFF) << 8;
                        selectCard(commandApdu[3], (commandApdu[2] & 0xFF) | prevAccessToken);
                    }
                    awaitingKeyExchange = true;
                    // Runs after the card is chosen but before any key material is built; on a
                    // rooted device the process ends here.
                    ensureNotRooted();
                    session.sendCount = 0;
                    byte[] appNamePlusDevKey = MiscUtils.hexToBytes(SdkPreferences.getDeviceKey(session.context));
                    // Holds 0x01 followed by the first seven device-key bytes; any further bytes
                    // stay zero.
                    byte[] cmacInput = new byte[appNamePlusDevKey.length + 1];
                    cmacInput[0] = 0x01;
                    System.arraycopy(appNamePlusDevKey, 0, cmacInput, 1, 7);
                    // The session key comes from AesCmac applied to the card's hex-decoded name
                    // value and that input.
                    session.sessionKey = AesCmac.compute(MiscUtils.hexToBytes(session.message), cmacInput);
//                    Generate outgoing message
                    SecureChannel sc = session;
                    byte[] encrypted = new byte[17];
                    // Sixteen random bytes are kept as expectedMac and sent ECB-encrypted under
                    // the session key after a 0xFF byte, 17 bytes in all.
                    sc.expectedMac = MiscUtils.randomBytes(16);
                    byte[] encryptedMsg = AesHelper.aesEcbEncrypt(sc.sessionKey, sc.expectedMac);
                    encrypted[0] = (byte)0xFF;
                    System.arraycopy(encryptedMsg, 0, encrypted, 1, 16);
                    return encrypted;
                }
                    if (statusCode == 0x6C) {
                        lastInstruction = 2;
                        // The command must be 6C, two site-code bytes and an access byte; access
                        // byte 1 is refused with 0x6C while the keyguard is locked.
                        if (commandApdu.length != 4) {
                            return new byte[]{0x7e};
                        }
                        byte accessByte = commandApdu[3];
                        if (accessByte == 1 && MiscUtils.isKeyguardLocked(this)) {
                            return new byte[] {0x6c}; //unauthorized code
                        }

                        // Sets cardRepository and vcards, which later 0xA0 and 0x6D commands rely
                        // on.
                        cardRepository = arcBlue.getCardStore();
                        String siteCode = MiscUtils.bytesToHex(MiscUtils.copyRange(commandApdu, 1, 2), false);
                        vcards = cardRepository.getVcardsBySite(siteCode);

                        boolean hasVisitorCard = false;

                        Iterator<Vcard> iterator = vcards.iterator();
                        while (iterator.hasNext()) {
                            if (iterator.next().isVisitor()) {
                                hasVisitorCard = true;
                                break;
                            }
                        }
                        // Visitor cards are removed from vcards itself: all of them when
                        // getSecurityStatus is nonzero, otherwise only those in state 0. The list
                        // must support Iterator.remove; if it does not, the exception is caught
                        // and the reply is null.
                        if (hasVisitorCard) {
                            boolean secStatus = getSecurityStatus() != 0;
                            Iterator<Vcard> cardIterator = vcards.iterator();
                            if (secStatus) {
                                while (cardIterator.hasNext()) {
                                    if (cardIterator.next().isVisitor())
                                        cardIterator.remove();
                                }
                            } else {
                                while (cardIterator.hasNext()) {
                                    Vcard card = cardIterator.next();
                                    if (card.isVisitor() && card.getState() == 0)
                                        cardIterator.remove();
                                }
                            }
                        }
                        byte[] cardList = new byte[2];
                        cardList[0] = 0x00;
                        // The reply is 00 followed by the remaining card count as one byte, so
                        // counts above 255 wrap.
                        cardList[1] = (byte) vcards.size();

                        return cardList;
                    }

                    //Encode Message
                    if (statusCode == 0x6d) {
                        // Only a 5-byte 0x6D command is encoded.
                        if (commandApdu.length != 5) {
                            return new byte[] {0x7e};
                        }
                        // For the default site, the first CSN or CSN-plus card among the
                        // repository copies is tried first, or an empty string if there is none; a
                        // 0x7E result falls back to the selected card.
                        if (cardSelected) {
                            List<Vcard> vcardBackup =cardRepository.getVcardCopies();
                            String vsnDataBytesNoKeys = "";
                            if (vcardBackup != null && vcardBackup.size() > 0) {
                                for (Vcard vcard : vcardBackup) {
                                    if (vcard.isCSN() || vcard.isCSNplus()) {
                                        vsnDataBytesNoKeys = vcard.getDataBytesOnly();
                                        break;
                                    }
                                }
                            }
                            byte[] encoded = session.encodeMessage(commandApdu, vsnDataBytesNoKeys);
                            if (!Arrays.equals(encoded, new byte[] {0x7e})) {
                                responseSent = true;
                                return encoded;
                            }
                        }
                        // If this also gives 0x7E, the method falls through to null and
                        // responseSent stays false, so no success feedback follows.
                        byte[] encoded = session.encodeMessage(commandApdu, vcards.get(currentIndex).getDataBytesOnly());
                            if (!Arrays.equals(encoded, new byte[] {0x7e})) {
                                responseSent = true;
                                return encoded;
                            }
                    }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }
}
