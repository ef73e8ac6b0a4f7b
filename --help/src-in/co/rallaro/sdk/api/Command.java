package co.rallaro.sdk.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Parcelling keeps only the id; tokens, type, restrictions, cursor fields and the rest are
 * dropped, so a command read back from a Parcel carries no tokens.
 */
public class Command implements Parcelable {
    public static final String COMMAND_CONFIGURE_ID = "configure-id";
    public static final String COMMAND_CONFIGURE_NETWORK = "configure-network";
    public static final String COMMAND_CONFIGURE_NETWORK_HOST = "configure-network-host";
    public static final String COMMAND_CONFIGURE_THEME_DEFAULT = "configure-theme-default";
    public static final String COMMAND_CONFIGURE_THEME_LOGO = "configure-theme-logo";
    public static final String COMMAND_CONFIGURE_LIGHTS = "configure-lights";
    public static final String COMMAND_IDENTIFY = "identify";
    public static final String COMMAND_RESET = "reset";
    public static final String COMMAND_RESET_FACTORY_FW = "reset-to-factory-fw";
    public static final String COMMAND_RESET_FACTORY_SW = "reset-to-factory-sw";
    public static final String COMMAND_UNLOCK_AUTO = "unlock-auto";
    public static final String COMMAND_UNLOCK_MANUAL = "unlock";
    public static final String COMMAND_UPDATE_FW = "update-fw";
    public static final String COMMAND_UPDATE_SW = "update-sw";
    public static final String COMMAND_READ_HEALTH = "read-health";
    public static final String COMMAND_READ_RECEIPT = "read-receipt";

    public String restrictions;
    public Date restrictionsStartAt;
    public Date restrictionsEndAt;
    public String permission;
    public String trigger;

    public String id;
    public String type;
    public List<CommandToken> tokens;
    public String tokenCursor;
    public TokenCursorCheck tokenCursorCheck;
    public String tokenChainId;
    public String tokenStrategy;

    /**
     * Health and receipt commands are built empty and need no token, matching requiresToken().
     */
    public static Command getHealthCommand() {
        Command command = new Command(null);
        command.id = COMMAND_READ_HEALTH;
        return command;
    }

    public static Command getReceiptCommand() {
        Command command = new Command(null);
        command.id = COMMAND_READ_RECEIPT;
        return command;
    }

