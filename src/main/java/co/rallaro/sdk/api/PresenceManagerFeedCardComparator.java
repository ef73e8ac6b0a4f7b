/*
 * One Comparator class covering two orderings, chosen by classId: 0 compares CommandToken values
 * through PresenceManager, and any other id compares feed Card values through AppboyFeedFragment.
 * The shared instances cover one each; passing the wrong element type throws ClassCastException.
 */
package co.rallaro.sdk.api;

import com.appboy.ui.AppboyFeedFragment;

import java.util.Comparator;

/** Shared comparator; the id selects which comparison is performed. */
public final class PresenceManagerFeedCardComparator implements Comparator {
  public static final PresenceManagerFeedCardComparator INSTANCE;

  /**
   * Uses id 1, so it takes the Card ordering.
   */
  public static final PresenceManagerFeedCardComparator INSTANCE_1;

  public final int classId;

  static {
    INSTANCE = new PresenceManagerFeedCardComparator(0);
    INSTANCE_1 = new PresenceManagerFeedCardComparator(1);
  }

  public PresenceManagerFeedCardComparator(int i) {
    this.classId = i;
  }

  @Override
  public final int compare(Object obj, Object obj2) {
    // Any id other than 0 falls to the default branch, not only 1.
    switch (this.classId) {
      case 0:
        return PresenceManager.compareCommandTokens((CommandToken) obj, (CommandToken) obj2);
      default:
        return AppboyFeedFragment.$r8$lambda$OZmAAL3q1RS8ImWkNtJ3yez9LeE((com.appboy.models.cards.Card) obj,
            (com.appboy.models.cards.Card) obj2);
    }
  }
}
