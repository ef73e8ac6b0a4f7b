/*
 * Runs a BLE session with a reader over one GATT service and moves an opcode-driven, encrypted
 * exchange through a numbered `step` state machine. Each read or write result arrives in
 * `gattCallback`, which checks `step` and the characteristic UUID fragment and then posts the next
 * `CharacteristicReader` or `CharacteristicWriter` to `mainHandler`. The session goes through
 * these stages: poll the status characteristic ("00004304"), send an opening frame, read the
 * reader's buffer ("00004303"), then authenticate and exchange page data on "00004302". Successful
 * commands are applied to `CardDatabase` and `AesHelper`. `PageBuffer protocol` holds the
 * per-session state: opcode, key label, session key, chaining block, pages and result mode.
 * `disconnectGatt` tears the session down, notifies listeners and resets the scanner entry.
 */
package com.evrivo.developmentkit;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.ContentValues;
import android.content.Context;
import android.media.ToneGenerator;
import android.os.Handler;

import at.favre.lib.bytes.Util$File;
import at.favre.lib.bytes.Util$Obj;
import at.favre.lib.bytes.Util$Obj$$ExternalSyntheticOutline0;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;

public final class GattSessionManager {
    /**
     * Static flag read by `flagResetTask`; when set, that task reopens both the send and receive
     * gates. A new connection clears it.
     */
    public static boolean resetFlag;
    /**
     * Static flag read by `flagResetTask` and set by `pause()`; `disconnectGatt` clears it.
     */
    public static boolean pauseFlag;
    public static GattSessionManager instance;
    /**
     * Reader being talked to. `onConnectionStateChange` needs it for retries, and `disconnectGatt`
     * uses its address to find the matching scanner entry.
     */
    public BeaconReading device;
    /**
     * Session state for the current command. It is replaced by a new `PageBuffer` when a mode-2
     * reader reports an opcode, and reinitialised in place by `sendNextCard` for card flows.
     */
    public PageBuffer protocol;
    public BluetoothGatt gatt;
    /**
     * Delay in ms before `receiveResetTask` sets `receiveAllowed` back to true. `updateDelays`
     * fills it from `protocol.delayMs`, or 1000 when there is no protocol.
     */
    public int timeoutDelay;
    /**
     * Delay in ms before `sendResetTask` sets `sendAllowed` back to true. `updateDelays` fills it
     * from `protocol.timeoutMs`, or 3000 when there is no protocol.
     */
    public int backoffDelay;
    /**
     * Opcodes sent in this session. Each connection's service discovery starts a fresh list.
     * `disconnectGatt` scans it to decide whether to clear the card store session.
     */
    public List<Integer> sentCommands;
    /**
     * Gate flags written from GATT callbacks and from handler tasks, so they are volatile.
     * Connecting closes both gates, and `scheduleTimeouts` posts the tasks that reopen them.
     */
    public volatile boolean sendAllowed = true;
    public volatile boolean receiveAllowed = true;
    public int retryCount = 0;
    public volatile boolean connected = false;
    public volatile boolean suspended = false;
    public boolean discoveryDone = false;
    /**
     * Current protocol stage. 99 means no connection has started yet; 0 and 1 cover connecting and
     * service discovery. A disconnect while `step` is still 99, 0 or 1 is treated as a failed
     * connect and retried. The other values (2–13) mark which read or write is outstanding.
     */
    public int step = 99;
    /**
     * Receives every GATT event for the session. Each callback hands its next operation to
     * `mainHandler`, so reads and writes are issued one after another, never from inside the
     * callback itself.
     */
    public final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        // Notifications are not used by this protocol. All data moves through explicit reads and
        // writes.
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
        }

        // Handles the result of each read. The UUID fragment says which of the three
        // characteristics answered, and for "00004302" the value of `step` picks the stage. A null
        // characteristic tears the session down. A failed read (`status` not 0, the GATT success
        // code) is re-issued on the same characteristic, or tears down for any other UUID.
        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Calls the scanner's `scheduleTimeout` with 3500 ms at the start of every read
            // result, before any branch can return.
            GattSessionManager.this.scheduler.scheduleTimeout(3500);
            if (characteristic == null) {
                GattSessionManager manager = GattSessionManager.this;
                manager.scheduleTimeouts(false);
                manager.disconnectGatt(gatt);
                return;
            }
            if (status != 0) {
                // Read failed: retry the same characteristic
                if (characteristic.getUuid().toString().contains("00004304")) {
                    GattSessionManager manager = GattSessionManager.this;
                    BluetoothGattCharacteristic next = manager.findCharacteristic(gatt, "00004304");
                    manager.mainHandler.postDelayed(new CharacteristicReader(manager, gatt, next), 0L);
                } else if (characteristic.getUuid().toString().contains("00004303")) {
                    // On the buffer characteristic, a device reporting HMI waits 200 ms before
                    // re-reading. This sleep blocks the thread that delivered the callback.
                    BeaconReading device = GattSessionManager.this.device;
                    if (device != null && device.getHMI()) {
                        GattSessionManager.this.sleep(200);
                    }
                    GattSessionManager manager = GattSessionManager.this;
                    BluetoothGattCharacteristic next = manager.findCharacteristic(gatt, "00004303");
                    manager.mainHandler.postDelayed(new CharacteristicReader(manager, gatt, next), 0L);
                } else if (characteristic.getUuid().toString().contains("00004302")) {
                    GattSessionManager manager = GattSessionManager.this;
                    BluetoothGattCharacteristic next = manager.findCharacteristic(gatt, "00004302");
                    manager.mainHandler.postDelayed(new CharacteristicReader(manager, gatt, next), 0L);
                } else {
                    GattSessionManager manager = GattSessionManager.this;
                    manager.scheduleTimeouts(false);
                    manager.disconnectGatt(gatt);
                }
                return;
            }
            // Keeps the most recent GATT handle so later teardown and helper calls act on the live
            // connection.
            GattSessionManager.this.gatt = gatt;
            if (characteristic.getUuid().toString().contains("00004304")) {
                GattSessionManager manager = GattSessionManager.this;
                // The status frame needs at least two bytes: byte 0 is the reader's opcode and
                // byte 1 its flags. A shorter or null value is ignored, with no re-read and no
                // teardown.
                if (characteristic.getValue() != null && characteristic.getValue().length >= 2) {
                    Context context = manager.context;
                    byte opcode = characteristic.getValue()[0];
                    byte flags = characteristic.getValue()[1];
                    // Posts the raw opcode and flags to listeners on the main looper before any
                    // protocol decision is made.
                    new Handler(context.getMainLooper()).postDelayed(new BleOpCodeNotifier(opcode, flags), 1L);
                    // Mode 2 means the reader itself asks for a command. A fresh `PageBuffer` is
                    // created and its `lastIndex` is set to the reported opcode.
                    if (manager.device.mode == 2) {
                        boolean finished = false;
                        (manager.protocol = new PageBuffer((byte) 0)).lastIndex = characteristic.getValue()[0];
                        // The opcode is normalised through the 0..255 range and then stored back
                        // as a byte. `OpcodeNotifier` receives that stored byte.
                        PageBuffer pb = manager.protocol;
                        int command = pb.lastIndex;
                        byte unsignedCommand = pb.lastIndex = (byte) (command < 0 ? command + 256 : command);
                        Context context2 = manager.context;
                        BeaconReading device = manager.device;
                        new Handler(context2.getMainLooper()).postDelayed(new OpcodeNotifier(device, unsignedCommand), 1L);
                        byte code = manager.protocol.lastIndex;
                        // A command starts only when the opcode is neither -1 nor 0 and the flags
                        // byte is 0. In every other case the status characteristic is polled again
                        // (see the else branch below).
                        if (code != -1 && code != 0 && characteristic.getValue()[1] == 0) {
                            PageBuffer current = manager.protocol;
                            boolean supported;
                            if (current != null) {
                                byte currentCode = current.lastIndex;
                                // Supported opcodes are 4 and 32 through 39. For example, opcode
                                // 34 matches a case and sets `supported`, while opcode 40 falls to
                                // default and the session is closed.
                                if (currentCode != -1 && currentCode != 4) {
                                    switch (currentCode) {
                                        case 32:
                                        case 33:
                                        case 34:
                                        case 35:
                                        case 36:
                                        case 37:
                                        case 38:
                                        case 39:
                                            supported = true;
                                            break;
                                        default:
                                            supported = false;
                                            break;
                                    }
                                } else {
                                    supported = true;
                                }
                            } else {
                                supported = false;
                            }
                            // For an unsupported opcode, both gate delays are set to 3000 ms
                            // before `scheduleTimeouts` uses them. `finished` then stops
                            // `updateDelays` from overwriting those values.
                            if (!supported) {
                                manager.backoffDelay = 3000;
                                manager.timeoutDelay = 3000;
                                manager.scheduleTimeouts(false);
                                manager.disconnectGatt(gatt);
                                finished = true;
                            } else {
                                // Opening frame for a supported opcode: byte 0 is the opcode, byte
                                // 1 is page index 0, followed by the bytes returned by
                                // `Util$File.b()`. `lastValue` 1 is the sequence number expected
                                // in the reader's first "00004302" reply, and step 3 makes the
                                // write callback move on to the buffer read.
                                byte[] challenge = Util$File.b();
                                manager.sentCommands.add(Integer.valueOf(manager.protocol.lastIndex));
                                byte[] buffer = ByteUtils.concat(new byte[2], challenge);
                                PageBuffer pb2 = manager.protocol;
                                buffer[0] = pb2.lastIndex;
                                pb2.lastValue = 1;
                                buffer[1] = 0;
                                manager.step = 3;
                                manager.mainHandler.postDelayed(new CharacteristicWriter(manager, gatt, buffer), 0L);
                            }
                        } else {
                            // Opcode -1 or 0, or non-zero flags, means the reader has nothing to
                            // run yet, so the status characteristic is polled again.
                            BluetoothGattCharacteristic next = manager.findCharacteristic(gatt, "00004304");
                            manager.mainHandler.postDelayed(new CharacteristicReader(manager, gatt, next), 0L);
                        }
                        if (finished) {
                            return;
                        }
                    } else {
                        // Outside mode 2 the session already has a `protocol`, prepared by the
                        // caller or by `sendNextCard`.
                        byte status2 = characteristic.getValue()[1];
                        if (manager.protocol != null) {
                            manager.sentCommands = null;
                            // Bit 7 of the status byte, together with a completed opening write,
                            // means the reader is still busy, so the status is polled again.
                            if (ByteUtils.isBitSet(status2, 7) && manager.discoveryDone) {
                                BluetoothGattCharacteristic next = manager.findCharacteristic(gatt, "00004304");
                                manager.mainHandler.postDelayed(new CharacteristicReader(manager, gatt, next), 0L);
                            } else {
                                PageBuffer pb = manager.protocol;
                                // `ready` is set when a sequence mismatch ended an earlier
                                // command. The session is then saved in mode 3 and closed.
                                // Otherwise `sendNextCard` tries the next stored card.
                                if (pb.ready) {
                                    pb.mode = 3;
                                    StateStore.save(pb, manager.context);
                                    DeviceEventNotifier.notifyStatus(manager.context, manager.protocol.mode);
                                    gatt.disconnect();
                                } else {
                                    manager.sendNextCard(gatt);
                                }
                            }
                        }
                    }
                    // Reloads the gate delays from the protocol's timeouts, or from the defaults
                    // when `protocol` is null.
                    manager.updateDelays();
                }
            } else if (characteristic.getUuid().toString().contains("00004303")) {
                // Buffer characteristic: its 16-byte value is used in the key derivation and MAC
                // inputs of the "00004302" stages.
                GattSessionManager manager = GattSessionManager.this;
                byte[] value = characteristic.getValue();
                // Version-4 devices can return sixteen zero bytes before the buffer is ready. That
                // case is read again instead of being stored.
                if (manager.device.getVersion() == 4 && Arrays.equals(value, new byte[16])) {
                    BluetoothGattCharacteristic next = manager.findCharacteristic(gatt, "00004303");
                    manager.mainHandler.postDelayed(new CharacteristicReader(manager, gatt, next), 0L);
                } else {
                    // The buffer is stored on the device, `step` moves to 5, and after a 250 ms
                    // pause the first "00004302" read is queued.
                    manager.device.buffer = value;
                    manager.step = 5;
                    manager.sleep(250);
                    BluetoothGattCharacteristic next = manager.findCharacteristic(gatt, "00004302");
                    manager.mainHandler.postDelayed(new CharacteristicReader(manager, gatt, next), 0L);
                    PageBuffer pb = manager.protocol;
                    Context context = manager.context;
                    byte code = pb.lastIndex;
                    // Opcodes 33, 64 and 65 report multi-packet progress, so the tracker's
                    // counters are reset before any data block arrives.
                    if (code == 33 || code == 64 || code == 65) {
                        SequenceTracker.firstPacket = true;
                        SequenceTracker.totalPackets = 0;
                        SequenceTracker.packetCount = 0;
                        new Handler(context.getMainLooper()).postDelayed(new SequenceTracker.ResetTask(), 1L);
                    }
                    byte command = pb.lastIndex;
                    BleListeners.lastStatus = -1;
                    new Handler(context.getMainLooper()).postDelayed(new BleCommandNotifier(command), 1L);
                }
            } else if (characteristic.getUuid().toString().contains("00004302")) {
                // Data characteristic. The value is two header bytes (opcode and sequence/flags)
                // followed by a 16-byte block, so it must be at least 2 bytes long here and 18
                // bytes for the stages that read the block.
                GattSessionManager manager = GattSessionManager.this;
                byte[] value = characteristic.getValue();
                if (value == null || value.length < 2) {
                    manager.scheduleTimeouts(false);
                    manager.disconnectGatt(gatt);
                    return;
                }
                PageBuffer pb = manager.protocol;
                // Sequence check: bit 7 is cleared on both the expected `lastValue` and the
                // reader's flags byte, so the "more data" flag does not affect the comparison. For
                // example, expected 3 and received 0x83 both give 3 and pass.
                byte flags = value[1];
                pb.lastValue = ByteUtils.clearBit((byte) pb.lastValue, 7);
                if (ByteUtils.clearBit(flags, 7) != pb.lastValue) {
                    // Sequence mismatch
                    PageBuffer current = manager.protocol;
                    // On a sequence mismatch the result is mode 3 and `ready` is set. Opcode 36
                    // instead clears `ready` and polls the status again, so the reader can resend.
                    // Any other opcode disconnects.
                    current.mode = 3;
                    current.ready = true;
                    if (current.lastIndex == 36) {
                        current.ready = false;
                        BluetoothGattCharacteristic next = manager.findCharacteristic(gatt, "00004304");
                        manager.mainHandler.postDelayed(new CharacteristicReader(manager, gatt, next), 0L);
                    } else {
                        current.ready = true;
                        gatt.disconnect();
                    }
                } else {
                    // `buffer` is the reader's block from "00004303". `challenge` comes from
                    // `Util$File.b()` and must match the bytes sent in the opening frame for the
                    // MACs below to agree.
                    byte[] buffer = manager.device.buffer;
                    byte[] challenge = Util$File.b();
                    int step = manager.step;
                    // Stages 5, 7 and 11 use bytes 2..17 of the value, so anything shorter than 18
                    // bytes ends the session.
                    if ((step == 5 || step == 7 || step == 11) && value.length < 18) {
                        manager.scheduleTimeouts(false);
                        manager.disconnectGatt(gatt);
                        return;
                    }
                    // Nested checks pick the stage: 5 authenticates, 7 takes an incoming data
                    // block, 10 acknowledges a sent page, and 11 verifies the final confirmation.
                    if (step != 5) {
                        if (step != 7) {
                            if (step != 10) {
                                if (step == 11) {
                                    // Final acknowledgement: verify the reader's confirmation and apply the command
                                    byte[] received = ByteUtils.slice(value, 2, 16);
                                    // The reader confirms with `encryptWithLabel(label, 0x01 ||
                                    // receivedBytes())`. Its 16 bytes must equal that value
                                    // computed here.
                                    byte[] receivedData = manager.protocol.receivedBytes();
                                    byte[] expected = ByteUtils.concat(new byte[1], receivedData);
                                    expected[0] = 1;
                                    if (ByteUtils.sameBytes(received, AesHelper.encryptWithLabel(manager.protocol.label, expected))) {
                                        PageBuffer current = manager.protocol;
                                        current.mode = 0;
                                        // `mode` 0 marks success. The command's data is applied
                                        // only for opcodes 33 and 36 to 39; other opcodes skip
                                        // straight to the change-flag check.
                                        CardDatabase database = manager.cardDatabase;
                                        byte[] commandData = current.commandData();
                                        byte command = current.lastIndex;
                                        // `break process` leaves this block early, which also
                                        // skips the `Util$Obj.a` change-flag check at its end.
                                        process: {
                                            if (command != 33) {
                                                switch (command) {
                                                    case 36:
                                                        // Opcode 36 updates a stored key unless the card's
                                                        // first 14 bytes, as hex, name a protected entry.
                                                        // The layout is: bytes 0–13 card name, byte 14 key
                                                        // index, bytes 16–31 key.
                                                        if (current.mode != 0 || database.isProtected(ByteUtils.toHex(ByteUtils.slice(commandData, 0, 14), false))) {
                                                            break;
                                                        }
                                                        update: {
                                                            // The payload must be at least 32 bytes and a whole
                                                            // number of 16-byte blocks, e.g. 32 or 48. A 40-byte
                                                            // payload skips the database update but still
                                                            // reaches `storeKey` below.
                                                            if (commandData.length >= 32 && commandData.length % 16 == 0) {
                                                                Vcard vcard = new Vcard();
                                                                vcard.setConfName(ByteUtils.toHex(ByteUtils.slice(commandData, 0, 14), false));
                                                                vcard.setKey(ByteUtils.slice(commandData, 14, 1)[0],
                                                                        ByteUtils.toHex(ByteUtils.slice(commandData, 16, 16), false));
                                                                if (database.hasCard(vcard.getConfName())) {
                                                                    SQLiteDatabase db = database.openDatabase();
                                                                    if (db != null) {
                                                                        ContentValues values = new ContentValues();
                                                                        int keyIndex = vcard.keyIndex;
                                                                        // Key index 0 updates the first key column, 1 the
                                                                        // second, and 2 both. Any other index leaves the
                                                                        // `update` block without writing, though the key is
                                                                        // still stored through `AesHelper`.
                                                                        if (keyIndex == 0) {
                                                                            values.put(CardDatabase.COLUMN_FIRST_KEY, vcard.getDecryptedName());
                                                                        } else if (keyIndex == 1) {
                                                                            values.put(CardDatabase.COLUMN_SECOND_KEY, vcard.getDecryptedKey());
                                                                        } else if (keyIndex == 2) {
                                                                            values.put(CardDatabase.COLUMN_FIRST_KEY, vcard.getDecryptedName());
                                                                            values.put(CardDatabase.COLUMN_SECOND_KEY, vcard.getDecryptedKey());
                                                                        } else {
                                                                            break update;
                                                                        }
                                                                        db.update(CardDatabase.TABLE_NAME, values,
                                                                                CardDatabase.COLUMN_CONF_NAME + " = ?",
                                                                                new String[]{vcard.getConfName()});
                                                                        database.closeDatabase(db);
                                                                        // Clearing the card cache makes the next list
                                                                        // request reload from the database.
                                                                        database.cachedCards = null;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // Stores the key with its index byte, whether or not
                                                        // the database row was updated.
                                                        AesHelper.storeKey(ByteUtils.slice(commandData, 14, 1)[0], ByteUtils.toHex(ByteUtils.slice(commandData, 16, 16), false));
                                                        break;
                                                    case 37: {
                                                        // Opcode 37 removes a card. An unknown card id
                                                        // leaves `process` at once, so nothing is removed
                                                        // and `changed` is not set.
                                                        if (!database.hasCardId(ByteUtils.slice(commandData, 0, 14))) {
                                                            break process;
                                                        }
                                                        byte[] cardId = ByteUtils.slice(commandData, 0, 14);
                                                        Vcard vcard = database.findCard(ByteUtils.toHex(cardId, false));
                                                        String firstKey = vcard.getDecryptedName();
                                                        String secondKey = vcard.getDecryptedKey();
                                                        // If both stored keys of the card decrypt, they are
                                                        // restored into `AesHelper` slots 0 and 1. Otherwise
                                                        // both slots fall back to `fallbackKey` and the
                                                        // selected name is cleared.
                                                        if (firstKey != null && secondKey != null) {
                                                            AesHelper.storeKey((byte) 0, firstKey);
                                                            AesHelper.storeKey((byte) 1, secondKey);
                                                            database.removeCard(cardId);
                                                            break;
                                                        }
                                                        String fallbackKey = AesHelper.fallbackKey;
                                                        AesHelper.storeKey((byte) 1, fallbackKey);
                                                        AesHelper.storeKey((byte) 0, fallbackKey);
                                                        database.removeCard(ByteUtils.slice(commandData, 0, 14));
                                                        database.selectedName = "";
                                                        break;
                                                    }
                                                    case 38:
                                                        // Opcode 38 inserts a new card built from name bytes
                                                        // 0–13 and bytes 16–29, again only for payloads of
                                                        // at least 32 bytes in 16-byte blocks.
                                                        if (current.mode == 0) {
                                                            if (commandData.length >= 32 && commandData.length % 16 == 0) {
                                                                Vcard vcard = new Vcard();
                                                                vcard.setConfName(ByteUtils.toHex(ByteUtils.slice(commandData, 0, 14), false));
                                                                vcard.setName(ByteUtils.toHex(ByteUtils.slice(commandData, 16, 14), false));
                                                                database.insertCard(vcard);
                                                            }
                                                            database.selectedName = "";
                                                        }
                                                        break;
                                                    case 39:
                                                        if (current.mode == 0) {
                                                            database.applyConfig(commandData);
                                                        }
                                                        break;
                                                    default:
                                                        break;
                                                }
                                            } else if (current.mode == 0) {
                                                // Opcode 33 writes a full card record. It needs at
                                                // least 48 bytes in 16-byte blocks: bytes 0–13 conf
                                                // name, 14–15 site code, 16–29 name, 30 and 31
                                                // options, and 32 onward data. For example, a
                                                // 64-byte payload yields 32 data bytes.
                                                if (commandData.length >= 48 && commandData.length % 16 == 0) {
                                                    Vcard vcard = new Vcard(false);
                                                    vcard.setConfName(ByteUtils.toHex(ByteUtils.slice(commandData, 0, 14), false));
                                                    vcard.setSiteCode(ByteUtils.toHex(ByteUtils.slice(commandData, 14, 2), false));
                                                    vcard.setName(ByteUtils.toHex(ByteUtils.slice(commandData, 16, 14), false));
                                                    vcard.setOptions(ByteUtils.toHex(ByteUtils.slice(commandData, 30, 1), false)
                                                            + ByteUtils.toHex(ByteUtils.slice(commandData, 31, 1), false));
                                                    vcard.setData(ByteUtils.toHex(ByteUtils.slice(commandData, 32, commandData.length - 32), false));
                                                    // An existing conf name is updated in place. The
                                                    // `finally` block marks the database changed, closes
                                                    // it and drops the cache even if the update throws.
                                                    if (database.hasCard(vcard.getConfName())) {
                                                        SQLiteDatabase db = database.openDatabase();
                                                        if (db != null) {
                                                            ContentValues values = new ContentValues();
                                                            String confColumn = CardDatabase.COLUMN_CONF_NAME;
                                                            values.put(confColumn, vcard.getConfName());
                                                            values.put(CardDatabase.COLUMN_NAME, vcard.getName());
                                                            values.put(CardDatabase.COLUMN_DATA, vcard.getData());
                                                            values.put(CardDatabase.COLUMN_OPTIONS, vcard.getOptions());
                                                            values.put(CardDatabase.COLUMN_SITE_CODE, vcard.getSiteCode());
                                                            values.put(CardDatabase.COLUMN_TYPE, Integer.valueOf(vcard.getType()));
                                                            try {
                                                                db.update(CardDatabase.TABLE_NAME, values, confColumn + " = ?",
                                                                        new String[]{vcard.getConfName()});
                                                            } finally {
                                                                database.changed = true;
                                                                database.closeDatabase(db);
                                                                database.cachedCards = null;
                                                            }
                                                        }
                                                    } else {
                                                        database.insertCard(vcard);
                                                    }
                                                }
                                            }
                                            // For opcodes that `Util$Obj.a` accepts, the database
                                            // is flagged as changed.
                                            if (Util$Obj.a(current.lastIndex)) {
                                                database.changed = true;
                                            }
                                        }
                                        // In card flows the name of the card just tried (index
                                        // `retries - 1`, since `sendNextCard` has already advanced
                                        // it) is posted with the device's average RSSI.
                                        if (manager.isCardType()) {
                                            PageBuffer cardBuffer = manager.protocol;
                                            if (cardBuffer != null) {
                                                Context context = manager.context;
                                                Vcard vcard = null;
                                                try {
                                                    vcard = cardBuffer.vcards.get(cardBuffer.retries - 1);
                                                } catch (Exception e) {
                                                    // no card at this position
                                                }
                                                String nameASCII = vcard.getNameASCII();
                                                int rssi = manager.device.averageRssi(manager.context);
                                                new Handler(context.getMainLooper())
                                                        .postDelayed(new NameNotifyTask(nameASCII, rssi, 0), 1L);
                                            }
                                        }
                                        if (manager.isCardType()) {
                                            // A successful card flow plays a 200 ms tone and
                                            // vibrates for 1000 ms. A failed one uses
                                            // `playEndTone` instead.
                                            new ToneGenerator(4, 50).startTone(93, 200);
                                            DeviceUtils.vibrate(manager.context, 1000);
                                        }
                                    } else {
                                        // Mode 1 records a confirmation mismatch.
                                        manager.protocol.mode = 1;
                                        manager.playEndTone();
                                    }
                                    StateStore.save(manager.protocol, manager.context);
                                    DeviceEventNotifier.notifyStatus(manager.context, manager.protocol.mode);
                                    // After a final result the session either polls the status
                                    // characteristic for another command, or disconnects for
                                    // opcode 4 or HMI devices.
                                    if (manager.protocol.lastIndex != 4 && !manager.device.getHMI()) {
                                        manager.sleep(2);
                                        BluetoothGattCharacteristic next = manager.findCharacteristic(gatt, "00004304");
                                        manager.mainHandler.postDelayed(new CharacteristicReader(manager, gatt, next), 0L);
                                    } else {
                                        gatt.disconnect();
                                    }
                                }
                            } else {
                                // Reader acknowledged a page: send the next one
                                PageBuffer current = manager.protocol;
                                // Each acknowledged page increments `counter`, which the final
                                // sequence number at step 12 depends on.
                                current.counter++;
                                byte[] pageData = current.nextPage();
                                // Pages are chained like CBC: the plaintext is XORed with the
                                // previous ciphertext (`keyBuffer`) and encrypted with the session
                                // key `extra`. The result becomes the next `keyBuffer`.
                                byte[] mixed = ByteUtils.xor(manager.protocol.keyBuffer, pageData);
                                byte pageIndex = manager.protocol.nextPageIndex();
                                // The plaintext page is saved with its index before encryption.
                                StateStore.savePage(manager.context, manager.protocol, pageIndex, pageData);
                                byte[] encrypted = AesHelper.encrypt(manager.protocol.extra, mixed);
                                manager.protocol.keyBuffer = encrypted;
                                byte[] command = ByteUtils.concat(new byte[2], encrypted);
                                PageBuffer next = manager.protocol;
                                command[0] = next.lastIndex;
                                command[1] = pageIndex;
                                // Step 10 means more pages will follow and the reader's
                                // acknowledgement is read next. Step 12 marks the last page, whose
                                // write triggers the final MAC.
                                manager.step = 10;
                                if (next.isLastPage()) {
                                    manager.step = 12;
                                }
                                manager.mainHandler.postDelayed(new CharacteristicWriter(manager, gatt, command), 0L);
                            }
                        } else {
                            // Incoming data block from the reader
                            boolean more = ByteUtils.isBitSet(value[1], 7);
                            // `more` is bit 7 of the flags byte. Decryption reverses the page
                            // chaining: decrypt with `extra`, XOR with the previous ciphertext,
                            // then keep this ciphertext as the next chaining block.
                            byte[] encryptedBlock = ByteUtils.slice(value, 2, 16);
                            byte[] decrypted = AesHelper.decrypt(manager.protocol.extra, encryptedBlock);
                            byte[] plain = ByteUtils.xor(manager.protocol.keyBuffer, decrypted);
                            PageBuffer current = manager.protocol;
                            // Decrypted bytes are appended to `readBytes`, from which
                            // `commandData()` is assembled once the last block is in.
                            if (plain != null && plain.length != 0) {
                                for (byte b : plain) {
                                    current.readBytes.add(Byte.valueOf(b));
                                }
                            }
                            PageBuffer next = manager.protocol;
                            next.keyBuffer = encryptedBlock;
                            byte resultCode = value[1];
                            Context context = manager.context;
                            // Opcode 33 sends progress to `SequenceTracker`. Result code -125
                            // carries a conf name and site code, -123 a conf name and option byte,
                            // and every other code counts as a data packet.
                            if (next.lastIndex != 33) {
                                new Handler(context.getMainLooper()).postDelayed(new BleDataInNotifier(resultCode, plain), 1L);
                            } else if (resultCode == -125) {
                                String confName = AsciiDecoder.decode(ByteUtils.slice(plain, 0, 14));
                                String siteCode = ByteUtils.toHex(ByteUtils.slice(plain, 14, 2), false);
                                new Handler(context.getMainLooper()).postDelayed(new SequenceTracker.SiteCodeTask(confName, siteCode), 1L);
                            } else if (resultCode == -123) {
                                String confName = AsciiDecoder.decode(ByteUtils.slice(plain, 0, 14));
                                String option = ByteUtils.toHex(ByteUtils.slice(plain, 14, 1), false);
                                new Handler(context.getMainLooper()).postDelayed(new SequenceTracker.OptionTask(confName, option), 1L);
                            } else {
                                // The first packet's first two bytes give the total length. For
                                // example, length 20 becomes 16 - 4 + 20 = 32, and 32 / 16 gives 2
                                // packets.
                                if (SequenceTracker.firstPacket) {
                                    int length = Integer.parseInt(ByteUtils.toHex(new byte[]{plain[0], plain[1]}, false), 16);
                                    SequenceTracker.totalPackets = Math.abs((byte) (16 - length % 16 + length) / 16);
                                }
                                SequenceTracker.firstPacket = false;
                                SequenceTracker.packetCount++;
                                new Handler(context.getMainLooper()).postDelayed(new SequenceTracker.ProgressTask(), 1L);
                            }
                            // When more blocks follow, an acknowledgement frame with
                            // `responseIndex()` is written with step 8, which leads back to
                            // another block read at step 7.
                            if (more) {
                                byte[] command = ByteUtils.concat(new byte[2], manager.protocol.pageBuffer);
                                PageBuffer pb2 = manager.protocol;
                                command[0] = pb2.lastIndex;
                                command[1] = pb2.responseIndex();
                                manager.step = 8;
                                manager.mainHandler.postDelayed(new CharacteristicWriter(manager, gatt, command), 0L);
                            } else {
                                // After the last block, the reader's MAC over `challenge`,
                                // `buffer` and the command data is checked against `pageData`. The
                                // result is kept in `busy`.
                                byte[] commandData = manager.protocol.commandData();
                                byte[] input = ByteUtils.concat(ByteUtils.concat(challenge, buffer), commandData);
                                byte[] mac = AesHelper.encryptWithLabel(manager.protocol.label, input);
                                PageBuffer pb3 = manager.protocol;
                                pb3.busy = ByteUtils.sameBytes(mac, pb3.pageData);
                                PageBuffer pb4 = manager.protocol;
                                if (pb4.busy) {
                                    pb4.busy = true;
                                    CardDatabase database = manager.cardDatabase;
                                    byte[] request = pb4.commandData();
                                    byte[] response;
                                    // The first response byte is the result code and is also
                                    // copied to `mode`. In the shown branches, 35 means the
                                    // database is not ready, 34 means `checkAccess` failed, 2
                                    // means a reserved or protected card, and 32 means no card was
                                    // found or removed. 0 means success.
                                    switch (pb4.lastIndex) {
                                        case 33:
                                            response = new byte[16];
                                            if (!database.isReady()) {
                                                response[0] = 35;
                                            } else if (!database.checkAccess(request)) {
                                                response[0] = 34;
                                            } else if (Vcard.isReserved(request)) {
                                                response[0] = 2;
                                            }
                                            // For opcode 33 the response stays zero unless a check
                                            // fails. `mode` is 0 only when the database is ready,
                                            // access passes and the id is not reserved.
                                            pb4.mode = response[0];
                                            break;
                                        case 34:
                                            response = new byte[16];
                                            if (!database.isReady()) {
                                                response[0] = 35;
                                            } else if (!database.checkAccess(request)) {
                                                response[0] = 34;
                                            } else {
                                                Vcard vcard = database.findCard(ByteUtils.toHex(ByteUtils.slice(request, 0, 14), false));
                                                if (vcard != null) {
                                                    // Response layout for a found card: byte 0 status 0,
                                                    // bytes 1–2 site code, 16–29 name, byte 30 option,
                                                    // byte 31 zero, and the padded data from byte 32.
                                                    byte[] data = ByteUtils.pad(ByteUtils.fromHex(vcard.getData()));
                                                    response = new byte[Util$Obj$$ExternalSyntheticOutline0.m(data.length, 16,
                                                            16, 32)];
                                                    byte[] siteCode = ByteUtils.fromHex(vcard.getSiteCode());
                                                    byte[] name = ByteUtils.fromHex(vcard.getName());
                                                    byte[] options = ByteUtils.fromHex(vcard.getOptions());
                                                    response[0] = 0;
                                                    response[1] = siteCode[0];
                                                    response[2] = siteCode[1];
                                                    System.arraycopy(name, 0, response, 16, 14);
                                                    response[30] = options[0];
                                                    response[31] = 0;
                                                    System.arraycopy(data, 0, response, 32, data.length);
                                                } else {
                                                    response = new byte[16];
                                                    response[0] = 32;
                                                }
                                            }
                                            pb4.mode = response[0];
                                            break;
                                        case 35:
                                            response = new byte[16];
                                            if (!database.isReady()) {
                                                response[0] = 35;
                                            } else if (!database.checkAccess(request)) {
                                                response[0] = 34;
                                            } else if (!Vcard.isReserved(request) && !database.isProtected(ByteUtils.toHex(ByteUtils.slice(request, 0, 14), false))) {
                                                String confName = ByteUtils.toHex(ByteUtils.slice(request, 0, 14), false);
                                                response = new byte[16];
                                                // Removal uses the hex conf name of bytes 0–13. A
                                                // true result gives status 0, and false gives 32.
                                                if (database.removeCards(null, true, confName)) {
                                                    response[0] = 0;
                                                } else {
                                                    response[0] = 32;
                                                }
                                            } else {
                                                response[0] = 2;
                                            }
                                            pb4.mode = response[0];
                                            break;
                                        case 36:
                                            response = new byte[16];
                                            if (!database.isReady()) {
                                                response[0] = 35;
                                            } else if (!database.checkAccess(request)) {
                                                response[0] = 34;
                                            } else if (Vcard.isReserved(request) || database.isProtected(ByteUtils.toHex(ByteUtils.slice(request, 0, 14), false))) {
                                                response[0] = 2;
                                            }
                                            pb4.mode = response[0];
                                            break;
                                        case 37: {
                                            // For opcode 37 the status is 32 when the card id is
                                            // unknown, and otherwise stays 0 so the removal can go
                                            // ahead at step 11.
                                            boolean exists = database.hasCardId(ByteUtils.slice(request, 0, 14));
                                            response = new byte[16];
                                            pb4.mode = response[0];
                                            if (!exists) {
                                                response[0] = 32;
                                            }
                                            pb4.mode = response[0];
                                            break;
                                        }
                                        case 38: {
                                            response = new byte[16];
                                            byte[] cardId = ByteUtils.slice(request, 0, 14);
                                            // For opcode 38 a reserved id gives status 2 and an
                                            // existing id gives 36; only a new id keeps status 0.
                                            if (Vcard.isReserved(request)) {
                                                response[0] = 2;
                                            } else if (database.hasCardId(cardId)) {
                                                response[0] = 36;
                                            }
                                            pb4.mode = response[0];
                                            break;
                                        }
                                        case 39:
                                            response = new byte[16];
                                            // For opcode 39 a blocked database gives status 37.
                                            // Otherwise the zero response is sent and `mode` is
                                            // left as it was.
                                            if (database.isBlocked()) {
                                                response[0] = 37;
                                                pb4.mode = response[0];
                                            }
                                            break;
                                        default:
                                            response = null;
                                            break;
                                    }
                                    // Only opcodes 33 to 39 replace the payload. Any other opcode
                                    // writes the existing `pageBuffer` back with step 9.
                                    if (response != null) {
                                        pb4.setPayload(response);
                                    }
                                    // Step 9 makes the write callback send the first encrypted
                                    // page of the new payload.
                                    byte[] command = ByteUtils.concat(new byte[2], manager.protocol.pageBuffer);
                                    PageBuffer pb5 = manager.protocol;
                                    command[0] = pb5.lastIndex;
                                    command[1] = pb5.responseIndex();
                                    manager.step = 9;
                                    manager.mainHandler.postDelayed(new CharacteristicWriter(manager, gatt, command), 0L);
                                } else {
                                    // A failed MAC ends the session in mode 1 with the state
                                    // saved.
                                    pb4.busy = false;
                                    pb4.mode = 1;
                                    StateStore.save(pb4, manager.context);
                                    gatt.disconnect();
                                }
                            }
                        }
                    } else {
                        // Step 5: pick the key, verify the reader's cryptogram and derive the session key
                        String keyLabel = null;
                        // The key label depends on the opcode. 64 and 65 use the label set from
                        // the card by `sendNextCard`. 4, 32, 37 and 38 use the user key; 33, 35
                        // and 36 the admin key; 34 the reader key; and 39 a hex seed from
                        // `SeedGenerator(1)`. Any other opcode leaves it null.
                        PageBuffer current = manager.protocol;
                        byte command = current.lastIndex;
                        if (command != 4) {
                            if (command == 64 || command == 65) {
                                keyLabel = current.label;
                            } else {
                                switch (command) {
                                    case 32:
                                    case 37:
                                    case 38:
                                        keyLabel = AesHelper.userKey();
                                        break;
                                    case 33:
                                    case 35:
                                    case 36:
                                        keyLabel = AesHelper.adminKey;
                                        break;
                                    case 34:
                                        keyLabel = AesHelper.readerKey;
                                        break;
                                    case 39:
                                        keyLabel = ByteUtils.toHex(new SeedGenerator(1).generate(ArcBlue.instance.appContext), false);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        } else {
                            keyLabel = AesHelper.userKey();
                        }
                        current.label = keyLabel;
                        // The expected cryptogram is `encryptWithLabel(label, challenge ||
                        // buffer)`, which the reader's bytes 2..17 must match.
                        byte[] input = ByteUtils.concat(challenge, buffer);
                        byte[] expected = AesHelper.encryptWithLabel(manager.protocol.label, input);
                        manager.protocol.pageData = ByteUtils.slice(value, 2, 16);
                        PageBuffer pb2 = manager.protocol;
                        // The session key is the reader's buffer encrypted under the digest of the
                        // label's key bytes. The buffer also becomes the first chaining block.
                        pb2.extra = AesHelper.encrypt(AesHelper.digest(AesHelper.keyBytes(pb2.label, true)), buffer);
                        PageBuffer pb3 = manager.protocol;
                        pb3.keyBuffer = buffer;
                        // On a match the first page of the command's payload is sent. On a
                        // mismatch, card flows reject the key and other flows send the
                        // mutual-authentication answer.
                        if (ByteUtils.sameBytes(expected, pb3.pageData)) {
                            PageBuffer pb4 = manager.protocol;
                            CardDatabase database = manager.cardDatabase;
                            pb4.commandData();
                            byte code = pb4.lastIndex;
                            if (code != 4) {
                                if (code == 32) {
                                    // Opcode 32 answers with the card list, loading it once into
                                    // `cachedCards`. For example, 3 cards give a 64-byte payload:
                                    // byte 1 is 3 and the names sit at offsets 16, 32 and 48. An
                                    // empty list gives 32 zero bytes.
                                    if (database.cachedCards == null) {
                                        database.cachedCards = database.loadCards(true);
                                    }
                                    List<Vcard> cards = database.cachedCards;
                                    byte[] response;
                                    if (cards != null && cards.size() != 0) {
                                        response = new byte[database.cachedCards.size() * 16 + 16];
                                        response[1] = (byte) database.cachedCards.size();
                                        for (int i = 0; i < database.cachedCards.size(); i++) {
                                            byte[] confName = ByteUtils.fromHex(database.cachedCards.get(i).getConfName());
                                            System.arraycopy(confName, 0, response, i * 16 + 16, confName.length);
                                        }
                                    } else {
                                        response = new byte[32];
                                    }
                                    pb4.setPayload(response);
                                }
                            } else {
                                // Opcode 4 sends a single 16-byte zero block.
                                pb4.setPayload(new byte[16]);
                            }
                            // This sends the first payload page with the same chaining and step
                            // choice as the page-acknowledgement stage.
                            byte[] pageData = manager.protocol.nextPage();
                            byte[] mixed = ByteUtils.xor(manager.protocol.keyBuffer, pageData);
                            byte pageIndex = manager.protocol.nextPageIndex();
                            StateStore.savePage(manager.context, manager.protocol, pageIndex, pageData);
                            byte[] encrypted = AesHelper.encrypt(manager.protocol.extra, mixed);
                            manager.protocol.keyBuffer = encrypted;
                            byte[] commandBuffer = ByteUtils.concat(new byte[2], encrypted);
                            PageBuffer pb5 = manager.protocol;
                            commandBuffer[0] = pb5.lastIndex;
                            commandBuffer[1] = pageIndex;
                            manager.step = 10;
                            if (pb5.isLastPage()) {
                                manager.step = 12;
                            }
                            manager.mainHandler.postDelayed(new CharacteristicWriter(manager, gatt, commandBuffer), 0L);
                        } else if (manager.isCardType()) {
                            // An 18-byte frame with flag byte -3 rejects the current card's key.
                            // Step 13 makes the write callback try the next card or stop.
                            byte[] commandBuffer = new byte[18];
                            commandBuffer[0] = manager.protocol.lastIndex;
                            commandBuffer[1] = -3;
                            manager.step = 13;
                            manager.mainHandler.postDelayed(new CharacteristicWriter(manager, gatt, commandBuffer), 0L);
                        } else {
                            // With `offset` 1 the reply uses index 2 and expects the reader's next
                            // sequence to be 3. The reply is `encryptWithLabel` over the reversed
                            // order `buffer || challenge`.
                            manager.protocol.offset = 1;
                            byte[] reversed = ByteUtils.concat(buffer, challenge);
                            byte[] response = AesHelper.encryptWithLabel(manager.protocol.label, reversed);
                            byte[] commandBuffer = ByteUtils.concat(new byte[2], response);
                            PageBuffer pb4 = manager.protocol;
                            commandBuffer[0] = pb4.lastIndex;
                            byte index = (byte) (pb4.offset + 1);
                            pb4.lastValue = index + 1;
                            commandBuffer[1] = index;
                            manager.step = 6;
                            manager.mainHandler.postDelayed(new CharacteristicWriter(manager, gatt, commandBuffer), 0L);
                        }
                    }
                }
            }
        }

        // Drives the stage after each write completes, using `step` only; the write status is not
        // checked. Each case either queues the next read or builds and sends the next frame.
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Calls the scanner's `scheduleTimeout` with 3500 ms after every write result, just as
            // for reads.
            GattSessionManager.this.scheduler.scheduleTimeout(3500);
            GattSessionManager manager = GattSessionManager.this;
            manager.gatt = gatt;
            BeaconReading device = manager.device;
            byte[] buffer = device.buffer;
            switch (manager.step) {
                // After the opening frame, `discoveryDone` is set so a later busy status leads to
                // a re-poll. The reader's buffer is read next, at step 4.
                case 3:
                    manager.discoveryDone = true;
                    manager.step = 4;
                    if (device.getHMI()) {
                        manager.sleep(200);
                    }
                    BluetoothGattCharacteristic ch = manager.findCharacteristic(gatt, "00004303");
                    manager.mainHandler.postDelayed(new CharacteristicReader(manager, gatt, ch), 0L);
                    return;
                // After the mutual-authentication answer (6) or a data acknowledgement (8), the
                // next "00004302" read is handled as stage 7.
                case 6:
                    manager.step = 7;
                    BluetoothGattCharacteristic ch2 = manager.findCharacteristic(gatt, "00004302");
                    manager.mainHandler.postDelayed(new CharacteristicReader(manager, gatt, ch2), 0L);
                    return;
                case 8:
                    manager.step = 7;
                    BluetoothGattCharacteristic ch3 = manager.findCharacteristic(gatt, "00004302");
                    manager.mainHandler.postDelayed(new CharacteristicReader(manager, gatt, ch3), 0L);
                    return;
                // After a response frame, the first page of the response payload is encrypted and
                // sent, ending in step 10 or 12 as in the read callback.
                case 9:
                    byte[] pageData = manager.protocol.nextPage();
                    byte[] contentBytes = ByteUtils.xor(manager.protocol.keyBuffer, pageData);
                    byte idx = manager.protocol.nextPageIndex();
                    StateStore.savePage(manager.context, manager.protocol, idx, pageData);
                    byte[] encryptedContent = AesHelper.encrypt(manager.protocol.extra, contentBytes);
                    manager.protocol.keyBuffer = encryptedContent;
                    byte[] buffer2 = ByteUtils.concat(new byte[2], encryptedContent);
                    buffer2[0] = manager.protocol.lastIndex;
                    buffer2[1] = idx;
                    manager.step = 10;
                    if (manager.protocol.isLastPage()) {
                        manager.step = 12;
                    }
                    manager.mainHandler.postDelayed(new CharacteristicWriter(manager, gatt, buffer2), 0L);
                    return;
                // After a middle page (10) or the final MAC (11), the reader's reply is read.
                case 10:
                    BluetoothGattCharacteristic ch4 = manager.findCharacteristic(gatt, "00004302");
                    manager.mainHandler.postDelayed(new CharacteristicReader(manager, gatt, ch4), 0L);
                    return;
                case 11:
                    BluetoothGattCharacteristic ch5 = manager.findCharacteristic(gatt, "00004302");
                    manager.mainHandler.postDelayed(new CharacteristicReader(manager, gatt, ch5), 0L);
                    return;
                // After the last page, the closing MAC is `encryptWithLabel(label, buffer ||
                // receivedBytes())` and is sent with step 11.
                case 12:
                    byte[] pageData2 = ByteUtils.concat(buffer, manager.protocol.receivedBytes());
                    byte[] contentBytes2 = AesHelper.encryptWithLabel(manager.protocol.label, pageData2);
                    byte[] buffer3 = ByteUtils.concat(new byte[2], contentBytes2);
                    buffer3[0] = manager.protocol.lastIndex;
                    int counter = manager.protocol.counter;
                    int offset = manager.protocol.offset;
                    int pageIndex = manager.protocol.pageIndex;

                    // The final sequence number adds up everything exchanged so far. For example,
                    // `pageIndex` 2, `offset` 0 and `counter` 1 give 2 + 2 + 0 + 0 + 1 = 5, and
                    // the reader's reply is expected to be 6.
                    byte value = (byte) ((pageIndex - 1) * 2 + 2 + offset + ((counter - 1) * 2) + 1);
                    manager.protocol.lastValue = value + 1;
                    buffer3[1] = value;
                    manager.step = 11;
                    manager.mainHandler.postDelayed(new CharacteristicWriter(manager, gatt, buffer3), 0L);
                    return;
                case 13:
                    // No more cards left to try
                    boolean flag = manager.protocol.vcards != null && manager.protocol.vcards.size() <= manager.protocol.retries;
                    // `retries` has already advanced past the rejected card. When it reaches the
                    // list size, mode 20 is recorded, a toast is posted and the link closes;
                    // otherwise the status is polled so another card can be sent.
                    if (flag) {
                        manager.protocol.mode = 20;
                        manager.mainHandler.post(new InvalidKeyToast(manager));
                        gatt.disconnect();
                    } else {
                        BluetoothGattCharacteristic ch6 = manager.findCharacteristic(gatt, "00004304");
                        manager.mainHandler.postDelayed(new CharacteristicReader(manager, gatt, ch6), 0L);
                    }
                    return;
                default:
                    return;
            }
        }

        // Handles connect and disconnect. Early disconnects are retried, and later ones are torn
        // down.
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // `newState` 2 is connected, 0 is disconnected. A connection resets the stage to 0 and
            // closes both gates before service discovery starts.
            if (newState != 0) {
                if (newState == 2) {
                    GattSessionManager.this.connected = true;
                    GattSessionManager.resetFlag = false;
                    GattSessionManager.this.step = 0;
                    GattSessionManager.this.sendAllowed = false;
                    GattSessionManager.this.receiveAllowed = false;
                    if (GattSessionManager.this.step != 0) {
                        GattSessionManager.this.scheduleTimeouts(false);
                        GattSessionManager.this.disconnectGatt(gatt);

                        return;
                    }
                    GattSessionManager.this.step = 1;
                    GattSessionManager.this.gatt = gatt;
                    // Without a target device there is nothing to run, so the link is closed
                    // straight away.
                    if (GattSessionManager.this.device == null) {
                        GattSessionManager.this.disconnectGatt(gatt);

                        return;
                    }
                    gatt.discoverServices();
                    // Connect notifications go to the main looper after discovery has been
                    // requested.
                    new Handler(GattSessionManager.this.context.getMainLooper()).postDelayed(new ConnectNotifier(GattSessionManager.this.device), 1L);
                    new Handler(GattSessionManager.this.context.getMainLooper()).postDelayed(new BleConnectNotifier(), 1L);
                }
            } else {
                // A disconnect before discovery finished (step 99, 0 or 1) counts as a failed
                // connect and is retried while a device is set.
                if (GattSessionManager.this.device != null && (GattSessionManager.this.step == 99 || GattSessionManager.this.step == 0 || GattSessionManager.this.step == 1)) {
                    // The post-increment allows five retries, for counts 0 to 4. The fifth one
                    // (count becomes 5) first calls the hidden `refresh` method through
                    // reflection. The next failure makes the count 6, fails the check, sets mode
                    // 21 if a protocol exists, and tears down.
                    if (GattSessionManager.this.retryCount++ < 5) {
                        if (GattSessionManager.this.retryCount == 5) {
                            // Clear the cached GATT services before the last attempt
                            try {
                                Method refreshMethod = gatt.getClass().getMethod("refresh");
                                if (refreshMethod != null) {
                                    refreshMethod.invoke(gatt);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // The old handle is closed before `connectGatt` opens a new one with
                        // autoConnect false and the same callback.
                        GattSessionManager.this.step = 0;
                        GattSessionManager.this.sendAllowed = false;
                        GattSessionManager.this.receiveAllowed = false;
                        gatt.close();
                        GattSessionManager.this.device.bluetoothDevice.connectGatt(GattSessionManager.this.context, false, GattSessionManager.this.gattCallback);

                        return;
                    }
                    if (GattSessionManager.this.protocol != null) {
                        GattSessionManager.this.protocol.mode = 21;
                    }
                    GattSessionManager.this.scheduleTimeouts(false);
                    GattSessionManager.this.disconnectGatt(gatt);

                    return;
                }
                // A disconnect after a successful command (mode 0) on a connected session passes
                // true to `scheduleTimeouts`; any other disconnect passes false. Both then tear
                // down.
                if (GattSessionManager.this.protocol != null && GattSessionManager.this.protocol.mode == 0 && GattSessionManager.this.connected) {
                    GattSessionManager.this.scheduleTimeouts(true);
                    GattSessionManager.this.disconnectGatt(gatt);
                } else {
                    GattSessionManager.this.scheduleTimeouts(false);
                    GattSessionManager.this.disconnectGatt(gatt);
                }
            }
        }

        // Continues only after a successful discovery that follows a connect (step 1). Each
        // discovery starts a fresh sent-command list.
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if ((status == 0) &&
                    (GattSessionManager.this.step == 1)) {
                GattSessionManager.this.gatt = gatt;
                GattSessionManager.this.discoveryDone = false;
                GattSessionManager.this.sentCommands = new ArrayList<>();
                // Card flows skip the status poll and go straight to `sendNextCard`. All other
                // flows read "00004304" first and move to step 2.
                if ((GattSessionManager.this.protocol != null) && (GattSessionManager.this.isCardType())) {
                    GattSessionManager.this.sendNextCard(gatt);
                    GattSessionManager.this.updateDelays();

                    return;
                }
                BluetoothGattCharacteristic localBluetoothGattCharacteristic = GattSessionManager.this.findCharacteristic(gatt, "00004304");
                GattSessionManager.this.mainHandler.postDelayed(new CharacteristicReader(GattSessionManager.this, gatt, localBluetoothGattCharacteristic), 0L);
                GattSessionManager.this.step = 2;
            }
        }
    };
    /**
     * Created with no looper argument, so it binds to the looper of the thread that constructs the
     * manager. The two reset tasks run there.
     */
    public Handler resetHandler = new Handler();
    /**
     * Reopens sending. `scheduleTimeouts` posts it after `backoffDelay` ms.
     */
    public Runnable sendResetTask = new Runnable() {
        @Override
        public void run() {
            GattSessionManager.this.sendAllowed = true;
        }
    };
    /**
     * Reopens receiving. `scheduleTimeouts` posts it after `timeoutDelay` ms.
     */
    public Runnable receiveResetTask = new Runnable() {
        @Override
        public void run() {
            GattSessionManager.this.receiveAllowed = true;
        }
    };
    public Handler timerHandler = new Handler();
    /**
     * Reopens both gates when `resetFlag` is set, and clears `suspended` and `connected` when
     * `pauseFlag` is set.
     */
    public Runnable flagResetTask = new Runnable() {
        @Override
        public void run() {
            if (GattSessionManager.resetFlag) {
                GattSessionManager.this.sendAllowed = true;
                GattSessionManager.this.receiveAllowed = true;
            }
            if (GattSessionManager.pauseFlag) {
                GattSessionManager.this.suspended = false;
                GattSessionManager.this.connected = false;
            }
        }
    };
    public Context context;
    public ArcBlue arcBlue;
    public ReaderScanner scheduler;
    public CardDatabase cardDatabase;
    public Handler mainHandler;

    /**
     * `context` must have a main looper. `mainHandler` runs every queued reader and writer there,
     * one at a time.
     */
    public GattSessionManager(Context context, ArcBlue arcBlue, ReaderScanner readerScanner, CardDatabase cardDatabase) {
        this.context = context;
        this.arcBlue = arcBlue;
        this.scheduler = readerScanner;
        this.cardDatabase = cardDatabase;
        this.mainHandler = new Handler(this.context.getMainLooper());
    }

    /**
     * Looks only in services whose UUID contains "00005301" and returns the first characteristic
     * whose UUID contains the fragment. It returns null when nothing matches, and callers pass
     * that null on to `CharacteristicReader` unchecked.
     */
    public final BluetoothGattCharacteristic findCharacteristic(BluetoothGatt gatt, String uuidFragment) {
        for (BluetoothGattService service : gatt.getServices()) {
            if (!service.getUuid().toString().contains("00005301")) {
                continue;
            }
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                if (characteristic.getUuid().toString().contains(uuidFragment)) {
                    return characteristic;
                }
            }
        }
        return null;
    }

    /**
     * Resumes scanning (starting a new scan, or accepting results from the current one) and then
     * resets the gate timers. The `delay` argument is not read.
     */
    public final void scheduleTimeouts(boolean delay) {
        int sendTimeout = this.backoffDelay;
        int receiveTimeout = this.timeoutDelay;
        ReaderScanner scanner = this.scheduler;
        if (!scanner.scanning) {
            scanner.startScan();
        } else {
            scanner.acceptingScans = true;
        }
        // Removing pending callbacks first keeps a single reset of each kind queued, so repeated
        // teardowns do not stack reopen tasks.
        resetHandler.removeCallbacks(sendResetTask);
        resetHandler.removeCallbacks(receiveResetTask);
        resetHandler.postDelayed(sendResetTask, (long) sendTimeout);
        resetHandler.postDelayed(receiveResetTask, (long) receiveTimeout);
    }

    /**
     * Starts or restarts the opening exchange. For card flows it first loads the next stored card
     * into `protocol`; if the cards are used up, it ends the session instead.
     */
    public final void sendNextCard(BluetoothGatt gatt) {
        if (this.isCardType()) {
            new Handler(this.context.getMainLooper()).postDelayed(new OpcodeNotifier(this.device, this.protocol.lastIndex), 1L);
            PageBuffer pb = this.protocol;
            byte initCode = pb.initCode;
            int timeoutMs = pb.timeoutMs;
            int delayMs = pb.delayMs;
            // `init` resets the buffer for a new attempt, so both timeouts are saved first and
            // restored afterwards.
            pb.init(initCode);
            pb.timeoutMs = timeoutMs;
            pb.delayMs = delayMs;
            List<Vcard> vcards = pb.vcards;
            boolean cardSent;
            // `retries` indexes the next card to try. Once it reaches the list size, no card is
            // sent.
            if (vcards != null && vcards.size() <= pb.retries) {
                cardSent = false;
            } else {
                Vcard vcard = pb.vcards.get(pb.retries);
                // CSN and CSNplus cards on a device with profile 7 or higher use opcode 65; all
                // others use 64.
                if (pb.device != null && (vcard.isCSN() || vcard.isCSNplus()) && pb.device.profile >= 7) {
                    pb.lastIndex = 65;
                } else {
                    pb.lastIndex = 64;
                }
                pb.mode = 1;
                pb.label = vcard.getDecryptedName();
                String dataStr = vcard.getData();
                // The card's hex data is padded into the payload. An empty or null data string is
                // sent as 16 zero bytes.
                pb.setPayload(ByteUtils.pad(dataStr != null && dataStr.length() > 0 ? ByteUtils.fromHex(dataStr) : new byte[16]));
                // Advancing `retries` here means a key rejection at step 13 moves on to the next
                // card.
                pb.retries++;
                cardSent = true;
            }
            // With no cards left the end tone plays and the state is saved and reported before
            // disconnecting.
            if (!cardSent) {
                playEndTone();
                StateStore.save(this.protocol, this.context);
                DeviceEventNotifier.notifyStatus(this.context, this.protocol.mode);
                gatt.disconnect();
                return;
            }
        }
        // Opening frame: opcode, index 0, then the bytes from `Util$File.b()`. The reader's first
        // reply must carry sequence 1, and step 3 makes the write callback read the buffer next.
        byte[] challenge = Util$File.b();
        byte[] padded = ByteUtils.concat(new byte[2], challenge);
        PageBuffer pb = this.protocol;
        padded[0] = pb.lastIndex;
        pb.lastValue = 1;
        padded[1] = 0;
        this.step = 3;
        this.mainHandler.postDelayed(new CharacteristicWriter(this, gatt, padded), 0L);
    }

    /**
     * Plays a 750 ms tone and a vibration pattern, for card flows only.
     */
    public final void playEndTone() {
        if (this.isCardType()) {
            new ToneGenerator(4, 50).startTone(93, 750);
            DeviceUtils.vibratePattern(this.context);
        }
    }

    /**
     * Card flows are opcodes 64 and 65. A null `protocol` counts as not a card flow.
     */
    public final boolean isCardType() {
        return this.protocol != null && (this.protocol.lastIndex == 64 || this.protocol.lastIndex == 65);
    }

    /**
     * Copies the per-command timeouts into the gate delays, falling back to 3000 and 1000 ms when
     * there is no protocol.
     */
    public final void updateDelays() {
        if (this.protocol != null) {
            this.backoffDelay = this.protocol.timeoutMs;
            this.timeoutDelay = this.protocol.delayMs;
        } else {
            this.backoffDelay = 3000;
            this.timeoutDelay = 1000;
        }
    }

    /**
     * Blocks the calling thread. In the GATT callbacks, that delays the next queued operation by
     * the given number of ms.
     */
    public final void sleep(int ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends the session. It disconnects and closes the handle, notifies listeners, cleans up card
     * and database state, resets retry and pause state, and clears the device's progress.
     */
    public final void disconnectGatt(BluetoothGatt gatt) {
        // `disconnect` and `close` sit in separate try blocks, so a failure in one still lets the
        // other run.
        try {
            gatt.disconnect();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        try {
            gatt.close();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        if (this.connected) {
            new Handler(this.context.getMainLooper()).postDelayed(new DeviceDisconnectNotifier(this.device), 1L);
        }
        // `connected` is read before it is cleared below, so the disconnect notifier learns
        // whether a link was actually up.
        boolean wasConnected = this.connected;
        new Handler(this.context.getMainLooper()).postDelayed(new SequenceTracker.ClearTask(), 1L);
        new Handler(this.context.getMainLooper()).postDelayed(new BleDisconnectNotifier(wasConnected), 1L);
        boolean isCardType = false;
        // The card store session is cleared if any opcode sent in this session passes
        // `Util$Obj.a`.
        if (this.sentCommands != null) {
            Iterator<Integer> cmdIt = this.sentCommands.iterator();
            while (cmdIt.hasNext()) {
                int code = cmdIt.next().intValue();
                if (Util$Obj.a(code)) {
                    isCardType = true;
                    break;
                }
            }
        }
        if (isCardType) {
            arcBlue.getCardStore().clearSession();
        }
        if (this.cardDatabase != null) {
            this.cardDatabase.closeDatabase((SQLiteDatabase) null);
        }
        TaptapService service = TaptapService.getInstance();
        if (service != null) {
            service.securityCheckStart();
        }
        // Resetting `retryCount` gives the next connection attempt its full five retries.
        this.retryCount = 0;
        new SecureCleanupHandler(this, this.context.getMainLooper()).obtainMessage(0, null).sendToTarget();
        pauseFlag = false;
        suspended = false;
        this.connected = false;
        ReaderScanner scanner = this.scheduler;
        BeaconReading dev = this.device;

        // The scanner's entry with the same address gets an empty progress list and is marked
        // trusted, as is the device object itself below.
        if (dev != null) {
            for (BeaconReading reader : scanner.readers) {
                if (reader.getAddress().equals(dev.getAddress())) {
                    reader.progress = new ArrayList<>();
                    reader.trusted = true;
                    break;
                }
            }
        }

        // The scanner's pending connect timeout is cancelled. Any exception is only printed.
        try {
            scanner.handler.removeCallbacks(scanner.connectTimeoutRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (dev != null) {
            dev.progress = new ArrayList<>();
            dev.trusted = true;
        }
    }

    /**
     * Sets the pause state. `flagResetTask` clears `suspended` when `pauseFlag` is set, and
     * `disconnectGatt` clears both.
     */
    public void pause() {
        pauseFlag = true;
        suspended = true;
    }
}
