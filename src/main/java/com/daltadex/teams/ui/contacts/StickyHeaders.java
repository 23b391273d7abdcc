package com.daltadex.teams.ui.contacts;

import android.view.View;

/**
 * Implemented by an adapter to mark which positions are pinned as headers while scrolling.
 */
public interface StickyHeaders {
    /**
     * Tells whether the item at the given position is a sticky header.
     * @param position the adapter position of the item
     * @return true if the item is a sticky header
     */
    boolean isStickyHeader(int position);

    /**
     * Optional hooks to prepare a header view when it is pinned and to undo that when it is
     * released.
     */
    interface ViewSetup {
        /**
         * Setup the header view (e.g. attach click listeners)
         * @param headerView the header view
         */
        void setupStickyHeaderView(View headerView);

        /**
         * Teardown the header view (e.g. detach click listeners)
         * @param headerView the header view
         */
        void teardownStickyHeaderView(View headerView);
    }
}
