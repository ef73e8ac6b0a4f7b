// Stand-in for the JSON translation utility of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.altranslation;

import android.util.Base64;

import com.telmetia.altranslation.utility.AlTranslationComponentException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/** Turns Serializable values into strings and back (Java serialisation, Base64 text). */
public class AlJsonUtility {
    public AlJsonUtility() {}

    public String toJson(Object value) throws AlTranslationComponentException {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(value);
            }
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new AlTranslationComponentException(e);
        }
    }

    public <T> T fromJson(String text, Class<T> type) throws AlTranslationComponentException {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)))) {
            return type.cast(in.readObject());
        } catch (Exception e) {
            throw new AlTranslationComponentException(e);
        }
    }
}
