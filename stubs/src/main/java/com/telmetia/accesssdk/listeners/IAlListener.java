// Stand-in for the result listener of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.listeners;

public interface IAlListener {
    void onSuccess(Object o);

    void onError(Throwable throwable);

    interface Success {
        void onSuccess(Object o);
    }

    interface Error {
        void onError(Throwable throwable);
    }
}
