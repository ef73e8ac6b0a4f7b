package com.evrivo.developmentkit;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import at.favre.lib.bytes.Util$File;

/**
 * Wipes key material held in memory when a message arrives.
 *
 * Byte lists and arrays of the session's PageBuffer are overwritten with random
 * bytes before they are cleared and released; the keys held by AesHelper are
 * randomised and released, and KeyGenerator2 clears its cached key.
 */
public class SecureCleanupHandler extends Handler {
    public final GattSessionManager owner;

    public SecureCleanupHandler(GattSessionManager owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        // Randomize the copy of the key, then null it
        CharTable.randomizeBytes(Util$File.a$com$evrivo$developmentkit$d1);
        Util$File.a$com$evrivo$developmentkit$d1 = null;

        PageBuffer pb = owner.protocol;
        if(pb != null){
            // If the array list of bytes has any bytes in it
            if(pb.readBytes != null && pb.readBytes.size() > 0){
                // Randomize for each element
                for(int i=0; i<pb.readBytes.size(); i++){
                    // Each element is overwritten before the list is cleared, so discarded entries
                    // hold random bytes.
                    pb.readBytes.set(i, CharTable.randomByte());
                }
            }

            if(pb.readBytes != null) pb.readBytes.clear();
            pb.readBytes = null;

            if(pb.writeBytes != null && pb.writeBytes.size() > 0){

                for(int i=0;i<pb.writeBytes.size(); i++){
                    pb.writeBytes.set(i, CharTable.randomByte());
                }
            }

            if(pb.writeBytes != null) pb.writeBytes.clear();
            pb.writeBytes = null;

            if(pb.keyBuffer != null && pb.keyBuffer.length > 0){
                for(int i=0; i<pb.keyBuffer.length; i++){
                    pb.keyBuffer[i] = CharTable.randomByte();
                }
            }

            pb.keyBuffer = null;

            // The label is randomised in place, but the field itself is not set to null.
            CharTable.randomizeString(pb.label);

            if(pb.extra != null && pb.extra.length > 0){
                for(int i=0; i<pb.extra.length; i++){
                    pb.extra[i] = CharTable.randomByte();
                }
            }

            pb.extra = null;
        }

        // Only non-empty keys are randomised and released; empty or null ones are left as they
        // are.
        if(AesHelper.primaryKey != null && AesHelper.primaryKey.length() > 0){
            CharTable.randomizeString(AesHelper.primaryKey);
            AesHelper.primaryKey = null;
        }

        if(AesHelper.secondaryKey != null && AesHelper.secondaryKey.length() > 0){
            CharTable.randomizeString(AesHelper.secondaryKey);
            AesHelper.secondaryKey = null;
        }

        if(AesHelper.tertiaryKey != null && AesHelper.tertiaryKey.length() > 0){
            CharTable.randomizeString(AesHelper.tertiaryKey);
            AesHelper.tertiaryKey = null;
        }

        // Clear the cached key
        KeyGenerator2.clearCachedKey();

        // The reference is dropped last, after every buffer in the same PageBuffer has been
        // overwritten.
        owner.protocol = null;
    }
}
