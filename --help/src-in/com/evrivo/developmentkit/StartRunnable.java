package com.evrivo.developmentkit;

/**
 * Starts the key exchange of an {@link OnlineVerificationForScode}.
 */

public class StartRunnable implements Runnable {

	public final OnlineVerificationForScode scode;

	public StartRunnable(OnlineVerificationForScode scode) {
		this.scode = scode;
	}

	@Override
	public void run() {
		// The message is sent before the state is set; a reply that arrived in between would be
		// ignored under START.
		scode.sendMessage(1, scode.securityCode);

		scode.state = 1;
	}
}
