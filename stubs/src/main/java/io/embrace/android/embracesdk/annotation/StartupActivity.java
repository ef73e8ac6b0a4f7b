// Stand-in for io.embrace.android.embracesdk.annotation.StartupActivity of the app-monitoring SDK
// (no registry serves it): marks the activity whose start the SDK times.
package io.embrace.android.embracesdk.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface StartupActivity {
}
