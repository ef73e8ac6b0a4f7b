package co.rallaro.sdk.services;

import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import timber.log.Timber;

/**
 * Routes messenger messages to a BaseService, first letting the service handle its own codes, then
 * applying the generic codes 0–3.
 */
public class MessageHandler extends Handler {
    public final BaseService service;

    public MessageHandler( @NonNull BaseService baseService) {
        this.service = baseService;
    }

    @Override
    public void handleMessage(Message msg) {
        // cache the message sender
        if(msg.replyTo != null && !service.messengerClients.contains(msg.replyTo)) {
            service.messengerClients.add(msg.replyTo);
        }

        // let the service instance, having the implementation, handle the message
        if(service.handleMessage(msg)) {
            return;
        }

        // generic messages handling
        switch (msg.what) {
            case 0:
                // Code 0 passes arg2 to disable; arg1 is not used.
                service.disable(msg.arg2);
                break;

            case 1:
                service.enable();
                break;

            case 2:
                try {
                    // A RemoteException here means the client has gone away; it is logged and the
                    // handler keeps running.
                    service.sendStatus(msg.replyTo);
                } catch(RemoteException e) {
                    Timber.e(new Exception(e));
                }
                break;

            case 3:
                service.toggle();
                break;

            default:
                super.handleMessage(msg);
        }
    }
}
