// Stand-in for the action interface of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.actions.interfaces;

import com.telmetia.accesssdk.exceptions.AlException;

public interface IAlAction<Q, R> {
    R run(Q request) throws AlException;
}
