// Stand-in for zendesk.support.Support of the Zendesk support SDK (no registry serves it, and the
// help-desk service is not rebuilt): the support module, set up on the Zendesk instance.
package zendesk.support;

import zendesk.core.Zendesk;

public enum Support {
    INSTANCE;

    private Zendesk zendesk;

    public synchronized void init(Zendesk zendesk) {
        this.zendesk = zendesk;
    }
}
