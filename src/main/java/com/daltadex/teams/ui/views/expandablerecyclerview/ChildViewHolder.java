package com.daltadex.teams.ui.views.expandablerecyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of a child row.
 *
 * @param <C> the child type
 */
public class ChildViewHolder<C> extends RecyclerView.ViewHolder {
    /** The child this holder was last bound to; set by the adapter before each bind. */
    C mChild;

    public ChildViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /** The child this holder is bound to, or null before its first bind. */
    public C getChild() {
        return mChild;
    }
}
