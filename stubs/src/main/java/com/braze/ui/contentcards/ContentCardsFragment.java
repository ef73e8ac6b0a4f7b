// Stand-in for com.braze.ui.contentcards.ContentCardsFragment of the Braze (Appboy) marketing SDK (no
// registry serves it, and its service can't be reached from here): the content-card list screen,
// which here has no cards and shows nothing.
package com.braze.ui.contentcards;

import androidx.fragment.app.Fragment;

public class ContentCardsFragment extends Fragment {

    /**
     * The step that the fragment posts for its card list; with no cards fetched there is nothing to
     * update, so it does nothing.
     */
    public static void $r8$lambda$PDsngBs7L70XkGTKkfHj8grFgs8(ContentCardsFragment fragment) {
    }
}
