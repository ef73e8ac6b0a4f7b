package co.rallaro.sdk.api;

import com.norvevik.mobileaccesscore.OpenpathLogging;

import java.util.Comparator;

/** Shared comparator; the id selects which comparison is performed. */
public final class PresenceManagerComparator implements Comparator {
  public static final PresenceManagerComparator INSTANCE;

  public static final PresenceManagerComparator LOG_ENTRY_TIMESTAMP_ORDER;

  /**
   * The value 0 compares CommandTokens. Any other value orders OpenpathLogging.LogEntry entries by
   * their timestamp, ascending.
   */
  public final int classId;

  static {
    INSTANCE = new PresenceManagerComparator(0);
    LOG_ENTRY_TIMESTAMP_ORDER = new PresenceManagerComparator(1);
  }

  public PresenceManagerComparator(int classId) {
    this.classId = classId;
  }

  @Override
  public final int compare(Object obj, Object obj2) {
    switch (this.classId) {
      case 0:
        return PresenceManager.compareCommandTokens((CommandToken) obj, (CommandToken) obj2);
      default:
        {
          OpenpathLogging.LogEntry first = (OpenpathLogging.LogEntry) obj;
          OpenpathLogging.LogEntry second = (OpenpathLogging.LogEntry) obj2;
          return Long.compare(first.timestamp, second.timestamp);
        }
    }
  }
}
