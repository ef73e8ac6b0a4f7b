// Stand-in for the cacheable immutable request of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.actions;

import com.telmetia.accesssdk.interfaces.IAlRequestCacheable;

public interface IAlImmutableRequestCacheable<P> extends IAlRequestCacheable {
}
