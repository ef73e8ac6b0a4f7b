// Stand-in for zendesk.support.requestlist.RequestListActivity of the Zendesk support SDK (no
// registry serves it, and the help-desk service is not rebuilt): the user's help-desk request list.
// With no service to list requests from, show opens nothing.
package zendesk.support.requestlist;

import android.content.Context;

public final class RequestListActivity {

    private RequestListActivity() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        public void show(Context context) {
        }
    }
}
