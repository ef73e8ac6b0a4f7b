/*
 * Handles scan callbacks from BleScanner2, turning valid, authorized reader advertisements into
 * ReaderConnection updates and, when conditions allow, a BLE connection attempt. The scanner's
 * host and environment are cast to ReaderManager and its listener to ServiceNetworkHelper, so
 * those types are required. Connecting is gated on no other reader being connected, and batch
 * results are only logged.
 */
package com.norvevik.mobileaccesscore;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

import java.util.List;

import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanResult;

public class BleScanCallback extends ScanCallback {
	public final BleScanner2 scanner;

	public BleScanCallback(BleScanner2 scanner) {
		this.scanner = scanner;
	}

	@Override
	public void onBatchScanResults(@NonNull List<ScanResult> results) {
		OpenpathLogging.v("batch scan results:");
		for (ScanResult result : results) {
			OpenpathLogging.v(result.toString());
		}
	}

	@Override
	public void onScanFailed(int errorCode) {
		OpenpathLogging.e("scan failed with error " + errorCode);
		ReaderManager manager = (ReaderManager)scanner.host;
		// application registration failed
		if (errorCode == 2) {
			// Because the count is compared against 1, each code 2 failure posts the Bluetooth
			// error notification on the service handler and resets the count.
			if (++manager.scanFailureCount >= 1) {
				manager.scanFailureCount = 0;
				OpenpathForegroundService service = ((ServiceNetworkHelper) manager.listener).service;
				service.handler.post(() -> OpenpathForegroundService.showBluetoothErrorNotification(service));
				OpenpathLogging.v("show ble scan error to user, restart counter");
			}
			OpenpathLogging.v("scan failed " + manager.scanFailureCount + " times");
		}
	}

	@Override
	public void onScanResult(int callbackType, @NonNull ScanResult result) {
		// ignore all devices when bluetooth is disabled
		if (!((ReaderManager)scanner.environment).isBluetoothEnabled()) return;
		// Everything below parses the advertised name, so results without a scan record or name,
		// or arriving after the host is cleared, are dropped.
		if (result.getScanRecord() == null) return;
		if (result.getScanRecord().getDeviceName() == null) return;
		if (scanner.host == null) return;

		String deviceName = result.getScanRecord().getDeviceName();
		// Passes only names that match this scanner's environment and whose reader id parses to
		// something other than -1.
		if (scanner.isNameValid(deviceName) && BleScanner2.parseReaderId(deviceName) != -1) {
			BleScanner2.ScanHost host = scanner.host;
			BleScanner2.ScanResultInfo info = scanner.new ScanResultInfo(result);
			ReaderManager manager = (ReaderManager) host;
			manager.scanFailureCount = 0;
			manager.stats.bleAdvertisementCount++;
			int readerId = info.readerId;
			if (OpenpathForegroundService.isReaderAuthorized(((ServiceNetworkHelper) manager.listener).service, readerId)) {
				String name = info.deviceName;
				int rssi = info.rssi;
				ReaderConnection reader;
				boolean noneConnected;
				// Under the lock, the reader entry is created if needed, and noneConnected turns
				// false if any reader is bleConnected and not disconnecting.
				synchronized (manager.lock) {
					manager.ensureReader(readerId);
					reader = manager.readers.get(readerId);
					noneConnected = true;
					for (ReaderConnection other : manager.readers.values()) {
						if (other.bleConnected && !other.disconnecting) {
							noneConnected = false;
						}
					}
				}
				// Example with rssiFar -90 and rssiNear -70: a -80 reading refreshes the reader's
				// sequence, time, signal and pairing flag, but connecting needs more than -70.
				if (rssi > manager.rssiFar) {
					reader.sequence = info.sequence;
					reader.lastSeenTime = System.currentTimeMillis();
					reader.updateRssi(rssi);
					reader.paired = info.pairingMode;
				}
				// An in-range reader is logged even on a weaker reading.
				if (reader.inRange || rssi > manager.rssiNear) {
					{
						OpenpathLogging.v("reader " + readerId + " " + rssi + " " + info.connectable + " "
								+ noneConnected + " " + !(reader.bleConnected || reader.disconnecting) + " " + manager.isReaderInRange(reader));
					}
					if (noneConnected && !(reader.bleConnected || reader.disconnecting) && manager.isReaderInRange(reader) && info.connectable
							&& rssi > manager.rssiNear) {
						OpenpathLogging.d("connecting to reader " + readerId + " " + rssi + " " + name);
						ConfigStore statistics = manager.stats;
						statistics.handler.post(() -> statistics.bleReaderConnectCount++);
						BluetoothDevice device = info.device;
						reader.failCallback = (failedDevice, status) -> OpenpathLogging.d("connection to reader " + readerId + " failed " + status);
						// Each attempt builds a fresh ReaderBleManager wired to the reader's
						// callbacks.
						ReaderBleManager bleManager = new ReaderBleManager(reader.context, reader.handler);
						bleManager.callbacks = reader.callbacks;
						bleManager.setGattCallbacks(reader.callbacks);
						reader.bleManager = bleManager;
						reader.disconnectRequested = false;
						// No auto-connect, a 10 s timeout and up to 3 retries; on failure the
						// reader's failCallback logs it and the reader's onDeviceDisconnected is
						// invoked.
						bleManager.connect(device).useAutoConnect(false).timeout(10000L).retry(3)
								.fail((failedDevice, status) -> {
									reader.failCallback.onRequestFailed(failedDevice, status);
									reader.callbacks.onDeviceDisconnected(failedDevice);
								}).enqueue();
						// Flags are set after enqueueing, and the next scan result sees the reader
						// as connected, which prevents a second attempt to this or any other reader.
						reader.disconnecting = false;
						reader.bleConnected = true;
					}
					int sessionId = info.sessionId;
					if (sessionId != -1) {
						OpenpathLogging.v("reader " + readerId + " advertises session " + sessionId);
					}
				}
			} else {
				// Unauthorized readers are not tracked; the ReaderConnection built here only
				// supplies the index for a log line on the service handler.
				ReaderManager.ReaderManagerCallback listener = manager.listener;
				ReaderConnection reader = new ReaderConnection(manager.context, manager.eventSink, listener, info.readerId);
				((ServiceNetworkHelper) listener).service.handler.post(() -> OpenpathLogging.v("unknown reader " + reader.readerIndex));
			}
		}
	}
}
