package co.rallaro.sdk.api;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * A Moshi <a href="https://github.com/square/moshi#custom-type-adapters">adapter</a>
 * that serializes timestamps with local timezone offset. It expects to be annotated with
 * {@link JsonLocalTimestamp}.
 */
public class JsonLocalTimestampAdapter {
    /**
     * Builds an ISO-8601 string with millisecond precision and the default zone's offset, for
     * example 2020-03-05T09:07:02.045+01:00, which is 29 characters.
     */
    private static String format(Date date) {
        Calendar cal = new GregorianCalendar(Locale.US);
        cal.setTime(date);

        StringBuilder tb = new StringBuilder(29);
        padInt(tb, cal.get(Calendar.YEAR), "yyyy".length());
        tb.append('-');
        // Calendar months are zero-based, so January (0) is written as 01.
        padInt(tb, cal.get(Calendar.MONTH) + 1, "MM".length());
        tb.append('-');
        padInt(tb, cal.get(Calendar.DAY_OF_MONTH), "dd".length());
        tb.append('T');
        padInt(tb, cal.get(Calendar.HOUR_OF_DAY), "HH".length());
        tb.append(':');
        padInt(tb, cal.get(Calendar.MINUTE), "mm".length());
        tb.append(':');
        padInt(tb, cal.get(Calendar.SECOND), "ss".length());
        tb.append('.');
        padInt(tb, cal.get(Calendar.MILLISECOND), "SSS".length());
        // The offset is converted from milliseconds to whole minutes. At that instant it includes
        // daylight saving time, so +5:30 becomes 330.
        int offset = (int)(cal.getTimeZone().getOffset(date.getTime()) / 60000.0);
        // The sign is written separately, so the hour and minute parts stay non-negative and are
        // padded correctly, for example -330 becomes -05:30.
        if(offset < 0) {
            offset = -offset;
            tb.append('-');
        } else {
            tb.append('+');
        }
        padInt(tb, offset / 60, "HH".length());
        tb.append(':');
        padInt(tb, offset % 60, "mm".length());

        return tb.toString();
    }

    /**
     * Left-pads with zeros up to length and never truncates. A negative value would get padding
     * before its minus sign.
     */
    private static void padInt(StringBuilder tb, int value, int length) {
        String strValue = Integer.toString(value);
        for (int i = length - strValue.length(); i > 0; i--) {
            tb.append('0');
        }
        tb.append(strValue);
    }

    @ToJson
    public String toJson(@JsonLocalTimestamp Date timestamp) {
        return format(timestamp);
    }

    /**
     * Reading passes the Date through unchanged, so parsing uses the Date adapter that is
     * registered on the same Moshi.
     */
    @FromJson
    @JsonLocalTimestamp
    public Date fromJson(Date timestamp) {
        return timestamp;
    }
}
