package com.evrivo.developmentkit;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short "invalid key" toast, then calls playEndTone on the session manager.
 */
public class InvalidKeyToast implements Runnable {
    public final GattSessionManager owner;

    public InvalidKeyToast(GattSessionManager owner){
        this.owner = owner;
    }

    @Override
    public void run() {
        Context context = owner.context;
        // The toast is shown before playEndTone, both using the owner's context.
        Toast.makeText(context,context.getResources().getString(R.string.toast_invalid_key),Toast.LENGTH_SHORT).show();
        owner.playEndTone();
    }
}
