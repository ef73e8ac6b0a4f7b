/*
 * Discovers nearby readers from BLE advertisements and keeps one reading per device address, each
 * with a short RSSI history. When an advertisement from a known reader arrives, it picks the
 * strongest qualifying reader that has stored cards and starts sending them. Scan results go from
 * the platform callback to a private looper thread, where handleScanRecord parses them under lock.
 * onDeviceFound then merges them into readers and runs up to three matching passes with different
 * distance rules. A match sets busy, suspends the GATT session manager and hands the cards to
 * AuthenticationRegistry. sendVisitors filters visitor cards, optionally after asking a server for
 * the current time, and opens the GATT connection on the main thread.
 */
package com.evrivo.developmentkit;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.SharedPreferences;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.widget.Toast;

import at.favre.lib.bytes.Util$File;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

// Scans BLE advertisements of readers and sends credentials to the best matching one
public final class ReaderScanner {

    /**
     * Owner of the card store. Its isReady gates scanning, and its getCardStore supplies the cards
     * matched against each reader.
     */
    public ArcBlue arcBlue;
    public Context context;

    /**
     * Monitor held while handleScanRecord runs on the looper thread, so only one advertisement at
     * a time updates readers and the matching state.
     */
    public volatile Object lock = new Object();

    /**
     * One BeaconReading per device address. Entries are added on first sighting and never removed
     * in this class; sortReadersByDistance reorders the list strongest first.
     */
    public List<BeaconReading> readers = new ArrayList<BeaconReading>();
    /**
     * Shared GattSessionManager singleton. Its connected, suspended, sendAllowed and
     * receiveAllowed flags decide here whether a new send may start.
     */
    public GattSessionManager bleConnection;

    /**
     * Reader chosen by the last matching pass or lookup. sendVisitorsInternal returns -1 while it
     * is null, and isSignalStrongEnough expects it to be set.
     */
    public BeaconReading matchedReader;

    public BluetoothAdapter adapter;
    public BluetoothLeScanner scanner;
    /**
     * True between a successful startScan and the next stopScan. startScan refuses a second start
     * with code 19, and checkReadiness needs this flag true.
     */
    public volatile boolean scanning = false;

    public Handler handler;

    /**
     * Cleared while a send is in progress or scanning is stopped; onScanResult drops every result
     * while it is false.
     */
    public volatile boolean acceptingScans = false;
    /**
     * Set while a matching pass runs and kept true after a match hands cards off. Scan results are
     * dropped while it is true.
     */
    public volatile boolean busy = false;
    /**
     * Compared with the matched reader's address, so that sending again to the same reader has to
     * wait for the session manager's sendAllowed.
     */
    public volatile String lastCardId;
    // Address of the reader the last credentials were sent to

    public List<ScanFilter> scanFilters;
    /**
     * Payload a type 3 advertising frame must equal. Advertising data stores 16-bit UUIDs
     * little-endian, so these bytes are the UUID 0x5301 also used in the scan filter.
     */
    public static final byte[] expectedServiceTag = new byte[]{0x01, 0x53};

    /**
     * Read each time startScan builds its settings. restartScanRunnable switches it to low power
     * and restarts the scan so the new mode takes effect.
     */
    public int scanMode = ScanSettings.SCAN_MODE_BALANCED;


    /**
     * Static instance that the scan callback passes to handleScanRecord instead of the callback's
     * own outer object.
     */
    public static ReaderScanner instance;


    public ReaderScanner(Context context,ArcBlue arcBlue) {
        this.context = context;
        this.arcBlue = arcBlue;
        VcardDatabase db = arcBlue.getCardStore();
        //initializing the BLE connection manager and the adapter for advertisement scanning

        if(GattSessionManager.instance == null) {
            // The session manager is created once, with this scanner. Later constructors reuse the
            // existing one together with the scanner it was created with.
            GattSessionManager.instance = new GattSessionManager(context,arcBlue,this,db);
        }
        this.bleConnection = GattSessionManager.instance;
        initAdapter();

        if (arcBlue.isReady()) {
            // Scanning starts at once when the card store owner is ready; the returned status code
            // is discarded here.
            startScan();
        }
    }


    /**
     * Returns 0 when scanning starts; otherwise the first failed check sets the code. 8 means the
     * permission check failed, 9 adapter missing or off, 13 owner not ready, 14 no scanner even
     * after initAdapter, 19 already scanning.
     */
    public int startScan() {
        if (!DeviceUtils.hasBluetoothPermission(this.context)) {
            return 8;
        }

        boolean bluetoothReady = (adapter != null) && adapter.isEnabled();
        if (!bluetoothReady) {
            return 9;
        }

        if (!arcBlue.isReady()) {
            return 13;
        }

        // Retries the lazy setup, because the adapter may have been unavailable when the
        // constructor ran.
        if (scanner == null || adapter == null) {
            initAdapter();
        }

        if (scanner == null || adapter == null) {
            return 14;
        }
if(scanning)
    return 19;
else {
    // Settings are rebuilt on every start so the current scanMode is used. The filters from
    // initAdapter limit delivered results to matching readers.
    ScanSettings settings = new ScanSettings.Builder()
            .setScanMode(scanMode)
            .build();

    scanner.startScan(scanFilters, settings, scanCallback);
    // Both flags are set only after the platform start call, so an early return above leaves
    // scanning false and acceptingScans unchanged.
    scanning = true;
    acceptingScans = true;
    return 0;
}
    }


