package co.rallaro.sdk.api;

import java.io.Serializable;

/**
 * Serializable; the meaning and units of from and to are not fixed here.
 */
public class DateRange implements Serializable {
    public int from;
    public int to;
}
