package co.rallaro.sdk.api;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import co.rallaro.sdk.services.ChapIntentFeedback;
import co.rallaro.sdk.services.ChapRequest;
import co.rallaro.sdk.services.ChapResponseFeedback;
import co.rallaro.sdk.util.EnumUtil;

import com.squareup.moshi.Json;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * A Presence represents a reader target together with its commands, grants and proximity state.
 */
public class Presence implements Expirable, Parcelable {
    public static final int HANDS_FREE_RANGE = -77;
    public static final int NEAR_RANGE_MIN = -49;
    public static final int FAR_RANGE_MIN = -75;
    public static final int RADAR_RANGE_MIN = -77;
    public static final int TAP_IN_RANGE = -42;

    // <editor-fold desc="Transient State">
    /**
     * The cache key used to store the Presence
     */
    public String cacheKey;
    /**
     * The state of the Presence, {@link State}
     */
    public transient EnumSet<State> state = EnumSet.noneOf(State.class);
    /**
     * The range of the Presence, eg: FAR, NEAR, IMMEDIATE, {@link Range}
     */
    public transient EnumSet<Range> range = EnumSet.noneOf(Range.class);
    /**
     * The signal strength of the device as seen by the phone, eg: -42, see {@link android.bluetooth.le.ScanRecord}
     */
    public transient int rssi = -127;
    /**
     * The result object associated with the unlock command
     */
    public transient CommandResult result = null;
    /**
     * The result object associated with the unlock command via auto
     */
    public transient CommandResult autoResult = null;
    /**
     * The last nonce read value
     */
    public String lastNonceRead;
    /**
     * The date when the last nonce was created
     */
    public Date lastNonceCreatedAt;
    public transient List<String> sessionAddresses = new ArrayList<>();
    public transient String sessionInfo = "";
    public transient String chapDebugInfo = "";
    public transient String sessionState = "";
    public transient ChapRequest chapRequest;
    public transient ChapResponseFeedback chapResponseFeedback;
    public transient ChapIntentFeedback chapIntentFeedback;
    // </editor-fold>

    public String id;
    @JsonSecondsFromNow
    @Json(name = "expiresIn")
    public Date expiresAt;
    public transient Date createdAt;
    public Fixture target;
    public List<Command> commands;
    public List<Grant> grants;
    public List<Presence> next;
    public CommandToken lastSuccessfulAutoCommand;
    public CommandToken lastChallengeAutoCommand;
    public PresenceHealth health;
    public boolean admin;
    public boolean owner;
    public final Status status;
    public String lastKnownMacAddress;

    public String currentEvent;


    public String bluetoothState;
    public boolean hasManualUnlock;
    public boolean notFound;

    // <editor-fold desc="Internal Properties">
    /**
     * The last refresh time (ms)
     */
    public long refreshedAt;
    public long lastPrefetchedAt;
    public long autoTokensRefreshedAt;
    public long autoTokenExpiresIn;
    public long manualTokenExpiresIn;
    public long autoTokenLifespan;
    public long manualTokenLifespan;
    public long manualTokenValidAt;
    // </editor-fold>
    public boolean unprovisioned;
    public boolean isManualUnlockAvailable;
    public boolean isAutoUnlockAvailable;
    public String restrictedEndAt;
    public boolean isGrantDenied;
    public boolean isNoGrantOrNotFound;

    /** Creates an empty Presence. */
    public Presence() {
        this(null, null, null, null);
    }

    public Presence(String id, Date expiresAt) {
        this(id, null, null, expiresAt);
    }

    /**
     * Creates a Presence whose target Fixture has the given id, type and name.
     */
    public Presence(String id, String type, Name name, Date expiresAt) {
        this.id = id;
        // The target shares the Presence id. Card and org ids stay null until set from elsewhere.
        this.target = new Fixture(id, name, false);
        this.target.cardId = null;
        this.target.orgId = null;
        this.target.type = type;

        // createdAt is transient and reset on each construction. Parcelling carries it across
        // explicitly.
        this.createdAt = new Date();
        this.expiresAt = expiresAt;
        this.commands = null;
        this.lastSuccessfulAutoCommand = null;
        this.lastChallengeAutoCommand = null;
        this.health = null;
        this.admin = false;
        this.status = null;
    }

