package com.evrivo.developmentkit;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.List;

public class VisitorTimeErrorListener implements Response.ErrorListener {
    public final ReaderScanner reader;
    public final int source;
    public final List visitors;

    public VisitorTimeErrorListener(ReaderScanner reader, int source, List list) {
        this.reader = reader;
        this.source = source;
        this.visitors = list;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ReaderScanner reader = this.reader;
        int source = this.source;
        reader.sendVisitorsInternal(this.visitors, source, true);
    }
}