    public void stopScan() {
        // The flags are cleared first and unconditionally, so results still queued on the looper
        // thread are dropped even when the platform scan cannot be stopped below.
        scanning = false;
        acceptingScans = false;

        boolean hasPermission = DeviceUtils.hasBluetoothPermission(this.context);
        boolean bluetoothReady = hasPermission && (adapter != null) && adapter.isEnabled();

        // The platform stop call is made only with permission and an enabled adapter; otherwise
        // only the flags change.
        if (hasPermission && bluetoothReady) {

            if (scanner == null || adapter == null) {
                initAdapter();
            }

            if (scanner != null && adapter != null) {
                try {
                    // Exceptions from the platform call are printed and not rethrown.
                    scanner.stopScan(scanCallback);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public ScanCallback scanCallback = new ScanCallback() {
        // Private looper thread, started when the callback is created. Its handler is null until
        // the thread has prepared its looper, and results arriving before that are dropped.
        public ScanLooperThread looper = new ScanLooperThread();
        {
            looper.start();
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
        }

        @Override
        public void onScanResult(int callbackType, final ScanResult result) {
            // These cheap checks run on the callback thread before any work is queued, so results
            // are discarded while a send is in progress.
            if (!acceptingScans) {
                return;
            }
            if (busy) {
                return;
            }

            if (looper.handler != null) {
                // Parsing and matching move off the callback thread. Each queued task also takes
                // lock, so tasks posted in a burst run one at a time in arrival order.
                looper.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized(lock) {
                            // Tasks queued before busy was set still run. onDeviceFound then
                            // relies on checkReadiness, which looks at the session manager flags
                            // rather than busy.
                            handleScanRecord(instance, result.getDevice(), result.getRssi(), result.getScanRecord().getBytes());
                        }
                    }
                });
            }
        }
    };

    // Accepts only advertisements carrying the expected manufacturer data and service list
    public static void handleScanRecord(ReaderScanner sessionState, BluetoothDevice device, int rssi, byte[] scanRecord) {
        // Walks every parsed frame. A type 255 frame must be exactly 12 bytes starting with 0xBC
        // 0x51, and a type 3 frame must equal expectedServiceTag. Other frame types are ignored,
        // and any mismatch rejects the whole advertisement. Parse errors and exceptions thrown
        // inside onDeviceFound are swallowed by the catch.
        try {

            List<Frame> frames = PacketParser.instance.parsePackets(scanRecord);

            byte[] mfgData = null;
            boolean hasMfgData = false;
            boolean hasServiceData = false;

            for (Frame frame : frames) {

                int frameType = frame.type;
                // 255 and 3 are the standard advertising data types for manufacturer-specific data
                // and for the complete list of 16-bit service UUIDs.
                if (frameType == 255) {
                    byte[] data = frame.payload;
                    if (data != null && data.length == 12) {

                        // Bytes are signed in Java, so values above 127 arrive negative and are
                        // shifted back. 0xBC is read as -68, and -68 + 256 = 188 = 0xBC.
                        int first = data[0];
                        int second = data[1];
                        if (first < 0) {
                            first += 256;
                        }
                        if (second < 0) {
                            second += 256;
                        }

                        //0xBC 0x51
                        if (first == 0xBC && second == 0x51) {
                            // Keeps the part after the two-byte prefix as the advertisement data
                            // that onDeviceFound stores on the reading.
                            mfgData = CharTable.copyRange(data, 2, 10);
                            hasMfgData = true;
                        } else {

                            // A single wrong manufacturer frame rejects the advertisement, even if
                            // a valid one was seen earlier in the same record.
                            return;
                        }
                    } else {
                        return;
                    }

                } else if (frameType == 3) {

                    byte[] payload = frame.payload;
                    if (CharTable.arraysEqual(payload, expectedServiceTag)) {
                        hasServiceData = true;
                    } else {
                        return;
                    }
                }
            }

            // Both frames are required; an advertisement with only one of them is ignored without
            // any notice.
            if (hasMfgData && hasServiceData) {
                sessionState.onDeviceFound(device, rssi, mfgData);
            }

        } catch (Exception e) {


        }
    }

    /**
     * Updates the reading for a known address or adds a new one. For a known device only, it then
     * runs the matching passes when checkReadiness returns 0. The loop always stops at the first
     * entry with the same address, because every path inside it ends in break.
     */
    public final void onDeviceFound(BluetoothDevice device, int signalStrength, byte[] advertisementData) {
        boolean found = false;

        for (int i = 0; i < readers.size(); i++) {
            if ((readers.get(i)).device.getAddress().equals(device.getAddress())) {
                BeaconReading known = readers.get(i);
                // Readings outside -99..-3 dBm still count as a sighting for matching, but they do
                // not refresh the stored device, data or RSSI history.
                if (signalStrength >= -99 && signalStrength <= -3) {
                    known.markSeen();
                    known.device = device;
                    known.parseAdvertisement(advertisementData);
                    if (signalStrength <= -3 && signalStrength >= -99) {
                        // The history keeps the newest six values. With six stored, a new -70
                        // drops index 0 and is appended, leaving six. Adding beyond six also
                        // clears trusted.
                        if (known.rssiHistory.size() < 6) {
                            known.rssiHistory.add(signalStrength);
                        } else {
                            known.trusted = false;
                            known.rssiHistory.remove(0);
                            known.rssiHistory.add(signalStrength);
                        }
                    }
                    known.rawAdvertisement = advertisementData;
                }
                found = true;

                final Context context = this.context;
                BeaconReading reader = readers.get(i);

                // The update notification runs on the main looper, apart from this scan thread.
                Handler handler = new Handler(context.getMainLooper());
                handler.postDelayed(new UpdateDeviceNotifier(reader), 1L);

                // Only code 0 starts matching; every other code keeps the updated reading and ends
                // the loop.
                int checkResult = this.checkReadiness();
                int resultCode = 6;

                if (checkResult == 77) {
                    this.sortReadersByDistance();
                    break;
                }

                if (checkResult == 0) {
                    // Readers are sorted strongest average RSSI first, so each pass below picks
                    // the strongest qualifying reader. busy stays true until a pass finds nothing
                    // or a send is refused.
                    this.sortReadersByDistance();
                    this.busy = true;

                    List<Vcard> vcards = null;
                    this.matchedReader = null;

                    // First pass: legacy readers whose average RSSI reaches a lookupFactor
                    // threshold, with cards fetched by getVcardsFor(reader, false).
                    Iterator iterator = this.readers.iterator();

                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }

                        Object readerObj = iterator.next();
                        BeaconReading currentReader = (BeaconReading) readerObj;

                        if (!currentReader.isLegacy()) {
                            continue;
                        }

                        Context ctx = this.context;
                        // Readers that qualify for NFC are skipped here
                        boolean handledByNfc = false;

                        // NFC takes over only for rowIndex 0 or 1 with flag R set and NFC enabled.
                        // It also needs format 2 with profile 9 or more, format 3 with profile 5
                        // or more, or format 4 with profile 12 or more.
                        if (currentReader.rowIndex < 2) {
                            if (SdkPreferences.isFlagR(currentReader.context)) {
                                NfcManager nfcManager = (NfcManager) currentReader.context.getSystemService(Context.NFC_SERVICE);

                                NfcAdapter nfcAdapter = null;
                                if (nfcManager != null) {
                                    nfcAdapter = nfcManager.getDefaultAdapter();
                                }

                                boolean nfcEnabled = false;
                                if (nfcAdapter != null && nfcAdapter.isEnabled()) {
                                    nfcEnabled = true;
                                }

                                if (nfcEnabled) {
                                    if (currentReader.getFormat() == 2 && currentReader.profile >= 9) {
                                        handledByNfc = true;
                                    } else if (currentReader.getFormat() == 3 && currentReader.profile >= 5) {
                                        handledByNfc = true;
                                    } else if (currentReader.getFormat() == 4 && currentReader.profile >= 12) {
                                        handledByNfc = true;
                                    }
                                }
                            }
                        }

                        if (handledByNfc) {
                            continue;
                        }

                        boolean isLegitimate = false;

                        // The threshold row depends on the reader. Profile 8 and up uses its own
                        // rowIndex; older profiles use row 0 when getHeaderFlag is 0 and row 3
                        // otherwise. The column always comes from getColumnIndex, and the reader
                        // must be usable with isBit1 set.
                        if (currentReader.profile >= 8) {
                            if (!currentReader.isUsable()) {
                                continue;
                            }
                            if (currentReader.isBit1) {
                                int avgRssi = currentReader.averageRssi(ctx);
                                int threshold = currentReader.lookupFactor(currentReader.rowIndex, currentReader.getColumnIndex());
                                if (avgRssi >= threshold) {
                                    isLegitimate = true;
                                }
                            }
                        } else {
                            if (currentReader.getHeaderFlag() == 0) {

                                if (!currentReader.isUsable()) {
                                    continue;
                                }
                                if (currentReader.isBit1) {

                                    int avgRssi = currentReader.averageRssi(ctx);
                                    int column = currentReader.getColumnIndex();
                                    int threshold = currentReader.lookupFactor(0, column);
                                    if (avgRssi >= threshold) {
                                        isLegitimate = true;
                                    }
                                }
                            } else {

                                if (!currentReader.isUsable()) {
                                    continue;
                                }
                                else {
                                    if (currentReader.isBit1) {
                                        int avgRssi = currentReader.averageRssi(ctx);
                                        int column = currentReader.getColumnIndex();
                                        int threshold = currentReader.lookupFactor(3, column);
                                        if (avgRssi >= threshold) {
                                            isLegitimate = true;
                                        }
                                    }
                                }
                            }
                        }

                        if (!isLegitimate) {
                            continue;
                        }

                        BeaconReading readerCopy = currentReader;
                        // matchedReader is set before the card lookup. If no qualifying reader has
                        // cards, it ends as the last qualifying reader with empty vcards, which
                        // leads to code 50 below.
                        this.matchedReader = readerCopy;

                        VcardDatabase db = this.arcBlue.getCardStore();
                        List<Vcard> foundVcards = db.getVcardsFor(readerCopy, false);
                        vcards = foundVcards;

                        if (vcards != null && vcards.size() > 0) {
                            // The clone of the first qualifying reader with cards becomes the
                            // match, and the pass stops.
                            this.matchedReader = readerCopy.clone();
                            break;
                        }
                    }

                    boolean hasMatch = false;
                    if (this.matchedReader != null) {
                        hasMatch = true;
                    }

                    // Codes of a pass: 6 no qualifying reader, 1 isSignalStrongEnough false, 10
                    // same reader as lastCardId while sendAllowed is false, 50 reader without
                    // cards, 5 cards handed off. Every code except 5 clears busy.
                    if (!hasMatch) {
                        this.busy = false;
                        resultCode = 6;

                    } else {
                        if (!isSignalStrongEnough()) {
                            this.busy = false;
                            resultCode = 1;

                        } else {
                            // Sending again to the reader last used needs the session manager's
                            // sendAllowed; a different reader skips that check. Otherwise both
                            // send branches are the same.
                            if (this.matchedReader.getAddress().equals(this.lastCardId)) {
                                boolean canSend = this.bleConnection.sendAllowed;
                                if (!canSend) {
                                    this.busy = false;
                                    resultCode = 10;

                                } else {
                                    if (vcards != null && vcards.size() != 0) {
                                        String address = this.matchedReader.getAddress();
                                        this.lastCardId = address;
                                        // On success lastCardId records the reader, the session
                                        // manager is suspended and acceptingScans is cleared, so
                                        // no further results are matched. busy stays true.
                                        // Listener id 2 marks this pass; the later passes use 3
                                        // and 4.
                                        this.bleConnection.suspend();
                                        this.acceptingScans = false;

                                        Context ctx = this.context;
                                        int listenerId = 2;
                                        AuthenticationRegistry.startAuthentication(ctx, vcards, listenerId);

                                        resultCode = 5;
                                    } else {
                                        this.busy = false;
                                        resultCode = 50;
                                    }
                                }
                            } else {
                                if (vcards != null && vcards.size() != 0) {
                                    String address = this.matchedReader.getAddress();
                                    this.lastCardId = address;
                                    this.bleConnection.suspend();
                                    this.acceptingScans = false;

                                    Context ctx = this.context;
                                    int listenerId = 2;
                                    AuthenticationRegistry.startAuthentication(ctx, vcards, listenerId);

                                    resultCode = 5;
                                } else {
                                    this.busy = false;
                                    resultCode = 50;
                                }
                            }
                        }
                    }


                    // A send ends all matching. Otherwise showContactToast runs, which shows a
                    // toast only for 50, and the next pass is tried.
                    if (resultCode != 5 && resultCode != 85) {

                    } else {
                        break;
                    }
                   this.showContactToast(resultCode);


                    // busy is set again because the failed pass cleared it.
                    this.busy = true;
                    vcards = null;
                    this.matchedReader = null;

                    // Second pass: usable legacy readers with flagS and isBit0 whose estimated
                    // distance is within a limit chosen by subtype, with cards from
                    // getVcardsFor(reader, true). This pass and the third skip the NFC exclusion.
                    Iterator iteratorS = this.readers.iterator();
                    while (true) {
                        if (!iteratorS.hasNext()) {
                            break;
                        }

                        Object readerObj = iteratorS.next();
                        BeaconReading currentReader = (BeaconReading) readerObj;

                        if (!currentReader.isLegacy()) {
                            continue;
                        }

                        Context ctx = this.context;
                        boolean isLegitimate = false;

                        if (currentReader.isUsable()) {
                            if (currentReader.flagS) {
                                if (currentReader.isBit0) {

                                    int estimatedDist = currentReader.estimateDistance(ctx);
                                    int threshold;

                                    // Subtypes 0 to 4 map to 100, 200, 300, 400 and 500; any other
                                    // subtype gives 0, so only an estimate of 0 or less qualifies.
                                    // For subtype 2, an estimate of 250 qualifies and 350 does
                                    // not.
                                    int sub = currentReader.subtype;
                                    if (sub != 0) {
                                        if (sub != 1) {
                                            if (sub != 2) {
                                                if (sub != 3) {
                                                    if (sub != 4) {
                                                        threshold = 0;
                                                    } else {
                                                        threshold = 500;
                                                    }
                                                } else {
                                                    threshold = 400;
                                                }
                                            } else {
                                                threshold = 300;
                                            }
                                        } else {
                                            threshold = 200;
                                        }
                                    } else {
                                        threshold = 100;
                                    }

                                    if (estimatedDist <= threshold) {
                                        isLegitimate = true;
                                    }
                                }
                            }
                        }

                        if (!isLegitimate) {
                            continue;
                        }

                        BeaconReading readerCopy = currentReader;
                        this.matchedReader = readerCopy;

                        VcardDatabase db = this.arcBlue.getCardStore();
                        List<Vcard> foundVcards = db.getVcardsFor(readerCopy, true);
                        vcards = foundVcards;

                        if (vcards != null && vcards.size() > 0) {
                            this.matchedReader = readerCopy.clone();
                            break;
                        }
                    }

                    // The result is decided exactly as in the first pass, with listener id 3.
                    int finalResultCode = 50;
                    hasMatch = false;
                    if (this.matchedReader != null) {
                        hasMatch = true;
                    }

                    if (!hasMatch) {
                        this.busy = false;
                        finalResultCode = 6;

                    } else {
                        boolean signalStrong = this.isSignalStrongEnough();
                        if (!signalStrong) {
                            this.busy = false;
                            finalResultCode = 1;

                        } else {
                            if (this.matchedReader.getAddress().equals(this.lastCardId)) {
                                boolean canSend = this.bleConnection.sendAllowed;
                                if (!canSend) {
                                    this.busy = false;
                                    finalResultCode = 10;

                                } else {
                                    if (vcards != null && vcards.size() != 0) {
                                        String address = this.matchedReader.getAddress();
                                        this.lastCardId = address;
                                        this.bleConnection.suspend();
                                        this.acceptingScans = false;

                                        Context ctx = this.context;
                                        int listenerId = 3;
                                        AuthenticationRegistry.startAuthentication(ctx, vcards, listenerId);

                                        finalResultCode = 5;
                                    } else {
                                        this.busy = false;
                                        finalResultCode = 50;
                                    }
                                }
                            } else {
                                if (vcards != null && vcards.size() != 0) {
                                    String address = this.matchedReader.getAddress();
                                    this.lastCardId = address;
                                    this.bleConnection.suspend();
                                    this.acceptingScans = false;

                                    Context ctx = this.context;
                                    int listenerId = 3;
                                    AuthenticationRegistry.startAuthentication(ctx, vcards, listenerId);

                                    finalResultCode = 5;
                                } else {
                                    this.busy = false;
                                    finalResultCode = 50;
                                }
                            }
                        }
                    }

                    if (finalResultCode == 5 || finalResultCode == 85) {
                        break;
                    } else {
                        this.showContactToast(finalResultCode);
                    }


                    this.busy = true;
                    vcards = null;
                    this.matchedReader = null;

                    // Third pass: usable legacy readers with isBit4, limited by pairing. Pairing 0
                    // gives 300, 1 gives 500, 2 gives 1000, and anything else 0.
                    Iterator iteratorP = this.readers.iterator();
                    while (true) {
                        if (!iteratorP.hasNext()) {
                            break;
                        }

                        Object readerObj = iteratorP.next();
                        BeaconReading currentReader = (BeaconReading) readerObj;

                        if (!currentReader.isLegacy()) {
                            continue;
                        }

                        boolean isLegitimate = false;

                        if (currentReader.isUsable()) {
                            if (currentReader.isBit4) {


                                // The estimate uses the reader's own context here, while the
                                // second pass passes this scanner's context.
                                int estimatedDist = currentReader.estimateDistance(currentReader.context);
                                int threshold;

                                int pair = currentReader.pairing;
                                if (pair != 0) {
                                    if (pair != 1) {
                                        if (pair != 2) {
                                            threshold = 0;
                                        } else {
                                            threshold = 1000;
                                        }
                                    } else {
                                        threshold = 500;
                                    }
                                } else {
                                    threshold = 300;
                                }

                                if (estimatedDist <= threshold) {
                                    isLegitimate = true;
                                }
                            }
                        }

                        if (!isLegitimate) {
                            continue;
                        }

                        BeaconReading readerCopy = currentReader;
                        this.matchedReader = readerCopy;

                        VcardDatabase db = this.arcBlue.getCardStore();
                        List<Vcard> foundVcards = db.getVcardsFor(readerCopy, true);
                        vcards = foundVcards;

                        if (vcards != null && vcards.size() > 0) {
                            this.matchedReader = readerCopy.clone();
                            break;
                        }
                    }

                    // Same decision as the earlier passes, with listener id 4. The branches test
                    // the cards first but give the same codes.
                    finalResultCode = 50;
                    hasMatch = false;
                    if (this.matchedReader != null) {
                        hasMatch = true;
                    }
                    if (!hasMatch) {
                        this.busy = false;
                        finalResultCode = 6;

                    } else {
                        boolean signalStrong = this.isSignalStrongEnough();
                        if (!signalStrong) {
                            this.busy = false;
                            finalResultCode = 1;

                        } else {
                            String address = this.matchedReader.getAddress();
                            if (address.equals(this.lastCardId)) {
                                boolean canSend = this.bleConnection.sendAllowed;
                                if (!canSend) {
                                    this.busy = false;
                                    finalResultCode = 10;

                                } else {
                                    if (vcards == null || vcards.size() == 0) {
                                        this.busy = false;
                                        finalResultCode = 50;
                                    } else {
                                        address = this.matchedReader.getAddress();
                                        this.lastCardId = address;
                                        this.bleConnection.suspend();
                                        this.acceptingScans = false;

                                        Context ctx = this.context;
                                        int listenerId = 4;
                                        AuthenticationRegistry.startAuthentication(ctx, vcards, listenerId);

                                        finalResultCode = 5;
                                    }
                                }
                            } else {
                                if (vcards == null || vcards.size() == 0) {
                                    this.busy = false;
                                    finalResultCode = 50;
                                } else {
                                    address = this.matchedReader.getAddress();
                                    this.lastCardId = address;
                                    this.bleConnection.suspend();
                                    this.acceptingScans = false;

                                    Context ctx = this.context;
                                    int listenerId = 4;
                                    AuthenticationRegistry.startAuthentication(ctx, vcards, listenerId);

                                    finalResultCode = 5;
                                }
                            }
                        }
                    }

                    int finalCode = finalResultCode;
                    if (finalCode == 5 || finalCode == 85) {
                    } else {
                        this.showContactToast(finalResultCode);
                    }

                    // After the third pass the loop ends whatever the result.
                    break;
                }
                else {
                    break;
                }

            }
        }


