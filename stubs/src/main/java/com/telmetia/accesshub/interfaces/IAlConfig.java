// Stand-in for the access hub configuration marker of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesshub.interfaces;

public interface IAlConfig {
}
