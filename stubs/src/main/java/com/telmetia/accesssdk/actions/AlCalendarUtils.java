// Stand-in for the calendar helper of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.actions;

import java.util.Calendar;

public final class AlCalendarUtils {
    private AlCalendarUtils() {}

    public static Calendar now() {
        return Calendar.getInstance();
    }

    public static boolean after(Calendar first, Calendar second) {
        return first != null && second != null && first.after(second);
    }
}
