package co.rallaro.sdk.api;

import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Health report returned by the server after a post. toString lists only the non-null fields, each
 * followed by a comma.
 */
public class HealthResponse {
    public String factoryId;
    public String fw;
    public String hw;
    public String sw;
    public Date lastBootAt;
    public String lastBootReason;
    public int lastBootCount;
    public String lastPc;
    public String model;
    public String name;
    public String networkStatus;
    public String networkUpdateStatus;
    public long ts;
    public long tu;
    public Date updatedAt;
    public long uptime;
    public UpdateAvailable updateAvailable;
    public int epoch;
    public List<Command> commands;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(String.format(Locale.US, "epoch=%d,", epoch));
        if (factoryId != null) {
            // These calls use the default locale, unlike the numeric fields, which use Locale.US.
            sb.append(String.format("factoryId=%s,", factoryId));
        }
        if (fw != null) {
            sb.append(String.format("fw=%s,", fw));
        }
        if (hw != null) {
            sb.append(String.format("hw=%s,", hw));
        }
        if (sw != null) {
            sb.append(String.format("sw=%s,", sw));
        }
        if (lastBootAt != null) {
            sb.append(String.format("lastBootAt=%s,", lastBootAt.toString()));
        }
        sb.append(String.format("lastBootCount=%s,", lastBootCount));
        if (lastBootReason != null) {
            sb.append(String.format("lastBootReason=%s,", lastBootReason));
        }
        if (lastPc != null) {
            sb.append(String.format("lastPc=%s,", lastPc));
        }
        if (model != null) {
            sb.append(String.format("model=%s,", model));
        }
        if (name != null) {
            sb.append(String.format("name=%s,", name));
        }
        if (networkStatus != null) {
            sb.append(String.format("networkStatus=%s,", networkStatus));
        }
        if (networkUpdateStatus != null) {
            sb.append(String.format("networkUpdateStatus=%s,", networkUpdateStatus));
        }
        sb.append(String.format(Locale.US, "ts=%d,", ts));
        sb.append(String.format(Locale.US, "tu=%d,", tu));
        if (updatedAt != null) {
            sb.append(String.format("updatedAt=%s,", updatedAt.toString()));
        }
        sb.append(String.format(Locale.US, "uptime=%d,", uptime));
        if (updateAvailable != null) {
            sb.append(String.format("updateAvailable=%s,", updateAvailable));
        }
        return sb.toString();
    }
}
