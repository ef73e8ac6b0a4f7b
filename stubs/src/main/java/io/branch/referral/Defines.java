// Stand-in for io.branch.referral.Defines of the Branch deep-link SDK (no registry serves it): the
// intent extra keys the app sets.
package io.branch.referral;

public final class Defines {
    private Defines() {
    }

    public enum IntentKeys {
        ForceNewBranchSession("branch_force_new_session");

        private final String key;

        IntentKeys(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }
}
