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
		// The state is set before the message is sent, so a quick reply is handled as the key
		// exchange reply.
		scode.state = 1;

		scode.sendMessage(1, scode.securityCode);
	}
}