    private boolean hasCurrentTokenAt(long millis) {
        if (tokens == null) return false;
        for (CommandToken t : tokens) {
            if (t.isCurrentAt(millis)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Scans from the end, so when several tokens are current the last one in the list wins;
     * returns 0 when none is current, the same as a token expiring right now.
     */
    public long getCurrentTokenExpiresIn() {
        if (tokens == null || tokens.size() == 0) return 0;
        for (int i = tokens.size() - 1; i >= 0; i--)
            if (tokens.get(i).isCurrent())
                return tokens.get(i).expiresIn();
        return 0;
    }

    /**
     * Same scan order as getCurrentTokenExpiresIn(); 0 means no current token, not the epoch.
     */
    public long getCurrentTokenValidAt() {
        if (tokens == null || tokens.size() == 0) return 0;
        for (int i = tokens.size() - 1; i >= 0; i--)
            if (tokens.get(i).isCurrent())
                return tokens.get(i).validAt.getTime();
        return 0;
    }

    /**
     * Uses the last token in the list, whether or not it is current, so this can be negative once
     * that token has expired.
     */
    public long getTokenLifespan() {
        if (tokens == null || tokens.size() == 0) return 0;
        return tokens.get(tokens.size() - 1).expiresIn();
    }

    public boolean hasCurrentToken() {
        return hasCurrentTokenAt(System.currentTimeMillis());
    }

    public boolean isAutoUnlock() {
        return id != null && id.equals(COMMAND_UNLOCK_AUTO);
    }

    // Hardware config commands
    public boolean isConfigCommand() {
        // Theme and identify commands are not listed here; they count as presence commands
        // instead.
        return id != null && (id.equals(COMMAND_CONFIGURE_ID) ||
            id.equals(COMMAND_CONFIGURE_NETWORK) || id.equals(COMMAND_CONFIGURE_NETWORK_HOST) ||
            id.equals(COMMAND_UPDATE_SW) || id.equals(COMMAND_UPDATE_FW));
    }

    public boolean isConfigureId() {
        return id != null && id.equals(COMMAND_CONFIGURE_ID);
    }

    public boolean isConfigureNetwork() {
        return id != null && (id.equals(COMMAND_CONFIGURE_NETWORK) || id.equals(COMMAND_CONFIGURE_NETWORK_HOST));
    }

    // Hardware presence commands
    public boolean isPresenceCommand() {
        return id != null && (id.equals(COMMAND_UNLOCK_AUTO) || id.equals(COMMAND_UNLOCK_MANUAL) ||
            id.equals(COMMAND_RESET) || id.equals(COMMAND_RESET_FACTORY_SW) || id.equals(COMMAND_RESET_FACTORY_FW) ||
            id.equals(COMMAND_CONFIGURE_THEME_LOGO) || id.equals(COMMAND_CONFIGURE_THEME_DEFAULT) ||
            id.equals(COMMAND_IDENTIFY));
    }

    public boolean isUnlock() {
        return id != null && (id.equals(COMMAND_UNLOCK_AUTO) || id.equals(COMMAND_UNLOCK_MANUAL));
    }

    public boolean isUpdateCommand() {
        return id != null && (id.equals(COMMAND_UPDATE_SW) || id.equals(COMMAND_UPDATE_FW));
    }

    /**
     * A token that is not current is silently ignored. Current tokens go to the front, so
     * useCurrentToken() finds the newest one first, while the end-to-start scans above pick the
     * oldest one still current. contains() relies on CommandToken equality, which is identity
     * here.
     */
    public void putCurrentToken(CommandToken token) {
        if (this.tokens == null) this.tokens = new ArrayList<>();
        if (token.isCurrent() && !this.tokens.contains(token)) this.tokens.add(0, token);
    }

    /**
     * Walks backwards so that removing by index does not shift the entries still to be visited.
     */
    public int removeExpiredTokens() {
        int count = 0;
        if (this.tokens != null && this.tokens.size() > 0)
            for (int i = this.tokens.size() - 1; i >= 0; i--)
                if (this.tokens.get(i).isExpired()) {
                    this.tokens.remove(i);
                    count++;
                }
        return count;
    }

    public int removeTokens() {
        int count = 0;
        if (this.tokens != null && this.tokens.size() > 0) {
            count = tokens.size();
            this.tokens.clear();
        }
        return count;
    }

    /**
     * A null id means no token is required.
     */
    public boolean requiresToken() {
        return id != null && !id.equals(COMMAND_READ_HEALTH) && !id.equals(COMMAND_READ_RECEIPT);
    }

    @Override
    public String toString() {
        return String.format("{id: %s, tokens:%s}", id, tokens != null ? tokens.size() : 0);
    }

    /**
     * Gets the first current token.
     *
     * When that token is expiring, or this is an auto-unlock command, and the token
     * after it is also current, then that next token is returned instead.
     *
     * When consumeToken is set, the returned token (and the skipped current token)
     * are removed from the list.
     *
     * @return valid token or null
     */
    public CommandToken useCurrentToken(boolean consumeToken) {
        // The local iterator shadows the field; this.tokens is the list and tokens is its
        // iterator.
        if (tokens == null) return null;
        long now = System.currentTimeMillis();
        Iterator<CommandToken> tokens = this.tokens.listIterator();
        while (tokens.hasNext()) {
            CommandToken token = tokens.next();
            if (token.isCurrentAt(now)) {
                // Within 20 s of expiry, and always for auto-unlock, the following token is
                // preferred when it is also current, so the device gets a token that will not
                // lapse mid-exchange.
                if ((token.isExpiring() || isAutoUnlock()) && tokens.hasNext()) {
                    CommandToken nextToken = tokens.next();
                    if (nextToken.isCurrentAt(now)) {
                        // Removal goes through the list, not the iterator; this works only because
                        // the method returns right after and never calls next() again, which would
                        // throw ConcurrentModificationException.
                        if (consumeToken) {
                            this.tokens.remove(nextToken); // remove the newer next token
                            this.tokens.remove(token); // remove the older current token
                        }
                        return nextToken;
                    }
                }
                if (consumeToken) {
                    this.tokens.remove(token);
                }
                return token;
            }
        }
        return null;
    }

    // Necessary for Parcelable
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The int is a presence flag; bit 0x1 means an id string follows. The constructor reads it
        // in the same order.
        out.writeInt((id == null ? 0 : 1));
        if (id != null) out.writeString(id);
    }

    public static final Creator<Command> CREATOR = new Creator<Command>() {
        public Command createFromParcel(Parcel in) {
            return new Command(in);
        }

        public Command[] newArray(int size) {
            return new Command[size];
        }
    };

    // a null parcel creates an empty command
    private Command(Parcel in) {
        if (in != null) {
            int flags = in.readInt();
            if ((flags & 0x1) != 0x0) this.id = in.readString();
        }
        // Tokens are never restored from a Parcel.
        this.tokenCursor = null;
        this.tokens = null;
    }

}