    /**
     * The read order must match writeToParcel field for field. The five values after id come from
     * computed methods, not from stored fields, so they are restored into the cached flags.
     */
    private Presence(Parcel in) {
        this.id = in.readString();
        this.isManualUnlockAvailable = in.readByte() != 0;
        this.isAutoUnlockAvailable = in.readByte() != 0;
        this.restrictedEndAt = in.readString();
        this.isGrantDenied = in.readByte() != 0;
        this.isNoGrantOrNotFound = in.readByte() != 0;

        // The first id is the Presence id and this one is the target Fixture id. The two are
        // written separately and may differ.
        String id = in.readString();
        String cardId = in.readString();
        String orgId = in.readString();
        this.sessionInfo = in.readString();
        this.chapDebugInfo = in.readString();
        this.sessionState = in.readString();
        // Arrays.asList gives a fixed-size list, so after unparcelling, adding to or removing from
        // sessionAddresses throws UnsupportedOperationException.
        this.sessionAddresses = Arrays.asList(in.createStringArray());

        this.createdAt = new Date(in.readLong());
        this.state = EnumUtil.fromBitSet(in.readInt(), State.class);
        this.range = EnumUtil.fromBitSet(in.readInt(), Range.class);
        this.rssi = in.readInt();
        this.refreshedAt = in.readLong();
        this.lastPrefetchedAt = in.readLong();
        this.autoTokensRefreshedAt = in.readLong();
        this.autoTokenExpiresIn = in.readLong();
        this.manualTokenExpiresIn = in.readLong();
        this.autoTokenLifespan = in.readLong();
        this.manualTokenLifespan = in.readLong();
        this.manualTokenValidAt = in.readLong();
        this.unprovisioned = in.readByte() != 0;
        this.currentEvent = in.readString();
        this.bluetoothState = in.readString();
        this.hasManualUnlock = in.readByte() != 0;
        this.notFound = in.readByte() != 0;

        String type = null;
        Name name = null;
        String autoRestrictions = null;

        // Add a bit for each field we conditional add/remove.
        int conditionals = in.readInt();
        // Each bit here pairs with the same bit set in writeToParcel, and the optional values
        // follow in the same order. A new optional field needs a fresh bit and must be read and
        // written at the same position in both methods.
        if ((conditionals & 0x1) != 0) {
            this.expiresAt = new Date(in.readLong());
        }
        if ((conditionals & 0x2) != 0) {
            type = in.readString();
        }
        if ((conditionals & 0x4) != 0) {
            name = in.readParcelable(Presence.class.getClassLoader());
        }
        if ((conditionals & 0x8) != 0) {
            this.commands = in.createTypedArrayList(Command.CREATOR);
        }
        if ((conditionals & 0x10) != 0) {
            autoRestrictions = in.readString();
        }
        if ((conditionals & 0x20) != 0) {
            this.result = in.readParcelable(Presence.class.getClassLoader());
        }
        if ((conditionals & 0x40) != 0) {
            this.lastSuccessfulAutoCommand = in.readParcelable(CommandToken.class.getClassLoader());
        }
        if ((conditionals & 0x80) != 0) {
            this.lastChallengeAutoCommand = in.readParcelable(CommandToken.class.getClassLoader());
        }
        if ((conditionals & 0x100) != 0) {
            this.health = in.readParcelable(PresenceHealth.class.getClassLoader());
        }
        if ((conditionals & 0x200) != 0) {
            this.admin = in.readByte() != 0;
        }
        if ((conditionals & 0x400) != 0) {
            this.autoResult = in.readParcelable(CommandResult.class.getClassLoader());
        }
        // Bit 0x800 is read here, and writeToParcel writes the Status value last when the bit is
        // set.
        if ((conditionals & 0x800) != 0) {
            // Status is final, so both branches must assign it.
            this.status = in.readParcelable(Status.class.getClassLoader());
        } else {
            this.status = null;
        }

        // The target is built only after the conditionals are read, because the name and the admin
        // flag come from the optional section. With no 0x200 bit, admin stays false.
        this.target = new Fixture(id, name, this.admin);
        this.target.cardId = cardId;
        this.target.orgId = orgId;
        this.target.type = type;

        // Restrictions are restored only if the unparcelled commands contain an auto unlock
        // command. Otherwise the value read under bit 0x10 is dropped.
        if (getAutoCommand() != null) {
            getAutoCommand().restrictions = autoRestrictions;
        }
    }

