/*
 * Runs Bluetooth LE scans filtered by one service UUID and decodes reader data carried in device
 * names. enableScanning registers an adapter state receiver and, with Bluetooth on, calls
 * restartScan, which stops any scan, starts a new one 500 ms later and schedules an automatic
 * stop; disableScanning undoes this. startScan and stopScan2 share stopLock and the scanCallback
 * instance, and BleScanCallback reads results through ScanResultInfo.
 */
package com.norvevik.mobileaccesscore;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.util.Base64;

import android.os.ParcelUuid;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanFilter;
import no.nordicsemi.android.support.v18.scanner.ScanResult;
import no.nordicsemi.android.support.v18.scanner.ScanSettings;

public class BleScanner2 {
	public interface ScanHost {
	}

	public final Context context;
	public boolean receiverRegistered = false;
	public boolean scanning = false;
	public final Object enableLock = new Object();
	public final Object stopLock = new Object();
	public boolean stopPending = false;
	public boolean restartPending = false;
	public Handler handler;
	public ScanEnvironment environment;
	public BroadcastReceiver stateReceiver;
	public ScanCallback scanCallback;

	public ScanHost host;
	public String environmentName;

	public Runnable stopScanTask = this::stopScan2;
	private final Runnable startScanTask = this::startScan;

	/**
	 * Expects a 21-character name whose last 16 characters are unpadded Base64 for 12 bytes, with
	 * bytes 0-3 holding the reader id. Example: bytes 01 02 00 00 give 0x00000201 = 513. Any other
	 * length, or a decode or index failure, yields -1.
	 */
	public static int parseReaderId(String name) {
		int id = -1;
		try {
			if (name != null && name.length() == 21) {
				name = name.substring(5);
				byte[] broadcastData = Base64.decode(name, Base64.DEFAULT);

				// reader id is stored little-endian in bytes 0-3; reverse them into big-endian order
				byte[] bb = new byte[Integer.BYTES];
				for (int i = 0, j = 3; j >= 0; ++i, --j) {
					bb[i] = broadcastData[j];
				}

				id = ByteBuffer.wrap(bb).getInt();
			}
		}
		catch (Exception ignored) {
		}
		return id;
	}

	/**
	 * Uses the same byte layout as parseReaderId, with byte 7 holding flag bits: 1 connectable, 4
	 * session present, 8 pairing mode.
	 */
	public class ScanResultInfo {
		public int readerId;
		public boolean pairingMode;
		public int sequence;
		public boolean connectable;
		public int sessionId;
		public BluetoothDevice device;
		public int rssi;
		public String deviceName;

		public ScanResultInfo(ScanResult result) {
			String name = result.getScanRecord().getDeviceName();
			readerId = parseReaderId(name);

			// sequence (bytes 4-6)
			int id = -1;
			if (name != null && name.length() == 21) {
				try {
					byte[] bb = new byte[Integer.BYTES];
					byte[] data = Base64.decode(name.substring(5), Base64.DEFAULT);
					// Bytes 4-6 fill only the low three bytes, so sequence is a 24-bit unsigned
					// value; for example, bytes 05 00 00 give 5. A failure leaves -1.
					for(int i = 1, j = 6; j >= 4; ++i, --j) {
						bb[i] = data[j];
					}

					id = ByteBuffer.wrap(bb).getInt();
				}
				catch (Exception ignored) {
				}
			}
			sequence = id;

			// connectable
			connectable = name != null && (name.length() != 21 || (Base64.decode(name.substring(5), Base64.DEFAULT)[7] & 1) == 1);

			if (name != null && name.length() == 21) {
				byte info = Base64.decode(name.substring(5), Base64.DEFAULT)[7];
			}
			// Names not 21 characters long pass the connectable and pairing tests but keep
			// sessionId -1; callers apply isNameValid first.
			boolean hasSession = !(name == null || (name.length() == 21 && (Base64.decode(name.substring(5), Base64.DEFAULT)[7] & 4) != 4));

			if (hasSession) {
				id = -1;
				if (name != null && name.length() == 21) {
					try {
						byte[] bb = new byte[Integer.BYTES];
						byte[] data = Base64.decode(name.substring(5), Base64.DEFAULT);
						for(int i = 0, j = 11; j >= 8; ++i, --j) {
							bb[i] = data[j];
						}

						id = ByteBuffer.wrap(bb).getInt();
					}
					catch (Exception ignored) {
					}
				}
				sessionId = id;
			}
			else {
				sessionId = -1;
			}

			// pairing mode
			pairingMode = !(name == null || (name.length() == 21 && (Base64.decode(name.substring(5), Base64.DEFAULT)[7] & 8) != 8));

			device = result.getDevice();
			rssi = result.getRssi();
			deviceName = name;
		}
	}

	/**
	 * Only stores collaborators; no scan starts and no receiver is registered until
	 * enableScanning.
	 */
	public BleScanner2(Context context, Handler handler, String environment, ScanEnvironment env, ScanHost scanHost) {
		this.stateReceiver = new BluetoothStateReceiver(this);
		this.context = context;
		this.handler = handler;
		this.environment = env;
		this.host = scanHost;
		this.environmentName = environment;
	}

