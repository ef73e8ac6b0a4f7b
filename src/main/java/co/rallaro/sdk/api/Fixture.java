/*
 * Holds a fixture's identity, ownership flags and list of Commands. Fixtures with equal non-null
 * ids count as equal, and lookups find its configuration commands.
 */
package co.rallaro.sdk.api;

import java.util.List;
import java.util.Locale;

public class Fixture {
    public String deviceId;
    public String id;
    public String orgId;
    public String tz;
    public String type;
    public Name name;
    public String photo;
    public PhotoFlags photoFlags;
    public boolean unlockAuto;
    public int unlockAutoRange;

    public boolean owner;
    public boolean admin;

    public List<Command> commands;
    public FixtureStatus status;

    public String cardId;

    /**
     * Only id, name and admin are set; commands and status stay null until assigned, which the
     * lookups below tolerate.
     */
    public Fixture(String id, Name name, boolean admin) {
        this.id = id;
        this.name = name;
        this.admin = admin;
    }

    // Fixtures are equal when their ids are equal
    @Override
    public boolean equals(Object other) {
        // Only the id counts, and a null id is never equal. hashCode is derived from the id
        // as well, so hash-based collections treat equal fixtures as duplicates.
        return other instanceof Fixture && ((Fixture)other).id != null && ((Fixture)other).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /**
     * Returns the first command in list order whose id matches, or null when commands is null or
     * nothing matches; the two lookups below follow the same rule.
     */
    public Command getConfigureIdCommand() {
        if (commands != null) {
            for (Command cmd : commands) {
                if (cmd.id != null && cmd.id.equals(Command.COMMAND_CONFIGURE_ID)) return cmd;
            }
        }
        return null;
    }

    /**
     * Matches configure-network exactly, so a configure-network-host command is not returned here,
     * unlike Command.isConfigureNetwork, which accepts both.
     */
    public Command getConfigureNetworkCommand() {
        if (commands != null) {
            for (Command cmd : commands) {
                if (cmd.id != null && cmd.id.equals(Command.COMMAND_CONFIGURE_NETWORK)) return cmd;
            }
        }
        return null;
    }

    public Command getConfigureNetworkHostCommand() {
        if (commands != null) {
            for (Command cmd : commands) {
                if (cmd.id != null && cmd.id.equals(Command.COMMAND_CONFIGURE_NETWORK_HOST)) return cmd;
            }
        }
        return null;
    }

    public String toString() {
        // deviceId is printed under the label formattedDeviceId, and Locale.US keeps the %d
        // formatting of the range fixed.
        return String.format(Locale.US, "Fixture[cardId:%s, admin:%s, owner:%s, id:%s, name:%s, photo:%s, type:%s, formattedDeviceId:%s, tz:%s, unlockAuto:%s, unlockAutoRange:%d]", cardId, admin, owner, id, name, photo, type, deviceId, tz, unlockAuto, unlockAutoRange);
    }
}
