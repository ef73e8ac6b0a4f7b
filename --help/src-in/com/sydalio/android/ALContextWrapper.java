package com.sydalio.android;

import app.sydalio.SydalioLog;

import android.content.Context;
import android.content.ContextWrapper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Wraps every base context through ViewPump first, so views inflated from this context pass
 * through the registered inflation interceptors.
 */
public class ALContextWrapper extends ContextWrapper {

	public ALContextWrapper(Context base) {
		super(ViewPumpContextWrapper.wrap(base));
		SydalioLog.logDebug( "ALContextWrapper wrapped");
	}

}
