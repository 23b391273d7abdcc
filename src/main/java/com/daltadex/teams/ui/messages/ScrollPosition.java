package com.daltadex.teams.ui.messages;

/**
 * Reports which items of the conversation list are visible.
 */
public interface ScrollPosition {
    int getFirstVisibleItemIndex();

    int getLastVisibleItemIndex();
}
