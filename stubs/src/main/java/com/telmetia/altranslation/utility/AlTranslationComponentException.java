// Stand-in for the translation (serialisation) failure of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.altranslation.utility;

public class AlTranslationComponentException extends Exception {
    public AlTranslationComponentException(Throwable cause) { super(cause); }
}