        if (!found) {
            // A first sighting only records the reading and sends a notification; matching waits
            // for the next advertisement from the same address.
            BeaconReading newReader = new BeaconReading(context, device, signalStrength, advertisementData, arcBlue);
            readers.add(newReader);

            final Context context = this.context;
            BeaconReading reader = readers.get(readers.size() - 1);

            Handler handler = new Handler(context.getMainLooper());
            handler.postDelayed(new NewDeviceNotifier(reader), 1L);
        }
    }

    /**
     * Shows a short toast for 50 or 79 and ignores other codes. A request within 2000 ms of the
     * last shown toast is suppressed: after a toast at t, a request at t+1500 is skipped and one
     * at t+2000 shows.
     */
    public final void showContactToast(int result)
    {
        if (System.currentTimeMillis() < lastSiteToastTime + 2000L)
            return;

        if (result == 50)
        {
            Toast.makeText(context, context.getResources().getString(R.string.toast_contact_NoSiteCode), Toast.LENGTH_SHORT).show();
            lastSiteToastTime = System.currentTimeMillis();
        }
        else if (result == 79)
        {
            Toast.makeText(context, context.getResources().getString(R.string.toast_phone_not_secured), Toast.LENGTH_SHORT).show();
            lastSiteToastTime = System.currentTimeMillis();
        }
    }

    /**
     * Maps revoke codes 81 to 84 to messages, with its own 2000 ms throttle. For source 5 it also
     * clears TaptapService.tapInProgress, but only after the throttle check has passed.
     */
    public final void showRevokeToast(int source, int revokeCode)
    {
        if (System.currentTimeMillis() < lastRevokeToastTime + 2000)
            return;
        switch (revokeCode)
        {
            case 81:
                var msg1 = context.getResources().getString(R.string.toast_revoke_defunct);
                Toast.makeText(context, msg1, Toast.LENGTH_SHORT).show();
                lastRevokeToastTime = System.currentTimeMillis();
                break;
            case 82:
                var msg2 = context.getResources().getString(R.string.toast_card_inactive);
                Toast.makeText(context, msg2, Toast.LENGTH_SHORT).show();
                lastRevokeToastTime = System.currentTimeMillis();
                break;
            case 83:
                var msg3 = context.getResources().getString(R.string.toast_cards_inactive);
                Toast.makeText(context, msg3, Toast.LENGTH_SHORT).show();
                lastRevokeToastTime = System.currentTimeMillis();
                break;
            case 84:
                var msg4 = context.getResources().getString(R.string.toast_no_internet_visitor);
                Toast.makeText(context, msg4, Toast.LENGTH_SHORT).show();
                lastRevokeToastTime = System.currentTimeMillis();
                break;
            default:
                break;
        }

        if (source == 5) {
            TaptapService.tapInProgress = false;
        }
    }


    /**
     * Checks matchedReader's format, profile and param2, not RSSI. Formats 2 and 3 need profile 5
     * or more, format 4 needs profile 12 or more, any other format fails, and param2 must be at
     * least 1.
     */
    public final boolean isSignalStrongEnough() {
        if (this.matchedReader.getFormat() == 2) {
            return this.matchedReader.profile >= 5 && this.matchedReader.param2 >= 1;
        } else if (this.matchedReader.getFormat() == 3) {
            return this.matchedReader.profile >= 5 && this.matchedReader.param2 >= 1;
        } else {
            return this.matchedReader.getFormat() == 4 && this.matchedReader.profile >= 12 && this.matchedReader.param2 >= 1;
        }
    }

    /**
     * Entry point for a send. On any result other than 5 (connection started) or 85 (waiting for
     * server time), it clears suspended and busy and sets acceptingScans, so scanning resumes.
     */
    public int sendVisitors(List<Vcard> cards, int deviceType) {

        int result = sendVisitorsInternal(cards, deviceType, false);
        if (result == 5 || result == 85) {

        } else
        {
            this.bleConnection.suspended = false;
            this.busy = false;
            this.acceptingScans = true;
        }
        return result;
    }

    /**
     * Filters visitor cards, prepares the session manager and starts a GATT connection to
     * matchedReader. timeChecked false allows one detour through a server time request; its
     * listeners call back with true, so the request happens at most once per send.
     */
    public final int sendVisitorsInternal(List<Vcard> cards, int deviceType, boolean timeChecked) {

        if (this.matchedReader == null) {
            bleConnection.suspended = false;
            busy = false;
            acceptingScans = true;
            return -1;
        }

        // A visitor in state 0 triggers the time check, but only when the network is reachable.
        // Without a network the code falls through to the filtering below, which can drop such
        // visitors.
        if (!timeChecked) {
            boolean containsVisitorWithZeroVersion = false;

            for (Vcard vcard : cards) {
                if (vcard != null && vcard.isVisitor()) {
                    int versionInt = vcard.getState();

                    if (versionInt == 0) {
                        containsVisitorWithZeroVersion = true;
                        break;
                    }
                }
            }

            if (containsVisitorWithZeroVersion) {
                boolean hasInternet = CharTable.isNetworkReachable(this.context);

                if (hasInternet) {
                    Context ctx = this.context;

                    VisitorTimeResponseListener listener = new VisitorTimeResponseListener(this, cards, deviceType);

                    String url = "https://server.example/api/MobileUtil/GetServerCurrentTime";

                    VisitorTimeErrorListener errorListener = new VisitorTimeErrorListener(this, deviceType, cards);

                    StringRequest request = new StringRequest(
                            Request.Method.GET,
                            url,
                            listener,
                            errorListener
                    );
                    // The request queue holder is created once under the class lock, so concurrent
                    // callers share one instance.
                    ResourceHolder holder;
                    synchronized (ResourceHolder.class) {
                        if (ResourceHolder.instance == null) {
                            ResourceHolder.instance = new ResourceHolder(ctx);
                        }
                        holder = ResourceHolder.instance;
                    }
                    RequestQueue rq = holder.getRequestQueue();

                    rq.add(request);
                    // 85 leaves busy, suspended and acceptingScans as they are until a listener
                    // calls sendVisitorsInternal again.
                    return 85;
                }
            }
        }


        // Only the presence of a visitor matters: the scan stops at the first one and skips null
        // entries.
        boolean containsVisitor = false;
        int pairedVisitorCount = 0;
        int i = 0;

        while (true) {
            if (i >= cards.size()) {
                break;
            }

            Vcard vcard = cards.get(i);
            if (vcard == null) {
                i = i + 1;
                continue;
            }

            boolean isVisitor = vcard.isVisitor();
            if (isVisitor) {
                containsVisitor = true;
                break;
            }

            i = i + 1;
        }

        if (containsVisitor) {
            boolean shouldRemoveVisitors = false;
            // All visitors are removed when flag U is set, or when no job 380 is pending and the
            // stored keyG timestamp is more than 3600000 ms (one hour) old. A pending job keeps
            // them.
            boolean flagUEnabled = SdkPreferences.isFlagU(this.context);

            if (!flagUEnabled) {
                boolean jobPending = CharTable.isJobPending(this.context, 380);
                if (jobPending) {

                } else {
                    String now = CharTable.currentUtcTimestamp();

                    SharedPreferences prefs = this.context.getSharedPreferences(SdkPreferences.prefsName, 0);

                    String lastSeenRaw = prefs.getString(SdkPreferences.keyG, "1970-01-01T00:00:00.0000000Z");

                    // Keeps the date, the time and the first three fraction digits of the stored
                    // value and appends +0000, which needs at least 23 characters. A missing key
                    // uses the default, which is always more than an hour old.
                    String sanitized = lastSeenRaw.substring(0, 23) + "+0000";

                    long diff = CharTable.timeDifferenceMillis(sanitized, now);

                    if (diff > 3600000L) {
                        shouldRemoveVisitors = true;
                    }
                }
            } else {
                shouldRemoveVisitors = true;
            }

            if (shouldRemoveVisitors) {
                // Iterates over a copy, because removing from a list while iterating it directly
                // would fail for fail-fast iterators.
                for (Vcard vcard : new ArrayList<Vcard>(cards)) {
                    if (vcard != null && vcard.isVisitor()) {
                        cards.remove(vcard);
                    }
                }

                // If the list held only visitors, nothing is left: code 81 is returned and the
                // flags are reset.
                boolean allRemoved = cards.isEmpty();
                if (allRemoved) {
                    showRevokeToast(deviceType, 81);
                    this.bleConnection.suspended = false;
                    this.acceptingScans = true;
                    this.busy = false;
                    return 81;
                }

            } else {
                // Otherwise only visitors in state 0 are removed and counted.
                for (Object itemObj : new ArrayList<>(cards)) {
                    Vcard vcard = (Vcard) itemObj;

                    if (vcard != null && vcard.isVisitor()) {
                        if (vcard.getState() == 0) {
                            cards.remove(vcard);
                            pairedVisitorCount = pairedVisitorCount + 1;
                        }
                    }
                }

                boolean allRemoved = cards.isEmpty();
                // When that empties the list, the code tells why: 84 without a network, 83 when
                // more than one visitor was removed, 82 for exactly one.
                if (allRemoved) {
                    if (!CharTable.isNetworkReachable(this.context)) {
                        showRevokeToast(deviceType, 84);
                        this.bleConnection.suspended = false;
                        this.acceptingScans = true;
                        this.busy = false;
                        return 84;
                    } else {
                        if (pairedVisitorCount > 1) {
                            showRevokeToast(deviceType, 83);
                            this.bleConnection.suspended = false;
                            this.acceptingScans = true;
                            this.busy = false;
                            return 83;
                        } else {
                            showRevokeToast(deviceType, 82);
                            this.bleConnection.suspended = false;
                            this.acceptingScans = true;
                            this.busy = false;
                            return 82;
                        }
                    }
                }
            }
        }

        // Device types 5 and 1 get no vibration.
        if (deviceType != 5 && deviceType != 1) {
            DeviceUtils.vibrateShort(this.context);
        }

        GattSessionManager session = this.bleConnection;

        // The session flags are cleared before the connection is queued. Until the session manager
        // allows them again, checkReadiness returns 10 when idle and resends to the same reader
        // are refused. flagResetTask runs after 10 seconds.
        GattSessionManager.resetFlag = true;
        session.timerHandler.postDelayed(session.flagResetTask, 10000L);

        session.step = 99;

        session.sendAllowed = false;
        session.receiveAllowed = false;

        session.protocol = new PageBuffer((byte) 1, 5000, 2000);

        session.protocol.lastIndex = 64;

        // The protocol buffer carries the filtered cards and, set below, the matched reading.
        session.protocol.vcards = cards;

        if (session.cardDatabase == null)
        {
            session.cardDatabase = arcBlue.getCardStore();
        }

        arcBlue.getCardStore().deriveKey(true);

        Context ctx = this.context;


        // Builds a 16-byte packet of random bytes, then overwrites it from index 8 with the device
        // id bytes. Each id byte is XORed with the next value of a mask sequence seeded by
        // packet[0]; before each use, mask becomes (mask * 137 + 187) % 256. The result is stored
        // in a static field.
        byte[] buf = new byte[16];

        for (int j = 0; j < buf.length; j++) {
            buf[j] = CharTable.randomByte();
        }

        byte[] packet = Arrays.copyOf(buf, 16);

        byte[] idBytes = DeviceUtils.getIdBytes(ctx);


        byte mask = packet[0];

        for (int j = 0; j < idBytes.length; j++) {
            int s = (mask * 137 + 187) % 256;
            mask = (byte) s;

            byte value = idBytes[j];
            byte result = (byte) (value ^ mask);

            packet[j + 8] = result;
        }

        Util$File.a$com$evrivo$developmentkit$d1 = packet;

        // The session and its protocol point at the same matched reading.
        session.device = this.matchedReader;
        session.protocol.device = session.device;

        final Context context = this.context;
        System.currentTimeMillis();

        Handler handler = new Handler(context.getMainLooper());
        // connectGatt runs on the main thread with autoConnect false and transport 2, the LE
        // transport constant. Connection events arrive through the session's gattCallback.
        handler.post(new Runnable() {
            @Override
            public void run() {
                GattSessionManager session = bleConnection;
                BluetoothDevice target = session.device.device;
                    target.connectGatt(
                            ReaderScanner.this.context,
                            false,
                            session.gattCallback,
                            2);

            }
        });

        // busy is cleared once the connection is queued; suspended and acceptingScans stay as they
        // were.
        this.busy = false;

        return 5;
    }

    /**
     * Keeps at most one pending connect timeout. Any earlier one is removed before posting, and
     * the new one fires one millisecond after the given duration: 5000 gives 5001 ms.
     */
    public void scheduleTimeout(int durationMs) {
        if (handler == null) {
            handler = new Handler(context.getMainLooper());
        }


        try {
            handler.removeCallbacks(connectTimeoutRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }


    handler.postDelayed(connectTimeoutRunnable, durationMs + 1);
    }

    /**
     * On timeout it stops the session manager's timeouts, sets step 99 and disconnects the current
     * GATT client.
     */
    public Runnable connectTimeoutRunnable =new Runnable() {
        @Override
        public void run() {
            bleConnection.scheduleTimeouts(false);

            bleConnection.step = 99;
            bleConnection.disconnectGatt(bleConnection.gatt);
        }
    };

/**
 * Drops to low-power scanning when idle, meaning not connected and not suspended. The scan is
 * restarted because settings only apply at start. After the first switch, the mode check makes
 * later runs do nothing.
 */
public Runnable restartScanRunnable = new Runnable() {
    @Override
    public void run() {
        if (bleConnection.connected != true && bleConnection .suspended != true)
        {
            if (scanMode != ScanSettings.SCAN_MODE_LOW_POWER) {
                scanMode = ScanSettings.SCAN_MODE_LOW_POWER;

                if (scanning)
                {
                    stopScan();
                    startScan();
                }
            }
        }
    }
};

/**
 * Times of the last shown toast of each kind, used by the 2000 ms throttles.
 */
public long lastSiteToastTime = 0;
public long lastRevokeToastTime = 0;

// Lazily obtains the adapter and LE scanner and builds the scan filter
    public final void initAdapter() {

        if (adapter == null) {
            adapter = BluetoothAdapter.getDefaultAdapter();
        }
        // The filter list is built only when the scanner is first obtained; later calls leave
        // scanFilters unchanged.
        if (scanner == null && adapter != null) {
        scanner = adapter.getBluetoothLeScanner();

        ScanSettings settings = new ScanSettings.Builder().setScanMode(scanMode).build();

        scanFilters = new ArrayList<ScanFilter>();


        // A single filter holding both a device name and a service UUID, so a result must match
        // both to be delivered.
        ScanFilter.Builder filter = new ScanFilter.Builder();
        filter.setDeviceName("ARCblue");


        filter.setServiceUuid(ParcelUuid.fromString("00005301-0000-1000-8000-00805f9b34fb"));
        scanFilters.add(filter.build());

        }
    }

/**
 * Orders readers by average RSSI, strongest first. For a at -60 and b at -75, the comparator
 * returns -75 - (-60) = -15, which puts a first.
 */
public final void sortReadersByDistance() {
    if (this.readers != null) {
        if (this.readers.size() != 0) {
            Collections.sort(this.readers, new Comparator() {
                @Override
                public int compare(Object a, Object b) {
                    BeaconReading m1 = (BeaconReading)a;
                    BeaconReading m2 = (BeaconReading)b;
                    return m2.averageRssi(ReaderScanner.this.context) - m1.averageRssi(ReaderScanner.this.context);

                }
            });
        }
    }
}

/**
 * Returns 12 when the adapter is missing, off or not scanning, and 7 with no readers. It returns
 * 18 while connected or suspended, 10 when receive is not allowed or ArcBlue is not initialized,
 * 15 during an active TaptapService session, and 0 when a send may start.
 */
public final int checkReadiness() {

    boolean btEnabled = this.adapter != null && this.adapter.isEnabled() && this.scanning;

    if (!btEnabled) {
        return 12;
    } else if (readers.size() == 0) {
        return 7;
    } else if (bleConnection.connected != true && bleConnection.suspended != true) {
        if (bleConnection.receiveAllowed && ArcBlue.initialized) {
            TaptapService service = TaptapService.getInstance();
            if (service != null && service.session.active == true) {
                return 15;
            } else {
                return 0;
            }
        } else {
            return 10;
        }
    } else {
        return 18;
    }
}
    /**
     * Picks the first legacy reader, in the current list order, that has visitor cards and is
     * either trusted or usable with isBit3 inside its colorIndex limit while taptapEnabled is set.
     * Returns those cards with a clone in matchedReader, or null with matchedReader null.
     */
    public final List<Vcard> findVisitorsToSend() {
        this.matchedReader = null;

        for(Object readerObj : this.readers) {
            BeaconReading reader = (BeaconReading)readerObj;
            if (reader.isLegacy()) {
                Context ctx = this.context;
                boolean isReachable = false;



                if (reader.isUsable()) {
                    if (reader.isBit3) {
                        int distance = reader.estimateDistance(ctx);
                        short threshold = 0;


                        // colorIndex 0 to 3 maps to 300, 500, 1000 and 1500; any other value
                        // leaves 0.
                        switch (reader.colorIndex) {
                            case 0:
                                threshold = 300;
                                break;
                            case 1:
                                threshold = 500;
                                break;
                            case 2:
                                threshold = 1000;
                                break;
                            case 3:
                                threshold = 1500;
                        }

                        if (distance <= threshold) {
                            if (SdkPreferences.taptapEnabled) {
                                isReachable = true;
                            }
                        }
                    }
                }
if(isReachable || reader.trusted)
{
                List<Vcard> visitors = this.arcBlue.getCardStore().getVcardsFor(reader, true);
                if (visitors != null && visitors.size() > 0) {
                    this.matchedReader = reader.clone();
                    return visitors;
                }
}
            }
        }

        return null;
    }

    /**
     * Returns a clone of the first matching reader: legacy, site code matching the card, and
     * either trusted or usable with isBit2, the wanted level and a distance within its productType
     * limit. matchedReader is cleared here and not set.
     */
    public final BeaconReading findReaderFor(Vcard vcard, byte targetUnlockType) {

        this.matchedReader = null;

        for(Object readerObj : this.readers) {
            BeaconReading reader = (BeaconReading)readerObj;
            if (reader.isLegacy() && reader.matchesSiteCode(vcard)) {

                byte effectiveUnlockType;

                // -1 means any level: the reader's own level is used, so the level comparison
                // below always passes.
                if (targetUnlockType == -1) {
                    effectiveUnlockType = reader.level;
                } else {
                    effectiveUnlockType = targetUnlockType;
                }

                boolean isReachable = false;

                if (reader.isUsable()) {
                    if (reader.isBit2) {


                        if (reader.level == effectiveUnlockType) {
                            int distance = reader.estimateDistance(reader.context);
                            short threshold = 0;



                            // productType 0 to 3 maps to 500, 1000, 2000 and 9999; any other value
                            // leaves 0.
                            switch (reader.productType) {
                                case 0:
                                    threshold = 500;
                                    break;
                                case 1:
                                    threshold = 1000;
                                    break;
                                case 2:
                                    threshold = 2000;
                                    break;
                                case 3:
                                    threshold = 9999;
                            }

                            isReachable = distance <= threshold;
                        }
                    }
                }

                if (isReachable || reader.trusted) {

                    BeaconReading cloned = reader.clone();
                    return cloned;
                }
            }
        }

        return null;
    }

    // Background thread whose looper handles scan results
    public class ScanLooperThread extends Thread {
        /**
         * Assigned on this thread in run and read by the scan callback, so it stays null until run
         * has prepared the looper.
         */
        public Handler handler;

        @Override
        public void run() {
            Looper.prepare();

            // The handler binds to the looper just prepared on this thread, so posted tasks run
            // here in order.
            handler = new Handler();

            Looper.loop();
        }
    }
}
