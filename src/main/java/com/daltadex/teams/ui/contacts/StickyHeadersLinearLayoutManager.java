package com.daltadex.teams.ui.contacts;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical list layout for an adapter that marks header rows through {@link StickyHeaders}.
 * Rows, headers included, are laid out in order like in {@link LinearLayoutManager}.
 */
public class StickyHeadersLinearLayoutManager<T extends RecyclerView.Adapter & StickyHeaders>
        extends LinearLayoutManager {

    public StickyHeadersLinearLayoutManager(Context context) {
        super(context);
    }
}
