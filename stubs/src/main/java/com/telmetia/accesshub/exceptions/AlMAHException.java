// Stand-in for the access hub call failure of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesshub.exceptions;

public class AlMAHException extends RuntimeException {
    public AlMAHException(String message) { super(message); }
}
