// Stand-in for the action factory interface of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.actions.factories.interfaces;

import com.telmetia.accesssdk.exceptions.AlException;

public interface Factory<T> {
    Object create(T input) throws AlException;
}