    @NonNull
    @Override
    /*
     * Returns a String Object representing the Presence.
     */
    public String toString() {
        StringBuilder output = new StringBuilder("Presence[");
        output.append(String.format("id=%s, ", this.id));
        output.append(String.format("stickyId=%s, ", this.target.id));
        output.append(String.format("cardId=%s, ", this.target.cardId));
        output.append(String.format("orgId=%s, ", this.target.orgId));
        output.append(String.format("type=%s, ", this.target.type));
        if (this.health != null && this.health.model != null) {
            output.append(String.format("model=%s, ", this.health.model));
        }
        if (this.health != null && this.health.readerType != null) {
            output.append(String.format("readerType=%s, ", this.health.readerType));
        }
        output.append(String.format("name=%s, ", name()));
        if (this.status != null && this.status.hardwareName != null) {
            output.append(String.format("hardwareName=%s, ", this.status.hardwareName));
        }
        if (this.health != null && this.health.bleName != null) {
            output.append(String.format("bleName=%s, ", this.health.bleName));
        }

        output.append(String.format(Locale.US, "rssi=%d, ", this.rssi));
        output.append(String.format("range=%s, ", this.range));
        output.append(String.format("state=%s, ", this.state));
        output.append(String.format("admin=%s, ", this.admin));
        output.append(String.format("owner=%s, ", this.owner));
        output.append(String.format("unprovisioned=%s, ", this.unprovisioned));
        output.append(String.format("notFound=%s, ", this.notFound));
        if (this.getAutoCommand() != null) {
            output.append(String.format("restrictions=%s, ", this.getAutoCommand().restrictions));
        }
        output.append(String.format("hasManualUnlock=%s, ", this.hasManualUnlock));
        output.append(String.format("expiresAt=%s, ", this.expiresAt));
        output.append(String.format("isExpired=%s, ", this.isExpired()));
        output.append(String.format(Locale.US, "refreshedAt=%d, ", this.refreshedAt));
        output.append(String.format(Locale.US, "preFetchedAt=%d, ", this.lastPrefetchedAt));
        output.append(String.format(Locale.US, "autoTokenExpiresIn=%d, ", this.autoTokenExpiresIn));
        output.append(String.format(Locale.US, "manualTokenExpiresIn=%d, ", this.manualTokenExpiresIn));
        output.append(String.format(Locale.US, "autoTokensRefreshedAt=%d, ", this.autoTokensRefreshedAt));
        output.append(String.format(Locale.US, "lastSuccessfulAutoCommand=%s", this.lastSuccessfulAutoCommand));
        if (this.next != null) {
            output.append("next{");
            for (Presence presence : this.next) {
                output.append(String.format("Presence[id=%s, expiresAt=%s]", presence.id, presence.expiresAt));
            }
            output.append("}, ");
        }
        output.append(String.format("target=%s, ", this.target));

        if (this.grants != null) {
            for (Grant grant : this.grants) {
                output.append(grant.toString());
            }

        }

        output.append("]");
        return output.toString();
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public boolean isExpired() {
        // An explicit expiresAt takes priority. After that come grants, where an empty or fully
        // expired grants list means expired, and last the command tokens.
        if (this.expiresAt != null) {
            return this.expiresAt.getTime() < System.currentTimeMillis();
        } else if (this.hasGrants()) {
            return getCurrentGrant() == null;
        } else {
            Command auto = getAutoCommand();
            Command unlock = getCommand("unlock");
            // An expired state without grants or expiresAt needs both the auto and the unlock
            // commands to have tokens, with the last token of each in the past. If either command
            // is missing or has no tokens, the Presence counts as not expired.
            if (auto != null && auto.tokens != null && auto.tokens.size() > 0 && auto.tokens.get(auto.tokens.size() - 1).expiresAt.getTime() < System.currentTimeMillis() && unlock != null && unlock.tokens != null && unlock.tokens.size() > 0 && unlock.tokens.get(unlock.tokens.size() - 1).expiresAt.getTime() < System.currentTimeMillis()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Date expiresAt() {
        // In expiresAt() a current grant wins over the stored expiresAt, which is the reverse of
        // the order isExpired() uses.
        Grant grant = this.getCurrentGrant();
        if (grant != null) {
            return new Date(grant.exp.getTime());
        }

        if (this.expiresAt != null) {
            return this.expiresAt;
        }

        Date auto = null;
        Date unlock = null;
        Command commandAuto = getAutoCommand();
        if (commandAuto != null && commandAuto.tokens != null && commandAuto.tokens.size() > 0) {
            auto = commandAuto.tokens.get(commandAuto.tokens.size() - 1).expiresAt;
        }
        Command commandUnlock = getCommand("unlock");
        if (commandUnlock != null && commandUnlock.tokens != null && commandUnlock.tokens.size() > 0) {
            unlock = commandUnlock.tokens.get(commandUnlock.tokens.size() - 1).expiresAt;
        }

        // When both commands have tokens, the earlier of the two last-token expiries is returned.
        // When neither has tokens, the result is null.
        if (auto != null && unlock != null) {
            return (auto.before(unlock)) ? auto : unlock;
        }
        return (auto == null) ? unlock : auto;
    }

    @Override
    public long expiresIn() {
        Grant grant = this.getCurrentGrant();
        if (grant != null) {
            return grant.exp.getTime() - System.currentTimeMillis();
        }

        if (this.expiresAt == null) {
            Command auto = getAutoCommand();
            Long autoExpiresIn = null;
            Long unlockExpiresIn = null;

            if (auto != null && auto.tokens != null) {
                // A command whose token list is empty counts as expiring in 0 ms. A command with a
                // null token list is ignored.
                autoExpiresIn = (auto.tokens.size() == 0)
                        ? 0
                        : auto.tokens.get(auto.tokens.size() - 1).expiresAt.getTime() - System.currentTimeMillis();
            }

            Command unlock = getCommand("unlock");
            if (unlock != null && unlock.tokens != null) {
                unlockExpiresIn = (unlock.tokens.size() == 0)
                        ? 0
                        : unlock.tokens.get(unlock.tokens.size() - 1).expiresAt.getTime() - System.currentTimeMillis();
            }

            if (autoExpiresIn != null) {
                return (unlockExpiresIn != null) ? Math.min(autoExpiresIn, unlockExpiresIn) : autoExpiresIn;
            }
            // If neither command contributes a value, 0 is returned. The result can be negative
            // once tokens have passed their expiry.
            return (unlockExpiresIn != null) ? unlockExpiresIn : 0;
        }

        return this.expiresAt.getTime() - System.currentTimeMillis();
    }

    public String expiresInBreakdown() {
        long timeRemaining = expiresIn();
        if (timeRemaining <= 0) {
            return "Zero";
        }

        // For example, 3,723,000 ms gives 1 hour with a remainder of 123,000 ms, which is 2
        // minutes and 3 seconds, formatted as "01:02:03". Hours are not capped at 24.
        long hours = TimeUnit.MILLISECONDS.toHours(timeRemaining);
        long remainder = timeRemaining - TimeUnit.HOURS.toMillis(hours);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(remainder);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(remainder - TimeUnit.MINUTES.toMillis(minutes));

        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
    }

    /**
     * Returns the last session address, or null if there is none.
     */
    public String getLastSessionAddress() {
        int size = this.sessionAddresses.size();
        if (size > 0) {
            return this.sessionAddresses.get(size - 1);
        }
        return null;
    }

    /**
     * Returns the time at which a manual or auto unlock restriction applies, or an empty string if unrestricted.
     */
    public String getRestrictedEndAt() {
        Grant manualGrant = getUnlockManualGrant();
        if (manualGrant != null && manualGrant.getUnlockManualCapability() != null
                && manualGrant.getUnlockManualCapability().isRestricted()) {
            // A manual restriction reports its end time, while an auto restriction reports its
            // start time.
            return manualGrant.getUnlockManualCapability().restrictionsEndAt.toString();
        }
        Grant autoGrant = getUnlockAutoGrant();
        if (autoGrant != null && autoGrant.getUnlockAutoCapability() != null
                && autoGrant.getUnlockAutoCapability().isRestricted()) {
            return autoGrant.getUnlockAutoCapability().restrictionsStartAt.toString();
        }
        return "";
    }

    /**
     * Returns true if the Presence has a grants list.
     */
    public boolean hasGrants() {
        return this.grants != null;
    }

    /**
     * Returns the first Grant (ACL) that has not expired.
     */
    public Grant getCurrentGrant() {
        if (this.grants != null) {
            for (Grant grant : this.grants) {
                if (!grant.isExpired()) {
                    return grant;
                }
            }
        }
        return null;
    }

    /**
     * Returns the Grant (ACL) associated with "unlock-auto"
     */
    public Grant getUnlockAutoGrant() {
        if (this.grants != null) {
            for (Grant grant : this.grants) {
                if (grant.getUnlockAutoCapability() != null) {
                    return grant;
                }
            }
        }
        return null;
    }

    /**
     * Returns the Grant (ACL) associated with "unlock"
     */
    public Grant getUnlockManualGrant() {
        if (this.grants != null) {
            for (Grant grant : this.grants) {
                if (grant.getUnlockManualCapability() != null) {
                    return grant;
                }
            }
        }
        return null;
    }

    /**
     * Returns true if the "unlock-auto" Grant capabilities is available; otherwise, false.
     */
    public boolean hasUnlockAutoCapabilities() {
        Grant grant = getUnlockAutoGrant();
        if (grant != null) {
            return true;
        }

        Command command = getCommand("unlock-auto");
        return command != null;
    }

    /**
     * Returns true if "unlock-auto" capabilities does not have any associated restrictions; otherwise, false.
     */
    public boolean isAutoUnlockAllowed() {
        Grant grant = getUnlockAutoGrant();
        if (grant != null && grant.getUnlockAutoCapability() != null) {
            return grant.getUnlockAutoCapability().isAllowed();
        }

        Command command = getCommand("unlock-auto");
        return command != null;
    }

    /**
     * Returns true if a restriction end time is set.
     */
    public boolean isRestrictedAccess(){
        // This reads the restrictedEndAt field, which is set only when unparcelling, not
        // getRestrictedEndAt(). On a Presence built by a constructor the field is null and this
        // call returns false.
        return restrictedEndAt != null && !restrictedEndAt.isEmpty();
    }
    /**
     * Returns true if the "unlock" Grant capabilities is available; otherwise, false.
     */
    public boolean hasUnlockManualCapabilities() {
        Grant grant = getUnlockManualGrant();
        if (grant != null) {
            return true;
        }

        Command command = getCommand("unlock");
        return command != null;
    }

    /**
     * Returns true if "unlock" capabilities does not have any associated restrictions; otherwise, false.
     */
    public boolean isManualUnlockAllowed() {
        Grant grant = getUnlockManualGrant();
        if (grant != null && grant.getUnlockManualCapability() != null) {
            return grant.getUnlockManualCapability().isAllowed();
        }


        Command command = getCommand("unlock");
        return command != null;
    }

    /**
     * Returns a reference to the auto unlock command if available; otherwise, null
     *
     * @return a {@link Command} if it exists; otherwise, null
     */
    public Command getAutoCommand() {
        if (this.commands != null) {
            for (Command command : this.commands) {
                if (command.isAutoUnlock()) {
                    return command;
                }
            }
        }
        return null;
    }

    public Command getCommand(String type) {
        if (this.commands != null) {
            for (Command command : this.commands) {
                if (command.id != null && command.id.equals(type)) {
                    return command;
                }
            }
        }
        return null;
    }

    /**
     * Retrieves the display name for the presence: the Target Fixture name, or "Proxy Reader" if it has none.
     *
     * @return The name of the Presence
     */
    public String name() {
        Name name = this.target.name;
        if (name != null) {
            return name.toString();
        }
        return "Proxy Reader";
    }

    @Override
    public boolean equals(Object object) {
        // Equality is by target id only. Two Presences without a target id are never equal, not
        // even to themselves.
        if (object instanceof Presence && this.target != null && this.target.id != null && ((Presence) object).target != null && ((Presence) object).target.id != null) {
            return this.target.id.equals(((Presence) object).target.id);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // This falls back to id when the target id is null, and throws if both are null. The
        // no-argument constructor leaves both null.
        return this.target.id != null ? this.target.id.hashCode() : this.id.hashCode();
    }

    /**
     * Checks if the reader model is a Pro reader
     */
    public boolean isProReader() {
        if (this.health != null) {
            // A match is any model starting with "pr", compared case-insensitively.
            return this.health.model != null && this.health.model.toLowerCase(Locale.US).startsWith("pr".toLowerCase(Locale.US));
        }
        return false;
    }

    /**
     * Checks if presence is coming from a Nano reader
     */
    private boolean isNano() {
        // This assumes health and health.model are non-null. The "nano" substring check is
        // case-sensitive, while the "n" prefix check is not.
        return this.health.model.contains("nano") || this.health.model.toLowerCase(Locale.US).startsWith("n".toLowerCase(Locale.US));
    }

    /**
     * Checks if a reader can be updated via Wifi
     */
    public boolean isUpdateViaWifiCapable() {
        if (this.health == null) {
            return false;
        }
        // Only health is null-checked here, so a null health.model throws.
        return !this.health.model.contains("proto-52") && !this.health.model.contains("proto-edge-52") && !this.isNano();
    }

    /**
     * Checks if correct grants are available. If not, assumes that grants may not be found.
     *
     * @return true if not found, if there is no current grant or if unlock auto is not available, else false
     */
    private boolean isNotFoundOrGrantNotAvailable() {
        if (this.notFound) {
            return true;
        }
        if (this.getCurrentGrant() == null || this.getAutoCommand() == null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Checks if app does not have permission to unlock reader
     *
     * @return true if grants denotes that unlock capabilities have been revoked, else false
     */
    private boolean isPermissionDenied() {
        Grant grant = this.getCurrentGrant();

        if (grant != null && grant.getUnlockManualCapability() != null) {
            return grant.getUnlockManualCapability().isDenied();
        } else if (grant != null && grant.getUnlockAutoCapability() != null) {
            return grant.getUnlockAutoCapability().isDenied();
        } else {
            // With no capability on the current grant, permission counts as denied whenever the
            // auto command has any restrictions string.
            return this.getAutoCommand() != null && this.getAutoCommand().restrictions != null;
        }
    }

    /**
     * Adds a command to the list of available commands for this Presence
     *
     * @param command The command to add
     */
    public synchronized void addCommand(Command command) {
        if (this.commands == null) {
            // The list is wrapped in an ArrayList so that later adds work. A command whose id is
            // already present is ignored.
            this.commands = new ArrayList<>(Arrays.asList(command));
        } else if (this.getCommand(command.id) == null) {
            this.commands.add(command);
        }
    }

    /**
     * Removes command tokens from any of the available commands
     *
     * @return the number of tokens removed
     */
    public int clearTokens() {
        int count = 0;
        if (this.commands != null && this.commands.size() > 0) {
            for (Command command : this.commands) {
                count += command.removeTokens();
            }
        }
        return count;
    }

    /**
     * Removes commands with no tokens
     */
    public void removeEmptyCommands() {
        // This assumes commands is non-null. Only commands that require a token and have none are
        // removed.
        Iterator<Command> iterator = this.commands.iterator();
        while (iterator.hasNext()) {
            Command command = iterator.next();
            if (command.requiresToken() && (command.tokens == null || command.tokens.size() == 0)) {
                iterator.remove();
            }
        }
    }

    /**
     * Logs out the status of each command
     */
    public void logCommands() {
        Timber.d("[%s] Current Commands: %s", name(), this.commands);
    }

    /**
     * Returns the time in ms since last refresh.
     *
     * @return time ms
     */
    public long timeSinceLastRefreshed() {
        // A value of 0 means never refreshed, and Long.MAX_VALUE makes any staleness check treat
        // it as due.
        if (this.refreshedAt == 0) {
            return Long.MAX_VALUE;
        }
        return System.currentTimeMillis() - this.refreshedAt;
    }

    /**
     * Returns the time in ms since last pre-fetching was performed.
     *
     * @return time ms
     */
    public long timeSinceLastPrefetched() {
        if (this.lastPrefetchedAt == 0) {
            return Long.MAX_VALUE;
        }
        return System.currentTimeMillis() - this.lastPrefetchedAt;
    }

    /**
     * Resets the last auto command tokens.
     */
    public void resetLastAutoCommand() {
        this.lastSuccessfulAutoCommand = null;
        this.lastChallengeAutoCommand = null;
    }

    /**
     * Sets token lifespan and expiration
     */
    public void setTokenLifespanAndExpiration() {
        Command unlockAutoCommand = getAutoCommand();
        if (unlockAutoCommand != null && unlockAutoCommand.tokens != null && unlockAutoCommand.tokens.size() > 0) {
            this.autoTokenLifespan = unlockAutoCommand.getTokenLifespan();
            // The auto expiry comes from the last successful auto command and not from the
            // command's own token. It is 0 when there is none.
            this.autoTokenExpiresIn = this.lastSuccessfulAutoCommand != null ? this.lastSuccessfulAutoCommand.expiresIn() : 0;
        }

        Command unlockCommand = getCommand("unlock");
        if ((unlockCommand != null) && (unlockCommand.tokens != null) && (unlockCommand.tokens.size() > 0)) {
            this.manualTokenLifespan = unlockCommand.getTokenLifespan();
            this.manualTokenExpiresIn = unlockCommand.getCurrentTokenExpiresIn();
            this.manualTokenValidAt = unlockCommand.getCurrentTokenValidAt();
        }
    }

    // <editor-fold desc="Parcelable">
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write Presence fields into Parcelable
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Always add the fields
        dest.writeString(this.id);
        // These flags are derived from grants and commands at write time, and the reader stores
        // them as plain booleans. They reflect the state at the moment of parcelling.
        dest.writeByte((byte) (isManualUnlockAllowed() ? 1 : 0));
        dest.writeByte((byte) (isAutoUnlockAllowed() ? 1 : 0));
        dest.writeString(this.getRestrictedEndAt());
        dest.writeByte((byte) (isPermissionDenied() ? 1 : 0));
        dest.writeByte((byte) (isNotFoundOrGrantNotAvailable() ? 1 : 0));

        dest.writeString(this.target.id);
        dest.writeString(this.target.cardId);
        dest.writeString(this.target.orgId);
        dest.writeString(this.sessionInfo);
        dest.writeString(this.chapDebugInfo);
        dest.writeString(this.sessionState);
        // sessionAddresses must be non-null here, and createdAt below also must be non-null. The
        // constructors always set both.
        dest.writeStringArray(this.sessionAddresses.toArray(new String[0]));
        dest.writeLong(this.createdAt.getTime());

        dest.writeInt(EnumUtil.toBitSet(this.state));
        dest.writeInt(EnumUtil.toBitSet(this.range));
        dest.writeInt(this.rssi);

        dest.writeLong(this.refreshedAt);
        dest.writeLong(this.lastPrefetchedAt);

        // This refreshes the token lifespan and expiry fields from the current commands just
        // before they are written, so writing has a side effect on this object.
        setTokenLifespanAndExpiration();
        dest.writeLong(this.autoTokensRefreshedAt);
        dest.writeLong(this.autoTokenExpiresIn);
        dest.writeLong(this.manualTokenExpiresIn);
        dest.writeLong(this.autoTokenLifespan);
        dest.writeLong(this.manualTokenLifespan);
        dest.writeLong(this.manualTokenValidAt);

        dest.writeByte((byte) (this.unprovisioned ? 1 : 0));
        dest.writeString(this.currentEvent);
        dest.writeString(this.bluetoothState);
        // The stored hasManualUnlock field is not written here. The receiver gets the computed
        // capability in its place.
        dest.writeByte((byte) (this.hasUnlockManualCapabilities() ? 1 : 0));
        dest.writeByte((byte) (this.notFound ? 1 : 0));

        // Now add the fields that need checking for null before adding,
        // using a bit for each field present
        int conditionals = 0;
        conditionals |= this.expiresAt == null ? 0x0 : 0x1;
        conditionals |= this.target.type == null ? 0x0 : 0x2;
        conditionals |= this.target.name == null ? 0x0 : 0x4;
        conditionals |= this.commands == null ? 0x0 : 0x8;
        // Bit 0x10 depends on the auto command's restrictions and not on a field of this object,
        // so the condition must stay identical to the guarded write below.
        conditionals |= (this.getAutoCommand() != null && this.getAutoCommand().restrictions != null) ? 0x10 : 0x0;
        conditionals |= this.result == null ? 0x0 : 0x20;
        conditionals |= this.lastSuccessfulAutoCommand == null ? 0x0 : 0x40;
        conditionals |= this.lastChallengeAutoCommand == null ? 0x0 : 0x80;
        conditionals |= this.health == null ? 0x0 : 0x100;
        // Admin is written only when it is true. The reader falls back to the default false when
        // bit 0x200 is clear.
        conditionals |= !this.admin ? 0x0 : 0x200;
        conditionals |= this.autoResult == null ? 0x0 : 0x400;
        conditionals |= this.status == null ? 0x0 : 0x800;
        dest.writeInt(conditionals);

        if (this.expiresAt != null) {
            dest.writeLong(this.expiresAt.getTime());
        }
        if (this.target.type != null) {
            dest.writeString(this.target.type);
        }
        if (this.target.name != null) {
            dest.writeParcelable(this.target.name, flags);
        }
        if (this.commands != null) {
            dest.writeTypedList(this.commands);
        }
        if (this.getAutoCommand() != null && this.getAutoCommand().restrictions != null) {
            dest.writeString(this.getAutoCommand().restrictions);
        }
        if (this.result != null) {
            dest.writeParcelable(this.result, flags);
        }
        if (this.lastSuccessfulAutoCommand != null) {
            dest.writeParcelable(this.lastSuccessfulAutoCommand, flags);
        }
        if (this.lastChallengeAutoCommand != null) {
            dest.writeParcelable(this.lastChallengeAutoCommand, flags);
        }
        if (this.health != null) {
            dest.writeParcelable(this.health, flags);
        }
        if (this.admin) {
            dest.writeByte((byte) (this.admin ? 1 : 0));
        }
        if (this.autoResult != null) {
            dest.writeParcelable(this.autoResult, flags);
        }
        if (this.status != null) {
            dest.writeParcelable(this.status, flags);
        }
    }

    public static final Creator<Presence> CREATOR = new Creator<Presence>() {
        @Override
        public Presence createFromParcel(Parcel in) {
            return new Presence(in);
        }

        @Override
        public Presence[] newArray(int size) {
            return new Presence[size];
        }
    };
    // </editor-fold>

    /**
     * Possible states Presence can be in
     */
    public enum State {
        ENTERED,
        EXITED
    }

    /**
     * Possible states the bluetooth connection can be in
     */
    public enum BluetoothState {
        DISCONNECTED,
        CONNECTING,
        CONNECTED,
        CONNECT_ERROR,
        GATT_ERROR,
        WRITING,
        WRITE_SUCCESS,
        WRITE_ERROR
    }

    // <editor-fold desc="Equality and Proximity">

    /**
     * Possible range fields Presence can be in
     */
    public enum Range {
        FAR,
        NEAR,
        IMMEDIATE,
        APPROACHING,
        LEAVING;

        /**
         * Returns a {@link Range} based on the RSSI at which the Phone is to the Presence.
         */
        public static Range fromRssi(float rssi) {
            // For example, an rssi of -80 is FAR, -60 is NEAR, and -49 or stronger is IMMEDIATE.
            // Both bounds are exclusive on the lower side.
            if (rssi < Presence.FAR_RANGE_MIN) {
                return FAR;
            } else if (rssi < Presence.NEAR_RANGE_MIN) {
                return NEAR;
            } else {
                return IMMEDIATE;
            }
        }
    }

    public static class ProximityComparator implements Comparator<Presence> {
        @Override
        public int compare(Presence first, Presence second) {
            // Check if one or the other is null (note that if both are null this returns 0).
            if (first == null && second == null) {
                return 0;
            }
            if (first == null) {
                return 1;
            }
            if (second == null) {
                return -1;
            }

            // Arguments are swapped so the strongest signal sorts first; nulls sort last. For
            // example, -40 comes before -70.
            return Integer.compare(second.rssi, first.rssi);
        }
    }
    // </editor-fold>
}
