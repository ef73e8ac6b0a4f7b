// Stand-in for the cacheable request interface of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.interfaces;

import java.util.Calendar;

public interface IAlRequestCacheable {
    Object getCacheKey();

    Calendar getExpiration();
}
