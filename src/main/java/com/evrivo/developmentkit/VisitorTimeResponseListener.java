/*
 * Volley success callback for the server time request. It marks visitor cards as state 1 when
 * their time is not before the server time, then resumes the send with timeChecked true.
 */
package com.evrivo.developmentkit;

import android.content.Context;

import com.android.volley.Response;

import java.util.List;


public class VisitorTimeResponseListener implements Response.Listener {
    public final ReaderScanner reader;
    public final List visitors;
    public final int source;

    public VisitorTimeResponseListener(ReaderScanner reader, List list, int source) {
        this.reader = reader;
        this.visitors = list;
        this.source = source;
    }

    @Override
    public void onResponse(Object response) {
        String result = (String) response;
        if (result != null) {
            String serverTimeMs = JsonHelper.parseCurrentDateTime(result);
            if (serverTimeMs != null) {
                Context context = this.reader.context;
                VcardDatabase vcardDatabase = VcardDatabase.getInstance(context);

                for (int i = 0; i < this.visitors.size(); i++) {
                    // Cards that isVisitorBefore reports as not before the server time get state 1
                    // in the database and in the list, so sendVisitorsInternal keeps them. Without
                    // a database, no card is changed.
                    if (((Vcard) this.visitors.get(i)).isVisitor() && !((Vcard) this.visitors.get(i)).isVisitorBefore(serverTimeMs)) {
                        if (vcardDatabase != null) {
                            vcardDatabase.updateState(((Vcard) this.visitors.get(i)).getConfName(), 1);
                            ((Vcard) this.visitors.get(i)).setState(1);
                        }
                    }
                }

                ReaderScanner reader = this.reader;
                int i2 = this.source;
                reader.sendVisitorsInternal(this.visitors, i2, true);
                return;
            }

            // If the time cannot be parsed, the send still resumes with the cards unchanged.
            ReaderScanner reader2 = this.reader;
            int i3 = this.source;
            reader2.sendVisitorsInternal(this.visitors, i3, true);
        }
    }
}
