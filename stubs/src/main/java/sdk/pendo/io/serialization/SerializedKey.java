// Stand-in for sdk.pendo.io.serialization.SerializedKey of the in-app guides SDK (not served by any
// registry): names the wire key of a response field.
package sdk.pendo.io.serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializedKey {
    String value();
}