	/**
	 * Asks the scanner to deliver batched results to scanCallback's onBatchScanResults; skipped
	 * when Bluetooth is off, and scanner state errors are ignored.
	 */
	public void flushScanResults() {
		if (!((ReaderManager) this.environment).isBluetoothEnabled()) return;
		try {
			OpenpathLogging.v("flush scan results");
			BluetoothLeScannerCompat.getScanner().flushPendingScanResults(scanCallback);
		}
		catch (IllegalStateException e) {
		}
		catch (IllegalArgumentException e) {
		}
	}

	/**
	 * receiverRegistered keeps register and unregister calls paired; pending start and stop tasks
	 * are dropped before the stop is posted.
	 */
	public void disableScanning() {
		synchronized (enableLock) {
			if (receiverRegistered) {
				OpenpathLogging.v("scanner disabled");
				context.unregisterReceiver(stateReceiver);
				handler.removeCallbacks(stopScanTask);
				handler.removeCallbacks(startScanTask);
				handler.post(this::stopScan2);
				receiverRegistered = false;
			}
		}
	}
	/**
	 * Does nothing without location permission or when already enabled; with Bluetooth off it only
	 * listens for adapter state changes.
	 */
	public void enableScanning() {
		synchronized (enableLock) {
			if (!receiverRegistered && ((ReaderManager) environment).hasLocationPermission()) {
				OpenpathLogging.v("scanner enabled");
				context.registerReceiver(stateReceiver, new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"));
				receiverRegistered = true;
				if (((ReaderManager) environment).isBluetoothEnabled()) {
					restartScan();
				}
			}
		}
	}

	boolean isNameValid(String name) {
		// Example: a fourth character of p matches only environmentName prod, and the last 16
		// characters must still decode as Base64.
		if (name == null || name.length() != 21 || !name.startsWith("opr")) return false;
		String environment;
		switch (name.charAt(3)) {
			case 'd': environment = "dev"; break;
			case 'q': environment = "qa"; break;
			case 's': environment = "sandbox"; break;
			case 'g': environment = "stage"; break;
			case 'p': environment = "prod"; break;
			case 't': environment = "test"; break;
			default: environment = "";
		}
		if (!this.environmentName.equals(environment)) return false;
		name = name.substring(5);
		try {
			Base64.decode(name, Base64.DEFAULT);
			return true;
		}
		catch (Exception ignored) {
			return false;
		}
	}

	/**
	 * Repeated calls keep postponing the automatic stop, so scanning ends 10 minutes after the
	 * latest call; the stop is re-armed even when Bluetooth is off.
	 */
	public final void restartScan() {
		boolean bt = ((ReaderManager)environment).isBluetoothEnabled();
		if (bt) {
			stopScan2();
			handler.postDelayed(startScanTask, 500); // runs after 0.5s
		}
		handler.removeCallbacks(stopScanTask);
		handler.postDelayed(stopScanTask, 600000); // re-arm the 10 minute (600k ms) timeout task
	}

	/**
	 * Scans for readers advertising the reader service, on this scanner's handler.
	 */
	public final void startScan() {
		synchronized (stopLock) {
			BluetoothLeScannerCompat scanner = BluetoothLeScannerCompat.getScanner();
			// Non-legacy scanning with hardware batching where supported; results are delivered on
			// handler.
			ScanSettings settings = new ScanSettings.Builder().setLegacy(false).setScanMode(2)
					.setUseHardwareBatchingIfSupported(true).build();
			ArrayList<ScanFilter> filters = new ArrayList<>();
			filters.add(new ScanFilter.Builder()
					.setServiceUuid(ParcelUuid.fromString("0000fe04-0000-1000-8000-00805f9b34fb")).build());
			try {
				OpenpathLogging.d("start scanning");
				// Kept so that the same instance stops the scan later.
				scanCallback = new BleScanCallback(this);
				scanner.startScan(filters, settings, scanCallback, handler);
				scanning = true;
			} catch (IllegalStateException e) {
				OpenpathLogging.e("error at starting ble scan: " + e.getMessage());
			}
		}
	}

	/**
	 * Stops the scan using the callback instance from the last startScan; scanning is cleared only
	 * when that call does not throw, and with Bluetooth off nothing changes.
	 */
	public final void stopScan2() {
		boolean bt = ((ReaderManager)environment).isBluetoothEnabled();
		OpenpathLogging.d("trying to stop scanning [isBluetoothEnabled] = " + bt);

		// do not try to stop scanning if bluetooth is off
		if (bt) {
			boolean stopped = false;
			synchronized (stopLock) {
				try {
					BluetoothLeScannerCompat.getScanner().stopScan(scanCallback);
					stopped = true;
				} catch (IllegalStateException | IllegalArgumentException e) {
					OpenpathLogging.d("got error while stopping scanning [error] = " + e.getMessage());
				}
				finally {
					if (stopped) {
						OpenpathLogging.d("stopped scanning");
						scanning = false;
					}
				}
			}
		}
	}
}
