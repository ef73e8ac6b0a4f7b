// Stand-in for the thoughtbot expandable(check)recyclerview library (com.thoughtbot, not served by any
// registry): groups of checkable children in one RecyclerView; members the app calls only.
package com.thoughtbot.expandablecheckrecyclerview.listeners;

import android.view.View;

public interface OnChildCheckChangedListener {
    void onChildCheckChanged(View view, boolean checked, int flatPos);
}
